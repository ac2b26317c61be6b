/*
 * Connects the fragment's three annotated view fields to views found by id in the inflated layout,
 * and later clears them. Unbind sets the stored fragment reference to null so a repeated call can
 * be detected.
 */
package com.renmevex.partner.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.view.NoPickUpTopView;

public class NoPickUpFragment_ViewBinding implements Unbinder {
  private NoPickUpFragment target;

  @UiThread
  public NoPickUpFragment_ViewBinding(NoPickUpFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has the wrong
    // type.
    target.noPickUpTopView = Utils.findRequiredViewAsType(source, R.id.no_pick_up_topView, "field 'noPickUpTopView'", NoPickUpTopView.class);
    target.mNoPickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.no_pick_up_recyclerView, "field 'mNoPickUpRecyclerView'", RecyclerView.class);
    target.mNoPickUpCommonErrorView = Utils.findRequiredViewAsType(source, R.id.no_pick_up_commonErrorView, "field 'mNoPickUpCommonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPickUpFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after unbinding.
    target.noPickUpTopView = null;
    target.mNoPickUpRecyclerView = null;
    target.mNoPickUpCommonErrorView = null;
  }
}
