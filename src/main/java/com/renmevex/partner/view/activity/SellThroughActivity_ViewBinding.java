/*
 * Fills the six view fields of SellThroughActivity by id and type from the window's decor view, or
 * from a given root view, and sets them back to null on unbind.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellThroughActivity_ViewBinding implements Unbinder {
  private SellThroughActivity target;

  @UiThread
  public SellThroughActivity_ViewBinding(SellThroughActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellThroughActivity_ViewBinding(SellThroughActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class; the
    // string names the field in that message.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after the
    // binding's own reference is dropped.
    SellThroughActivity target = this.target;
    // A second unbind throws, because the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in SellThroughActivity fails with a
    // NullPointerException.
    target.commonHeaderTitle = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.commonErrorView = null;
    target.rlContent = null;
    target.smartRefreshLayout = null;
  }
}
