/*
 * Binds MainActivity.tabsLayout by id from the window's decor view and requires it to be a
 * BottomTabsLayout. unbind clears the field and throws if it is called a second time.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a BottomTabsLayout, so tabsLayout is
    // non-null after binding.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", BottomTabsLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, which is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsLayout = null;
  }
}
