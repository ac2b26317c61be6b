/*
 * Butter Knife binding for HistoryOrderSearchSkuFragment: the constructor fills the recycler,
 * error view and refresh layout fields from the inflated view, and unbind sets them back to null.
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

public class HistoryOrderSearchSkuFragment_ViewBinding implements Unbinder {
  private HistoryOrderSearchSkuFragment target;

  @UiThread
  public HistoryOrderSearchSkuFragment_ViewBinding(HistoryOrderSearchSkuFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the layout or has a different view type.
    target.searchSkuRececlerView = Utils.findRequiredViewAsType(source, R.id.search_sku_receclerView, "field 'searchSkuRececlerView'", RecyclerView.class);
    target.searchSkuErrorView = Utils.findRequiredViewAsType(source, R.id.search_sku_errorView, "field 'searchSkuErrorView'", CommonErrorView.class);
    target.searchSkuRefresh = Utils.findRequiredViewAsType(source, R.id.search_sku_refresh, "field 'searchSkuRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderSearchSkuFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSkuRececlerView = null;
    target.searchSkuErrorView = null;
    target.searchSkuRefresh = null;
  }
}
