/*
 * Looks up eight views of the partner-application check screen by id, casts each to ImageView or
 * TextView, and stores them in the activity's fields. unbind() clears those fields again. The
 * one-argument constructor searches from the window's decor view, so it only finds the views once
 * the activity's content view has been set.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.shihuituan.R;

public class ApplyPartnerCheckActivity_ViewBinding implements Unbinder {
  private ApplyPartnerCheckActivity target;

  @UiThread
  public ApplyPartnerCheckActivity_ViewBinding(ApplyPartnerCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPartnerCheckActivity_ViewBinding(ApplyPartnerCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view found there is not of the requested type.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvDetailloc = Utils.findRequiredViewAsType(source, R.id.tv_detailloc, "field 'tvDetailloc'", TextView.class);
    target.inviteId = Utils.findRequiredViewAsType(source, R.id.inviteId, "field 'inviteId'", TextView.class);
    target.tvInviteId = Utils.findRequiredViewAsType(source, R.id.tv_inviteId, "field 'tvInviteId'", TextView.class);
    target.tvRevokeApply = Utils.findRequiredViewAsType(source, R.id.tv_revokeApply, "field 'tvRevokeApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartnerCheckActivity target = this.target;
    // The activity reference is nulled here, so a second unbind() call hits this check and throws;
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDistrict = null;
    target.tvDetailloc = null;
    target.inviteId = null;
    target.tvInviteId = null;
    target.tvRevokeApply = null;
  }
}
