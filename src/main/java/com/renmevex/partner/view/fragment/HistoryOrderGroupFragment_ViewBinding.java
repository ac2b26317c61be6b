/*
 * Butter Knife binding for HistoryOrderGroupFragment: the constructor fills its three view fields
 * from the inflated view, and unbind clears them again.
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

public class HistoryOrderGroupFragment_ViewBinding implements Unbinder {
  private HistoryOrderGroupFragment target;

  @UiThread
  public HistoryOrderGroupFragment_ViewBinding(HistoryOrderGroupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and names
    // the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_group_frag_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.order_group_frag_errorView, "field 'errorView'", CommonErrorView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.order_group_frag_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderGroupFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.refreshLayout = null;
  }
}
