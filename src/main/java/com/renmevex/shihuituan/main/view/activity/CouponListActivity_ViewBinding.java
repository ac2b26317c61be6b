/*
 * Binds the five view fields of CouponListActivity to views by ID and clears them again on unbind.
 * The constructor looks each view up in a source view, the window's decor view by default, and
 * fails on any missing or mistyped view. unbind may run only once per binding; afterwards the
 * activity's fields are null.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.FindHistoryCouponView;
import com.renmevex.shihuituan.main.view.SelectCouponListEmptyView;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.mCouponListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.coupon_list_headerTitle, "field 'mCouponListHeaderTitle'", CommonHeaderTitle.class);
    target.mCouponListRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_listRecyclerView, "field 'mCouponListRecyclerView'", RecyclerView.class);
    target.findHistoryCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_list_history, "field 'findHistoryCouponView'", FindHistoryCouponView.class);
    target.mCommonErrorView = Utils.findRequiredViewAsType(source, R.id.coupon_list_error, "field 'mCommonErrorView'", SelectCouponListEmptyView.class);
    target.mListContentLayout = Utils.findRequiredViewAsType(source, R.id.coupon_select_list_contentLayout, "field 'mListContentLayout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mCouponListHeaderTitle = null;
    target.mCouponListRecyclerView = null;
    target.findHistoryCouponView = null;
    target.mCommonErrorView = null;
    target.mListContentLayout = null;
  }
}
