/*
 * Connects NearPartnersActivity's four @BindView fields to views found by id under a root view,
 * and clears them again. The one-argument constructor uses the activity's window decor view as
 * that root. A binding can be cleared once: unbind nulls its target, so a second call throws.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

public class NearPartnersActivity_ViewBinding implements Unbinder {
  private NearPartnersActivity target;

  @UiThread
  public NearPartnersActivity_ViewBinding(NearPartnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearPartnersActivity_ViewBinding(NearPartnersActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", CommonHeaderTitle.class);
    target.partnersRecycler = Utils.findRequiredViewAsType(source, R.id.partnersRecycler, "field 'partnersRecycler'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.commonErrorView = Utils.findRequiredViewAsType(source, R.id.commonErrorView, "field 'commonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearPartnersActivity target = this.target;
    // Guards against a second unbind; nulling the target below marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.partnersRecycler = null;
    target.tvLocation = null;
    target.commonErrorView = null;
  }
}
