/*
 * Connects the trade history activity's annotated view fields to the views found by id under a
 * root view, and wires the five filter radio buttons to the activity's onClick. Every lookup is
 * required, so a missing id or a view of the wrong class fails at bind time instead of leaving a
 * null field. The button views are also kept in this object's fields so unbind can later detach
 * their listeners. The constructor binds once, unbind reverses it once, and a second unbind
 * throws.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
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
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TradeHistoryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * four button views.
   */
  private View rbType0View;

  private View rbType1View;

  private View rbType2View;

  private View rbType3View;

  private View rbType4View;

  @UiThread
  public TradeHistoryActivity_ViewBinding(TradeHistoryActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHistoryActivity_ViewBinding(final TradeHistoryActivity target, View source) {
    this.target = target;

    // Reused for each button: found first as a plain View so the listener can be set on it, then
    // cast and stored in the activity field.
    View view;
    target.commonHeaderViewHasPickUp = Utils.findRequiredViewAsType(source, R.id.common_headerView_has_pick_up, "field 'commonHeaderViewHasPickUp'", CommonHeaderTitle.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RCImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'rgRadioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_type0, "field 'rbType0' and method 'onClick'");
    target.rbType0 = Utils.castView(view, R.id.rb_type0, "field 'rbType0'", RadioButton.class);
    rbType0View = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself. Each tap
    // it passes on is wrapped in click tracing before it reaches the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type1, "field 'rbType1' and method 'onClick'");
    target.rbType1 = Utils.castView(view, R.id.rb_type1, "field 'rbType1'", RadioButton.class);
    rbType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type2, "field 'rbType2' and method 'onClick'");
    target.rbType2 = Utils.castView(view, R.id.rb_type2, "field 'rbType2'", RadioButton.class);
    rbType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type3, "field 'rbType3' and method 'onClick'");
    target.rbType3 = Utils.castView(view, R.id.rb_type3, "field 'rbType3'", RadioButton.class);
    rbType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type4, "field 'rbType4' and method 'onClick'");
    target.rbType4 = Utils.castView(view, R.id.rb_type4, "field 'rbType4'", RadioButton.class);
    rbType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryActivity target = this.target;
    // Copying target to a local and nulling the field first means a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderViewHasPickUp = null;
    target.tvBalance = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.rgRadioGroup = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
    target.rbType0 = null;
    target.rbType1 = null;
    target.rbType2 = null;
    target.rbType3 = null;
    target.rbType4 = null;

    // Removing the listeners lets the views drop the anonymous listeners that hold the activity.
    rbType0View.setOnClickListener(null);
    rbType0View = null;
    rbType1View.setOnClickListener(null);
    rbType1View = null;
    rbType2View.setOnClickListener(null);
    rbType2View = null;
    rbType3View.setOnClickListener(null);
    rbType3View = null;
    rbType4View.setOnClickListener(null);
    rbType4View = null;
  }
}
