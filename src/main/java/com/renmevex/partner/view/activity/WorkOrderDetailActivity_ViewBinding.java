/*
 * Binds the views of WorkOrderDetailActivity's layout to the activity's fields and sends taps on
 * five of them to the activity's single onClick method, then undoes all of that in unbind. The
 * two-argument constructor does the work. It looks up each view under source by resource id, casts
 * it to the field's type and stores it on target. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. Construction needs the activity's
 * layout to be in place already, and unbind may run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renmevex.partner.view.ReturnExchangeEditView;

/**
 * Each instance serves one activity. target stays non-null from construction until unbind, and
 * that is how a second unbind is detected.
 */
public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  private WorkOrderDetailActivity target;

  /**
   * These five fields each hold one clickable view so unbind can remove its listener: this one
   * holds tvHandleDetail, and the next four hold tvLookLogistics, tvInput, btnCancleRetryApply and
   * tvEditLogisticsNum.
   */
  private View view7f09057d;

  private View view7f09043b;

  private View view7f090369;

  private View view7f090584;

  private View view7f090134;

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window, and the layout holding these ids must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The Utils lookups throw if an id is missing or the view is of the wrong class, and the message
   * names the field. So a layout change that drops or retypes one of these views fails here, at
   * bind time, rather than as a null or wrong-type view later.
   */
  @UiThread
  public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view, because such a view needs both a typed field
    // and a listener.
    View view;
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvHandleStatus = Utils.findRequiredViewAsType(source, R.id.tv_handle_status, "field 'tvHandleStatus'", TextView.class);
    target.tvHandleLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_handle_last_status, "field 'tvHandleLastStatus'", TextView.class);
    // Found untyped first so the same View can be cast for the field, saved in view7f09057d and
    // given a listener. The message names both the field and onClick, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_handle_detail, "field 'tvHandleDetail' and method 'onClick'");
    target.tvHandleDetail = Utils.castView(view, R.id.tv_handle_detail, "field 'tvHandleDetail'", DrawableTextView.class);
    view7f09057d = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after an earlier debounced tap,
    // so a fast double tap reaches onClick once. All five listeners forward to the same
    // target.onClick, which must tell the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickEventEnter and onClickEventExit bracket the call to target.onClick so
        // NBSActionInstrumentation can attribute that work to this tap. Keep new handlers wrapped
        // the same way.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Plain views with no click handling are bound with findRequiredViewAsType in one step; only
    // the five clickable ones take the two-step path.
    target.rvHandleDetail = Utils.findRequiredViewAsType(source, R.id.rv_handle_detail, "field 'rvHandleDetail'", RecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RCImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBuyPersonHead = Utils.findRequiredViewAsType(source, R.id.tv_buy_person_head, "field 'tvBuyPersonHead'", TextView.class);
    target.tvBuyPersonName = Utils.findRequiredViewAsType(source, R.id.tv_buy_person_name, "field 'tvBuyPersonName'", TextView.class);
    target.tvWorkOrderNumHead = Utils.findRequiredViewAsType(source, R.id.tv_work_order_num_head, "field 'tvWorkOrderNumHead'", TextView.class);
    target.tvWorkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_work_order_num, "field 'tvWorkOrderNum'", TextView.class);
    target.tvRelateOrderHead = Utils.findRequiredViewAsType(source, R.id.tv_relate_order_head, "field 'tvRelateOrderHead'", TextView.class);
    target.tvRelateOrder = Utils.findRequiredViewAsType(source, R.id.tv_relate_order, "field 'tvRelateOrder'", TextView.class);
    target.tvRefundWayHead = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_head, "field 'tvRefundWayHead'", TextView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tvRefundWay'", TextView.class);
    target.tvHandleTypeHead = Utils.findRequiredViewAsType(source, R.id.tv_handle_type_head, "field 'tvHandleTypeHead'", TextView.class);
    target.tvHandleType = Utils.findRequiredViewAsType(source, R.id.tv_handle_type, "field 'tvHandleType'", TextView.class);
    target.tvReturnGoodsWay = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_way, "field 'tvReturnGoodsWay'", TextView.class);
    target.tvWorkOrderDiscribeHead = Utils.findRequiredViewAsType(source, R.id.tv_work_order_discribe_head, "field 'tvWorkOrderDiscribeHead'", TextView.class);
    target.tvWorkOrderDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_work_order_discribe, "field 'tvWorkOrderDiscribe'", TextView.class);
    target.tvReturnGoodsImage = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_image, "field 'tvReturnGoodsImage'", TextView.class);
    target.rvReturnImages = Utils.findRequiredViewAsType(source, R.id.rv_return_images, "field 'rvReturnImages'", RecyclerView.class);
    target.rvAfterSaleAnswer = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_answer, "field 'rvAfterSaleAnswer'", RecyclerView.class);
    target.llAfterSaleAnswer = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_answer, "field 'llAfterSaleAnswer'", LinearLayout.class);
    // Second clickable view, following the same pattern as tvHandleDetail, with view7f090369 kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onClick'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // ReturnExchangeEditView is a custom view type, so the element under this id must be that
    // class or a subclass for the cast to pass.
    target.viewReturnExchangeEditview = Utils.findRequiredViewAsType(source, R.id.view_return_exchange_editview, "field 'viewReturnExchangeEditview'", ReturnExchangeEditView.class);
    target.rlHandleLastStatus = Utils.findRequiredViewAsType(source, R.id.rl_handle_last_status, "field 'rlHandleLastStatus'", RelativeLayout.class);
    // The cast here is to Button, so the layout element must be a Button or a subclass. A plain
    // TextView under this id would fail at bind time.
    view = Utils.findRequiredView(source, R.id.btn_cancle_retry_apply, "field 'btnCancleRetryApply' and method 'onClick'");
    target.btnCancleRetryApply = Utils.castView(view, R.id.btn_cancle_retry_apply, "field 'btnCancleRetryApply'", Button.class);
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvLogisticsNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_phone, "field 'tvLogisticsNamePhone'", TextView.class);
    target.tvLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tvLogisticsAddress'", TextView.class);
    // Fourth clickable view; view7f09043b keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'onClick'");
    target.tvLookLogistics = Utils.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Fifth clickable view; view7f090134 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_logistics_num, "field 'tvEditLogisticsNum' and method 'onClick'");
    target.tvEditLogisticsNum = Utils.castView(view, R.id.tv_edit_logistics_num, "field 'tvEditLogisticsNum'", TextView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llReturnGoodsWay = Utils.findRequiredViewAsType(source, R.id.ll_return_goods_way, "field 'llReturnGoodsWay'", LinearLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.llRefundAmount = Utils.findRequiredViewAsType(source, R.id.ll_refund_amount, "field 'llRefundAmount'", LinearLayout.class);
    target.tvTwoRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_two_refund_amount, "field 'tvTwoRefundAmount'", TextView.class);
    target.llTwoRefundAmount = Utils.findRequiredViewAsType(source, R.id.ll_two_refund_amount, "field 'llTwoRefundAmount'", LinearLayout.class);
    target.tvApprovalAmount = Utils.findRequiredViewAsType(source, R.id.tv_approval_amount, "field 'tvApprovalAmount'", TextView.class);
    target.llApprovalAmount = Utils.findRequiredViewAsType(source, R.id.ll_approval_amount, "field 'llApprovalAmount'", LinearLayout.class);
    target.tvRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'tvRefundCount'", TextView.class);
    target.llRefundCount = Utils.findRequiredViewAsType(source, R.id.ll_refund_count, "field 'llRefundCount'", LinearLayout.class);
    target.tvApprovalStr = Utils.findRequiredViewAsType(source, R.id.tv_approval_str, "field 'tvApprovalStr'", TextView.class);
    target.llApprovalStr = Utils.findRequiredViewAsType(source, R.id.ll_approval_str, "field 'llApprovalStr'", LinearLayout.class);
    // Once this line returns, every bound field on target is non-null. The activity can use them
    // without null checks until unbind runs.
    target.rlReturnBtn = Utils.findRequiredViewAsType(source, R.id.rl_return_btn, "field 'rlReturnBtn'", RelativeLayout.class);
  }

  /**
   * Releases the activity's views so this binding no longer sets or holds them. A second call
   * throws because the first one set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    // A null target means unbind already ran. Throwing instead of returning makes a double unbind
    // visible to the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // needs a matching line here, or the activity keeps that view after unbind.
    target.commonHeaderTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.tvHandleStatus = null;
    target.tvHandleLastStatus = null;
    target.tvHandleDetail = null;
    target.rvHandleDetail = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvRank = null;
    target.tvBuyCount = null;
    target.tvBuyPersonHead = null;
    target.tvBuyPersonName = null;
    target.tvWorkOrderNumHead = null;
    target.tvWorkOrderNum = null;
    target.tvRelateOrderHead = null;
    target.tvRelateOrder = null;
    target.tvRefundWayHead = null;
    target.tvRefundWay = null;
    target.tvHandleTypeHead = null;
    target.tvHandleType = null;
    target.tvReturnGoodsWay = null;
    target.tvWorkOrderDiscribeHead = null;
    target.tvWorkOrderDiscribe = null;
    target.tvReturnGoodsImage = null;
    target.rvReturnImages = null;
    target.rvAfterSaleAnswer = null;
    target.llAfterSaleAnswer = null;
    target.tvInput = null;
    target.viewReturnExchangeEditview = null;
    target.rlHandleLastStatus = null;
    target.btnCancleRetryApply = null;
    target.llLogistics = null;
    target.tvLogisticsNamePhone = null;
    target.tvLogisticsAddress = null;
    target.tvLookLogistics = null;
    target.tvEditLogisticsNum = null;
    target.llReturnGoodsWay = null;
    target.tvRefundAmount = null;
    target.llRefundAmount = null;
    target.tvTwoRefundAmount = null;
    target.llTwoRefundAmount = null;
    target.tvApprovalAmount = null;
    target.llApprovalAmount = null;
    target.tvRefundCount = null;
    target.llRefundCount = null;
    target.tvApprovalStr = null;
    target.llApprovalStr = null;
    target.rlReturnBtn = null;

    // Listeners are removed through the saved views, because target's fields were just nulled.
    // Removing them drops each anonymous listener, and with it that view's reference to target.
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
