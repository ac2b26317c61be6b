/*
 * Looks up PickUpFragment's recycler view and error view in the inflated layout, assigns them to
 * its fields, and clears those fields again on unbind.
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

public class PickUpFragment_ViewBinding implements Unbinder {
  private PickUpFragment target;

  @UiThread
  public PickUpFragment_ViewBinding(PickUpFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
    // missing or the view has another type.
    target.mPickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.pick_up_recyclerView, "field 'mPickUpRecyclerView'", RecyclerView.class);
    target.mPickUpCommonErrorView = Utils.findRequiredViewAsType(source, R.id.pick_up_commonErrorView, "field 'mPickUpCommonErrorView'", CommonErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpFragment target = this.target;
    // Each binding can be unbound only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the discarded layout.
    target.mPickUpRecyclerView = null;
    target.mPickUpCommonErrorView = null;
  }
}
