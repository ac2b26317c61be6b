/*
 * Shows the order confirmation screen for the checked shopping-cart items and submits the order
 * for payment. getRemoteData asks OrderConfirmViewModel for the cart list and the address info.
 * The cart observer stores the totals and only then requests coupons, so coupon filtering and
 * sorting run on cart data that has already arrived. The payable amount is rebuilt in several
 * places from mPayPrice, mCurDiscountPrice and, for delivery orders, the express fee. onPay builds
 * a pre-pay request from the checked items; the pre-pay observer then either starts payment or
 * shows a stock-error dialog, whose buttons either edit the cart and close the screen or resubmit
 * with adjusted quantities through goOnPay.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.activitymanage.ActivityManager;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.RefreshShoppingCarMsg;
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
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean.DataBean.ItemsBean;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.main.data.entity.ResqOrderBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.view.CommonDeliveryTypeView;
import com.renmevex.shihuituan.shopping.view.CommonLeftRightView;
import com.renmevex.shihuituan.shopping.view.CommonLeftView;
import com.renmevex.shihuituan.shopping.view.CommonOrderConfirmTopView;
import com.renmevex.shihuituan.shopping.view.CustomLeftRightView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmBottomPayView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmHaveAddressView;
import com.renmevex.shihuituan.shopping.view.adapter.OrderConfirmProductAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Views are bound by ButterKnife. The two EventHub subscribers below call subsribe() in their
 * field initializers, so they are registered as soon as the fragment is constructed, before
 * initViews runs.
 */
@NBSInstrumented
public class OrderConfirmCarFragment extends AbsFragment<OrderConfirmViewModel> {

    private static final String TAG = "OrderConfirmCarFragment";

    /**
     * Options picker for choosing a pickup or delivery point. It is built by initAddressOption
     * once address data arrives and stays null until then, which is why showAddressDialog checks
     * it.
     */
    private OptionsPickerView mAddressOption;
    private OrderConfirmProductAdapter mProductAdapter;
    /**
     * Backing list for the picker; the picker's first-level index options1 is used directly as an
     * index into this list. initAddressOption appends to it and never clears it.
     */
    private List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> mAddressList = new ArrayList<>();
    /**
     * Residential whose id goes into every order request. The address observer sets it to the
     * matching entry or to the first entry, and the picker changes it; onPay and goOnPay read its
     * id, so it must be set before paying.
     */
    private RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean mCurSelectedAddressBean;
    /**
     * Set to true when any checked cart item has getUnUseCoupon() == 1. Nothing in this class sets
     * it back to false; while it is true the coupon row shows that none are available and tapping
     * it only shows a toast.
     */
    private boolean mIsHaveUnUseCoupon = false;
    /**
     * User coupon id sent with the order; an empty string means no coupon is applied.
     */
    private String mCurSelectCouponId = "";
    /**
     * Either SELF_PICK or DELIVERY; only the delivery type view callback changes it. It decides
     * which address fields are required and whether the express fee is added.
     */
    private int mCurDeliveryType = SELF_PICK;
    /**
     * Whole-number discount of the applied coupon, subtracted from mPayPrice whenever the payable
     * amount is rebuilt; 0 means no discount.
     */
    private int mCurDiscountPrice = 0;
    /**
     * String form of the cart total, passed to the coupon selection screen; set together with
     * mPayPrice from the same totalAmount.
     */
    private String mAllPrice;
    /**
     * Base amount for every payable calculation, before the coupon discount and express fee. It is
     * null until the cart list response arrives.
     */
    private String mPayPrice;
    /**
     * Last pre-pay response with code 0; goOnPay reads its error data to rebuild the order with
     * adjusted quantities.
     */
    private RespWeChatDetailBean mWeChatPayData;
    /**
     * Created in initViews, then refilled, filtered and sorted in place by the coupon observer.
     * After sorting, its first entry is the default coupon.
     */
    private List<RespOrderConfirmCouponBean.DataBean.ItemsBean> mCouponList;
    /**
     * Address, contact, delivery status and express fee data from the address response; the
     * delivery price paths treat null as a zero express fee.
     */
    private RespOrderConfirmAddressBean.DataBean mOrderConfirmInfo;
    /**
     * Cart response data; its lists field is changed in place, because the cart observer and
     * filterCoupon remove unchecked items from it.
     */
    private RespShoppingCarListBean.Data mShoppingCarListData;
    /**
     * Rebuilt on each pre-pay response that carries errors. It feeds the error dialog and the cart
     * edits in mListener.onLeft.
     */
    private List<OrderConfirmProError> mErrorList;

    /**
     * True while the product list shows every item; expandMore toggles it.
     */
    private boolean isExpand = false;
    /**
     * Products passed in the fragment arguments; shown in full when the list is expanded or when
     * there are three or fewer.
     */
    private ArrayList<ProductEntity> mAllProductList;
    /**
     * The first three non-null products, shown while the list is collapsed.
     */
    private List<ProductEntity> mTmpList = new ArrayList<>();
    /**
     * True when the server's partner residential id matched an entry in the residential list;
     * updateView then shows the summary address card for delivery instead of the editable fields.
     */
    private boolean mIsFind = false;

    //UI definition
    @BindView(R.id.order_confirm_car_layout)
    RelativeLayout mOrderConfirmCarLayout;
    /**
     * Shows the nickname and the chosen pickup or delivery point; its getAddress text is checked
     * by onPay and goOnPay, and tapping it opens the picker.
     */
    @BindView(R.id.order_confirm_car_headerView)
    CommonOrderConfirmTopView mHeaderView;
    @BindView(R.id.order_confirm_car_contact)
    CommonLeftView mContact;
    @BindView(R.id.order_confirm_car_phoneNumber)
    CommonLeftView mPhoneNumber;
    @BindView(R.id.order_confirm_car_detail_address)
    CommonLeftView mDetailAddress;
    @BindView(R.id.order_confirm_car_detail_addressTip)
    TextView mWriteAddressTip;
    @BindView(R.id.order_confirm_car_coupon)
    CommonLeftRightView mCouponView;
    @BindView(R.id.order_confirm_car_allPrice)
    CommonLeftRightView mAllPriceView;
    @BindView(R.id.order_confirm_car_freight)
    CommonLeftRightView mFreight;
    /**
     * Shows the payable amount; its pay click is wired to onPay in initViews.
     */
    @BindView(R.id.order_confirm_car_payView)
    OrderConfirmBottomPayView mPayView;
    @BindView(R.id.order_confirm_car_productList)
    RecyclerView mProductList;
    @BindView(R.id.order_confirm_car_deliveryType)
    CommonDeliveryTypeView mDeliveryTypeView;
    @BindView(R.id.order_confirm_car_headerTitle)
    CommonHeaderTitle orderConfirmHeaderTitle;
    @BindView(R.id.order_confirm_car_remark)
    CustomLeftRightView mRemarkView;
    /**
     * Read-only summary of contact, phone and address; its edit callback swaps it back to the
     * editable fields.
     */
    @BindView(R.id.order_confirm_have_addressView)
    OrderConfirmHaveAddressView mHaveAddressView;
    @BindView(R.id.order_confirm_top_divider)
    View mTopDivider;
    @BindView(R.id.order_confirm_more)
    TextView mExpandMore;

    //configuration
    private static int DELIVERY = 2;
    /**
     * These values are compared with the value reported by CommonDeliveryTypeView and are also
     * sent as the order's delivery type.
     */
    private static int SELF_PICK = 1;
    /**
     * Coupon type codes returned by getCouponType, which returns -1 for coupons that match no
     * type. filterCoupon sets a weight for some of these types, and that weight orders the coupons
     * in sortCoupon.
     */
    private static int NEW_COUPON = 1;
    private static int COMMON_COUPON = 2;
    private static int COMMUNITY_COUPON = 3;
    private static int CATEGORY_COUPON = 4;
    private static int SINGLE_COUPON = 5;
    private static int TAGIT_5 = 6;

    /**
     * 选择优惠券结果
     */
    EventHub.Subscriber couponSelectMsg = new EventHub.Subscriber<CouponSelectMsg>() {
        @Override
        public void onPublish(CouponSelectMsg msg) {
            // The coupon selection screen publishes its result here. The view null check skips
            // updates when views are not bound.
            if (null == msg) {
                return;
            }
            if (null == mCouponView) {
                return;
            }
            // A coupon was applied: the payable amount is mPayPrice minus the discount, plus the
            // express fee for delivery. For example, mPayPrice "50.0" with discount 10 gives 40.0
            // for self pick, and 45.0 for delivery with express fee "5", before getTwoDecimal
            // formatting.
            if (msg.isUse) {
                mCurDiscountPrice = msg.discountPrice;
                mCouponView.setText("", "-" + msg.discountPrice);
                mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));

                // The discount is subtracted from mPayPrice, not from the currently shown amount,
                // so choosing a different coupon replaces the old discount instead of stacking
                // with it.
                double pay = SHTUtils.getDecimal(mPayPrice) - SHTUtils.getDecimal(String.valueOf(msg.discountPrice));
                mCurSelectCouponId = msg.userCouponId;
                if (mCurDeliveryType == SELF_PICK) {
                    mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(pay)));
                } else {
                    double payVal = pay + SHTUtils.getDecimal(mOrderConfirmInfo != null ? mOrderConfirmInfo.getExpressFee() : "0");
                    mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(payVal)));
                }
            } else {
                // No coupon was applied. The label and the payable amount are restored only when
                // the reported discount is 0, but the coupon id is cleared in every not-use case.
                mCurDiscountPrice = msg.discountPrice;
                if (msg.discountPrice == 0) {
                    // The label shows the number of remaining filtered coupons, or the "none
                    // available" text in grey when the list is empty.
                    if (mCouponList == null || mCouponList.size() == 0) {
                        mCouponView.setText("", "暂无可用");
                        mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        mCouponView.setText("", mCouponList.size() + "张可用");
                        mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));
                    }

                    if (mCurDeliveryType == SELF_PICK) {
                        mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(mPayPrice)));
                    } else {
                        double payVal = SHTUtils.getDecimal(mPayPrice) + SHTUtils.getDecimal(mOrderConfirmInfo != null ? mOrderConfirmInfo.getExpressFee() : "0");
                        mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(payVal)));
                    }
                }
                mCurSelectCouponId = "";
            }
        }
    }.subsribe();
    /**
     * 支付订单error消息
     */
    EventHub.Subscriber tradeToOrderOrToPayErrorSubscriber = new EventHub.Subscriber<TradeToOrderOrToPayErrorMsg>() {
        @Override
        public void onPublish(TradeToOrderOrToPayErrorMsg msg) {
            // Closes the loading dialog that onPay or goOnPay opened when ordering or paying
            // reports an error; other error types are ignored here.
            if (null == msg) {
                return;
            }

            if (msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_ORDER ||
                    msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_PAY) {
                DialogShow.getInstance().close_loading();
            }
        }
    }.subsribe();


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The coupon list must exist before the coupon observer runs, because that observer only
        // refills it when it is non-null.
        mCouponList = new ArrayList<>();

        // Lets the header take focus in touch mode, which gives focus somewhere to move when the
        // input fields lose it.
        orderConfirmHeaderTitle.setFocusableInTouchMode(true);

        // Registers the keyboard detector; it runs on every layout pass of the root layout.
        mOrderConfirmCarLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        mPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Only the values 1 and 2 change the delivery type; any other reported value leaves the
        // state and the views as they are.
        mDeliveryTypeView.setOnDeliveryClickListener(new CommonDeliveryTypeView.IOnDeliveryClickListener() {
            @Override
            public void onDeliveryClick(int deliveryType) {
                if (deliveryType == SELF_PICK) {
                    mCurDeliveryType = SELF_PICK;
                    updateView(SELF_PICK);
                } else if (deliveryType == DELIVERY) {
                    mCurDeliveryType = DELIVERY;
                    updateView(DELIVERY);
                }
            }
        });

        mRemarkView.setData("备注", 2, "", "备注特殊要求或给团长留言");

        // May be null when the arguments carry no list; the code below then returns before the
        // edit and pay listeners are set.
        mAllProductList = getArguments().getParcelableArrayList("order_confirm_product_list_data");

        mProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductAdapter = new OrderConfirmProductAdapter(R.layout.order_confirm_product_item_layout, getContext());
        mProductList.setAdapter(mProductAdapter);

        if ( null == mAllProductList ){
            return;
        }
        // More than three products: show only the first three non-null entries plus the expand
        // toggle. For example, five products show items 0 to 2 until expandMore is tapped.
        if (mAllProductList.size() > 3) {
            mExpandMore.setVisibility(View.VISIBLE);

            for (int i = 0; i < 3; i++) {
                ProductEntity productEntity = mAllProductList.get(i);
                if (productEntity != null) {
                    mTmpList.add(productEntity);
                }
            }
            mProductAdapter.setNewData(mTmpList);
        } else {
            mExpandMore.setVisibility(View.GONE);
            mProductAdapter.setNewData(mAllProductList);
        }

        // Editing swaps the summary card for the editable contact and phone fields. The detail
        // address field and its tip are shown only for delivery orders.
        mHaveAddressView.setOnEditListener(new OrderConfirmHaveAddressView.IOnEditeClickListener() {
            @Override
            public void onEditListener() {
                mHaveAddressView.setVisibility(View.GONE);
                mContact.setVisibility(View.VISIBLE);
                mPhoneNumber.setVisibility(View.VISIBLE);
                if (mCurDeliveryType == SELF_PICK) {
                    //自提订单
                    mWriteAddressTip.setVisibility(View.GONE);
                    mDetailAddress.setVisibility(View.GONE);
                } else if (mCurDeliveryType == DELIVERY) {
                    //送货订单
                    mWriteAddressTip.setVisibility(View.VISIBLE);
                    mDetailAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pay clicks go through onPay, which checks the form before anything is sent.
        mPayView.setOnPayClick(this::onPay);
    }

    /**
     * Detects the soft keyboard by comparing the visible frame's bottom with the root view height.
     * For example, a root height of 1920 with a visible bottom of 1920 gives 0, meaning the
     * keyboard is hidden, so the contact and phone cursors are cleared.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //判断窗口可见区域大小（原理就是用跟布局的高度减去显示出来的布局的高度，剩下的就是软键盘的高度）
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            //计算出可见屏幕的高度
            int displayHeight = rect.bottom;
            //获得屏幕整体的高度
            int height = getActivity().getWindow().getDecorView().getRootView().getHeight();
            //获得键盘高度
            int keyboardHeight = height - displayHeight;
            if (keyboardHeight == 0) {
                mContact.clearCursor();
                mPhoneNumber.clearCursor();
            }
        }
    };
    /**
     * Buttons of the stock-error dialog. Left fixes the cart and closes the screen; right
     * resubmits the order with the adjusted quantities.
     */
    DialogUtils.IOnItemClickListener mListener = new DialogUtils.IOnItemClickListener() {
        @Override
        public void onLeft() {
            //重新选择，库存不足的商品调整为最大库存，其余异常商品移出购物车
            List<OrderConfirmProError> items = mErrorList;
            // Items with status 2 are set to their available stock in the cart, and every other
            // error item is deleted from the cart. A refresh message is then published so the cart
            // screen reloads, and the activity finishes even when there were no errors.
            if (null != mErrorList && mErrorList.size() != 0) {
                boolean needRefresh = false;
                for (int i = 0; i < items.size(); i++) {
                    OrderConfirmProError item = items.get(i);
                    if ( item.getPayOrderErrorStatus() == 2 ) {
                        // Without a view model the item is skipped and needRefresh is not set for
                        // it.
                        if ( null == mViewModel ){
                            continue;
                        }
                        //库存不足，直接用最大库存更新
                        mViewModel.editShoppingCar(item.getMerchandiseId(), item.getMerchTypeId(), 0, true, item.getAvailableBuyStock(), 1);
                    } else {
                        if ( null == mViewModel ){
                            continue;
                        }
                        mViewModel.delShoppingCar(item.getMerchandiseId(), item.getMerchTypeId(), "", "", "", "");
                    }
                    needRefresh = true;
                }
                RefreshShoppingCarMsg refreshShoppingCarMsg = new RefreshShoppingCarMsg(needRefresh);
                refreshShoppingCarMsg.publish();
            }
            getActivity().finish();
        }

        @Override
        public void onRight() {
            goOnPay();
        }
    };

    /**
     * Switches the form between self pick (contact and phone only, no freight) and delivery
     * (address fields or summary card, plus freight). It returns before touching prices until
     * address info has arrived, and the price step needs mPayPrice to hold a numeric string.
     */
    private void updateView(int type) {
        if (type == SELF_PICK) {
            mHaveAddressView.setVisibility(View.GONE);
            mContact.setVisibility(View.VISIBLE);
            mPhoneNumber.setVisibility(View.VISIBLE);
            mWriteAddressTip.setVisibility(View.GONE);
            mDetailAddress.setVisibility(View.GONE);
            mFreight.setVisibility(View.GONE);
            mCouponView.setShowLine(false, 2);

            if (mOrderConfirmInfo == null) {
                return;
            }

            // Only fills in the placeholder prompt when no point has been chosen yet, so a
            // selected point survives switching the delivery type.
            String address = mHeaderView.getAddress();
            if (TextUtils.isEmpty(address)) {
                mHeaderView.setData(mOrderConfirmInfo.getNickname(), "自提点：请选取自提点");
            }
            // Self pick payable is mPayPrice minus the discount, for example 50.0 minus 10 gives
            // 40.0.
            mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(Double.valueOf(mPayPrice).doubleValue() - Double.valueOf(mCurDiscountPrice).doubleValue())));
        } else {
            // When the server's residential matched, delivery shows the summary card built from
            // the current field texts instead of the editable fields.
            if (mIsFind) {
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
            //送货订单
            if (mOrderConfirmInfo == null) {
                return;
            }

            String address = mHeaderView.getAddress();
            if (TextUtils.isEmpty(address)) {
                mHeaderView.setData(mOrderConfirmInfo.getNickname(), "送货范围：请选取送货范围");
            }

            // Delivery payable also adds the express fee; for example 50.0 minus 10 plus 5 gives
            // 45.0.
            mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(Double.valueOf(mPayPrice) - Double.valueOf(mCurDiscountPrice) + Double.valueOf(mOrderConfirmInfo == null ? "0" : mOrderConfirmInfo.getExpressFee()))));
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Only the cart list and address info are requested here; coupons are requested from the
        // cart observer once the cart total is stored.
        mViewModel.getShoppingCarListData();
        mViewModel.getOrderConfirmAddressInfo();
    }

    @Override
    protected void dataObserver() {

        super.dataObserver();

        // Fills the header, contact, phone and freight, and sets the default pickup point. It then
        // builds the picker and shows the total and the payable amount.
        mViewModel.resourceAddressLiveData.observe(this, new Observer<RespOrderConfirmAddressBean>() {
            @Override
            public void onChanged(@Nullable RespOrderConfirmAddressBean respOrderConfirmAddressBean) {
                if ( null == respOrderConfirmAddressBean || respOrderConfirmAddressBean.getData() == null ){
                    return;
                }
                mOrderConfirmInfo = respOrderConfirmAddressBean.getData();
                RespOrderConfirmAddressBean.DataBean data = mOrderConfirmInfo;
                if ( null == data ){
                    return;
                }
                String partnerResidentialId = data.getPartnerResidentialId();

                // With no residential id from the server the header shows the prompt, and
                // mCurSelectedAddressBean is set further down from the first list entry.
                if (TextUtils.isEmpty(partnerResidentialId)) {
                    mHeaderView.setData(data.getNickname(), "自提点：请选取自提点");
                } else {
                    List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> partnerResidentials = data.getPartnerResidentials();
                    mIsFind = false;
                    if (partnerResidentials != null && partnerResidentials.size() > 0) {

                        // The arrow for choosing another point appears only when there is more
                        // than one residential.
                        mHeaderView.showRightImg(partnerResidentials.size() == 1 ? false : true);
                        for (int i = 0; i < partnerResidentials.size(); i++) {
                            RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean residential = partnerResidentials.get(i);
                            // Ids are compared as strings, because the entry's id is turned into a
                            // string while the data's id is already one.
                            if (null != residential && String.valueOf(residential.getPartnerResidentialId()).equals(data.getPartnerResidentialId())) {
                                mHeaderView.setData(data.getNickname(), "自提点：" + residential.getResidentialName());

                                mCurSelectedAddressBean = residential;
                                mIsFind = true;
                                mHaveAddressView.setData(data.getRecipient(), data.getTel(), residential.getResidentialName());
                                mDetailAddress.setText("", residential.getResidentialName(), getContext().getResources().getString(R.string.order_confirm_detail_address));
                                break;
                            }
                        }
                    }
                    mContact.setVisibility(View.VISIBLE);
                    mPhoneNumber.setVisibility(View.VISIBLE);

                    if (!mIsFind) {
                        mHeaderView.setData(data.getNickname(), "自提点：请选取自提点");

                        List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> selfPricList = data.getPartnerResidentials();
                        // With no residentials at all, this return skips the delivery status, the
                        // contact fields, the freight, the picker and the price set below.
                        if ( null == selfPricList || selfPricList.size() == 0 ){
                            return;
                        }
                        mCurSelectedAddressBean = selfPricList.get(0);
                    }
                }

                // Delivery status 1 hides the delivery type selector and shows the divider; every
                // other status shows the selector. The status is passed on to the selector either
                // way.
                if ( data.getDeliveryStatus() == 1 ){
                    mTopDivider.setVisibility(View.VISIBLE);
                    mDeliveryTypeView.setVisibility(View.GONE);
                }else{
                    mTopDivider.setVisibility(View.GONE);
                    mDeliveryTypeView.setVisibility(View.VISIBLE);
                }

                mDeliveryTypeView.setDate(data.getDeliveryStatus());

                mContact.setText("", data.getRecipient(), getContext().getResources().getString(R.string.order_confirm_contact));
                mPhoneNumber.setText("", data.getTel(), getContext().getResources().getString(R.string.order_confirm_phone_number));
                mFreight.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(data.getExpressFee())));
                mFreight.setRightTextColor(getResources().getColor(R.color.FFFF5F49));

                List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> partnerResidentials = data.getPartnerResidentials();
                // Falls back to the first residential when the server's id was not found or was
                // empty.
                if (!mIsFind && partnerResidentials != null && partnerResidentials.size() != 0) {
                    mCurSelectedAddressBean = partnerResidentials.get(0);
                }

                //init service address dialog
                initAddressOption();


                // Shows the cart total; the payable amount here subtracts the current discount but
                // does not add the express fee.
                mAllPriceView.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(mPayPrice)));
                mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(SHTUtils.getDecimal(mPayPrice) - mCurDiscountPrice)));
            }
        });

        // Picks the default coupon. It copies the server's items, filters them against the cart,
        // sorts them by priority, and applies the first one.
        mViewModel.resourceCouponLiveData.observe(this, new Observer<RespOrderConfirmCouponBean>() {
            @Override
            public void onChanged(@Nullable RespOrderConfirmCouponBean respOrderConfirmCouponBean) {
                if ( null == respOrderConfirmCouponBean || respOrderConfirmCouponBean.getData() == null ){
                    return;
                }
                List<RespOrderConfirmCouponBean.DataBean.ItemsBean> result = respOrderConfirmCouponBean.getData().getItems();
                // If the cart already has an item that blocks coupons, the list is not even
                // filtered and the row shows "none available".
                if ( null == result || result.size() == 0 || mIsHaveUnUseCoupon){
                    mCouponView.setText("", "暂无可用");
                    mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    return;
                }
                if ( null != mCouponList ){
                    mCouponList.clear();
                    mCouponList.addAll(result);
                }
                //进行优惠券筛选及排序
                filterCoupon(mCouponList);

                sortCoupon(mCouponList);
                // filterCoupon may set the flag while scanning the cart, so it is checked again
                // after filtering.
                if (mIsHaveUnUseCoupon) {
                    mCouponView.setText("", "暂无可用");
                    mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                    return;
                }

                if (mCouponList != null && mCouponList.size() != 0) {
                    ItemsBean bean = mCouponList.get(0);
                    if ( null == bean ){
                        return;
                    }
                    // The first coupon after sorting becomes the selected coupon, and its value is
                    // shown in red.
                    mCurSelectCouponId = bean.getUsercouponId();
                    mCouponView.setText("", "-" + bean.getMoney());
                    mCouponView.setRightTextColor(getResources().getColor(R.color.color_F23030));
                    // The coupon id and label are set before these checks, but the discount and
                    // payable amount are updated only once cart totals exist.
                    if ( null == mShoppingCarListData ){
                        return;
                    }
                    if ( null == mShoppingCarListData.total ){
                        return;
                    }
                    // The coupon money must be an integer string here, because Integer.valueOf is
                    // used.
                    mCurDiscountPrice = Integer.valueOf(bean.getMoney()).intValue();
                    mPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(Double.valueOf(mPayPrice) - Double.valueOf(mCurDiscountPrice).doubleValue())));
                } else {
                    mCouponView.setText("", "暂无可用");
                    mCouponView.setRightTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        });

        // Stores the cart and its total as both mPayPrice and mAllPrice, shows the total as the
        // payable amount, and then requests coupons so that coupon filtering sees this cart.
        mViewModel.resourceCarListLiveData.observe(this, new Observer<RespShoppingCarListBean>() {
            @Override
            public void onChanged(@Nullable RespShoppingCarListBean respShoppingCarListBean) {
                if ( null == respShoppingCarListBean || respShoppingCarListBean.data == null ){
                    return;
                }
                mShoppingCarListData = respShoppingCarListBean.data;
                if ( null == respShoppingCarListBean.data.total ){
                    return;
                }
                mPayPrice = String.valueOf(respShoppingCarListBean.data.total.totalAmount);
                mAllPrice = String.valueOf(respShoppingCarListBean.data.total.totalAmount);
                mAllPriceView.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(respShoppingCarListBean.data.total.totalAmount)));
                mPayView.setDate(String.valueOf(respShoppingCarListBean.data.total.totalAmount));
                mViewModel.getOrderConfirmCouponInfo();
                List<ProductEntity> lists = respShoppingCarListBean.data.lists;
                if ( null == lists || lists.size() == 0 ){
                    return;
                }
                for (int i = 0; i < lists.size(); i++) {
                    ProductEntity item = lists.get(i);
                    if ( null == item ){
                        continue;
                    }
                    // Unchecked items are removed from the shared list in place; i is stepped back
                    // so the next item, which shifts down into slot i, is not skipped.
                    if (!item.getCheckState()) {
                        //未被选中的商品，去掉
                        lists.remove(i);
                        i--;
                    } else {
                        //选中的商品，检查是否含不可用优惠券的商品
                        if (item.getUnUseCoupon() == 1) {
                            mIsHaveUnUseCoupon = true;
                        }
                    }
                }
            }
        });

        // Handles the pre-pay response. Code 0 with no errors leads to payment; code 0 with errors
        // opens the error dialog; any other code marks the pay status as failed and shows the
        // server message.
        mViewModel.resourcePrePayLiveData.observe(this, new Observer<Response<RespWeChatDetailBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespWeChatDetailBean> respResponse) {
                if ( null == respResponse || respResponse.data == null ){
                    return;
                }
                if (respResponse.code == 0) {
                    mWeChatPayData = respResponse.data;

                    List<RespWeChatDetailBean.ErrorDataBean> errorData = mWeChatPayData.getErrorData();

                    if (errorData == null || errorData.size() == 0) {
                        //没有error,直接去支付

                        RespWeChatDetailBean.PayBean pay = respResponse.data.getPay();
                        if (pay == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(pay.getOrderId())) {
                            return;
                        }

                        //保存支付成功之后的跳转界面所需要的orderId
                        SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", pay.getOrderId());

                        // toWeixin 1 asks for payment parameters, which resourceToPayLiveData
                        // delivers to startWeChatPay. Any other value goes straight to the success
                        // screen after closing all activities.
                        if (pay.getToWeixin() == 1) {
                            //调用支付接口
                            mViewModel.getToPayInfo(pay.getOrderId());
                        } else {
                            // Pay status -1 is the value onPay and goOnPay store before
                            // submitting; this path changes it to 1.
                            if (UserInfoUtils.getInstance().getShoppingCarPayStatus() == -1) {
                                UserInfoUtils.getInstance().saveShoppingCarPayStatus(1);
                            }
                            DialogShow.getInstance().close_loading();

                            //其他方式，直接跳到支付成功界面
                            ActivityManager.getInstance().finishAllActivity();
                            ViewUtity.skipToPaySuccess(getContext());
                        }
                    } else {
                        //2.有error弹窗
                        List<ProductEntity> lists = mShoppingCarListData.lists;

                        mErrorList = new ArrayList<>();
                        boolean needSelection = false;
                        for (int i = 0; i < errorData.size(); i++) {
                            RespWeChatDetailBean.ErrorDataBean item = errorData.get(i);

                            int payOrderErrorStatus = item.getPayOrderErrorStatus();
                            // Status 0 means the item has no problem, so it gets no dialog entry.
                            if (payOrderErrorStatus == 0) {
                                continue;
                            }

                            OrderConfirmProError errorItem = new OrderConfirmProError();
                            switch (payOrderErrorStatus) {
                                case 3:
                                    errorItem.setErrorStateStr("抢光了");
                                    break;
                                case 1:
                                    errorItem.setErrorStateStr("已下架");
                                    break;
                                case 2:
                                    errorItem.setErrorStateStr("库存不足");
                                    break;
                                default:
                                    break;
                            }
                            errorItem.setMerchandiseId(item.getMerchandiseId());
                            errorItem.setMerchTypeId(item.getMerchTypeId());

                            // The product name and image are taken from the cart entry with the
                            // same merchandise id and type id; if no entry matches, the error item
                            // has no name or image.
                            for (int j = 0; j < lists.size(); j++) {
                                ProductEntity pro = lists.get(j);
                                if (null != pro && item.merchandiseId.equals(pro.getMerchandiseid()) && item.merchTypeId.equals(pro.getMerchtypeid())) {
                                    errorItem.setProName(pro.getTitle() + pro.getTypecontent());
                                    errorItem.setProUrl(pro.getItemimage());
                                }
                            }

                            //库存不足的产品，可选
                            if (payOrderErrorStatus == 2 ) {
                                errorItem.setPayOrderErrorStatus(2);
                                needSelection = true;
                                errorItem.setAllStock(item.getOrign_quantity());
                                errorItem.setAvailableBuyStock(item.getQuantity());

                                String errorStr = "在订单中已帮您调整为最大库存";
                                errorItem.setErrorStr(errorStr);
                            } else {
                                //抢光和已下架的商品均不可选
                                errorItem.setPayOrderErrorStatus(1);
                                String errorStr = "在订单中已帮您取消";
                                errorItem.setErrorStr(errorStr);
                            }

                            mErrorList.add(errorItem);
                        }
                        // With at least one short-stock item the dialog has two buttons, the right
                        // one showing the server's final amount; otherwise it has no button
                        // labels.
                        if (needSelection) {
                            DialogUtils.showOrderConfirmErrorDialog(getContext(), needSelection, "重新选择", "继续付款￥" + mWeChatPayData.getFinalAmount(), mErrorList, mListener);
                        } else {
                            DialogUtils.showOrderConfirmErrorDialog(getContext(), needSelection, "", "", mErrorList, mListener);
                        }
                    }
                } else {
                    // Status 2 records a failed payment for the cart screen.
                    UserInfoUtils.getInstance().saveShoppingCarPayStatus(2);
                    DialogShow.getInstance().close_loading();

                    ToastUtils.showToast(getContext(), respResponse.msg);
                }
            }
        });

        // Starts WeChat payment on code 0; otherwise records status 2 and shows the message. The
        // loading dialog is closed in both cases.
        mViewModel.resourceToPayLiveData.observe(this, new Observer<RespToPayBean>() {
            @Override
            public void onChanged(RespToPayBean respToPayBean) {
                if (null == respToPayBean) {
                    return;
                }
                if (respToPayBean.code == 0) {
                    startWeChatPay(respToPayBean);
                } else {
                    UserInfoUtils.getInstance().saveShoppingCarPayStatus(2);
                    ToastUtils.showToast(getContext(), respToPayBean.msg);
                }

                DialogShow.getInstance().close_loading();
            }
        });
    }

    /**
     * Sorts by weight, higher first, then by face value, higher first, then by end time, earlier
     * first. For example, weights 800 and 600 put the 800 coupon first; two weight-800 coupons
     * worth 10 and 5 put the 10 first.
     */
    private void sortCoupon(List<ItemsBean> mCouponList) {
        if ( null == mCouponList || mCouponList.size() < 2 ){
            return;
        }
        Collections.sort(mCouponList, new Comparator<ItemsBean>() {
            @Override
            public int compare(ItemsBean o1, ItemsBean o2) {
                //权重大的排前面
                int weightsValue = o1.getWeight() - o2.getWeight();
                //权重一样，面值大的排前面
                int faceValue = Double.compare(Double.valueOf(TextUtils.isEmpty(o1.getMoney()) ? "0" : o1.getMoney()),
                        Double.valueOf(TextUtils.isEmpty(o2.getMoney()) ? "0" : o2.getMoney()));
                //面值一样，即将到期的排前面
                long startLiveTime = TimeUtils.getTimeLong(o1.getEndTime(), o1.getEndMin());
                long endLiveTime = TimeUtils.getTimeLong(o2.getEndTime(), o2.getEndMin());
                // This comparison is returned without negation, so the coupon that expires sooner
                // comes first.
                int liveTime = Long.compare(startLiveTime, endLiveTime);
                if ( weightsValue == 0 ){
                    if ( faceValue == 0 ){
                        return liveTime;
                    }
                    return -faceValue;
                }
                return -weightsValue;
            }
        });
    }

    /**
     * Removes unchecked items from the cart list, then drops coupons that are out of their date
     * window, for another city, above the cart total, of unknown type, or not matching the cart.
     * It also sets weights for sorting. It stops early when cart totals are missing or when a
     * checked item blocks coupons.
     */
    private void filterCoupon(List<ItemsBean> mCouponList) {
        if ( null == mShoppingCarListData || mShoppingCarListData.total == null ){
            return;
        }
        List<ProductEntity> lists = mShoppingCarListData.lists;
        if ( null == lists || lists.size() == 0 ){
            return;
        }
        // The scan stops at the first checked item that blocks coupons, so later unchecked items
        // stay in the list in that case.
        for (int i = 0; i < lists.size(); i++) {
            ProductEntity item = lists.get(i);
            if ( item == null ){
                continue;
            }
            if (!item.getCheckState()) {
                //未被选中的商品，去掉
                lists.remove(i);
                i--;
            } else {
                //选中的商品，检查是否含不可用优惠券的商品
                if (item.getUnUseCoupon() == 1) {
                    mIsHaveUnUseCoupon = true;
                    break;
                }
            }
        }

        if (mIsHaveUnUseCoupon) {
            //有不可用的券
            return;
        }

        if ( null == mCouponList || mCouponList.size() == 0 ){
            return;
        }

        for (int i = 0; i < mCouponList.size(); i++) {
            ItemsBean itemBean = mCouponList.get(i);
            if ( itemBean == null ){
                continue;
            }
            // The start and end are built from a date plus a formatted minute value in the pattern
            // "yyyy.MM.dd HH:mm:ss"; the boolean passed to getFormateRHMT differs between the
            // start and the end.
            Date dStart = TimeUtils.str2Date(itemBean.getStartTime() + " " + TimeUtils.getFormateRHMT(itemBean.getStartMin(), true), "yyyy.MM.dd HH:mm:ss");
            Date dEnd = TimeUtils.str2Date(itemBean.getEndTime() + " " + TimeUtils.getFormateRHMT(itemBean.getEndMin(), false), "yyyy.MM.dd HH:mm:ss");

            // Coupons whose window does not include the current time are removed.
            if (!TimeUtils.isEffectiveDate(new Date(), dStart, dEnd)) {

                mCouponList.remove(i);
                i--;
                continue;
            }
            //城市id为0的优惠券，可用于所有城市。
            if (itemBean.getCityId() == 0) {

                if (itemBean.getUserCityId() != null) {

                    //用户城市id不匹配的优惠券
                    if (Integer.parseInt(itemBean.getUserCityId()) != UserInfoUtils.getInstance().getCityId()) {
                        mCouponList.remove(i);
                        i--;
                        continue;
                    }
                }
            } else {

                if (itemBean.getCityId() != UserInfoUtils.getInstance().getCityId()) {
                    //城市id不匹配的优惠券
                    mCouponList.remove(i);
                    i--;
                    continue;
                }
            }

            // Removes coupons whose threshold amount is above the cart total; for example, a
            // threshold of 100 with a total of 80 removes the coupon, while 80 with 80 keeps it.
            if (Double.valueOf(itemBean.getAmount()) > mShoppingCarListData.total.totalAmount) {
                mCouponList.remove(i);
                i--;
                continue;
            }
        }

        // Second pass: classifies each remaining coupon, sets its sort weight and drops coupons
        // that no cart item can use.
        for (int i = 0; i < mCouponList.size(); i++) {
            ItemsBean itemsBean = mCouponList.get(i);
            if (itemsBean == null) {
                mCouponList.remove(i);
                i--;
                continue;
            }

            int couponType = getCouponType(itemsBean);
            if (couponType == -1) {

                mCouponList.remove(i);
                i--;
                continue;
            }
            if (couponType == NEW_COUPON) {
                itemsBean.setWeight(1000);
                //仅用于新用户的优惠券，老用户则不能使用
                if (UserInfoUtils.getInstance().getUserState() == 0) {

                    mCouponList.remove(i);
                    i--;
                    continue;
                }
            }
            if (couponType == SINGLE_COUPON) {

                itemsBean.setWeight(400);
                //单一商品优惠券
                //TODO: 这里有待确认，如果不唯 一，这个判断条件不满足
                for (int j = 0; j < lists.size(); j++) {
                    ProductEntity pro = lists.get(j);
                    if (pro != null) {
                        if (!pro.getMerchandiseid().equals(itemsBean.getMerchandiseId())) {
                            mCouponList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }

            if (couponType == CATEGORY_COUPON) {

                itemsBean.setWeight(600);

                // A category coupon survives only when every non-null cart item lists its tag id
                // among its category ids; an item with no categories removes it at once.
                for (int j = 0; j < lists.size(); j++) {

                    ProductEntity pro = lists.get(j);
                    if (pro != null) {
                        List<Integer> categoryIdList = pro.getCategoryIdList();
                        if (categoryIdList == null || categoryIdList.size() == 0) {

                            mCouponList.remove(i);
                            i--;
                            break;
                        }
                        boolean isMatch = false;
                        for (int k = 0; k < categoryIdList.size(); k++) {

                            Integer category = categoryIdList.get(k);
                            if (itemsBean.getTagId().equals(String.valueOf(category))) {
                                isMatch = true;
                                break;
                            }
                        }
                        if (!isMatch) {

                            mCouponList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }

            if (couponType == COMMON_COUPON) {
                itemsBean.setWeight(800);
            }

            if (couponType == TAGIT_5) {

            }
        }
    }

    /**
     * Maps a coupon to its type code from its tag id and user type. Tag "0" with user type 1 is a
     * new-user coupon and with 0 a common coupon, "3" is community, "4" with a merchandise id is
     * single-product, "5" depends on filterTagit5, and any other tag is a category coupon;
     * everything else returns -1.
     */
    private int getCouponType(ItemsBean itemsBean) {
        if (itemsBean == null) {
            return -1;
        }
        //新用户优惠券
        if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 1) {
            return NEW_COUPON;
        }

        //普通券
        if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 0) {
            return COMMON_COUPON;
        }
        //社区券
        if (itemsBean.getTagId().equals("3")) {
            return COMMUNITY_COUPON;
        }
        //品类券
        if (!itemsBean.getTagId().equals("0") && !itemsBean.getTagId().equals("3") && !itemsBean.getTagId().equals("4") && !itemsBean.getTagId().equals("5")) {
            return CATEGORY_COUPON;
        }
        //单一商品券（tagid == 4 && merchandiseId不为空）
        if (itemsBean.getTagId().equals("4") && !TextUtils.isEmpty(itemsBean.getMerchandiseId())) {
            return SINGLE_COUPON;
        }

        if (itemsBean.getTagId().equals("5")) {
            return filterTagit5(itemsBean);
        }
        return -1;
    }

    /**
     * Returns TAGIT_5 only when every cart item shares at least one category id with the coupon's
     * level categories. For example, items [1,2] and [3] with levels [2,3] give a count of 2,
     * equal to the size, so the coupon is kept; if the second item were [7], the loop stops at a
     * count of 1 and returns -1.
     */
    private int filterTagit5(ItemsBean itemsBean) {

        if (mShoppingCarListData == null) {
            return -1;
        }
        if (mShoppingCarListData == null) {
            return -1;
        }
        List<ProductEntity> lists = mShoppingCarListData.lists;
        if (lists == null || lists.size() == 0) {
            return -1;
        }

        List<Integer> itemCategory = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < lists.size(); i++) {
            ProductEntity pro = lists.get(i);
            if (pro == null) {
                continue;
            }
            List<Integer> categoryIdList = pro.getCategoryIdList();
            List<Integer> levelCategory = itemsBean.getLevelCategory();
            // A missing category list on either side rejects the coupon outright.
            if (categoryIdList == null || categoryIdList.size() == 0 || levelCategory == null || levelCategory.size() == 0) {

                return -1;
            }
            itemCategory.clear();
            //商品分类与优惠券分类的交集
            for (int j = 0; j < categoryIdList.size(); j++) {
                Integer c = categoryIdList.get(j);
                if (levelCategory.contains(c)) {
                    itemCategory.add(c);
                }
            }
            if (itemCategory.size() > 0) {
                count++;
            } else {
                break;
            }
        }
        // Null items are skipped without being counted, so any null entry makes the count fall
        // short and the result -1.
        return count == lists.size() ? TAGIT_5 : -1;

    }

    /**
     * 调起微信支付
     */
    private void startWeChatPay(RespToPayBean respToPayBean) {

        // Missing data or pay parameters end here without sending a request.
        RespToPayBean.DataBean data = respToPayBean.getData();
        if (data == null) {

            return;
        }

        RespToPayBean.DataBean.PayBean pay = data.getPay();
        if (pay == null) {

            return;
        }

        IWXAPI wxapi = App.getmWxApi();
        PayReq req = new PayReq();
        // The request fields are copied one for one from the server's pay parameters; the package
        // value is the fixed string the WeChat SDK's app pay request uses.
        req.appId = pay.getAppId();
        req.partnerId = pay.getPartnerId();
        req.prepayId = pay.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = pay.getNonceStr();
        req.timeStamp = pay.getTimeStamp();
        req.sign = pay.getPaySign();

        // Sends the request through the shared API instance held by App.
        wxapi.sendReq(req);
    }

    /**
     * 支付异常弹窗中点击继续付款，按调整后的库存直接支付
     */
    private void goOnPay() {

        // Uses the same checks as onPay, then rebuilds the order from the last pre-pay error data:
        // short-stock items use the server's available quantity, error-free items keep their cart
        // quantity, and sold-out or off-shelf items are left out.
        String contact = mContact.getText();
        String phone = mPhoneNumber.getText();

        if (mCurDeliveryType == DELIVERY) {
            //送货订单
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取送货范围")) {
                ToastUtils.showToast(getContext(), "请选取送货范围");
                return;
            }

            if (TextUtils.isEmpty(mDetailAddress.getText())) {
                ToastUtils.showToast(getContext(), "请填写详细地址");
                return;
            }
        } else if (mCurDeliveryType == SELF_PICK) {
            //自提订单
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取自提点")) {
                ToastUtils.showToast(getContext(), "请选取自提点");
                return;
            }
        }

        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast(getContext(), "请填写姓名");
            return;
        }
        // The contact must be 1 to 10 characters long and the phone number exactly 11 characters.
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



        ResqOrderBean resqOrderBean = new ResqOrderBean();

        List<ResqOrderBean.OrderBean> orderBeanList = new ArrayList<>();
        List<RespWeChatDetailBean.ErrorDataBean> errorData = mWeChatPayData.getErrorData();
        List<ProductEntity> lists = mShoppingCarListData.lists;

        // With no error data the order list stays empty; the request is still sent with the other
        // fields.
        if (errorData != null && errorData.size() > 0) {

            ResqOrderBean.OrderBean orderBean = null;

            for (int i = 0; i < errorData.size(); i++) {

                RespWeChatDetailBean.ErrorDataBean item = errorData.get(i);

                if (item == null) {

                    // A null error entry ends the whole method without sending anything; a null
                    // cart item below does the same.
                    return;
                }

                if (item.getPayOrderErrorStatus() == 2) {

                    for (int j = 0; j < lists.size(); j++) {

                        ProductEntity pro = lists.get(j);
                        if (pro == null) {

                            return;
                        }

                        // For example, a cart of A (3), B (2) and C (1) with errors A status 2
                        // quantity 1 and C status 3 gives an order of A quantity 1 and B quantity
                        // 2.
                        if (pro.getMerchandiseid().equals(item.getMerchandiseId()) && pro.getMerchtypeid().equals(item.getMerchTypeId())) {
                            orderBean = new ResqOrderBean.OrderBean();
                            orderBean.setMerchandiseId(item.getMerchandiseId());
                            orderBean.setMerchTypeId(Integer.valueOf(item.getMerchTypeId()));
                            orderBean.setActivityId(pro.getActivityid());
                            orderBean.setQuantity(item.getQuantity());
                            orderBeanList.add(orderBean);
                        }
                    }
                }
            }

            //没有异常的商品按原数量下单
            for (int j = 0; j < lists.size(); j++) {
                ProductEntity pro = lists.get(j);
                if (pro == null || !pro.getCheckState()) {
                    continue;
                }
                boolean hasError = false;
                for (int i = 0; i < errorData.size(); i++) {
                    RespWeChatDetailBean.ErrorDataBean item = errorData.get(i);
                    // Any nonzero error status keeps the item out of this pass; short-stock items
                    // were already added with their adjusted quantity above.
                    if (item != null && item.getPayOrderErrorStatus() != 0 && pro.getMerchandiseid().equals(item.getMerchandiseId()) && pro.getMerchtypeid().equals(item.getMerchTypeId())) {
                        hasError = true;
                        break;
                    }
                }
                if (!hasError) {
                    orderBean = new ResqOrderBean.OrderBean();
                    orderBean.setMerchandiseId(pro.getMerchandiseid());
                    orderBean.setMerchTypeId(Integer.valueOf(pro.getMerchtypeid()));
                    orderBean.setActivityId(pro.getActivityid());
                    orderBean.setQuantity(pro.getAddNum());
                    orderBeanList.add(orderBean);
                }
            }
        }

        resqOrderBean.setUserCouponId(mCurSelectCouponId);
        resqOrderBean.setOrder(orderBeanList);
        resqOrderBean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        resqOrderBean.setGrouponId(UserInfoUtils.getInstance().getGrouponId());
        resqOrderBean.setPartnerResidentialId(mCurSelectedAddressBean.getPartnerResidentialId());
        resqOrderBean.setTel(phone);
        resqOrderBean.setRecipient(contact);

        if (mCurDeliveryType == DELIVERY) {
            //送货订单
            resqOrderBean.setAddress(mDetailAddress.getText());
        } else {
            // 如果是自提订单，默认没有地址
            resqOrderBean.setAddress("");
        }
        if ( null != mRemarkView ){
            resqOrderBean.setNote(mRemarkView.getRightContent());
        }

        resqOrderBean.setPayOrderSource(2);
        resqOrderBean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());
        resqOrderBean.setDeliveryType(mCurDeliveryType);

        // The response arrives at resourcePrePayLiveData, so a second error response can open the
        // dialog again.
        mViewModel.getPrePayInfo(resqOrderBean);
        //初始化支付结果，用于返回购物车界面时展示
        UserInfoUtils.getInstance().saveShoppingCarPayStatus(-1);
        DialogShow.getInstance().show_loading(getContext(), true);
    }

    /**
     * Builds the picker with a custom layout. The confirm button calls returnData, which runs
     * onOptionsSelect to update mCurSelectedAddressBean before the header text is set. It needs
     * mOrderConfirmInfo to be set first, which the address observer does before calling it.
     */
    private void initAddressOption() {

        mAddressOption = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mCurSelectedAddressBean = mAddressList.get(options1);
            }
        }).setLayoutRes(R.layout.order_confirm_address_dialog, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvLeft = v.findViewById(R.id.tv_left);
                TextView tvRight = v.findViewById(R.id.tv_right);
                tvRight.setText("完成");
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mAddressOption.dismiss();
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mAddressOption.returnData();
                        if (mCurSelectedAddressBean == null) {
                            return;
                        }
                        // The header text uses the self-pick prefix or the home-delivery prefix
                        // according to the current delivery type; an empty name leaves the header
                        // unchanged.
                        if (!TextUtils.isEmpty(mCurSelectedAddressBean.getResidentialName())) {
                            if (mCurDeliveryType == SELF_PICK) {
                                mHeaderView.setData("", "自提点：" + mCurSelectedAddressBean.getResidentialName());
                            } else {
                                mHeaderView.setData("", "送货上门：" + mCurSelectedAddressBean.getResidentialName());
                            }
                        }

                        mAddressOption.dismiss();
                    }
                });
            }
        }).isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Each call appends the residentials to mAddressList, so a second address response adds
        // its entries after the first ones.
        List<RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean> partnerResidentials = mOrderConfirmInfo.getPartnerResidentials();
        if (partnerResidentials != null) {
            for (int i = 0; i < partnerResidentials.size(); i++) {
                RespOrderConfirmAddressBean.DataBean.PartnerResidentialsBean item = partnerResidentials.get(i);
                mAddressList.add(item);
            }
        }

        mAddressOption.setPicker(mAddressList);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_order_confirm_car;
    }

    @OnClick({R.id.order_confirm_car_coupon, R.id.order_confirm_car_headerView, R.id.order_confirm_more})
    public void onClick(View v) {
        // Click handling is wrapped in the instrumentation enter and exit calls, which are paired
        // around the switch.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.order_confirm_more:
                expandMore();
                break;
            case R.id.order_confirm_car_coupon:
                // While a checked item blocks coupons, the selection screen is not opened.
                if (mIsHaveUnUseCoupon) {
                    ToastUtils.showToast(getContext(), "您选择的商品有不可用券商品，请重新选择");
                } else {
                    // The cart total and the cart data are passed so the selection screen works
                    // from the same totals.
                    ViewUtity.skipToCouponSelectList(getContext(), mAllPrice, mShoppingCarListData, "", null, 2);
                }
                break;
            case R.id.order_confirm_car_headerView:
                showAddressDialog();
                break;
            
            default:break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Toggles between the full product list and the first three, swapping the label and the arrow
     * icon; the drawable's bounds must be set because setCompoundDrawables does not size it.
     */
    private void expandMore() {
        if (!isExpand) {
            mExpandMore.setText("收起");
            Drawable drawable = getResources().getDrawable(R.drawable.order_confirm_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mExpandMore.setCompoundDrawables(null, null, drawable, null);
            isExpand = true;
            mProductAdapter.setNewData(mAllProductList);
        } else {
            mExpandMore.setText("展开更多");
            Drawable drawable = getResources().getDrawable(R.drawable.order_confirm_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mExpandMore.setCompoundDrawables(null, null, drawable, null);
            isExpand = false;
            mProductAdapter.setNewData(mTmpList);
        }
    }

    private void showAddressDialog() {
        if (mAddressOption != null) {
            mAddressOption.show();
        }
    }

    /**
     * Checks the form, builds one order line per checked cart item with its cart quantity, sends
     * the pre-pay request, and shows a loading dialog that the pre-pay, pay or error handlers
     * close.
     */
    private void onPay() {
        if (mShoppingCarListData != null) {
            List<ProductEntity> lists = mShoppingCarListData.lists;
            if (lists != null && lists.size() > 0) {
                // Stores the first cart item's new-order flag as the user state that filterCoupon
                // reads through getUserState.
                UserInfoUtils.getInstance().saveUserState(lists.get(0).getIsneworder());
            }
        }

        String contact = mContact.getText();
        String phone = mPhoneNumber.getText();

        // Delivery needs a chosen range and a detail address; self pick needs a chosen point. A
        // header still showing the prompt text counts as nothing chosen.
        if (mCurDeliveryType == DELIVERY) {
            //送货订单
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取送货范围")) {
                ToastUtils.showToast(getContext(), "请选取送货范围");
                return;
            }

            if (TextUtils.isEmpty(mDetailAddress.getText())) {
                ToastUtils.showToast(getContext(), "请填写详细地址");
                return;
            }
        } else if (mCurDeliveryType == SELF_PICK) {
            //自提订单
            if (TextUtils.isEmpty(mHeaderView.getAddress()) || mHeaderView.getAddress().equals("请选取自提点")) {
                ToastUtils.showToast(getContext(), "请选取自提点");
                return;
            }
        }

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

        ResqOrderBean resqOrderBean = new ResqOrderBean();

        List<ResqOrderBean.OrderBean> orderBeanList = new ArrayList<>();
        // Returns before building the request when no cart data has arrived, even after the form
        // has passed its checks.
        if (mShoppingCarListData == null || mShoppingCarListData.lists == null) {
            return;
        }
        List<ProductEntity> lists = mShoppingCarListData.lists;

        for (int i = 0; i < lists.size(); i++) {
            ProductEntity pro = lists.get(i);
            // Only checked items are ordered, with their cart quantity from getAddNum.
            if (pro.getCheckState()) {
                ResqOrderBean.OrderBean orderBean = new ResqOrderBean.OrderBean();
                orderBean.setMerchandiseId(pro.getMerchandiseid());
                orderBean.setMerchTypeId(Integer.valueOf(pro.getMerchtypeid()));
                orderBean.setActivityId(pro.getActivityid());
                orderBean.setQuantity(pro.getAddNum());
                orderBeanList.add(orderBean);
            }
        }
        resqOrderBean.setUserCouponId(mCurSelectCouponId);
        resqOrderBean.setOrder(orderBeanList);
        resqOrderBean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        resqOrderBean.setGrouponId(UserInfoUtils.getInstance().getGrouponId());
        // The selected residential's id is sent for both delivery types; the detail address is
        // added only for delivery.
        resqOrderBean.setPartnerResidentialId(mCurSelectedAddressBean.getPartnerResidentialId());
        resqOrderBean.setTel(phone);
        resqOrderBean.setRecipient(contact);

        if (mCurDeliveryType == DELIVERY) {
            //送货订单
            resqOrderBean.setAddress(mDetailAddress.getText());
        } else {
            // 如果是自提订单，默认没有地址
            resqOrderBean.setAddress("");
        }
        if ( null != mRemarkView ){
            resqOrderBean.setNote(mRemarkView.getRightContent());
        }

        resqOrderBean.setPayOrderSource(2);
        resqOrderBean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());
        resqOrderBean.setDeliveryType(mCurDeliveryType);

        mViewModel.getPrePayInfo(resqOrderBean);
        //初始化支付结果，用于返回购物车界面时展示
        UserInfoUtils.getInstance().saveShoppingCarPayStatus(-1);
        DialogShow.getInstance().show_loading(getContext(), true);
    }
}
