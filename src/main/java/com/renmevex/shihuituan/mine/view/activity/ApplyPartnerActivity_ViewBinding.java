/*
 * Binds the nine views of the apply-partner screen into the activity's fields by id and clears
 * them again. The one-argument constructor binds from the window's decor view. Every lookup fails
 * if a view is missing or has the wrong type. unbind nulls all the fields and clears the stored
 * target.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.businessmoudle.view.VertifyCodeButton;
import com.renmevex.shihuituan.R;

public class ApplyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and becomes null afterwards.
   */
  private ApplyPartnerActivity target;

  @UiThread
  public ApplyPartnerActivity_ViewBinding(ApplyPartnerActivity target) {
    // This constructor needs the activity's content to be set already, because it searches the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPartnerActivity_ViewBinding(ApplyPartnerActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvVertifyCode = Utils.findRequiredViewAsType(source, R.id.vertifyCodeButton, "field 'tvVertifyCode'", VertifyCodeButton.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'etDistrict'", EditText.class);
    target.ivDistrict = Utils.findRequiredViewAsType(source, R.id.iv_district, "field 'ivDistrict'", ImageView.class);
    target.etDetailloc = Utils.findRequiredViewAsType(source, R.id.et_detailloc, "field 'etDetailloc'", EditText.class);
    target.etInviteId = Utils.findRequiredViewAsType(source, R.id.et_inviteId, "field 'etInviteId'", EditText.class);
    target.tvApplyPartner = Utils.findRequiredViewAsType(source, R.id.tv_applyPartner, "field 'tvApplyPartner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartnerActivity target = this.target;
    // unbind may run only once. A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvVertifyCode = null;
    target.etDistrict = null;
    target.ivDistrict = null;
    target.etDetailloc = null;
    target.etInviteId = null;
    target.tvApplyPartner = null;
  }
}
