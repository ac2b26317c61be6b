/*
 * Puts the sales performance screen's XTabLayout and ViewPager into the activity's tabLayout and
 * performPager fields. The lookup searches the given root view, or the activity's decor view. The
 * constructor throws if either id is absent or holds a view of the wrong type. unbind clears both
 * fields and throws if called again.
 */
package com.renmevex.partner.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;

/**
 * 销售业绩
 */
public class SalesPerformanceActivity_ViewBinding implements Unbinder {
  private SalesPerformanceActivity target;

  @UiThread
  public SalesPerformanceActivity_ViewBinding(SalesPerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPerformanceActivity_ViewBinding(SalesPerformanceActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sales_perform_xtab, "field 'tabLayout'", XTabLayout.class);
    target.performPager = Utils.findRequiredViewAsType(source, R.id.sales_perform_viewPager, "field 'performPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above reject any later unbind.
    this.target = null;

    target.tabLayout = null;
    target.performPager = null;
  }
}
