/*
 * Wires HistoryOrderMemberActivity's view fields to views found under a root view. Clicks on the
 * header info text and on the header search area both go to the activity's onViewClicked(View).
 * The constructor fills every field and attaches both listeners. unbind must then be called once;
 * it drops those references, and the two saved click views let it detach the listeners it set.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderMemberActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind call is detected.
   */
  private HistoryOrderMemberActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvHeaderInfoView;

  private View viewHeaderSearchView;

  @UiThread
  public HistoryOrderMemberActivity_ViewBinding(HistoryOrderMemberActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderMemberActivity_ViewBinding(final HistoryOrderMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.orderMemberXTab = Utils.findRequiredViewAsType(source, R.id.order_member_xTab, "field 'orderMemberXTab'", XTabLayout.class);
    target.tvHeaderEarcPrice = Utils.findRequiredViewAsType(source, R.id.tv_header_earc_price, "field 'tvHeaderEarcPrice'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_header_info, "field 'tvHeaderInfo' and method 'onViewClicked'");
    target.tvHeaderInfo = Utils.castView(view, R.id.tv_header_info, "field 'tvHeaderInfo'", TextView.class);
    tvHeaderInfoView = view;
    // DebouncingOnClickListener drops clicks that arrive while another debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once. The instrumentation enter
    // and exit calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvRealityPay = Utils.findRequiredViewAsType(source, R.id.tv_reality_pay, "field 'tvRealityPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_header_search, "field 'viewHeaderSearch' and method 'onViewClicked'");
    target.viewHeaderSearch = Utils.castView(view, R.id.view_header_search, "field 'viewHeaderSearch'", RelativeLayout.class);
    viewHeaderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderMemberActivity target = this.target;
    // A second unbind throws instead of passing silently, because the field cleared below is the
    // only record that binding happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderMemberXTab = null;
    target.tvHeaderEarcPrice = null;
    target.tvHeaderInfo = null;
    target.tvRealityPay = null;
    target.viewHeaderSearch = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    tvHeaderInfoView.setOnClickListener(null);
    tvHeaderInfoView = null;
    viewHeaderSearchView.setOnClickListener(null);
    viewHeaderSearchView = null;
  }
}
