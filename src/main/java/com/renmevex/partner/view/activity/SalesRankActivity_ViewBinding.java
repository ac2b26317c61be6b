/*
 * Puts the sales rank screen's four views into the activity's recycleView, refreshLayout,
 * errorView and partnerSalesRankTextView fields. These views are the list RecyclerView, the
 * SmartRefreshLayout, the CommonErrorView and the rank TextView. Lookup uses the given root view,
 * or the activity's decor view when only the activity is passed. It throws if any id is missing or
 * holds a view of another type.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesRankActivity_ViewBinding implements Unbinder {
  private SalesRankActivity target;

  @UiThread
  public SalesRankActivity_ViewBinding(SalesRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesRankActivity_ViewBinding(SalesRankActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.partner_sales_rank_listRecyclerView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.partner_sales_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'errorView'", CommonErrorView.class);
    target.partnerSalesRankTextView = Utils.findRequiredViewAsType(source, R.id.partner_sales_rank_textView, "field 'partnerSalesRankTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesRankActivity target = this.target;
    // Once target is null, any later unbind throws instead of clearing the four fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.errorView = null;
    target.partnerSalesRankTextView = null;
  }
}
