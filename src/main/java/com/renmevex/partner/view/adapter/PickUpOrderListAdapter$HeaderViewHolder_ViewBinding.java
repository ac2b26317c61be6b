/*
 * Binds the date TextView of the pick-up order header layout into
 * PickUpOrderListAdapter.HeaderViewHolder and releases it on unbind, which can be called only
 * once.
 */
package com.renmevex.partner.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.partner.R;

public class PickUpOrderListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PickUpOrderListAdapter.HeaderViewHolder target;

  @UiThread
  public PickUpOrderListAdapter$HeaderViewHolder_ViewBinding(
      PickUpOrderListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no tv_order_date or that view is not a TextView.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderListAdapter.HeaderViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDate = null;
  }
}
