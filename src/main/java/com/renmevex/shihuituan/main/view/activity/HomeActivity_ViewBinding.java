/*
 * Binds HomeActivity's five view fields from a source view by ID and clears them on unbind.
 * Construction fails on any missing or mistyped view, and a second unbind throws
 * IllegalStateException.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has the wrong class, naming the field in
    // the message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", CommonHeaderTitle.class);
    target.activityTab = Utils.findRequiredViewAsType(source, R.id.activityTab, "field 'activityTab'", TabLayout.class);
    target.activityViewPager = Utils.findRequiredViewAsType(source, R.id.activityViewPager, "field 'activityViewPager'", ViewPager.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.unReadView = Utils.findRequiredViewAsType(source, R.id.unReadView, "field 'unReadView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.headerTitle = null;
    target.activityTab = null;
    target.activityViewPager = null;
    target.ivCar = null;
    target.unReadView = null;
  }
}
