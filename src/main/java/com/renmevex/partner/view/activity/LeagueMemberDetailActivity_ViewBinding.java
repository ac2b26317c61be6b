/*
 * Butter Knife binding for the member detail screen. The constructor finds each bound view under
 * the source root, checks its type and assigns it to the activity's field; no click listeners are
 * attached. unbind nulls those fields and can run only once.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.corey.rclibrary.RCImageView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;

public class LeagueMemberDetailActivity_ViewBinding implements Unbinder {
  private LeagueMemberDetailActivity target;

  @UiThread
  public LeagueMemberDetailActivity_ViewBinding(LeagueMemberDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueMemberDetailActivity_ViewBinding(LeagueMemberDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RCImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTotalConsume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tvTotalConsume'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.ordersTab = Utils.findRequiredViewAsType(source, R.id.ordersTab, "field 'ordersTab'", XTabLayout.class);
    target.ordersPager = Utils.findRequiredViewAsType(source, R.id.ordersPager, "field 'ordersPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueMemberDetailActivity target = this.target;
    // Clearing target first means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvTotalConsume = null;
    target.tvTotalOrder = null;
    target.ordersTab = null;
    target.ordersPager = null;
  }
}
