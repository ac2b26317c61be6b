/*
 * Lets the user bind or replace a bank card by collecting holder name, ID number, card number,
 * phone and SMS code, checking them in a fixed order, and then asking the view model to add or
 * update the card. A text watcher on the card field regroups digits into blocks of four while
 * typing. Once at least 16 digits are present, the watcher also asks the view model for the bank
 * name, which comes back through an observer and fills the bank-name field. A value of 0 on the
 * add-card result stream shows a success toast and closes the screen. The lifecycle overrides only
 * wrap the superclass calls with tracing hooks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.mvvm.view.WebViewActivity;
import com.renmevex.businessmoudle.view.VertifyCodeButton;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.RegexUtils;
import com.renmevex.partner.data.entity.BankCardNameBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@NBSInstrumented
public class AddBankCardActivity extends AbsActivity<PartnerViewModel> {
    /**
     * Bound views are assigned by AddBankCardActivity_ViewBinding from the layout and set back to
     * null when that binding is unbound, so they are usable only between those two points.
     */
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R2.id.et_id_num)
    EditText etIdNum;
    @BindView(R2.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R2.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R2.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R2.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R2.id.btn_captcha)
    VertifyCodeButton btnCaptcha;
    @BindView(R2.id.tv_captcha)
    TextView tvCaptcha;
    @BindView(R2.id.et_captcha)
    EditText etCaptcha;
    @BindView(R2.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R2.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R2.id.et_bank_card_name)
    EditText etBankCardName;

    /**
     * Read from the launching intent; when not empty it pre-fills the phone field.
     */
    private String phoneNum;
    /**
     * Read from the intent with a default of false; submit sends an update request when true and
     * an add request when false.
     */
    private boolean isHasBankCard;


    /**
     * State shared by the card-number watcher across its three callbacks: the text lengths before
     * and during the edit, and isChanged, which marks an edit that still needs regrouping.
     */
    int beforeTextLength = 0;
    int onTextLength = 0;
    boolean isChanged = false;
    /**
     * Cursor position to restore after regrouping, moved right by the number of spaces added.
     */
    int location = 0;
    private char[] tempChar;
    /**
     * Holds a copy of the field text taken in onTextChanged and rebuilt with spaces in
     * afterTextChanged; it is emptied at the start of every edit.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Number of spaces in the text before the edit, compared with the spaces inserted later to
     * decide how far to shift the cursor.
     */
    int konggeNumberB = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The agreement line is rendered from HTML so the agreement title shows in green.
        tvAgreement.setText(Html.fromHtml("点击即为同意<font color='#98c618'>《示例商城服务协议》</font>"));
        isHasBankCard = getIntent().getBooleanExtra("is_has_bank_card", false);
        phoneNum = getIntent().getStringExtra("phone_num");
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNum.setText(phoneNum);
        }
        etBankCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                // Counts the separators already present so afterTextChanged can tell how many new
                // ones its regrouping adds.
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Only an edit that changes the length and leaves more than three characters is
                // marked for regrouping, since shorter text never needs a separator. If isChanged
                // is already true, as in the nested callbacks caused by setText below, the flag is
                // cleared instead so the regrouped text is not processed again.
                if (onTextLength != beforeTextLength) {
                    if (onTextLength > 3) {
                        if (!isChanged) {
                            isChanged = true;
                            return;
                        }
                    }
                }
                isChanged = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped before counting, so "1234 5678 9012 3456" counts as 16
                // digits. The lookup fires only when the digit string differs from the last one
                // looked up, so the nested callback from setText, which has the same digits, does
                // not repeat it.
                String str = etBankCardNum.getText().toString().trim().replace(" ", "");
                if (str.length() >= 16) {
                    if (!TextUtils.equals(str, preBankCardNum)) {
                        mViewModel.getBankCardName(str);
                    }
                    preBankCardNum = str;
                }

                if (isChanged) {
                    location = etBankCardNum.getSelectionEnd();
                    int index = 0;
                    // Removes every space; index advances only when nothing was deleted, because
                    // deleteCharAt shifts the next character into the same slot.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    // group the card number in blocks of four digits
                    int index1 = 0;
                    // Spaces land at 4, 9, 14 and 19 because each insertion shifts later digits by
                    // one, and the loop bound grows as spaces are added. For example, "12345"
                    // becomes "1234 5", 16 digits get three spaces, and a 17th digit brings the
                    // fourth.
                    for (int i = 0; i < buffer.length(); i++) {
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            buffer.insert(i, ' ');
                            index1++;
                        }
                    }

                    // Example: typing a fifth digit into "1234" leaves the cursor at 5; one space
                    // is added against none before, so the cursor moves to 6, past the new
                    // separator. The cursor is never moved left when spaces disappear.
                    if (index1 > konggeNumberB) {
                        location += (index1 - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str2 = buffer.toString();
                    // Clamps the cursor into the new text so setSelection gets a valid index.
                    if (location > str2.length()) {
                        location = str2.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText runs the watcher again, but isChanged is still true, so the nested
                    // onTextChanged clears it and the nested afterTextChanged skips regrouping,
                    // which prevents a loop. The outer call then restores the cursor and clears
                    // the flag.
                    etBankCardNum.setText(str2);
                    Editable etable = etBankCardNum.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    /**
     * Last digit string sent for a bank-name lookup; it is null until the first lookup, which
     * TextUtils.equals handles.
     */
    private String preBankCardNum;

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.bankCardNameData.observe(this, new Observer<BankCardNameBean>() {
            @Override
            public void onChanged(@Nullable BankCardNameBean bankCardNameBean) {
                // An empty bank name leaves whatever the field already shows.
                if (!TextUtils.isEmpty(bankCardNameBean.getBankCommonName())) {
                    etBankCardName.setText(bankCardNameBean.getBankCommonName());
                }
            }
        });

        mViewModel.addBankCardData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    // Only 0 counts as success; null or any other value leaves the screen open
                    // with no message here.
                    if (integer == 0) {
                        ToastUtils.showToast(AddBankCardActivity.this, "绑定成功");
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R2.id.btn_submit, R2.id.btn_captcha, R2.id.tv_agreement})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.btn_submit) {
            submit();
        } else if (view.getId() == R.id.btn_captcha) {
            // The phone must be non-empty and exactly 11 characters long; the countdown on
            // btnCaptcha starts before the SMS request is made.
            if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
                ToastUtils.showToast(this, "手机号未填写，请您填写");
            } else {
                if (etPhoneNum.getText().toString().length() != 11) {
                    ToastUtils.showToast(this, "请您填写正确的手机号");
                } else {
                    btnCaptcha.start();
                    mViewModel.smsCode(etPhoneNum.getText().toString());
                }
            }
        } else if (view.getId() == R.id.tv_agreement) {
            WebViewActivity.startActivity(AddBankCardActivity.this, null, "https://static.example/weapp/serviceTreaty.html");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void submit() {
        // Checks run top to bottom and stop at the first failure, so each submit shows at most one
        // toast.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast(this, "持卡人姓名未填写，请您填写");
            return;
        }
        if (TextUtils.isEmpty(etIdNum.getText().toString())) {
            ToastUtils.showToast(this, "身份证号未填写，请您填写");
            return;
        }
        if (!RegexUtils.isIDNum(etIdNum.getText().toString())) {
            ToastUtils.showToast(this, "请您填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(etBankCardNum.getText().toString())) {
            ToastUtils.showToast(this, "银行卡号未填写，请您填写");
            return;
        } else {
            // The prefix is checked on the displayed text; inserted spaces start at index 4, so
            // they never affect the first two characters.
            if (!etBankCardNum.getText().toString().startsWith("62")) {
                ToastUtils.showToast(this, "请您填写正确的银行卡号");
                return;
            }
        }
        if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            ToastUtils.showToast(this, "手机号未填写，请您填写");
            return;
        } else {
            if (etPhoneNum.getText().toString().length() != 11) {
                ToastUtils.showToast(this, "请您填写正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(etCaptcha.getText().toString())) {
            ToastUtils.showToast(this, "验证码未填写，请您填写");
            return;
        }

        // The card number is sent with spaces removed, while the other fields are sent as typed.
        if (!isHasBankCard) {
            mViewModel.addBankCard(etBankCardNum.getText().toString().replaceAll(" ", ""),
                    etIdNum.getText().toString(),
                    etName.getText().toString(),
                    etPhoneNum.getText().toString(),
                    etCaptcha.getText().toString());
        } else {
            mViewModel.updateBankCard(etBankCardNum.getText().toString().replaceAll(" ", ""),
                    etIdNum.getText().toString(),
                    etName.getText().toString(),
                    etPhoneNum.getText().toString(),
                    etCaptcha.getText().toString()
            );

        }
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing hooks bracket each superclass lifecycle call; onStop only reports the stop before
     * calling through.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
