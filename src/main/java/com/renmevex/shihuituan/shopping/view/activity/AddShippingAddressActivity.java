/*
 * Collects or edits one shipping address: recipient, phone number, a region chosen level by level
 * in a bottom dialog, a detail line and a default flag. initViews reads the entry type and the
 * optional existing address from the intent and pre-fills the form. The first tap on the region
 * field requests top-level regions and creates the dialog. Each level picked there arrives as an
 * AddressSelectMsg that requests the next level, and the region observer passes every fetched list
 * on to the dialog. onAddressSelected stores the chosen beans, and saveAddress validates the form
 * and calls add or update on the view model according to the entry type. The matching result
 * observer then publishes an AddReceiptAddressMsg and finishes the activity.
 */
package com.renmevex.shihuituan.shopping.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.AddReceiptAddressMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.AddressSelectMsg;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.ProvinceCityBean;
import com.renmevex.shihuituan.main.data.entity.RespAddReceiptAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespUserProvinceCityBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.view.OneGenerationLeftView;
import com.renmevex.shihuituan.shopping.view.widget.BottomDialog;
import com.renmevex.shihuituan.shopping.view.widget.OnAddressSelectedListener;

import java.util.List;

@NBSInstrumented
public class AddShippingAddressActivity extends AbsActivity<OrderConfirmViewModel> implements OnAddressSelectedListener {

    /**
     * These entry types are compared against mCurEntryType, which is read from the intent extra
     * "add_user_receipt_type". A missing extra gives -1, which matches none of them, so
     * saveAddress then validates the form but sends no request.
     */
    public static final int SHIPPING_EDIT = 1; // 编辑收货地址
    public static final int SHIPPING_ADD = 2; // 新增收货地址
    public static final int ORDER_CONFIRM_ONE_GENERATION_ADDRESS = 0; // 从订单确认页新增收货地址

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.add_shipping_address_headerTitle)
    CommonHeaderTitle mAddShippingAddressHeaderTitle;
    @BindView(R.id.add_shipping_address_receiver)
    OneGenerationLeftView mAddShippingAddressReceiver; // 收货人
    @BindView(R.id.add_shipping_address_phoneNum)
    OneGenerationLeftView mAddShippingAddressPhoneNum; // 手机号
    @BindView(R.id.add_shipping_address_area)
    OneGenerationLeftView mAddShippingAddressArea; // 所在地区
    @BindView(R.id.add_shipping_address_detail_area)
    OneGenerationLeftView mAddShippingAddressDetailArea; // 详细地址
    @BindView(R.id.order_confirm_default_img)
    ImageView mOrderConfirmSwitchView; // 是否设为默认
    @BindView(R.id.left_view_line)
    View leftViewLine; // 左侧贯通全局的线
    @BindView(R.id.add_shipping_address_layout)
    FrameLayout addShippingAddressLayout; // 保存收货地址布局

    private BottomDialog mBottomDialog;


    /**
     * Set from AddressSelectMsg.index when the next level is requested, and read by the region
     * observer when the list arrives. It is handed to the dialog together with the list, and a
     * value of 0 with an empty list gives the no-data toast.
     */
    private int mCurDataType = 0; // 当前数据列表的级别，0: 省，1: 市，2: 区，3: 街道
    private List<ProvinceCityBean> mCurDataList; // 当前数据列表
    private ProvinceCityBean mCurProvince; // 当前省实体数据
    private ProvinceCityBean mCurCity; // 当前市实体数据
    private ProvinceCityBean mCurCounty; // 当前区实体数据
    private ProvinceCityBean mCurStreet; // 当前街道（乡镇）实体数据


    /**
     * Starts on, so a new address is saved as the default unless the user toggles it. updateView
     * overwrites it from the passed address, and saveAddress sends it as 1 for on or 0 for off.
     */
    private boolean mCurSwitchState = true; // 默认开关为打开状态
    private int mCurEntryType; // 进入类型：SHIPPING_EDIT 编辑，SHIPPING_ADD 新增，ORDER_CONFIRM_ONE_GENERATION_ADDRESS 订单确认页新增
    /**
     * Non-null only when the caller passed "user_receipt_address_data". Its presence switches the
     * screen to edit mode, and the edit path reuses its id and its stored region ids.
     */
    private AddressBean mAddressData; //收货地址数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化数据
        mAddShippingAddressHeaderTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onBackClick() {
                hideSoftInput();
                AddShippingAddressActivity.this.finish();
            }
        });
        mAddShippingAddressPhoneNum.setInputPhoneNumber(true);
        // Pre-fills the recipient with the logged-in user's nickname, or with an empty string when
        // there is no user info. updateView replaces it when an address is passed.
        mAddShippingAddressReceiver.setText("收货人：", UserInfoUtils.getInstance().getUserInfo() == null ? "" : UserInfoUtils.getInstance().getUserInfo().getNickname(), "");

        //从上个页面得到一些实体数据
        Intent curIntent = getIntent();
        mAddressData = curIntent.getParcelableExtra("user_receipt_address_data");
        mCurEntryType = curIntent.getIntExtra("add_user_receipt_type", -1);
        // Without address data the form keeps only this default recipient and the switch stays on.
        // mCurEntryType is already stored, so saving still follows the entry type.
        if (mAddressData == null) {  // 没有传入地址数据，不填充布局
            return;
        }
        //更新布局
        updateView();
    }

    /*
    * 关闭输入法的软键盘
    */
    protected void hideSoftInput() {
        // Hides the keyboard through the decor view's window token, since the focused field is not
        // tracked. If the window has no decor view yet, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获得当前窗口的DecorView
        View view = getWindow().peekDecorView();
        if (view != null) {
            // 传入View的token给InputMethodManager 的hideSoftInputFromWindow方法，此方法用于关闭软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }


    private void updateView() {
        mAddShippingAddressHeaderTitle.setTitle("编辑收货地址");
        mAddShippingAddressReceiver.setText("收货人：", mAddressData.getRecipient(), "");
        mAddShippingAddressPhoneNum.setText("手机号：", mAddressData.getTel(), "");
        // The region names are joined without separators, so "A", "B" and "C" display as "ABC".
        // This text is only shown and checked for non-emptiness; saving uses ids.
        mAddShippingAddressArea.setText("所在地区：", mAddressData.getProvinceName() + mAddressData.getCityName() + mAddressData.getDistrictName(), "");
        mAddShippingAddressDetailArea.setText("详细地址：", mAddressData.getAddress(), "");
        // A stored flag of 1 turns the switch on, and any other value turns it off. updateSwitch
        // then sets only the image.
        mCurSwitchState = mAddressData.getDefaultAddress() == 1;
        updateSwitch(mCurSwitchState);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Add result: a null value is ignored, and any code other than 0 shows the server message
        // and keeps the form open. On success, the new id comes from getData(), and the region ids
        // and names come from the dialog selection, with an empty string for a city or county that
        // was not chosen.
        mViewModel.resourceAddUserReceiptAddressLiveData.observe(this, new Observer<RespAddReceiptAddressBean>() {
            @Override
            public void onChanged(@Nullable RespAddReceiptAddressBean respAddReceiptAddressBean) {
                if (respAddReceiptAddressBean == null) {
                    return;
                }
                if (respAddReceiptAddressBean.code == 0) {
                    ToastUtils.showToast(AddShippingAddressActivity.this, "新增地址成功");
                    hideSoftInput();
                    // Appending "" turns the response data into the address-id string, whatever
                    // its type.
                    String addressId = respAddReceiptAddressBean.getData() + "";
                    String recipient = mAddShippingAddressReceiver.getText();
                    String tel = mAddShippingAddressPhoneNum.getText();
                    String province = "" + mCurProvince.getDistrictId();
                    String city = mCurCity == null ? "" : "" + mCurCity.getDistrictId();
                    String district = mCurCounty == null ? "" : "" + mCurCounty.getDistrictId();
                    String provinceStr = mCurProvince.getTitle();
                    String cityStr = mCurCity == null ? "" : mCurCity.getTitle();
                    String districtStr = mCurCounty == null ? "" : mCurCounty.getTitle();

                    String allAddressStr = mAddShippingAddressArea.getText(); // 区域信息
                    String addressDetail = mAddShippingAddressDetailArea.getText(); // 详细地址
                    //通知收货地址页面添加了新的收货地址信息
                    AddReceiptAddressMsg addReceiptAddressBack = new AddReceiptAddressMsg(true, mCurEntryType, addressId,
                            recipient, tel, province, city, district, provinceStr, cityStr, districtStr, allAddressStr, addressDetail);
                    addReceiptAddressBack.publish();
                    AddShippingAddressActivity.this.finish();
                } else {
                    ToastUtils.showToast(AddShippingAddressActivity.this, respAddReceiptAddressBean.msg);
                }
            }
        });

        // Update result: the existing address id is kept. When no new region was picked
        // (mCurProvince is null), the stored region ids and names from mAddressData are sent, so
        // listeners still get the unchanged region.
        this.mViewModel.resourceUpdateUserReceiptAddressLiveData.observe(this, new Observer<RespAddReceiptAddressBean>() {
            @Override
            public void onChanged(@Nullable RespAddReceiptAddressBean respAddReceiptAddressResultBean) {
                if (respAddReceiptAddressResultBean == null) {
                    return;
                }
                if (respAddReceiptAddressResultBean.code == 0) {
                    ToastUtils.showToast(AddShippingAddressActivity.this, "更新地址成功");
                    hideSoftInput();
                    String addressId = mAddressData.getAddressId() + "";
                    String recipient = mAddShippingAddressReceiver.getText();
                    String tel = mAddShippingAddressPhoneNum.getText();
                    String province = mCurProvince == null ? mAddressData.getProvince() : "" + mCurProvince.getDistrictId();
                    String city = mCurProvince == null ? mAddressData.getCity() : (mCurCity == null ? "" : "" + mCurCity.getDistrictId());
                    String district = mCurProvince == null ? mAddressData.getDistrict() : (mCurCounty == null ? "" : "" + mCurCounty.getDistrictId());
                    String provinceStr = mCurProvince == null ? mAddressData.getProvinceName() : mCurProvince.getTitle();
                    String cityStr = mCurProvince == null ? mAddressData.getCityName() : (mCurCity == null ? "" : mCurCity.getTitle());
                    String districtStr = mCurProvince == null ? mAddressData.getDistrictName() : (mCurCounty == null ? "" : mCurCounty.getTitle());
                    String allAddressStr = mAddShippingAddressArea.getText(); // 区域信息
                    String addressDetail = mAddShippingAddressDetailArea.getText(); // 详细地址
                    //通知收货地址页面更新了数据
                    AddReceiptAddressMsg addReceiptAddressBack = new AddReceiptAddressMsg(true, mCurEntryType, addressId,
                            recipient, tel, province, city, district, provinceStr, cityStr, districtStr, allAddressStr, addressDetail);
                    addReceiptAddressBack.publish();
                    AddShippingAddressActivity.this.finish();
                } else {
                    ToastUtils.showToast(AddShippingAddressActivity.this, respAddReceiptAddressResultBean.msg);
                }
            }
        });

        // Region list: the list is stored as current even when it is null. An empty result at
        // level 0 only shows a toast; at deeper levels an empty list is still passed on. Nothing
        // is shown until the dialog exists, and the dialog is opened if hidden before it gets the
        // data.
        this.mViewModel.resourceGetUserProvinceCityLiveData.observe(this, new Observer<RespUserProvinceCityBean>() {
            @Override
            public void onChanged(@Nullable RespUserProvinceCityBean respUserProvinceCityBean) {
                if (respUserProvinceCityBean == null) {
                    return;
                }
                List<ProvinceCityBean> resultList = respUserProvinceCityBean.getData();
                mCurDataList = resultList;
                if (resultList == null || resultList.size() == 0) {
                    if (mCurDataType == 0) {
                        ToastUtils.showToast(AddShippingAddressActivity.this, "省市区无数据");
                        return;
                    }
                }
                if (mBottomDialog == null) {
                    return;
                }
                if (!mBottomDialog.isShowing()) {
                    mBottomDialog.show();
                }
                mBottomDialog.setData(resultList, mCurDataType);
            }
        });
    }

    @OnClick({R.id.order_confirm_default_img, R.id.add_shipping_address_area, R.id.add_shipping_address_layout})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.order_confirm_default_img: // 设为默认的开关
                controlSwitch();
                break;
            case R.id.add_shipping_address_area: // 选择所在地区，弹出所在地区填写框
                // On the first tap the dialog is created but not shown here; the region observer
                // shows it when the level-0 data arrives. Later taps reopen the same dialog and
                // refresh its progress bar, keeping its earlier state.
                if (mBottomDialog == null) {
                    // With no view model, no dialog is created, so a later tap tries again.
                    if (mViewModel == null) {
                        break;
                    }
                    // 请求省市区数据
                    mViewModel.getUserProvinceCity(0);
                    mBottomDialog = new BottomDialog(AddShippingAddressActivity.this);
                    mBottomDialog.setOnAddressSelectedListener(AddShippingAddressActivity.this);
                } else {
                    if (!mBottomDialog.isShowing()) {
                        mBottomDialog.show();
                    }
                    //刷新进度条状态
                    mBottomDialog.updateProgressbar();
                }

                break;
            case R.id.add_shipping_address_layout: //保存地址点击
                saveAddress();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops. The recipient must
     * have 1 to 10 characters. The phone number is checked only for a length of exactly 11, so
     * "12345678901" passes. The region text and the detail must both be non-empty.
     */
    private void saveAddress() {
        String recipient = mAddShippingAddressReceiver.getText();
        if (TextUtils.isEmpty(recipient)) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "请填写姓名");
            return;
        }
        if (recipient.length() > 10) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "联系人名字过长，限制为10个字");
            return;
        }

        String tel = mAddShippingAddressPhoneNum.getText();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "请输入您的手机号");
            return;
        }
        if (tel.length() != 11) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "手机号不正确，请确认后重新填写");
            return;
        }
        String allAddressStr = mAddShippingAddressArea.getText();
        if (TextUtils.isEmpty(allAddressStr)) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "请选所在地区");
            return;
        }
        String addressDetail = mAddShippingAddressDetailArea.getText();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.showToast(AddShippingAddressActivity.this, "请填写详细地址");
            return;
        }
        if (mViewModel == null) {
            return;
        }

        AddressBean tempBean = new AddressBean();
        tempBean.setRecipient(recipient);
        tempBean.setTel(tel);
        tempBean.setAddress(addressDetail);
        // Both add entry types take region ids from the dialog selection. A city or county that
        // was not chosen is sent as an empty string. The default flag is passed as 1 or 0.
        if (mCurEntryType == SHIPPING_ADD || mCurEntryType == ORDER_CONFIRM_ONE_GENERATION_ADDRESS) { // 新增地址
            tempBean.setProvince("" + mCurProvince.getDistrictId());
            tempBean.setCity(mCurCity == null ? "" : "" + mCurCity.getDistrictId());
            tempBean.setDistrict(mCurCounty == null ? "" : "" + mCurCounty.getDistrictId());
            mViewModel.addUserReceiptAddress(tempBean, mCurSwitchState ? 1 : 0);
        } else if (mCurEntryType == SHIPPING_EDIT) { // 更新地址
            // Edit mode needs the passed address for its id. Without it the save is dropped
            // silently.
            if (mAddressData == null) {
                return;
            }
            tempBean.setAddressId(mAddressData.getAddressId());
            if (mCurProvince == null) { // 表明没有编辑地址，则把旧数据重新赋值一次
                tempBean.setProvince(mAddressData.getProvince());
                tempBean.setCity(mAddressData.getCity());
                tempBean.setDistrict(mAddressData.getDistrict());
            } else {
                tempBean.setProvince("" + mCurProvince.getDistrictId());
                tempBean.setCity(mCurCity == null ? "" : "" + mCurCity.getDistrictId());
                tempBean.setDistrict(mCurCounty == null ? "" : "" + mCurCounty.getDistrictId());
            }
            mViewModel.updateUserReceiptAddress(tempBean, mCurSwitchState ? 1 : 0);
        }

    }


    /**
     * 开启或关闭开关 -- 根据openState的值（即重新布置switch的外观）
     */
    private void updateSwitch(boolean openState) {
        if (openState) {
            mOrderConfirmSwitchView.setImageResource(R.drawable.add_user_receipt_address_open);
        } else {
            mOrderConfirmSwitchView.setImageResource(R.drawable.add_user_receipt_address_close);
        }
    }

    /**
     * 开启或关闭开关 -- 更新开关的内部状态，并重新布置switch的外观
     */
    private void controlSwitch() {
        // Flips both the stored state and the image together, unlike updateSwitch.
        if (mCurSwitchState) {
            mOrderConfirmSwitchView.setImageResource(R.drawable.add_user_receipt_address_close);
            mCurSwitchState = false;
        } else {
            mOrderConfirmSwitchView.setImageResource(R.drawable.add_user_receipt_address_open);
            mCurSwitchState = true;
        }
    }

    @Override
    public void onAddressSelected(ProvinceCityBean ppc, ProvinceCityBean cc, ProvinceCityBean dc, ProvinceCityBean sc) {
        String ppcTitle = ppc == null ? "" : ppc.getTitle();
        String ccTitle = cc == null ? "" : cc.getTitle();
        String dcTitle = dc == null ? "" : dc.getTitle();
        String scTitle = sc == null ? "" : sc.getTitle();
        String allAddressStr = ppcTitle + ccTitle + dcTitle + scTitle;
        // Passes an empty label, unlike the "所在地区：" label set in updateView.
        mAddShippingAddressArea.setText("", allAddressStr, "");
        mCurProvince = ppc;
        mCurCity = cc;
        mCurCounty = dc;
        mCurStreet = sc;

        if (mBottomDialog == null) {
            return;
        }
        mBottomDialog.dismiss();
    }

    @Override
    public void onCloseSelected() {
        // Closes the dialog without touching the stored selection or the area text.
        if (mBottomDialog == null) {
            return;
        }
        mBottomDialog.dismiss();
    }

    /**
     * 监听地址选择通知，按所选区域请求下一级省市区数据
     */
    EventHub.Subscriber<AddressSelectMsg> mLoggingMsgSubscriber = new EventHub.Subscriber<AddressSelectMsg>() {
        @Override
        public void onPublish(AddressSelectMsg addressSelectMsg) {
            if (addressSelectMsg == null) {
                return;
            }
            if (mViewModel == null) {
                return;
            }
            mViewModel.getUserProvinceCity(addressSelectMsg.districtId);
            mCurDataType = addressSelectMsg.index;
        }
    }.subsribe();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These lifecycle overrides only wrap the super call with instrumentation hooks: one call
        // before super and, in most of them, one after.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());  // 插桩埋点
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());// 插桩埋点
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();// 插桩埋点
    }
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AddShippingAddressActivity.this.getClass().getName());// 插桩埋点
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();// 插桩埋点
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AddShippingAddressActivity.this.getClass().getName());// 插桩埋点
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();// 插桩埋点
    }
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AddShippingAddressActivity.this.getClass().getName());// 插桩埋点
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();// 插桩埋点
    }
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AddShippingAddressActivity.this.getClass().getName());// 插桩埋点
        super.onStop();
    }
}
