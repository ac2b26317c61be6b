/*
 * Looks up the seven views of ChangePartnerActivity by id, assigns them to its fields, and clears
 * them again on unbind; a missing or wrongly typed view makes binding fail with the field name in
 * the message.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.shihuituan.R;

public class ChangePartnerActivity_ViewBinding implements Unbinder {
  private ChangePartnerActivity target;

  @UiThread
  public ChangePartnerActivity_ViewBinding(ChangePartnerActivity target) {
    // Binds against the activity's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePartnerActivity_ViewBinding(ChangePartnerActivity target, View source) {
    this.target = target;

    target.tvChangePartner = Utils.findRequiredViewAsType(source, R.id.tv_changePartner, "field 'tvChangePartner'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPartner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'ivPartner'", CircleImageView.class);
    target.tvPartnername = Utils.findRequiredViewAsType(source, R.id.tv_partnername, "field 'tvPartnername'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansNum, "field 'tvFansNum'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvGoGroup = Utils.findRequiredViewAsType(source, R.id.tv_gogroup, "field 'tvGoGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePartnerActivity target = this.target;
    // Unbinding works once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvChangePartner = null;
    target.tvAddress = null;
    target.ivPartner = null;
    target.tvPartnername = null;
    target.tvFansNum = null;
    target.tvHouse = null;
    target.tvGoGroup = null;
  }
}
