/*
 * Looks up SendResultFragment's success and sending views in the inflated layout, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.renmevex.partner.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevex.partner.R;
import com.renmevex.partner.view.ArrivalNoticeSendSuccessView;
import com.renmevex.partner.view.ArrivalNoticeSendingVew;

public class SendResultFragment_ViewBinding implements Unbinder {
  private SendResultFragment target;

  @UiThread
  public SendResultFragment_ViewBinding(SendResultFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
    // absent or the view has another type.
    target.mSendResultSuccess = Utils.findRequiredViewAsType(source, R.id.send_result_success, "field 'mSendResultSuccess'", ArrivalNoticeSendSuccessView.class);
    target.mSendResultSending = Utils.findRequiredViewAsType(source, R.id.send_result_sending, "field 'mSendResultSending'", ArrivalNoticeSendingVew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendResultFragment target = this.target;
    // A binding can be unbound only once; target is nulled next, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's showView finds null views and returns without changing anything.
    target.mSendResultSuccess = null;
    target.mSendResultSending = null;
  }
}
