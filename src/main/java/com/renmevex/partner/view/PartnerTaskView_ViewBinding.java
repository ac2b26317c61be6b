/*
 * Connects PartnerTaskView's three view fields to their views in the inflated layout and clears
 * them again on unbind. The one-argument constructor looks the views up inside the target itself;
 * findRequiredViewAsType fetches each id and casts it, failing when a view is missing or of
 * another type.
 */
package com.renmevex.partner.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.partner.R;

public class PartnerTaskView_ViewBinding implements Unbinder {
  private PartnerTaskView target;

  @UiThread
  public PartnerTaskView_ViewBinding(PartnerTaskView target) {
    this(target, target);
  }

  @UiThread
  public PartnerTaskView_ViewBinding(PartnerTaskView target, View source) {
    this.target = target;

    target.tvPartnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_partner_status, "field 'tvPartnerStatus'", TextView.class);
    target.rvPartnerTask = Utils.findRequiredViewAsType(source, R.id.rv_partner_task, "field 'rvPartnerTask'", RecyclerView.class);
    target.rlPartnerTask = Utils.findRequiredViewAsType(source, R.id.rl_partner_task, "field 'rlPartnerTask'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerTaskView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartnerStatus = null;
    target.rvPartnerTask = null;
    target.rlPartnerTask = null;
  }
}
