/*
 * Collects a partner application (name, phone, SMS code, a two-level region, detailed address and
 * an optional invite id) and submits it through the view model. When the city list arrives, it is
 * turned into two parallel lists for a region picker. If a child region's id equals the user's
 * stored site id, that region is preselected. A region chosen either by that match or in the
 * picker sets cityId, which is the only region value sent on submit; cityIndex and siteIndex only
 * restore the picker position. A response with code 0 opens the application-check screen and
 * closes this one.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.VertifyCodeButton;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.mine.data.entity.CityBean;
import com.renmevex.shihuituan.mine.data.entity.RespCityList;
import com.renmevex.shihuituan.mine.viewmodel.ApplyPartnerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请成为合伙人
 *
 */
@NBSInstrumented
public class ApplyPartnerActivity extends AbsActivity<ApplyPartnerViewModel> implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.vertifyCodeButton)
    VertifyCodeButton tvVertifyCode;
    @BindView(R.id.et_district)
    EditText etDistrict;
    @BindView(R.id.iv_district)
    ImageView ivDistrict;
    @BindView(R.id.et_detailloc)
    EditText etDetailloc;
    @BindView(R.id.et_inviteId)
    EditText etInviteId;
    @BindView(R.id.tv_applyPartner)
    TextView tvApplyPartner;

    /**
     * Set by the first non-null city list, which becomes the picker data. Later emissions are
     * ignored. Until it is set, tapping the region field only requests the list again.
     */
    private boolean isGetCityList;
    private OptionsPickerView mAddressOption;
    /**
     * option1List.get(i) is a top-level city and option2List.get(i) holds its children, so both
     * lists must keep the same length and order for the linked picker.
     */
    private List<CityBean> option1List;
    private List<ArrayList<CityBean>> option2List;
    /**
     * -1 means no region is chosen, and submit is refused while it is negative. It only ever holds
     * a child (second-level) id, never a top-level one.
     */
    private int cityId = -1;
    /**
     * Together with siteIndex, this gives the wheel position of the region matched from the user's
     * site id. Both stay -1 when nothing matched, and the picker then opens at its default
     * position.
     */
    private int cityIndex = -1;
    private int siteIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_partner;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initAddressOption();
        // The phone must be non-empty and exactly 11 characters after trimming before the SMS
        // request is sent and the button's start() runs. For example, "1380013800" (10 characters)
        // only shows the error toast.
        tvVertifyCode.setOnClickListener(new VertifyCodeButton.VertifyCodeButtonListener() {
            @Override
            public void onClick() {
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请输入手机号");
                } else if (phone.length() != 11) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "您填写的手机号有误，请填写正确手机号码");
                } else {
                    mViewModel.smsCode(phone);
                    tvVertifyCode.start();
                }
            }
        });
        etDistrict.setOnClickListener(this);
        ivDistrict.setOnClickListener(this);
        tvApplyPartner.setOnClickListener(this);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The list is requested up front so the picker can be filled before the first tap on the
        // region field.
        mViewModel.cityList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.cityListMutableLiveData.observe(this, new Observer<RespCityList>() {
            @Override
            public void onChanged(@Nullable RespCityList respCityList) {
                // The isGetCityList check makes this conversion run once. A repeat request from
                // the region tap therefore does not rebuild or duplicate the lists.
                if (respCityList != null && respCityList.getDataList() != null
                        && !isGetCityList) {
                    isGetCityList = true;
                    List<RespCityList.DataListBean> cityListBeans = respCityList.getDataList();

                    option1List = new ArrayList<>();
                    option2List = new ArrayList<>();
                    for (int icity = 0; icity < cityListBeans.size(); icity++) {
                        RespCityList.DataListBean dataListBean = cityListBeans.get(icity);
                        CityBean cityBean = new CityBean();
                        cityBean.setCityName(dataListBean.getCityName());
                        cityBean.setCityId(dataListBean.getCityId());
                        cityBean.setParentId(dataListBean.getParentId());
                        option1List.add(cityBean);

                        // An empty child list is added for every city before its children are
                        // read. This keeps option2List aligned with option1List even when
                        // getChildren() returns null.
                        ArrayList<CityBean> option2 = new ArrayList<>();
                        option2List.add(option2);

                        List<RespCityList.DataListBean.ChildrenBean> childrenBeans = dataListBean.getChildren();
                        if (childrenBeans != null) {
                            for (int isite = 0; isite < childrenBeans.size(); isite++) {
                                RespCityList.DataListBean.ChildrenBean childrenBean = childrenBeans.get(isite);
                                CityBean siteBean = new CityBean();
                                siteBean.setCityName(childrenBean.getCityName());
                                siteBean.setCityId(childrenBean.getCityId());
                                siteBean.setParentId(childrenBean.getParentId());
                                option2.add(siteBean);

                                // A match shows "City Site" in the region field and sets cityId
                                // and both indexes. If several children carry the same id, the
                                // last one scanned wins.
                                if (childrenBean.getCityId() == UserInfoUtils.getInstance().getSiteId()) {
                                    etDistrict.setText(dataListBean.getCityName() + " " + childrenBean.getCityName());
                                    cityId = childrenBean.getCityId();
                                    cityIndex = icity;
                                    siteIndex = isite;
                                }
                            }
                        }
                    }
                    // The picker is fed only here, so it shows nothing until a list has loaded.
                    mAddressOption.setPicker(option1List, option2List);
                }
            }
        });

        mViewModel.applyPartnerLiveData.observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(@Nullable Response<Object> response) {
                // A null response or a non-zero code leaves the form open with its input intact.
                if (response != null && response.code == 0) {//申请后跳转到申请详情
                    ViewUtity.skipToApplyPartnerCheck(ApplyPartnerActivity.this, null);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_applyPartner:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String detailLoc = etDetailloc.getText().toString().trim();
                String inviteId = etInviteId.getText().toString().trim();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Checks run in a fixed order and stop at the first failure, focusing that field
                // and forcing the keyboard open. For example, a valid name with phone "123" gives
                // only the phone error. Names over 10 characters are rejected. The invite id is
                // never checked and may be empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请输入姓名");
                    etName.requestFocus();
                    imm.showSoftInput(etName, InputMethodManager.SHOW_FORCED);
                } else if (name.length() > 10) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "您填写姓名过长，已超过10个字限制");
                    etName.requestFocus();
                    imm.showSoftInput(etName, InputMethodManager.SHOW_FORCED);
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请输入手机号");
                    etPhone.requestFocus();
                    imm.showSoftInput(etPhone, InputMethodManager.SHOW_FORCED);
                } else if (phone.length() != 11) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "您填写的手机号有误，请填写正确手机号码");
                    etPhone.requestFocus();
                    imm.showSoftInput(etPhone, InputMethodManager.SHOW_FORCED);
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请输入验证码");
                    etCode.requestFocus();
                    imm.showSoftInput(etCode, InputMethodManager.SHOW_FORCED);
                } else if (cityId < 0) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请选择地区");
                } else if (TextUtils.isEmpty(detailLoc)) {
                    ToastUtils.showToast(ApplyPartnerActivity.this, "请输入详细地址");
                    etDetailloc.requestFocus();
                    imm.showSoftInput(etDetailloc, InputMethodManager.SHOW_FORCED);
                } else {
                    // The region is sent as cityId; the district text shown in etDistrict is not
                    // sent.
                    mViewModel.applyPartner(name, phone, code, cityId, detailLoc, inviteId);
                }
                break;
            case R.id.et_district:
            case R.id.iv_district:
                // The picker is restored to a saved position only when both indexes were set, and
                // they are set only by the site-id match in the list observer.
                if (isGetCityList) {
                    if (cityIndex > -1 && siteIndex > -1) {
                        mAddressOption.setSelectOptions(cityIndex, siteIndex);
                    }
                    mAddressOption.show();
                } else {
                    // The list is not loaded yet, so it is requested again. The observer fills the
                    // picker but does not open it, so another tap is needed.
                    mViewModel.cityList();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The picker is built once, with a custom layout whose two buttons cancel or confirm.
     */
    private void initAddressOption() {
        mAddressOption = new OptionsPickerBuilder(ApplyPartnerActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A child index outside the chosen city's list is ignored. For example, a city
                // with no children has size 0, so any option2 fails the check and the previous
                // cityId is kept.
                if (option2 < 0 || option2 >= option2List.get(options1).size()) {
                    return;
                }
                etDistrict.setText(option1List.get(options1).getCityName() + " " + option2List.get(options1).get(option2).getCityName());
                cityId = option2List.get(options1).get(option2).getCityId();
            }
        }).setLayoutRes(R.layout.dialog_applypartner_district, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvLeft = v.findViewById(R.id.tv_left);
                final TextView tvRight = v.findViewById(R.id.tv_right);

                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        mAddressOption.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // returnData passes the current wheel position to the select listener
                        // above, and only then is the dialog closed.
                        mAddressOption.returnData();
                        mAddressOption.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // This and the remaining lifecycle overrides only wrap the superclass call with the
        // tracing agent's begin and end hooks.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
