/*
 * Binds the refresh layout and the list of an AttendPeopleActivity to views found by id, and
 * clears both fields again on unbind. The one-argument constructor searches the activity's window
 * decor view. A lookup throws if a view is missing or has another type.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendPeopleActivity_ViewBinding implements Unbinder {
  private AttendPeopleActivity target;

  @UiThread
  public AttendPeopleActivity_ViewBinding(AttendPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendPeopleActivity_ViewBinding(AttendPeopleActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The field name differs from the layout id recyclerView, so renaming either side must keep
    // this pairing intact.
    target.attendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'attendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendPeopleActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.attendRecyclerView = null;
  }
}
