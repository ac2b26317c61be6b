/*
 * Looks up SalesPerformFragment's recycler view, error view and refresh layout in the inflated
 * layout, assigns them to its fields, and clears them again on unbind.
 */
package com.renmevex.partner.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesPerformFragment_ViewBinding implements Unbinder {
  private SalesPerformFragment target;

  @UiThread
  public SalesPerformFragment_ViewBinding(SalesPerformFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
    // missing or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sales_perform_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.sales_perform_errorView, "field 'errorView'", CommonErrorView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sales_perform_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPerformFragment target = this.target;
    // Unbinding is allowed once; target is cleared next, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the three views once the layout is no longer in use.
    target.recyclerView = null;
    target.errorView = null;
    target.refreshLayout = null;
  }
}
