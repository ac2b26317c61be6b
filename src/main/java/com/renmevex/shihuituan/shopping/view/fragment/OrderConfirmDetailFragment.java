/*
 * Drives a one-product order confirmation screen, from the first price calculation through to
 * starting a WeChat payment. initViews reads the product, buy count, spec and category ids from
 * the arguments and computes the base prices. getRemoteData starts the coupon and address
 * requests, and the observers in dataObserver fill in the coupon, pickup point, contact and price
 * rows when the results arrive. onPay checks the form and sends a pre-pay request. That response
 * either opens a stock-error dialog (whose continue button runs goOnPay), goes straight to the
 * success page, or fetches payment parameters that startWeChatPay hands to the WeChat SDK. The
 * shared fields mPayPrice, mCurDiscountPrice, mCurSelectCouponId, mCurDeliveryType and
 * mCurSelectedAddressBean carry the running state between these callbacks.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.activitymanage.ActivityManager;
import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.TradeToOrderOrToPayErrorMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.data.entity.OrderConfirmProError;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.main.data.entity.ResqOrderBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.view.CommonDeliveryTypeView;
import com.renmevex.shihuituan.shopping.view.CommonLeftRightView;
import com.renmevex.shihuituan.shopping.view.CommonLeftView;
import com.renmevex.shihuituan.shopping.view.CommonOrderConfirmTopView;
import com.renmevex.shihuituan.shopping.view.CustomLeftRightView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmBottomPayView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmHaveAddressView;
import com.renmevex.shihuituan.shopping.view.adapter.OrderConfirmDetailProductAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 订单确认详情
 */
@NBSInstrumented
public class OrderConfirmDetailFragment extends AbsFragment<OrderConfirmViewModel> {

    private static final String TAG = "OrderConfirmDetailFragm";

    @BindView(R.id.order_confirm_detail_headerTitle)
    CommonHeaderTitle orderConfirmHeaderTitle;
    @BindView(R.id.order_confirm_detail_headerView)
    CommonOrderConfirmTopView mHeaderView;
    @BindView(R.id.order_confirm_detail_productList)
    RecyclerView mProductList;
    @BindView(R.id.order_confirm_detail_remark)
    CustomLeftRightView mRemarkView;
    @BindView(R.id.order_confirm_have_addressView)
    OrderConfirmHaveAddressView mHaveAddressView;
    @BindView(R.id.order_confirm_detail_deliveryType)
    CommonDeliveryTypeView mDeliveryTypeView;
    @BindView(R.id.order_confirm_detail_allPrice)
    CommonLeftRightView mAllPriceView;
    @BindView(R.id.order_confirm_detail_more)
    TextView mExpandMore;
    @BindView(R.id.order_confirm_detail_coupon)
    CommonLeftRightView mCouponView;
    @BindView(R.id.order_confirm_detail_freight)
    CommonLeftRightView mFreight;
    @BindView(R.id.order_confirm_detail_contact)
    CommonLeftView mContact;
    @BindView(R.id.order_confirm_detail_phoneNumber)
    CommonLeftView mPhoneNumber;
    @BindView(R.id.order_confirm_detail_detail_address)
    CommonLeftView mDetailAddress;
    @BindView(R.id.order_confirm_detail_payView)
    OrderConfirmBottomPayView mPayView;
    @BindView(R.id.order_confirm_detail_detail_addressTip)
    TextView mWriteAddressTip;
    @BindView(R.id.order_confirm_detail_layout)
    RelativeLayout mOrderConfirmDetailLayout;
    @BindView(R.id.order_confirm_detail_top_divider)
    View mTopDivider;

    /**
     * Shows a single-row list holding only the product being bought, with its quantity and spec
     * already applied in initViews.
     */
    private OrderConfirmDetailProductAdapter mProductAdapter;

    /**
     * The residential point the order is sent with. It is set by a matching id in the address
     * response, by the first residential as a fallback, or by the picker, and its id becomes
     * partnerResidentialId in the order request.
     */
    private RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean mCurSelectedAddressBean;
    private OptionsPickerView mAddressOption;
    /**
     * Backing list for the residential picker. initAddressOption appends to it, and the picker
     * callback indexes into it by the selected position.
     */
    private List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> mAddressList = new ArrayList<>();
    /**
     * Data from the last address response. It stays null until that response arrives, and
     * updateView stops before touching prices while it is null.
     */
    private RespOrderConfirmAddressBean.DataBean mOrderConfirmInfo;
    private List<RespOrderConfirmCouponBean.DataBean.ItemsBean> mCouponList;
    /**
     * Set to true by filterCoupon when the product is flagged unUseCoupon == 1. While true, the
     * coupon row shows none available and tapping it only shows a toast.
     */
    private boolean mIsHaveUnUseCoupon = false;
    /**
     * Empty means no coupon is applied. The value is sent unchanged as userCouponId by both onPay
     * and goOnPay.
     */
    private String mCurSelectCouponId = "";//当前选择的优惠券id
    /**
     * Holds SELF_PICK or DELIVERY. It picks which fields are validated, whether freight is added
     * to the total, and whether the detail address is sent.
     */
    private int mCurDeliveryType = 1;//当前选择的配送方式 1:自提 2:送货上门
    /**
     * Two-decimal price string from getPriceShow, before any coupon or freight. Every pay-total
     * calculation in this class starts from this value.
     */
    private String mPayPrice;//需要支付的钱
    private String mAllPrice;//商品总价
    /**
     * Whole-number coupon amount subtracted from mPayPrice. It is 0 when no coupon is applied.
     */
    private int mCurDiscountPrice = 0;//优惠金额
    private ProductEntity mProductDetailBean;
    /**
     * True takes prices and the spec id from the product itself. False takes them from
     * mProTypeBean, which must then be non-null.
     */
    private boolean mIsRegular;
    private RespProductTypeBean.MerchTypeListBean mProTypeBean;
    private int mBuyNum;
    /**
     * Category ids parsed from the comma-separated argument. They are matched against category and
     * tag-5 coupons and passed on to the coupon selection page.
     */
    private List<Integer> mCategoryIdList;
    /**
     * True when the user's saved residential id was found among the partner residentials. In
     * delivery mode it chooses between the read-only summary card and the editable contact fields.
     */
    private boolean mIsFind = false;
    /**
     * Last successful pre-pay response. goOnPay reads its first error entry to rebuild the order
     * with the adjusted quantity.
     */
    private RespWeChatDetailBean mWeChatPayData;
    /**
     * Coupon kind codes returned by getCouponType. filterCoupon uses them to assign sort weights
     * and to check each coupon's scope, and TAGIT_5 marks a tag "5" coupon whose level categories
     * overlap the product's categories.
     */
    private static int NEW_COUPON = 1;//新人优惠券
    private static int COMMON_COUPON = 2;//普通优惠券
    private static int COMMUNITY_COUPON = 3;//社区优惠券
    private static int CATEGORY_COUPON = 4;//分类优惠券
    private static int SINGLE_COUPON = 5;//单品优惠券
    private static int TAGIT_5 = 6;
    private String mSecondKillId;

    /**
     * These match the type ints the delivery-type view reports and are sent as deliveryType.
     * updateView is called with the literal 1 and 2, which equal these two values.
     */
    private static int SELF_PICK = 1;
    private static int DELIVERY = 2;

    /**
     * Runs once when the view is created. It reads the arguments, computes prices, and wires the
     * delivery switch, product list, edit card and pay button. mProductDetailBean must be present
     * in the arguments, because setAddNum below dereferences it without a null check.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        mCouponList = new ArrayList<>();
        mCategoryIdList = new ArrayList<>();
        Bundle bundle = getArguments();
        mProductDetailBean = bundle.getParcelable("order_confirm_product_detail_bean");

        String categoryIdStr = bundle.getString("order_confirm_product_detail_categoryId_list");
        if (!TextUtils.isEmpty(categoryIdStr)) {
            // For example, "12,34" becomes [12, 34]. Integer.valueOf throws on any part that is
            // not a plain integer, such as " 34" with a leading space.
            String[] split = categoryIdStr.split(",");
            for (String str : split) {
                mCategoryIdList.add(Integer.valueOf(str));
            }
        }
        mProTypeBean = (RespProductTypeBean.MerchTypeListBean) bundle.get("order_confirm_product_type_bean");
        mIsRegular = bundle.getBoolean("order_confirm_product_detail_regular");
        mBuyNum = bundle.getInt("order_confirm_product_detail_buy_num");
        mSecondKillId = bundle.getString("second_kill_id");
        // Must run before any observer fires, because both the coupon filter and every pay total
        // read mPayPrice. When mIsRegular is false, mProTypeBean must be non-null here.
        getPriceShow(mIsRegular, mProductDetailBean, mProTypeBean, mBuyNum);
        orderConfirmHeaderTitle.setFocusableInTouchMode(true);

        //键盘收起时清除输入框光标
        mOrderConfirmDetailLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Limits the phone field to the numeric keyboard. The 11-character length check happens
        // later, in onPay and goOnPay.
        mPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        //如果设置过的优惠券不可用 显示暂无可用
        if (mProductDetailBean != null && mProductDetailBean.getUnUseCoupon() == 1) {
            // Shows none available before the coupon response arrives for products flagged
            // unUseCoupon == 1. The coupon observer repeats the same check.
            mCouponView.setText("", "暂无可用");
            mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
        }

        // Records the chosen mode before updateView runs, so the later validation in onPay and the
        // freight handling see the new mode.
        mDeliveryTypeView.setOnDeliveryClickListener(new CommonDeliveryTypeView.IOnDeliveryClickListener() {
            @Override
            public void onDeliveryClick(int type) {
                if (type == SELF_PICK) {
                    //自提
                    mCurDeliveryType = SELF_PICK;
                    updateView(1);
                } else if (type == DELIVERY) {
                    //送货上门
                    mCurDeliveryType = DELIVERY;
                    updateView(2);
                }
            }
        });

        // Makes the remark row an input with an empty value and a hint. onPay reads its text back
        // through getRightContent as the order note.
        mRemarkView.setData("备注", 2, "", "备注特殊要求或给团长留言");
        mProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductAdapter = new OrderConfirmDetailProductAdapter(R.layout.order_confirm_product_item_layout, getContext());
        mProductList.setAdapter(mProductAdapter);
        ArrayList<ProductEntity> productList = new ArrayList<>();
        // The quantity is stored on the shared product bean itself, so the list adapter can
        // display the buy count.
        mProductDetailBean.setAddNum(mBuyNum);
        // For a multi-spec product, the list row shows the spec's price and image. The title
        // becomes the merchandise name followed by the spec content, for example a name plus a
        // size text.
        if (!mIsRegular && mProTypeBean != null) {
            mProductDetailBean.setActivityprice(mProTypeBean.getPrice());
            mProductDetailBean.setItemimage(mProTypeBean.getUrl());
            //增加多规格商品的规格描述
            mProductDetailBean.setTitle(mProTypeBean.getMerchandiseName() + mProTypeBean.getContent());
        }
        //默认只显示一个商品
        productList.add(mProductDetailBean);
        // The list gets one element built from the same bean that onPay later reads ids from.
        mProductAdapter.setNewData(productList);

        // The edit pencil swaps the read-only summary card for the editable fields. The
        // detail-address row and its tip are shown only in delivery mode.
        mHaveAddressView.setOnEditListener(new OrderConfirmHaveAddressView.IOnEditeClickListener() {
            @Override
            public void onEditListener() {
                mHaveAddressView.setVisibility(View.GONE);
                mContact.setVisibility(View.VISIBLE);
                mPhoneNumber.setVisibility(View.VISIBLE);
                if (mCurDeliveryType == SELF_PICK) {
                    mWriteAddressTip.setVisibility(View.GONE);
                    mDetailAddress.setVisibility(View.GONE);
                } else if (mCurDeliveryType == DELIVERY) {
                    mWriteAddressTip.setVisibility(View.VISIBLE);
                    mDetailAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        //提交支付
        mPayView.setOnPayClick(() -> {
            // Validation and order building happen in onPay.
            onPay();
        });
    }

    /**
     * Toggles which rows are visible for the chosen mode and recomputes the pay total. Self pickup
     * hides the freight row and charges mPayPrice minus the discount. Delivery adds the express
     * fee, so with mPayPrice "30.00", a discount of 5 and a fee of 3, the totals are 25.00 and
     * 28.00. The placeholder header text is written only while the header has no address.
     */
    private void updateView(int type) {
        if (type == 1) {
            //自提
            mHaveAddressView.setVisibility(View.GONE);
            mContact.setVisibility(View.VISIBLE);
            mPhoneNumber.setVisibility(View.VISIBLE);
            mWriteAddressTip.setVisibility(View.GONE);
            mDetailAddress.setVisibility(View.GONE);
            mFreight.setVisibility(View.GONE);
            mCouponView.setShowLine(false, 2);
            // Before the address response arrives, only visibility changes. The price and header
            // updates wait until the observer has run.
            if (mOrderConfirmInfo == null) return;
            if (TextUtils.isEmpty(mHeaderView.getAddress())) {
                mHeaderView.setData(mOrderConfirmInfo.getNickname(), "自提点：请选取自提点");
            }
            mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(Double.valueOf(mPayPrice) - Double.valueOf(mCurDiscountPrice))));
        } else {
            //送货上门
            if (mIsFind) {
                // Copies whatever is currently typed in the contact, phone and detail fields into
                // the summary card, then hides those fields.
                mHaveAddressView.setVisibility(View.VISIBLE);
                mHaveAddressView.setData(mContact.getText(), mPhoneNumber.getText(), mDetailAddress.getText());
                mDetailAddress.setVisibility(View.GONE);
                mWriteAddressTip.setVisibility(View.GONE);
                mContact.setVisibility(View.GONE);
                mPhoneNumber.setVisibility(View.GONE);
            } else {
                mHaveAddressView.setVisibility(View.GONE);
                mContact.setVisibility(View.VISIBLE);
                mPhoneNumber.setVisibility(View.VISIBLE);
                mWriteAddressTip.setVisibility(View.VISIBLE);
                mDetailAddress.setVisibility(View.VISIBLE);
            }
            mFreight.setVisibility(View.VISIBLE);
            mCouponView.setShowLine(true, 1);
            if (mOrderConfirmInfo == null) return;
            if (TextUtils.isEmpty(mHeaderView.getAddress())) {
                mHeaderView.setData(mOrderConfirmInfo.getNickname(), "送货范围：请选取送货范围");
            }
            // Freight is added only on this branch, so switching back to self pickup removes it
            // from the total.
            mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf((Double.valueOf(mPayPrice) - Double.valueOf(mCurDiscountPrice)) + Double.valueOf(mOrderConfirmInfo == null ? "0" : mOrderConfirmInfo.getExpressFee()))));
        }
    }

    /**
     * Turns unit prices into order totals. A regular product multiplies its original price into
     * mAllPrice and its activity price into mPayPrice, so an activity price of 9.9 with buyNum 3
     * gives 29.7 before SHTUtils.getTwoDecimal. A multi-spec product uses the spec price for both
     * totals. Each price string first passes through StringUtils.getFormatString, then
     * Double.valueOf.
     */
    private void getPriceShow(boolean isRegular, ProductEntity proBean, RespProductTypeBean.MerchTypeListBean typeBean, int buyNum) {
        if (isRegular) {
            //非多规格商品
            double originPrice = Double.valueOf(StringUtils.getFormatString(proBean.getOriginprice())) * buyNum;
            double activityPrice = Double.valueOf(StringUtils.getFormatString(proBean.getActivityprice())) * buyNum;
            mAllPrice = SHTUtils.getTwoDecimal(String.valueOf(originPrice));
            mPayPrice = SHTUtils.getTwoDecimal(String.valueOf(activityPrice));
        } else {
            //多规格商品
            double typePrice = Double.valueOf(StringUtils.getFormatString(typeBean.getPrice())) * buyNum;
            mAllPrice = SHTUtils.getTwoDecimal(String.valueOf(typePrice));
            mPayPrice = SHTUtils.getTwoDecimal(String.valueOf(typePrice));
        }
    }

    /**
     * Starts the coupon and address requests together. Their results are handled separately by the
     * observers in dataObserver, and the coupon handler reads no address state, so the two can
     * arrive in either order.
     */
    @Override
    protected void getRemoteData() {
        // Both requests go through the view model. Their results come back only through the
        // LiveData fields observed below.
        super.getRemoteData();
        //优惠券信息
        //地址信息
        mViewModel.getOrderConfirmCouponInfo();
        mViewModel.getOrderConfirmAddressInfo();
    }

    /**
     * Registers four observers with this fragment as lifecycle owner: address data, coupon list,
     * pre-pay result and WeChat pay parameters. The last two form a chain started by onPay or
     * goOnPay.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        //监听地址请求的数据
        ((OrderConfirmViewModel) mViewModel).resourceAddressLiveData.observe(this, new Observer<RespOrderConfirmAddressBean>() {
            // Responses that are null or have no data are ignored, and the address state stays as
            // it was.
            @Override
            public void onChanged(@Nullable RespOrderConfirmAddressBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }

                RespOrderConfirmAddressBean.DataBean data = bean.getData();
                mOrderConfirmInfo = bean.getData();
                if (data == null) return;

                //判断当前用户填的地址合并里面有没有此地址 有就显示此地址 没有就显示自提点 里面地址的第一个
                if (TextUtils.isEmpty(data.getPartnerResidentialId())) {
                    // When the user has no saved residential id, the header shows the self-pickup
                    // placeholder and mCurSelectedAddressBean is left unset, so the picker has to
                    // supply it.
                    mHeaderView.setData(data.getNickname(), "自提点：请选取自提点");
                } else {
                    //如果id不为空 则寻找合并表中是否有对应的
                    List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> partnerResidentials = data.getPartnerResidentials();
                    // Reset on every response, so a later response without a match clears a match
                    // found earlier.
                    mIsFind = false;
                    if (partnerResidentials != null && partnerResidentials.size() > 0) {
                        // The arrow is shown only when there is more than one residential to
                        // choose from.
                        mHeaderView.showRightImg(partnerResidentials.size() != 1);
                        for (int i = 0; i < partnerResidentials.size(); i++) {
                            RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean partnerRBean = partnerResidentials.get(i);
                            // The numeric id is turned into a string for the comparison. For
                            // example, id 17 becomes "17" and is matched against the saved id
                            // string.
                            if (partnerRBean != null && (partnerRBean.getPartnerResidentialId() + "").equals(data.getPartnerResidentialId())) {
                                //找到了
                                mHeaderView.setData(data.getNickname(), "自提点：" + partnerRBean.getResidentialName());
                                mCurSelectedAddressBean = partnerRBean;
                                mIsFind = true;

                                //设置送货上门的联系人、电话、地址
                                mHaveAddressView.setData(data.getRecipient(), data.getTel(), partnerRBean.getResidentialName());
                                // Pre-fills the delivery detail address with the matched
                                // residential name. A string resource supplies the hint.
                                mDetailAddress.setText("", partnerRBean.getResidentialName(), getContext().getResources().getString(R.string.order_confirm_detail_address));

                                break;
                            }
                        }

                    }

                    //送货上门的联系人、电话、地址
                    mContact.setVisibility(View.VISIBLE);
                    // The editable contact and phone rows are shown whenever a saved id exists,
                    // whether or not it matched.
                    mPhoneNumber.setVisibility(View.VISIBLE);

                    if (!mIsFind) {
                        //合并表中没有找到
                        mHeaderView.setData(data.getNickname(), "自提点：请选取自提点");
                        // No match was found, so the first residential becomes the default
                        // selection. If the list is empty, the method returns here and skips the
                        // delivery-type, text, picker and price setup below.
                        List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> residentials = data.getPartnerResidentials();
                        if(residentials==null || residentials.size()==0) return;
                        mCurSelectedAddressBean = residentials.get(0);
                    }
                }

                //自提 送货上门切换
                if (data.getDeliveryStatus() == 1) {
                    //仅支持自提 不能选送货上门
                    mTopDivider.setVisibility(View.VISIBLE);
                    // A deliveryStatus of 1 means self pickup only, so the type selector is hidden
                    // and the divider is shown in its place.
                    mDeliveryTypeView.setVisibility(View.GONE);
                } else {
                    mTopDivider.setVisibility(View.GONE);
                    mDeliveryTypeView.setVisibility(View.VISIBLE);
                }
                // Passes the raw delivery status to the selector view.
                mDeliveryTypeView.setDate(data.getDeliveryStatus());

                //设置其他文本
                mContact.setText("", data.getRecipient(), getContext().getResources().getString(R.string.order_confirm_contact));
                // Fills the editable contact, phone and freight rows from the response, using
                // string resources as hints and the currency symbol as prefix.
                mPhoneNumber.setText("", data.getTel(), getContext().getResources().getString(R.string.order_confirm_phone_number));
                mFreight.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(data.getExpressFee())));
                mFreight.setRightTextColor(getResources().getColor(R.color.FFFF5F49));
                //获取到地址信息后初始化地址滑动框
                initAddressOption();

                //设置该订单的总价格
                mAllPriceView.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(mPayPrice)));
                // The all-price row shows mPayPrice, not mAllPrice. The pay total here is
                // mPayPrice minus the current discount with no freight, because the screen opens
                // in self-pickup mode.
                mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(SHTUtils.getDecimal(mPayPrice) - mCurDiscountPrice)));
            }
        });

        //监听优惠券数据
        ((OrderConfirmViewModel) mViewModel).resourceCouponLiveData.observe(this, new Observer<RespOrderConfirmCouponBean>() {
            // Applies the coupon list response. It keeps only applicable coupons, sorts them, and
            // pre-selects the best one.
            @Override
            public void onChanged(@Nullable RespOrderConfirmCouponBean bean) {
                if(bean==null) return;
                if(bean.getData()==null) return;
                List<RespOrderConfirmCouponBean.DataBean.ItemsBean> items = bean.getData().getItems();
                // An empty list, or a product flagged against coupons, shows none available and
                // leaves the discount at 0.
                if (items == null || items.size() == 0 || mProductDetailBean.getUnUseCoupon() == 1) {
                    mCouponView.setText("", "暂无可用");
                    mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    return;
                } else {
                    // The fresh items replace the working list before filtering, so repeated
                    // responses do not pile up.
                    if (mCouponList == null) return;
                    mCouponList.clear();
                    mCouponList.addAll(items);

                    //过滤优惠券
                    filterCoupon();
                    // filterCoupon must run first, because it assigns the 1000, 800, 600 and 400
                    // weights that sortCoupon orders by.
                    sortCoupon(mCouponList);

                    // Reached only after filtering, and this flag is set by filterCoupon.
                    if (mIsHaveUnUseCoupon) {
                        mCouponView.setText("", "暂无可用");
                        mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        if (mCouponList.size() == 0) {
                            mCouponView.setText("", "暂无可用");
                            mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            //如果优惠券可以使用 则默认使用第一个优惠券
                            RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean = mCouponList.get(0);
                            // After sorting, index 0 is the coupon with the highest weight, then
                            // the largest money, then the earliest end.
                            if (itemsBean == null) return;
                            mCurSelectCouponId = itemsBean.getUsercouponId();
                            mCouponView.setText("", "-" + itemsBean.getMoney());
                            mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));
                            //优惠券的减免金额
                            mCurDiscountPrice = Integer.valueOf(itemsBean.getMoney());
                            // Integer.valueOf requires the money string to be a whole number, such
                            // as "5". With mPayPrice "30.00", that gives a total of 25.00.
                            mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(Double.valueOf(mPayPrice) - Double.valueOf(mCurDiscountPrice))));
                        }
                    }
                }
            }
        });

        //监听预支付数据
        ((OrderConfirmViewModel) mViewModel).resourcePrePayLiveData.observe(this, new Observer<Response<RespWeChatDetailBean>>() {
            // Handles the order submission result. Code 0 with error entries opens the stock-error
            // dialog. Code 0 without errors either continues to WeChat or goes straight to the
            // success page. Any other code closes the loading dialog and shows the server message.
            @Override
            public void onChanged(@Nullable Response<RespWeChatDetailBean> response) {
                // A response with null data is ignored completely, including its code, so the
                // loading dialog is not closed on this path.
                if (response != null && response.data != null) {
                    if (response.code == 0) {
                        mWeChatPayData = response.data;
                        List<RespWeChatDetailBean.ErrorDataBean> errorDataList = response.data.getErrorData();
                        if (errorDataList != null && errorDataList.size() != 0) {
                            //说明有错误数据
                            List<OrderConfirmProError> entityList = new ArrayList<>();
                            // Overwritten on each pass, so the dialog mode follows the last error
                            // entry only.
                            boolean isDismiss = false;
                            for (int i = 0; i < errorDataList.size(); i++) {
                                OrderConfirmProError entity = new OrderConfirmProError();
                                RespWeChatDetailBean.ErrorDataBean errorDataBean = errorDataList.get(i);
                                int payOrderErrorStatus = errorDataBean.getPayOrderErrorStatus();
                                // Status 0 leaves the state text empty. Statuses 1, 2 and 3 map to
                                // removed from sale, insufficient stock and sold out.
                                switch (payOrderErrorStatus) {
                                    case 0:
                                        break;
                                    case 1:
                                        entity.setErrorStateStr("已下架");
                                        break;
                                    case 2:
                                        entity.setErrorStateStr("库存不足");
                                        break;
                                    case 3:
                                        entity.setErrorStateStr("抢光了");
                                        break;
                                }


                                entity.setMerchandiseId(errorDataBean.getMerchandiseId());
                                entity.setMerchTypeId(errorDataBean.getMerchTypeId());
                                // Java applies the ternary before concatenation here: an empty
                                // title gives the abbreviation alone, otherwise the result is the
                                // title followed by the spec content.
                                entity.setProName(TextUtils.isEmpty(mProductDetailBean.getTitle()) ? mProductDetailBean.getAbbreviation() : mProductDetailBean.getTitle() + mProductDetailBean.getTypecontent());
                                entity.setProUrl(mProductDetailBean.getItemimage());

                                // Insufficient stock carries both the original quantity and the
                                // quantity still available. goOnPay later reorders with the
                                // available quantity.
                                if (payOrderErrorStatus == 2) {
                                    //需要重新选择
                                    entity.setPayOrderErrorStatus(2);
                                    entity.setErrorStr("在订单中已帮您调整为最大库存");
                                    entity.setAllStock(errorDataBean.getOrign_quantity());
                                    entity.setAvailableBuyStock(errorDataBean.getQuantity());
                                    isDismiss = true;
                                } else {
                                    entity.setErrorStr("在订单中已帮您取消");
                                    isDismiss = false;
                                }

                                entityList.add(entity);
                            }


                            // In dismiss mode, the dialog buttons read re-select and continue
                            // paying with the final amount. In the other mode, both button labels
                            // are empty. Both modes route their buttons through mListener.
                            if (isDismiss) {
                                DialogUtils.showOrderConfirmErrorDialog(getContext(), isDismiss, "重新选择", "继续付款￥" + response.data.getFinalAmount(), entityList, mListener);
                            } else {
                                DialogUtils.showOrderConfirmErrorDialog(getContext(), isDismiss, "", "", entityList, mListener);
                            }

                        } else {
                            // The order id is saved under a preference key before either branch,
                            // so it is already stored whichever way payment continues.
                            RespWeChatDetailBean.PayBean payBean = response.data.getPay();
                            if (payBean != null && !TextUtils.isEmpty(payBean.getOrderId())) {
                                SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", payBean.getOrderId());
                                // toWeixin == 1 asks the server for WeChat payment parameters, and
                                // that reply arrives in resourceToPayLiveData.
                                if (payBean.getToWeixin() == 1) {
                                    mViewModel.getToPayInfo(payBean.getOrderId());
                                } else {
                                    // Any other value finishes at once: a cart payment status of
                                    // -1 becomes 1, loading closes, all activities finish, and the
                                    // pay-success page opens.
                                    if (UserInfoUtils.getInstance().getShoppingCarPayStatus() == -1) {
                                        //当前正在处于购物车付款 结束
                                        UserInfoUtils.getInstance().saveShoppingCarPayStatus(1);
                                    }
                                    DialogShow.getInstance().close_loading();
                                    ActivityManager.getInstance().finishAllActivity();
                                    ViewUtity.skipToPaySuccess(getContext());
                                }
                            }
                        }
                    } else {
                        // A non-zero code closes the loading dialog started in onPay or goOnPay
                        // and shows the server message.
                        DialogShow.getInstance().close_loading();
                        ToastUtils.showToast(getContext(), response.msg);
                    }
                }
            }
        });

        //监听调起微信支付的数据
        ((OrderConfirmViewModel) mViewModel).resourceToPayLiveData.observe(this, new Observer<RespToPayBean>() {
            // On code 0 the WeChat SDK is launched, otherwise the message is shown. The loading
            // dialog is closed in both cases.
            @Override
            public void onChanged(RespToPayBean bean) {
                if(bean==null) return;
                if (bean.code == 0) {
                    startWeChatPay(bean);
                } else {
                    ToastUtils.showToast(getContext(), bean.msg);
                }
                DialogShow.getInstance().close_loading();
            }
        });
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq and sends it through the app-wide
     * IWXAPI instance. Missing data or a missing pay block returns without any feedback, and the
     * loading dialog has already been handled by the caller.
     */
    private void startWeChatPay(RespToPayBean bean) {
        RespToPayBean.DataBean data = bean.getData();
        if (data == null) return;
        RespToPayBean.DataBean.PayBean payBean = data.getPay();
        if (payBean == null) return;
        IWXAPI api = App.getmWxApi();
        PayReq req = new PayReq();
        req.appId = payBean.getAppId();
        req.partnerId = payBean.getPartnerId();
        req.prepayId = payBean.getPrepayId();
        // The WeChat SDK expects this fixed package value for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNonceStr();
        req.timeStamp = payBean.getTimeStamp();
        req.sign = payBean.getPaySign();
        api.sendReq(req);
    }

    /**
     * Runs on every layout of the root layout. When the visible display frame reaches the bottom
     * of the window, no keyboard is covering the screen, so both input cursors are cleared. For
     * example, a root height of 2000 with a frame bottom of 2000 gives 0 and clears them, while a
     * bottom of 1200 gives 800 and leaves them.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            // getActivity() is dereferenced directly, so this relies on the fragment being
            // attached whenever a layout pass occurs.
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int bodyHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
            //键盘隐藏时
            if (bodyHeight - rect.bottom == 0) {
                mContact.clearCursor();
                mPhoneNumber.clearCursor();
            }
        }
    };

    /**
     * Layout inflated by the base fragment. The BindView fields refer to ids inside it.
     */
    @Override
    public int getContentView() {
        return R.layout.fragment_order_confirm_detail;
    }

    /**
     * Buttons of the stock-error dialog. The left one closes the host activity, and the right one
     * resubmits through goOnPay.
     */
    DialogUtils.IOnItemClickListener mListener = new DialogUtils.IOnItemClickListener() {
        @Override
        public void onLeft() {
            getActivity().finish();
        }

        @Override
        public void onRight() {
            goOnPay();
        }
    };

    //错误弹窗中点击继续付款
    private void goOnPay() {
        // Resubmits after the stock-error dialog. Validation matches onPay, but the single order
        // line is rebuilt from the first entry of mWeChatPayData's error data with the available
        // quantity. currentGrouponId is always the stored groupon id, without onPay's partner
        // check.
        if (mCurDeliveryType == DELIVERY) {
            //送货上门
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取送货范围")) {
                // The placeholder header text counts as no selection, as does an empty header.
                ToastUtils.showToast(getContext(), "请选取送货范围");
                return;
            }
            if (TextUtils.isEmpty(mDetailAddress.getText())) {
                ToastUtils.showToast(getContext(), "请填写详细地址");
                return;
            }
        } else if (mCurDeliveryType == SELF_PICK) {
            //自提
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取自提点")) {
                ToastUtils.showToast(getContext(), "请选取自提点");
                return;
            }
        }
        // The name must be 1 to 10 characters and the phone exactly 11. These length checks are
        // the only checks on the contact fields.
        String contact = mContact.getText();
        String phone = mPhoneNumber.getText();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast(getContext(), "请填写姓名");
            return;
        }
        if (contact.length() > 10) {
            ToastUtils.showToast(getContext(), "联系人名字过长，限制为10个字");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getContext(), "请输入您的手机号");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getContext(), "手机号不正确，请确认后重新填写");
            return;
        }

        // Only the first error entry is read, and the server's adjusted quantity replaces the
        // quantity the user originally chose.
        RespWeChatDetailBean.ErrorDataBean errorDataBean = mWeChatPayData.getErrorData().get(0);
        ResqOrderBean bean = new ResqOrderBean();
        List<ResqOrderBean.OrderBean> orderList = new ArrayList<>();
        ResqOrderBean.OrderBean orderBean = new ResqOrderBean.OrderBean();

        orderBean.setMerchandiseId(errorDataBean.getMerchandiseId());
        orderBean.setActivityId(mProductDetailBean.getActivityid());
        // The merch type id comes from the error entry as a string and is parsed to an int. A
        // non-numeric value would throw here.
        orderBean.setMerchTypeId(Integer.valueOf(errorDataBean.getMerchTypeId()));
        orderBean.setQuantity(errorDataBean.getQuantity());
        orderList.add(orderBean);

        bean.setUserCouponId(mCurSelectCouponId);
        bean.setOrder(orderList);
        bean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        // mCurSelectedAddressBean is dereferenced here, so a point must already be selected from
        // the response or the picker.
        bean.setPartnerResidentialId(mCurSelectedAddressBean.getPartnerResidentialId());
        bean.setTel(phone);
        bean.setRecipient(contact);
        if (mCurDeliveryType == DELIVERY) {
            bean.setAddress(mDetailAddress.getText());
        } else {
            bean.setAddress("");
        }
        if (mRemarkView != null) bean.setNote(mRemarkView.getRightContent());

        // This counts as a seckill order when a seckill id was passed and the product's groupon
        // differs from the user's. The source is then 4, and a seckill id of "0" falls back to the
        // product's groupon. For example, seckill "0", product groupon 88 and user groupon "12"
        // send groupon "88" with source 4. In every other case the source is 3 with the user's
        // groupon.
        if (!TextUtils.isEmpty(mSecondKillId) && !String.valueOf(mProductDetailBean.getGrouponId()).equals(UserInfoUtils.getInstance().getGrouponId())) {
            //是秒杀
            bean.setGrouponId(mSecondKillId.equals("0") ? String.valueOf(mProductDetailBean.getGrouponId()) : mSecondKillId);
            bean.setPayOrderSource(4);
        } else {
            bean.setPayOrderSource(3);
            bean.setGrouponId(UserInfoUtils.getInstance().getGrouponId());
        }
        // The loading dialog shown after this is closed by the pre-pay or pay-parameter observers,
        // or by the error subscriber.
        bean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());
        bean.setDeliveryType(mCurDeliveryType);
        //提交订单
        mViewModel.getPrePayInfo(bean);
        //正在支付的界面
        DialogShow.getInstance().show_loading(getContext(), true);

    }


    /**
     * 初始化地址选择滑动框
     * 进入详情页面就加载 这样就不用显示时等待加载了
     */
    private void initAddressOption() {
        // Builds the residential picker from the current address data. In the custom layout,
        // confirm calls returnData, which fires the selection callback above, so
        // mCurSelectedAddressBean is updated before the header text is rewritten. The header
        // prefix depends on the current delivery mode.
        mAddressOption = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mCurSelectedAddressBean = mAddressList.get(options1);
        }).setLayoutRes(R.layout.order_confirm_address_dialog, v -> {
            // Ids from the custom layout. The right-hand button is relabelled as done.
            TextView btn_cancel = (TextView) v.findViewById(R.id.tv_left);
            TextView btn_confirm = (TextView) v.findViewById(R.id.tv_right);
            btn_confirm.setText("完成");
            btn_cancel.setOnClickListener(v1 -> {
                mAddressOption.dismiss();
            });
            btn_confirm.setOnClickListener(v12 -> {
                mAddressOption.returnData();
                // The header keeps its old text when the selected residential has an empty name.
                if (mCurSelectedAddressBean == null) return;
                if (!TextUtils.isEmpty(mCurSelectedAddressBean.getResidentialName())) {
                    if (mCurDeliveryType == SELF_PICK) {
                        //自提
                        mHeaderView.setData("", "自提点：" + mCurSelectedAddressBean.getResidentialName());
                    } else {
                        //送货上门
                        mHeaderView.setData("", "送货上门：" + mCurSelectedAddressBean.getResidentialName());
                    }
                }
                mAddressOption.dismiss();
            });
        }).isDialog(true).setOutSideCancelable(false).build();


        // Called only from the address observer after mOrderConfirmInfo is set. It appends this
        // response's residentials to mAddressList and sets the list as a single-level picker.
        List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> partnerResidentials = mOrderConfirmInfo.getPartnerResidentials();
        for (int i = 0; partnerResidentials != null && i < partnerResidentials.size(); i++) {
            RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean bean = partnerResidentials.get(i);
            mAddressList.add(bean);
        }
        mAddressOption.setPicker(mAddressList);

    }

    /**
     * A header tap opens the residential picker. A coupon tap either explains that coupons can't
     * be used, does nothing when the product carries its own category id list, or opens coupon
     * selection with the original total, the joined category ids, the product and mode 1.
     */
    @OnClick({R.id.order_confirm_detail_headerView, R.id.order_confirm_detail_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_confirm_detail_headerView:
                showAddressDialog();
                break;
            case R.id.order_confirm_detail_coupon:
                // Blocked only for products flagged unUseCoupon, since that flag is what sets
                // mIsHaveUnUseCoupon.
                if (mIsHaveUnUseCoupon) {
                    ToastUtils.showToast(getContext(), "您选择的商品有不可用券商品，请重新选择");
                } else if (mProductDetailBean.getCategoryIdList() != null) {
                    //不可选优惠券
                } else {
                    // Joins the category ids with commas and no trailing comma, so [3, 7] becomes
                    // "3,7". Null ids are skipped.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mCategoryIdList.size(); i++) {
                        Integer categoryId = mCategoryIdList.get(i);
                        if (categoryId == null) continue;
                        if (i == mCategoryIdList.size() - 1) {
                            sb.append(categoryId);
                        } else {
                            sb.append(categoryId + ",");
                        }
                    }
                    //跳转选择优惠券页面
                    ViewUtity.skipToCouponSelectList(getContext(), mAllPrice, null, sb.toString(), mProductDetailBean,1);
                }
                break;
        }
    }


    /**
     * Subscribed during field initialisation. It receives the result of the coupon selection page
     * and updates the discount, the coupon row and the pay total.
     */
    EventHub.Subscriber couponSelectMsg = new EventHub.Subscriber<CouponSelectMsg>() {
        @Override
        public void onPublish(CouponSelectMsg msg) {
            if (msg == null) return;
            if (mCouponView == null) return;
            // An applied coupon sets the discount and coupon id and shows the amount in red. The
            // total is mPayPrice minus the discount, plus the express fee in delivery mode; for
            // example, 30.00, 5 and 3 give 25.00 for pickup and 28.00 for delivery.
            if (msg.isUse) {
                //使用优惠券
                mCurDiscountPrice = msg.discountPrice;
                mCouponView.setText("", "-" + msg.discountPrice);
                mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));
                double afterDiscountPrice = SHTUtils.getDecimal(mPayPrice) - SHTUtils.getDecimal(String.valueOf(msg.discountPrice));
                mCurSelectCouponId = msg.userCouponId;
                if (mCurDeliveryType == SELF_PICK) {
                    mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(afterDiscountPrice)));
                } else {
                    mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(afterDiscountPrice + SHTUtils.getDecimal(mOrderConfirmInfo == null ? "0" : mOrderConfirmInfo.getExpressFee()))));
                }
            } else {
                // When no coupon is applied, the discount is taken from the message and the coupon
                // id is cleared. The row text and total are rewritten only when that discount is
                // 0.
                mCurDiscountPrice = msg.discountPrice;
                if (msg.discountPrice == 0) {
                    //没有使用优惠券
                    if (mCouponList == null || mCouponList.size() == 0) {
                        // Shows none available or the count of still-applicable coupons from the
                        // filtered list, for example three available.
                        mCouponView.setText("", "暂无可用");
                        mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        //有可用的优惠券但是没使用 显示可用券的数量n张可用
                        mCouponView.setText("", mCouponList.size() + "张可用");
                        mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));
                    }

                    // The total goes back to the undiscounted price, plus freight in delivery
                    // mode.
                    if (mCurDeliveryType == SELF_PICK) {
                        //自提
                        mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(mPayPrice)));
                    } else {
                        //送货上门
                        mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(SHTUtils.getDecimal(mPayPrice) + SHTUtils.getDecimal(mOrderConfirmInfo == null ? "0" : mOrderConfirmInfo.getExpressFee()))));
                    }

                }
                // Clears the coupon id so that no coupon is sent with the order.
                mCurSelectCouponId = "";
            }
        }
    }.subsribe();

    /**
     * 显示地址选择的dialog
     */
    private void showAddressDialog() {
        // The picker exists only after the address observer has run initAddressOption, so taps
        // before that do nothing.
        if (mAddressOption == null) return;
        mAddressOption.show();
    }

    /**
     * 去付款
     */
    private void onPay() {
        // Stores the product's new-order flag through saveUserState before any validation, so it
        // is saved even when a check then fails.
        if (mProductDetailBean != null) UserInfoUtils.getInstance().saveUserState(mProductDetailBean.getIsneworder());
        // Checks run in a fixed order and stop at the first failure with a toast: location (and
        // detail address for delivery), name present and at most 10 characters, then phone present
        // and exactly 11 characters.
        if (mCurDeliveryType == DELIVERY) {
            //送货上门
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取送货范围") || mCurSelectedAddressBean == null) {
                // Delivery also needs a non-null selected residential, because its id is
                // dereferenced below.
                ToastUtils.showToast(getContext(), "请选取送货范围");
                return;
            }
            if (TextUtils.isEmpty(mDetailAddress.getText())) {
                ToastUtils.showToast(getContext(), "请填写详细地址");
                return;
            }
        } else if (mCurDeliveryType == SELF_PICK) {
            //自提
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取自提点")) {
                ToastUtils.showToast(getContext(), "请选取自提点");
                return;
            }
        }
        String contact = mContact.getText();
        String phone = mPhoneNumber.getText();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast(getContext(), "请填写姓名");
            return;
        }
        if (contact.length() > 10) {
            ToastUtils.showToast(getContext(), "联系人名字过长，限制为10个字");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getContext(), "请输入您的手机号");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getContext(), "手机号不正确，请确认后重新填写");
            return;
        }

        // The order holds a single line with the buy count chosen on the previous page.
        ResqOrderBean bean = new ResqOrderBean();
        List<ResqOrderBean.OrderBean> orderList = new ArrayList<>();
        ResqOrderBean.OrderBean orderBean = new ResqOrderBean.OrderBean();
        orderBean.setMerchandiseId(mProductDetailBean.getMerchandiseid());
        orderBean.setActivityId(mProductDetailBean.getActivityid());
        orderBean.setQuantity(mBuyNum);
        if (mIsRegular) {
            // Regular products parse their own merch type id string, with an empty string sent as
            // 0. Multi-spec products use the id from mProTypeBean.
            orderBean.setMerchTypeId(TextUtils.isEmpty(mProductDetailBean.getMerchtypeid()) ? 0 : Integer.parseInt(mProductDetailBean.getMerchtypeid()));
        } else {
            orderBean.setMerchTypeId(mProTypeBean.getMerchTypeId());
        }
        orderList.add(orderBean);

        bean.setUserCouponId(mCurSelectCouponId);
        bean.setOrder(orderList);
        bean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        // Reached on the self-pickup path without a null check on mCurSelectedAddressBean, so a
        // selected or default residential must exist.
        bean.setPartnerResidentialId(mCurSelectedAddressBean.getPartnerResidentialId());
        bean.setTel(phone);
        bean.setRecipient(contact);
        if (mCurDeliveryType == DELIVERY) {
            bean.setAddress(mDetailAddress.getText());
        } else {
            bean.setAddress("");
        }
        if (mRemarkView != null) bean.setNote(mRemarkView.getRightContent());

        // Same seckill rule as in goOnPay: source 4 with the seckill or product groupon, otherwise
        // source 3 with the user's groupon.
        if (!TextUtils.isEmpty(mSecondKillId) && !String.valueOf(mProductDetailBean.getGrouponId()).equals(UserInfoUtils.getInstance().getGrouponId())) {
            //是秒杀
            bean.setGrouponId(mSecondKillId.equals("0") ? String.valueOf(mProductDetailBean.getGrouponId()) : mSecondKillId);
            bean.setPayOrderSource(4);
        } else {
            bean.setPayOrderSource(3);
            bean.setGrouponId(UserInfoUtils.getInstance().getGrouponId());
        }

        RespIsPartner isPartnerInfo = UserInfoUtils.getInstance().getIsPartnerInfo();
        // Stored partner info with an empty partnerId sends an empty currentGrouponId. Missing
        // partner info, or a non-empty partner id, sends the stored groupon id.
        if(isPartnerInfo !=null && TextUtils.isEmpty(isPartnerInfo.getPartnerId())) {
            //当前用户还不是团长 不传递团长Id
            bean.setCurrentGrouponId("");
        }else{
            bean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());
        }

        // The pre-pay result arrives in resourcePrePayLiveData, which closes the loading dialog on
        // its terminal paths.
        bean.setDeliveryType(mCurDeliveryType);
        //提交订单
        mViewModel.getPrePayInfo(bean);
        //正在支付的界面
        DialogShow.getInstance().show_loading(getContext(), true);
    }

    /**
     * 排序
     */
    private void sortCoupon(List<RespOrderConfirmCouponBean.DataBean.ItemsBean> list) {
        // Lists with fewer than two coupons need no sorting.
        if (list == null || list.size() < 2) return;
        // Sorts by weight descending, then money descending, then end time ascending. Two
        // weight-800 coupons worth 10 and 5 put the 10 first. Equal money puts the one that
        // expires sooner first. Empty money counts as 0.
        Collections.sort(list, new Comparator<RespOrderConfirmCouponBean.DataBean.ItemsBean>() {
            @Override
            public int compare(RespOrderConfirmCouponBean.DataBean.ItemsBean o1, RespOrderConfirmCouponBean.DataBean.ItemsBean o2) {
                int orderDiff = o1.getWeight() - o2.getWeight();
                int discountPriceDiff = Double.compare(Double.valueOf(TextUtils.isEmpty(o1.getMoney()) ? "0" : o1.getMoney()),
                        Double.valueOf(TextUtils.isEmpty(o2.getMoney()) ? "0" : o2.getMoney()));
                // TimeUtils.getTimeLong builds the end instant from the end date and end minute
                // fields.
                int endDateDiff = Long.compare(TimeUtils.getTimeLong(o1.getEndTime(), o1.getEndMin()), TimeUtils.getTimeLong(o2.getEndTime(), o2.getEndMin()));
                if (orderDiff == 0) {
                    if (discountPriceDiff == 0) {
                        return endDateDiff;
                    } else {
                        return -discountPriceDiff;
                    }
                } else {
                    return -orderDiff;
                }
            }
        });
    }

    /**
     * Narrows mCouponList in place. A first pass drops coupons outside their validity window,
     * coupons for another city, and coupons whose minimum spend exceeds mPayPrice. A second pass
     * classifies the remaining coupons, assigns sort weights and drops those whose scope doesn't
     * cover this product. Each removal is followed by i-- so the element that moves into slot i is
     * checked next: removing at i = 2 steps back to 1, and the loop increment returns to 2.
     */
    private void filterCoupon() {
        if (mProductDetailBean == null) return;
        // This flag short-circuits all filtering and leaves the list unchanged.
        if (mProductDetailBean.getUnUseCoupon() == 1) {
            mIsHaveUnUseCoupon = true;
            return;
        }

        if (mCouponList == null || mCouponList.size() == 0) return;

        for (int i = 0; i < mCouponList.size(); i++) {
            RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean = mCouponList.get(i);
            if (itemsBean == null) continue;
            String couponStartTime = itemsBean.getStartTime();
            // The start and end dates use the "yyyy.MM.dd" format, and TimeUtils.getFormateRHMT
            // appends the time of day, with true for a start and false for an end, to fit the
            // parse pattern below.
            String startDateStr = couponStartTime + " " + TimeUtils.getFormateRHMT(itemsBean.getStartMin(), true);
            Date startDate = TimeUtils.str2Date(startDateStr, "yyyy.MM.dd HH:mm:ss");

            String couponEndTime = itemsBean.getEndTime();
            String endDateStr = couponEndTime + " " + TimeUtils.getFormateRHMT(itemsBean.getEndMin(), false);
            Date endDate = TimeUtils.str2Date(endDateStr, "yyyy.MM.dd HH:mm:ss");

            // Compares the current time against the parsed start and end dates.
            boolean isEffective = TimeUtils.isEffectiveDate(new Date(), startDate, endDate);

            if (!isEffective) {
                //如果当前时间不在优惠券有效期
                mCouponList.remove(i);
                i--;
                continue;
            } else {
                // City id 0 means any city, but a coupon that also carries a user city id is kept
                // only when that id equals the user's city. Any other city id must equal the
                // user's city.
                if (itemsBean.getCityId() == 0) {
                    //0表示不限制城市 但是要判断是否是社区城市
                    if (itemsBean.getUserCityId() != null && Integer.parseInt(itemsBean.getUserCityId()) != UserInfoUtils.getInstance().getCityId()) {
                        mCouponList.remove(i);
                        i--;
                        continue;
                    }
                } else {
                    if (itemsBean.getCityId() != UserInfoUtils.getInstance().getCityId()) {
                        mCouponList.remove(i);
                        i--;
                        continue;
                    }
                }
            }

            //最后会看是否满足最低消费
            if (Double.valueOf(itemsBean.getAmount()) > Double.valueOf(mPayPrice)) {
                //最低消费大于商品支付价格 需要删除
                mCouponList.remove(i);
                // A coupon is dropped when its minimum spend exceeds the pay price. For example,
                // an amount of "30" against mPayPrice "29.90" removes the coupon, while "29.90" is
                // kept.
                i--;
                continue;
            }
        }

        // Type pass. Unknown types (-1) are removed. Community and tag-5 coupons stay with their
        // existing weight.
        for (int i = 0; i < mCouponList.size(); i++) {
            RespOrderConfirmCouponBean.DataBean.ItemsBean itemBean = mCouponList.get(i);
            if (itemBean == null) continue;
            int couponType = getCouponType(itemBean);
            if (couponType == -1) {
                mCouponList.remove(i);
                i--;
                continue;
            }
            if (couponType == NEW_COUPON) {
                // New-user coupons rank highest, and are dropped when the product's new-order flag
                // is 0.
                itemBean.setWeight(1000);
                if (mProductDetailBean.getIsneworder() == 0) {
                    mCouponList.remove(i);
                    i--;
                    continue;
                }
            }

            // Single-item coupons rank lowest and apply only when the coupon's merchandise id
            // equals this product's id.
            if (couponType == SINGLE_COUPON) {
                itemBean.setWeight(400);
                if (!mProductDetailBean.getMerchandiseid().equals(itemBean.getMerchandiseId())) {
                    mCouponList.remove(i);
                    i--;
                    continue;
                }
            }

            // Category coupons apply only when their tag id, compared as a string, equals one of
            // the product's category ids. For example, tag "12" matches the list [12, 34].
            if (couponType == CATEGORY_COUPON) {
                itemBean.setWeight(600);
                if (mCategoryIdList == null || mCategoryIdList.size() == 0) {
                    mCouponList.remove(i);
                    i--;
                    continue;
                } else {
                    boolean find = false;
                    for (int k = 0; k < mCategoryIdList.size(); k++) {
                        Integer integer = mCategoryIdList.get(k);
                        if (itemBean.getTagId().equals(String.valueOf(integer))) {
                            find = true;
                            break;
                        }
                    }

                    if (!find) {
                        mCouponList.remove(i);
                        i--;
                        continue;
                    }
                }
            }

            // General coupons rank just below new-user coupons and have no further conditions.
            if (couponType == COMMON_COUPON) {
                itemBean.setWeight(800);
                continue;
            }

            if (couponType == TAGIT_5) {
                continue;
            }

        }
    }

    /**
     * 获取优惠券类型
     */
    private int getCouponType(RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean) {
        // Maps tag id and user type to a coupon kind. The checks run in order, so tag "0" with a
        // user type other than 0 or 1, or tag "4" without a merchandise id, ends at -1.
        if (itemsBean == null) return -1;
        if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 1) {
            return NEW_COUPON;
        }

        if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 0) {
            return COMMON_COUPON;
        }

        if (itemsBean.getTagId().equals("3")) {
            return COMMUNITY_COUPON;
        }

        // Any tag outside "0", "3", "4" and "5" counts as a category coupon, and its tag id is
        // later matched against the category ids.
        if (!itemsBean.getTagId().equals("0") && !itemsBean.getTagId().equals("3") && !itemsBean.getTagId().equals("4") && !itemsBean.getTagId().equals("5")) {
            return CATEGORY_COUPON;
        }

        if (itemsBean.getTagId().equals("4") && !TextUtils.isEmpty(itemsBean.getMerchandiseId())) {
            return SINGLE_COUPON;
        }

        // Tag "5" is valid only when its level categories share an id with this product.
        if (itemsBean.getTagId().equals("5")) {
            return filterTagit5(itemsBean);
        }

        return -1;
    }

    /**
     * Returns TAGIT_5 when at least one of the product's category ids appears in the coupon's
     * level-category list, and -1 when either list is empty or there is no overlap. For example,
     * [3, 7] against [7, 9] overlaps on 7.
     */
    private int filterTagit5(RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean) {
        List<Integer> goodsList = mCategoryIdList;
        List<Integer> couponList = itemsBean.getLevelCategory();
        if (goodsList == null || goodsList.size() == 0 || couponList == null || couponList.size() == 0)
            return -1;
        List<Integer> duplicateList = new ArrayList<>();
        for (Integer integer : goodsList) {
            if (couponList.contains(integer)) {
                duplicateList.add(integer);
            }
        }
        if (duplicateList.size() > 0) {
            return TAGIT_5;
        }
        return -1;
    }

    /**
     * Subscribed when the fragment is constructed. It closes the loading dialog when an
     * order-creation or pay error message is published, since the observers above don't close it
     * on those failures.
     */
    EventHub.Subscriber tradeToOrderOrToPayErrorSubscriber = new EventHub.Subscriber<TradeToOrderOrToPayErrorMsg>() {
        @Override
        public void onPublish(TradeToOrderOrToPayErrorMsg msg) {
            if (msg == null) return;
            if (msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_ORDER || msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_PAY) {
                DialogShow.getInstance().close_loading();
            }
        }
    }.subsribe();
}
