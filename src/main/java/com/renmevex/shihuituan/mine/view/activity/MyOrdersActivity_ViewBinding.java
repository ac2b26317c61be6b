/*
 * Binds the three views that MyOrdersActivity marks with @BindView by finding them by id under a
 * root view, and clears those fields again in unbind.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.shihuituan.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the message names the field.
    target.ordersTab = Utils.findRequiredViewAsType(source, R.id.ordersTab, "field 'ordersTab'", XTabLayout.class);
    target.ordersPager = Utils.findRequiredViewAsType(source, R.id.ordersPager, "field 'ordersPager'", ViewPager.class);
    target.mOrdersTitle = Utils.findRequiredViewAsType(source, R.id.ordersTitle, "field 'mOrdersTitle'", CommonHeaderTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersTab = null;
    target.ordersPager = null;
    target.mOrdersTitle = null;
  }
}
