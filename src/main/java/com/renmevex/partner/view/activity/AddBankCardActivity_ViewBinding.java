/*
 * Connects AddBankCardActivity to its layout. The constructor finds each view by id under a root
 * view, checks its type and stores it in the activity's fields. It also attaches click listeners
 * to the captcha button, submit button and agreement text that forward to the activity's onClick.
 * The three clickable views are kept here so unbind can remove their listeners. unbind clears
 * every field on the activity and detaches the listeners, and it may run only once, since a second
 * call throws.
 */
package com.renmevex.partner.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.VertifyCodeButton;
import com.renmevex.partner.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private AddBankCardActivity target;

  private View btnCaptchaView;
  private View btnSubmitView;
  private View tvAgreementView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", TextView.class);
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // findRequiredView fails with the quoted description when the id is missing, and castView
    // fails when the view has another type. A view bound to both a field and onClick is looked up
    // once and reused for both.
    view = Utils.findRequiredView(source, R.id.btn_captcha, "field 'btnCaptcha' and method 'onClick'");
    target.btnCaptcha = Utils.castView(view, R.id.btn_captcha, "field 'btnCaptcha'", VertifyCodeButton.class);
    btnCaptchaView = view;
    // The debouncing listener discards a click that arrives too soon after another, so rapid
    // repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_captcha, "field 'tvCaptcha'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.etBankCardName = Utils.findRequiredViewAsType(source, R.id.et_bank_card_name, "field 'etBankCardName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Reading and clearing target first makes a second call fail here rather than partway through
    // the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etName = null;
    target.tvIdNum = null;
    target.etIdNum = null;
    target.tvBankCardNum = null;
    target.etBankCardNum = null;
    target.tvPhoneNum = null;
    target.etPhoneNum = null;
    target.btnCaptcha = null;
    target.tvCaptcha = null;
    target.etCaptcha = null;
    target.clContent = null;
    target.btnSubmit = null;
    target.tvAgreement = null;
    target.tvBankCardName = null;
    target.etBankCardName = null;

    // Clearing the listeners detaches the anonymous listeners, each of which captures the
    // activity, from the views.
    btnCaptchaView.setOnClickListener(null);
    btnCaptchaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
