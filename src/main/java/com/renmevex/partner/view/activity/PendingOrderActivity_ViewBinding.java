/*
 * Binds the header title, search view and tab layout of PendingOrderActivity into its fields and
 * clears them on unbind. Each lookup fails with an exception if its view is missing or has the
 * wrong type.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.view.PendingOrderSearchView;

public class PendingOrderActivity_ViewBinding implements Unbinder {
  private PendingOrderActivity target;

  /**
   * With no root given, the activity window's decor view is used, so the whole content hierarchy
   * is searched.
   */
  @UiThread
  public PendingOrderActivity_ViewBinding(PendingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingOrderActivity_ViewBinding(PendingOrderActivity target, View source) {
    this.target = target;

    target.mPendingOrderHeaderTitle = Utils.findRequiredViewAsType(source, R.id.pending_order_headerTitle, "field 'mPendingOrderHeaderTitle'", CommonHeaderTitle.class);
    target.mPendingOrderSearchView = Utils.findRequiredViewAsType(source, R.id.pending_order_searchView, "field 'mPendingOrderSearchView'", PendingOrderSearchView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pending_order_tabLayout, "field 'mTabLayout'", XTabLayout.class);
  }

  /**
   * One-shot: target is cleared first, so a second call throws instead of clearing the fields
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PendingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPendingOrderHeaderTitle = null;
    target.mPendingOrderSearchView = null;
    target.mTabLayout = null;
  }
}
