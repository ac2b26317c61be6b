/*
 * Fills HistoryOrderPreEarnActivity's eight bound view fields by looking each id up under a root
 * view, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the content layout must already be set when it runs.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderPreEarnActivity_ViewBinding implements Unbinder {
  private HistoryOrderPreEarnActivity target;

  @UiThread
  public HistoryOrderPreEarnActivity_ViewBinding(HistoryOrderPreEarnActivity target) {
    // The decor view is the root of the whole window, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderPreEarnActivity_ViewBinding(HistoryOrderPreEarnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.historyOrderPreIcon = Utils.findRequiredViewAsType(source, R.id.history_order_pre_icon, "field 'historyOrderPreIcon'", ImageView.class);
    target.historyPreHeaderNick = Utils.findRequiredViewAsType(source, R.id.history_pre_header_nick, "field 'historyPreHeaderNick'", TextView.class);
    target.historyPreHeaderAddress = Utils.findRequiredViewAsType(source, R.id.history_pre_header_address, "field 'historyPreHeaderAddress'", TextView.class);
    target.historyOrderPrePrice = Utils.findRequiredViewAsType(source, R.id.history_order_pre_price, "field 'historyOrderPrePrice'", TextView.class);
    target.historyOrderPreRecycleView = Utils.findRequiredViewAsType(source, R.id.history_order_pre_recycleView, "field 'historyOrderPreRecycleView'", RecyclerView.class);
    target.historyOrderPreInfo = Utils.findRequiredViewAsType(source, R.id.history_order_pre_info, "field 'historyOrderPreInfo'", TextView.class);
    target.historyOrderPreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_order_pre_refreshLayout, "field 'historyOrderPreRefreshLayout'", SmartRefreshLayout.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderPreEarnActivity target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.historyOrderPreIcon = null;
    target.historyPreHeaderNick = null;
    target.historyPreHeaderAddress = null;
    target.historyOrderPrePrice = null;
    target.historyOrderPreRecycleView = null;
    target.historyOrderPreInfo = null;
    target.historyOrderPreRefreshLayout = null;
    target.commonErrorView = null;
  }
}
