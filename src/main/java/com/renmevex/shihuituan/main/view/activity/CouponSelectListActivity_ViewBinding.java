/*
 * Binds six view fields of CouponSelectListActivity and wires clicks on its no-use text view to
 * the activity's onClick. The click passes through a debouncing listener wrapped in
 * instrumentation enter and exit calls. The bound view is kept in view7f09014d so that unbind can
 * detach that listener as well as null every field. Construction fails on any missing or mistyped
 * view, and a second unbind throws IllegalStateException.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.FindHistoryCouponView;
import com.renmevex.shihuituan.main.view.SelectCouponListEmptyView;

public class CouponSelectListActivity_ViewBinding implements Unbinder {
  private CouponSelectListActivity target;

  /**
   * Holds the clickable view so that unbind can remove its listener. It is null after unbind.
   */
  private View view7f09014d;

  @UiThread
  public CouponSelectListActivity_ViewBinding(CouponSelectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSelectListActivity_ViewBinding(final CouponSelectListActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.coupon_select_list_headerTitle, "field 'mCouponListHeaderTitle'", CommonHeaderTitle.class);
    target.mCouponSelectListRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_select_listRecyclerView, "field 'mCouponSelectListRecyclerView'", RecyclerView.class);
    target.mCommonErrorView = Utils.findRequiredViewAsType(source, R.id.coupon_select_list_error, "field 'mCommonErrorView'", SelectCouponListEmptyView.class);
    // Looked up first as a plain View because it serves both as a field and as a click source;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.coupon_select_list_noUse, "field 'mCouponListNoUseTv' and method 'onClick'");
    target.mCouponListNoUseTv = Utils.castView(view, R.id.coupon_select_list_noUse, "field 'mCouponListNoUseTv'", TextView.class);
    view7f09014d = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the activity's handler, so its work is attributed to
        // this click.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.findHistoryCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_select_list_findHistoryCoupon, "field 'findHistoryCouponView'", FindHistoryCouponView.class);
    target.mCouponContentLayout = Utils.findRequiredViewAsType(source, R.id.coupon_select_list_contentLayout, "field 'mCouponContentLayout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSelectListActivity target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponListHeaderTitle = null;
    target.mCouponSelectListRecyclerView = null;
    target.mCommonErrorView = null;
    target.mCouponListNoUseTv = null;
    target.findHistoryCouponView = null;
    target.mCouponContentLayout = null;

    // Removing the listener means the view no longer reaches the anonymous listener, which holds
    // the activity, after unbind.
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
  }
}
