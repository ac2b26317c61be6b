/*
 * Looks up each view of AfterSaleCreateActivity's layout by resource id and stores it in the
 * activity's matching field. It also attaches click handling to five of those views. All lookups
 * happen eagerly in the constructor, so an id missing from the layout fails binding at once rather
 * than later, when the field is used. The five clickable views are also kept in private fields,
 * because unbind still needs them after it has nulled the activity's fields, so it can detach
 * their listeners. unbind may run once; afterwards both the activity fields and the private
 * references are null.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.corey.rclibrary.RCImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.partner.R;

public class AfterSaleCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AfterSaleCreateActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to clear its listener
   * after the activity's references are nulled. The same holds for the four fields below.
   */
  private View applyForNumReduceView;

  private View applyForNumAddView;

  private View refundWayView;

  private View createView;

  private View refundWayHeadView;

  @UiThread
  public AfterSaleCreateActivity_ViewBinding(AfterSaleCreateActivity target) {
    // Binds against the window's decor view, so the views are only found once the activity's
    // content view has been set; calling this earlier makes every required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view by id and casts it, and throws with the quoted
   * field description if the view is missing or of the wrong type. target is final because the
   * anonymous click listeners below capture it.
   */
  @UiThread
  public AfterSaleCreateActivity_ViewBinding(final AfterSaleCreateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast for the activity field,
    // remembered for unbind, then given a listener.
    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", CommonHeaderTitle.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RCImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyPerson = Utils.findRequiredViewAsType(source, R.id.tv_buy_person, "field 'tvBuyPerson'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvWorkOrderType = Utils.findRequiredViewAsType(source, R.id.tv_work_order_type, "field 'tvWorkOrderType'", TextView.class);
    target.rlWorkOrderReturnType = Utils.findRequiredViewAsType(source, R.id.rl_work_order_return_type, "field 'rlWorkOrderReturnType'", RelativeLayout.class);
    target.rbPartRefund = Utils.findRequiredViewAsType(source, R.id.rb_part_refund, "field 'rbPartRefund'", RadioButton.class);
    target.rbReturnGoods = Utils.findRequiredViewAsType(source, R.id.rb_return_goods, "field 'rbReturnGoods'", RadioButton.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvApplyForNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_num, "field 'tvApplyForNum'", TextView.class);
    target.tvApplyForNumNotice = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_num_notice, "field 'tvApplyForNumNotice'", TextView.class);
    // The description names both the field and onClick, so a missing view is reported against both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_apply_for_num_reduce, "field 'tvApplyForNumReduce' and method 'onClick'");
    target.tvApplyForNumReduce = Utils.castView(view, R.id.tv_apply_for_num_reduce, "field 'tvApplyForNumReduce'", TextView.class);
    applyForNumReduceView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. The NBS enter
    // and exit calls bracket the activity's handler so the instrumentation can attribute the click
    // to this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All five listeners call the same target.onClick and pass the clicked view, so that one
        // handler receives the reduce, add, refund-way, create and refund-way-head clicks.
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvApplyForNumCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_num_count, "field 'tvApplyForNumCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_for_num_add, "field 'tvApplyForNumAdd' and method 'onClick'");
    target.tvApplyForNumAdd = Utils.castView(view, R.id.tv_apply_for_num_add, "field 'tvApplyForNumAdd'", TextView.class);
    applyForNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_way, "field 'tvRefundWay' and method 'onClick'");
    // tvRefundWay and tvRefondWayHead are both cast to DrawableTextView, so the layout must use
    // that class for these ids; a plain TextView would fail the cast.
    target.tvRefundWay = Utils.castView(view, R.id.tv_refund_way, "field 'tvRefundWay'", DrawableTextView.class);
    refundWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etQuestionDescrib = Utils.findRequiredViewAsType(source, R.id.et_question_describ, "field 'etQuestionDescrib'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rgAfterSaleType = Utils.findRequiredViewAsType(source, R.id.rg_after_sale_type, "field 'rgAfterSaleType'", RadioGroup.class);
    target.rlQuestionDescrib = Utils.findRequiredViewAsType(source, R.id.rl_question_describ, "field 'rlQuestionDescrib'", RelativeLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rgAfterSaleReturnType = Utils.findRequiredViewAsType(source, R.id.rg_after_sale_return_type, "field 'rgAfterSaleReturnType'", RadioGroup.class);
    target.rbReturnType1 = Utils.findRequiredViewAsType(source, R.id.rb_return_type_1, "field 'rbReturnType1'", RadioButton.class);
    target.rbReturnType2 = Utils.findRequiredViewAsType(source, R.id.rb_return_type_2, "field 'rbReturnType2'", RadioButton.class);
    target.rlRefundType = Utils.findRequiredViewAsType(source, R.id.rl_refund_type, "field 'rlRefundType'", RelativeLayout.class);
    target.etRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'etRefundMoney'", EditText.class);
    target.tvReturnMoneyPercent = Utils.findRequiredViewAsType(source, R.id.tv_return_money_percent, "field 'tvReturnMoneyPercent'", TextView.class);
    target.tvReturnMoneyNotice = Utils.findRequiredViewAsType(source, R.id.tv_return_money_notice, "field 'tvReturnMoneyNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_way_head, "field 'tvRefondWayHead' and method 'onClick'");
    target.tvRefondWayHead = Utils.castView(view, R.id.tv_refund_way_head, "field 'tvRefondWayHead'", DrawableTextView.class);
    refundWayHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlReturnMoney = Utils.findRequiredViewAsType(source, R.id.rl_return_money, "field 'rlReturnMoney'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at this id satisfies it.
    target.viewLine0 = Utils.findRequiredView(source, R.id.view_line0, "field 'viewLine0'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method clear this.target before the field writes,
    // so a second call sees null and throws instead of running twice.
    AfterSaleCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding filled, so the activity no longer holds the views
    // after unbinding.
    target.headTitle = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvBuyPerson = null;
    target.tvRank = null;
    target.tvBuyCount = null;
    target.tvWorkOrderType = null;
    target.rlWorkOrderReturnType = null;
    target.rbPartRefund = null;
    target.rbReturnGoods = null;
    target.tvRefundType = null;
    target.tvApplyForNum = null;
    target.tvApplyForNumNotice = null;
    target.tvApplyForNumReduce = null;
    target.tvApplyForNumCount = null;
    target.tvApplyForNumAdd = null;
    target.tvRefundWay = null;
    target.etQuestionDescrib = null;
    target.recyclerView = null;
    target.btnCreate = null;
    target.rgAfterSaleType = null;
    target.rlQuestionDescrib = null;
    target.rlImage = null;
    target.rgAfterSaleReturnType = null;
    target.rbReturnType1 = null;
    target.rbReturnType2 = null;
    target.rlRefundType = null;
    target.etRefundMoney = null;
    target.tvReturnMoneyPercent = null;
    target.tvReturnMoneyNotice = null;
    target.tvRefondWayHead = null;
    target.rlReturnMoney = null;
    target.viewLine0 = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity; left in place, they would keep the activity reachable through any of
    // these views that outlives it.
    applyForNumReduceView.setOnClickListener(null);
    applyForNumReduceView = null;
    applyForNumAddView.setOnClickListener(null);
    applyForNumAddView = null;
    refundWayView.setOnClickListener(null);
    refundWayView = null;
    createView.setOnClickListener(null);
    createView = null;
    refundWayHeadView.setOnClickListener(null);
    refundWayHeadView = null;
  }
}
