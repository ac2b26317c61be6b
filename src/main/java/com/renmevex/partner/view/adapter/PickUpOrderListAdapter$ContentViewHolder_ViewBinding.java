/*
 * Wires the five views of the pick-up order item layout into the fields of
 * PickUpOrderListAdapter.ContentViewHolder by id, and clears them again on unbind. The constructor
 * runs on the UI thread and fails if any required view is missing or has the wrong type. unbind
 * may be called only once.
 */
package com.renmevex.partner.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.partner.R;

public class PickUpOrderListAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private PickUpOrderListAdapter.ContentViewHolder target;

  @UiThread
  public PickUpOrderListAdapter$ContentViewHolder_ViewBinding(
      PickUpOrderListAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only feeds that error message.
    target.ivCommodityPicture = Utils.findRequiredViewAsType(source, R.id.iv_commodity_picture, "field 'ivCommodityPicture'", CustomRoundAngleImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityFormat = Utils.findRequiredViewAsType(source, R.id.tv_commodity_format, "field 'tvCommodityFormat'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderListAdapter.ContentViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbinding.
    target.ivCommodityPicture = null;
    target.tvCommodityName = null;
    target.tvCommodityFormat = null;
    target.tvCommodityCount = null;
    target.ivCheckStatus = null;
  }
}
