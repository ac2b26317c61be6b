/*
 * Lets the user switch a delivery fee on or off and, when on, enter and save an integer fee. The
 * screen starts from the server's current setting: getRemoteData requests it, and the
 * deliverySettingData observer sets the switch, the input and the save button. Switching off saves
 * at once; switching on reveals an editable input and a save button, and that click runs save().
 * After a successful save, the saveDeliverySettingData observer hides the button and locks the
 * input again. mCurSettingStatus holds the switch state that save() reads.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultSmsBean;
import com.renmevex.partner.data.entity.RespDeliverySettingBean;
import com.renmevex.partner.view.DeliverySettingInputView;
import com.renmevex.partner.view.DeliverySettingTipView;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@NBSInstrumented
public class DeliverySettingActivity extends AbsActivity<PartnerViewModel> {


    /**
     * Status codes used both to read the server's deliveryStatus and as the first argument of
     * saveDeliverySettingData.
     */
    private static final int NOT_SET = 1;
    private static final int HAS_BEEN_SET = 2;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.delivery_common_headerTitle)
    CommonHeaderTitle mDeliveryCommonHeaderTitle;
    @BindView(R.id.delivery_common_top)
    TextView deliveryCommonTop;
    @BindView(R.id.delivery_tipView)
    DeliverySettingTipView mDeliveryTipView;
    @BindView(R.id.delivery_switch)
    DeliverySettingTipView mDeliverySwitch;
    @BindView(R.id.delivery_inputView)
    DeliverySettingInputView mDeliveryInputView;
    @BindView(R.id.delivery_common_tip_one)
    TextView deliveryCommonTipOne;
    @BindView(R.id.delivery_common_tip_two)
    TextView deliveryCommonTipTwo;
    @BindView(R.id.delivery_common_tip_three)
    TextView deliveryCommonTipThree;
    @BindView(R.id.delivery_setting_img)
    ImageView deliverySettingImg;
    @BindView(R.id.delivery_saveTv)
    TextView mDeliverySaveTv;
    private boolean mCurSettingStatus; //当前配送设置状态
    private int optionNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The input is set to accept only decimal input once, before any data arrives, so later
        // setData calls do not need to repeat it.
        mDeliveryInputView.onlyDecimal();
        mDeliverySwitch.setOnSwitchClick(new DeliverySettingTipView.IOnSwitchClick() {
            @Override
            public void onSwitch() {
                // The switch flips mCurSettingStatus and its icon; turning it on shows the input
                // and save button in edit mode, and turning it off hides both and locks the input.
                if (mCurSettingStatus) {
                    mCurSettingStatus = false;
                    mDeliverySwitch.setSwitchImg(R.drawable.setting_close_icon);
                    mDeliveryInputView.setVisibility(View.GONE);
                    mDeliverySaveTv.setVisibility(View.GONE);
                    controlInputView(false);
                } else {
                    mCurSettingStatus = true;
                    mDeliverySwitch.setSwitchImg(R.drawable.setting_open_ico);
                    mDeliveryInputView.setVisibility(View.VISIBLE);
                    mDeliverySaveTv.setVisibility(View.VISIBLE);
                    controlInputView(true);
                }
                // Only switching off saves immediately, because there is no fee to enter;
                // switching on waits for the user to press save.
                if (!mCurSettingStatus) {
                    save();
                }
            }
        });
        mDeliveryCommonHeaderTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                hideSoftInput();
                finish();
            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });
    }

    /**
     * 隐藏系统键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet, and then
        // there is no window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // If no view model exists, no request is sent and the screen keeps its layout defaults.
        if (null == mViewModel) {
            return;
        }
        mViewModel.getDeliverySettingData();

    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.deliverySettingData.observe(this, new Observer<RespDeliverySettingBean>() {
            @Override
            public void onChanged(@Nullable RespDeliverySettingBean respDeliverySettingBean) {
                // A null response or null data leaves the screen unchanged.
                if (null == respDeliverySettingBean) {
                    return;
                }
                RespDeliverySettingBean.DataBean data = respDeliverySettingBean.getData();
                if (null == data) {
                    return;
                }

                // Any deliveryStatus other than 1 or 2 matches neither branch, so the switch and
                // input keep their current state.
                if (data.getDeliveryStatus() == NOT_SET) {
                    mCurSettingStatus = false;
                    mDeliveryInputView.setVisibility(View.GONE);
                    mDeliverySaveTv.setVisibility(View.GONE);
                    mDeliverySwitch.setSwitchImg(R.drawable.setting_close_icon);
                    controlInputView(false);
                } else if (data.getDeliveryStatus() == HAS_BEEN_SET) {
                    mCurSettingStatus = true;
                    mDeliveryInputView.setVisibility(View.VISIBLE);
                    mDeliveryInputView.setData("运费", "请输入运费", data.getExpressFee());
                    mDeliverySaveTv.setVisibility(View.GONE);
                    mDeliverySwitch.setSwitchImg(R.drawable.setting_open_ico);
                    controlInputView(false);
                }
            }
        });

        mViewModel.saveDeliverySettingData.observe(this, new Observer<RespArrivalNoticeSendResultSmsBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSendResultSmsBean respArrivalNoticeSendResultSmsBean) {
                if (null == respArrivalNoticeSendResultSmsBean) {
                    return;
                }
                // Only code 0 counts as success; any other code leaves the save button shown and
                // the input editable, so the user can retry.
                if (respArrivalNoticeSendResultSmsBean.code == 0) {
                    mDeliveryInputView.clearFocus();
                    mDeliverySaveTv.setVisibility(View.GONE);
                    // The success toast is shown only when enabling; a save made by switching off
                    // completes silently.
                    if (mCurSettingStatus) {
                        ToastUtils.showToast(DeliverySettingActivity.this, "保存成功");
                    }

                    controlInputView(false);
                }
            }
        });
    }

    @OnClick({R.id.delivery_saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delivery_saveTv:
                save();

                break;
        }
    }

    /**
     * 设置输入框编辑状态
     */
    private void controlInputView(boolean isEdit) {
        // Guards against the view having been cleared by unbind before a late callback arrives.
        if (null == mDeliveryInputView) {
            return;
        }
        mDeliveryInputView.setEditState(isEdit);
    }

    /**
     * 保存
     */
    private void save() {
        // With the switch on, the trimmed text must pass three checks in order: not empty, parses
        // as an int, and lies in 0 to 99 inclusive.
        if (mCurSettingStatus) {
            String getFoodName = mDeliveryInputView.getInputText().trim();
            if (TextUtils.isEmpty(getFoodName)) {
                ToastUtils.showToast(this, "运费不能为空");
                return;
            }
            // "5.5", "abc" or a value beyond int range such as "99999999999" all throw here and
            // are rejected with the integers-only message.
            try {
                Integer.parseInt(getFoodName);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "运费只能为整数");
                return;
            }
            // Both ends are inclusive: "0" and "99" pass, "-1" and "100" are rejected.
            if (Integer.valueOf(getFoodName) <0 || Integer.valueOf(getFoodName)>99){
                ToastUtils.showToast(this, "运费价格只能在0~99之内");
                return;
            }
            if (null == mViewModel) {
                return;
            }
            // For example, input " 12 " is trimmed to "12" and sent as status 2 with fee 12.
            mViewModel.saveDeliverySettingData(HAS_BEEN_SET, Integer.valueOf(getFoodName));
        } else {
            if (null == mViewModel) {
                return;
            }
            // Switching off always sends status 1 with fee 0 and skips validation of whatever the
            // input holds.
            mViewModel.saveDeliverySettingData(NOT_SET, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the super call with the instrumentation agent's begin
        // and end markers, so the traced time covers only the base class's work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
