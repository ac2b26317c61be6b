/*
 * Shows an order confirmation screen for one product. It reads the product, chosen spec, pricing
 * mode and quantity from the fragment arguments and computes the total and payable prices. It then
 * requests the default address and the coupon list through the view model. Coupons are filtered by
 * time window, city, threshold amount and type, then ranked, and the top one is preselected and
 * subtracted from the amount shown in the bottom pay view. Address and coupon choices made on
 * other screens arrive through EventHub subscribers that write the same fields. Pressing pay
 * builds a prepay request, and the prepay observer either asks for WeChat payment parameters,
 * opens the success page, or shows a stock error dialog whose right button resubmits with the
 * server's adjusted quantity.
 */
package com.renmevex.shihuituan.shopping.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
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
import com.renmevex.businessmoudle.commonwidget.event.msg.AddReceiptAddressMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.TradeToOrderOrToPayErrorMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.UserReceiptAddressSelectMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.OrderConfirmProError;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespUserDefaultAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.main.data.entity.ResqOrderBean;
import com.renmevex.shihuituan.main.data.repository.OrderConfirmViewModel;
import com.renmevex.shihuituan.shopping.view.CommonLeftRightView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmBottomPayView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmOneGenerationProductView;
import com.renmevex.shihuituan.shopping.view.OrderConfirmOneGenerationTopView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 * desc   : 订单确认页面（一代）
 * </pre>
 */
@NBSInstrumented
public class OrderConfirmOneGenerationFragment extends AbsFragment<OrderConfirmViewModel> {
    /**
     * These views are bound by ButterKnife from the ids in the layout returned by getContentView.
     * The EventHub subscribers below are field initialisers that subscribe when the fragment is
     * constructed, so they null-check these views before using them.
     */
    @BindView(R.id.order_confirm_one_generation_headerTitle)
    CommonHeaderTitle mOrderConfirmOneGenerationHeaderTitle;
    @BindView(R.id.order_confirm_one_generation_topView)
    OrderConfirmOneGenerationTopView mOrderConfirmOneGenerationTopView;
    @BindView(R.id.order_confirm_one_generation_productView)
    OrderConfirmOneGenerationProductView mOrderConfirmOneGenerationProductView;
    @BindView(R.id.order_confirm_one_generation_productPrice)
    CommonLeftRightView mOrderConfirmOneGenerationProductPrice;
    @BindView(R.id.order_confirm_one_generation_coupon)
    CommonLeftRightView mOrderConfirmOneGenerationCoupon;
    @BindView(R.id.order_confirm_one_generation_payView)
    OrderConfirmBottomPayView mOrderConfirmOneGenerationPayView;

    /**
     * Product parcel read from the arguments. It supplies ids, prices, the new-order flag and the
     * unUseCoupon flag used throughout, and initViews writes the buy count into it with setAddNum.
     */
    private ProductEntity mProductDetailBean;
    /**
     * Chosen spec. It gives the unit price when mIsRegular is false, the merchTypeId sent in onPay
     * on that path, and the preferred image for stock error rows.
     */
    private RespProductTypeBean.MerchTypeListBean mProTypeBean;
    //微信支付信息
    private RespWeChatDetailBean mWeChatPayData;

    /**
     * Picks the pricing source. When true, getPriceShow uses the product's origin and activity
     * prices; when false, it uses the spec price for both totals.
     */
    private boolean mIsRegular;
    //该收货地址是否存在
    private boolean mIsHaveAddress = false;
    //购买数量
    private int mBuyNum;
    /**
     * Address sent in the order request. It is filled from the default address response or from
     * the add/select address events, and onPay returns without sending anything while it is null.
     */
    private AddressBean mAddressBean;
    //当前优惠金额
    private int mCurDiscountPrice = 0;
    /**
     * Set only by filterCoupon, when the product's unUseCoupon is 1. When true, the coupon row
     * shows "none available" and tapping it only shows a toast.
     */
    private boolean mIsHaveUnUseCoupon = false;
    // 优惠劵列表数据
    private List<RespOrderConfirmCouponBean.DataBean.ItemsBean> mCouponList;
    // 当前选择了哪家优惠券
    private String mCurSelectCouponId = "";
    //当前使用的地址ID
    private int mCurAddressId = -1;
    //商品分类ID
    private List<Integer> mCategoryIdList;
    //优惠券类型
    private static int NEW_COUPON = 1;//新用户优惠券
    private static int COMMON_COUPON = 2;//通用券
    private static int COMMUNITY_COUPON = 3;//社群券
    private static int CATEGORY_COUPON = 4;//品类券
    private static int SINGLE_COUPON = 5;//单品券
    /**
     * getCouponType returns these values and filterCoupon assigns weights from them.
     * COMMUNITY_COUPON and TAGIT_5 get no weight there, so they keep whatever weight the response
     * carried.
     */
    private static int TAGIT_5 = 6;//标签券

    /**
     * Two-decimal price strings written by getPriceShow. mAllPrice is passed to the coupon
     * selection screen. mPayPrice is the base that coupon amounts are subtracted from and that
     * coupon thresholds are compared against.
     */
    private String mAllPrice;
    private String mPayPrice;

    @Override
    public int getContentView() {
        // The @BindView ids above must exist in this layout.
        return R.layout.fragment_order_confirm_one_generation;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Both lists are created before anything else because the coupon observer and filterCoupon
        // read them and expect non-null lists.
        mCouponList = new ArrayList<>();
        mCategoryIdList = new ArrayList<>();
        Bundle bundle = getArguments();
        mProductDetailBean = bundle.getParcelable("order_confirm_product_detail_bean");
        // The category ids arrive as one comma-separated string. For example, "12,34" becomes [12,
        // 34]. Each piece goes through Integer.valueOf, so a non-numeric piece throws
        // NumberFormatException.
        String categoryId = bundle.getString("order_confirm_product_detail_categoryId_list");
        if (!TextUtils.isEmpty(categoryId)) {
            String[] categoryIds = categoryId.split(",");
            for (String category : categoryIds) {
                mCategoryIdList.add(Integer.valueOf(category));
            }
        }
        mProTypeBean = (RespProductTypeBean.MerchTypeListBean) bundle.get("order_confirm_product_type_bean");
        mIsRegular = bundle.getBoolean("order_confirm_product_detail_regular");
        mBuyNum = bundle.getInt("order_confirm_product_detail_buy_num");
        //赋值购买数量
        mProductDetailBean.setAddNum(mBuyNum);
        // Prices must be computed before the views are filled, because mPayPrice feeds the price
        // row, the bottom pay view and the later coupon threshold checks.
        getPriceShow(mIsRegular, mProductDetailBean, mProTypeBean, mBuyNum);
        //优惠券
        mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_F23030));
        // A product that disallows coupons shows "none available" in grey right away, without
        // waiting for the coupon request to return.
        if (null != mProductDetailBean && 1 == mProductDetailBean.getUnUseCoupon()) {
            mOrderConfirmOneGenerationCoupon.setText("", "暂无可用");
            mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_333333));
        }
        //商品信息
        mOrderConfirmOneGenerationProductView.setData(mProductDetailBean, mProTypeBean);
        //商品价格
        mOrderConfirmOneGenerationProductPrice.setText("", StringUtils.getFormat(getResources().getString(R.string.money_symbol), String.valueOf(mPayPrice)));
        //底部支付页面
        mOrderConfirmOneGenerationPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(SHTUtils.getDecimal(mPayPrice) - mCurDiscountPrice)));

        // The pay view's button only triggers onPay. Validation and the request are built there.
        mOrderConfirmOneGenerationPayView.setOnPayClick(() -> onPay());
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The two requests are independent. Their results come back through the LiveData objects
        // observed in dataObserver, in whatever order they arrive.
        if (null == mViewModel) {
            return;
        }
        //获取默认地址
        mViewModel.getUserDefaultAddress();
        //优惠券信息
        mViewModel.getOrderConfirmCouponInfo();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // An address counts as present only when data is non-null and its addressId is nonzero. In
        // that case the id, the bean and the top view are all set together. Otherwise the top view
        // is cleared and onAddressClick will lead to the add-address screen.
        mViewModel.resourceUserDefaultAddressLiveData.observe(this, new Observer<RespUserDefaultAddressBean>() {
            @Override
            public void onChanged(RespUserDefaultAddressBean respUserDefaultAddressBean) {
                if (null == respUserDefaultAddressBean) {
                    return;
                }
                AddressBean data = respUserDefaultAddressBean.getData();
                if (null != data && 0 != data.getAddressId()) {
                    mIsHaveAddress = true;
                    mCurAddressId = data.getAddressId();
                    mAddressBean = data;
                    mOrderConfirmOneGenerationTopView.setData(data.getRecipient(),
                            data.getTel(),
                            data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getAddress(), true);
                } else {
                    mOrderConfirmOneGenerationTopView.setData("", "", "", false);
                    mIsHaveAddress = false;
                }
            }
        });

        // Coupon response handling runs filter, then sort, then preselection, and each step
        // depends on the one before it.
        mViewModel.resourceCouponLiveData.observe(this, new Observer<RespOrderConfirmCouponBean>() {
            @Override
            public void onChanged(RespOrderConfirmCouponBean respOrderConfirmCouponBean) {
                if (null == respOrderConfirmCouponBean || null == respOrderConfirmCouponBean.getData()) {
                    return;
                }
                List<RespOrderConfirmCouponBean.DataBean.ItemsBean> itemsBeans = respOrderConfirmCouponBean.getData().getItems();
                // An empty list, or a product that disallows coupons, ends handling here and shows
                // "none available" before any filtering.
                if (null == itemsBeans || itemsBeans.size() == 0 || 1 == mProductDetailBean.getUnUseCoupon()) {
                    mOrderConfirmOneGenerationCoupon.setText("", "暂无可用");
                    mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_333333));
                    return;
                }

                //优惠券过滤
                if (null == mCouponList) {
                    return;
                }
                // The whole list is replaced on each response, so repeated responses never pile up
                // old coupons.
                mCouponList.clear();
                mCouponList.addAll(itemsBeans);
                // filterCoupon must run before sortCoupon because filtering assigns the weights
                // that the sort compares first.
                filterCoupon();

                //优惠券排序
                sortCoupon(mCouponList);

                if (mIsHaveUnUseCoupon) {
                    mOrderConfirmOneGenerationCoupon.setText("", "暂无可用");
                    mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    if (mCouponList.size() == 0) {
                        mOrderConfirmOneGenerationCoupon.setText("", "暂无可用");
                        mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        // After sorting, index 0 is the coupon with the highest weight, then the
                        // highest money, then the earliest end time. It is preselected and its id
                        // goes into the next order request.
                        RespOrderConfirmCouponBean.DataBean.ItemsBean couponDetail = mCouponList.get(0);
                        if (null == couponDetail) {
                            return;
                        }
                        mCurSelectCouponId = couponDetail.getUsercouponId();
                        mOrderConfirmOneGenerationCoupon.setText("", "-" + couponDetail.getMoney());
                        mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_F23030));
                        // The money string is parsed with Integer.valueOf, so it must be a whole
                        // number. For example, money "10" with pay price "39.90" shows 29.90 in
                        // the pay view.
                        mCurDiscountPrice = Integer.valueOf(couponDetail.getMoney());
                        mOrderConfirmOneGenerationPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(SHTUtils.getDecimal(mPayPrice) - mCurDiscountPrice)));
                    }
                }
            }
        });

        // 预支付（获取到支付信息）
        mViewModel.resourcePrePayLiveData.observe(this, new Observer<Response<RespWeChatDetailBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespWeChatDetailBean> response) {
                // A success code with no data is ignored. A non-zero code falls through to the
                // toast branch further down.
                if (null == response || (response.code == 0 && null == response.data)) {
                    return;
                }

                if (response.code == 0) {

                    // Kept so that goOnPay can read the server's adjusted quantity and the dialog
                    // can show the final amount.
                    mWeChatPayData = response.data;
                    List<RespWeChatDetailBean.ErrorDataBean> errorData = mWeChatPayData.getErrorData();
                    // With no error entries the order was created, and the next step depends on
                    // the pay block.
                    if (errorData == null || errorData.size() == 0) {

                        RespWeChatDetailBean.PayBean pay = response.data.getPay();
                        if (null == pay || TextUtils.isEmpty(pay.getOrderId())) {
                            return;
                        }

                        // 立即使用微信支付
                        SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", pay.getOrderId());
                        // When toWeixin is 1, WeChat payment parameters are requested and handled
                        // by the resourceToPayLiveData observer. Otherwise no WeChat step follows,
                        // so every activity is finished and the success page opens.
                        if (pay.getToWeixin() == 1) {
                            mViewModel.getToPayInfo(pay.getOrderId());
                        } else {
                            // A stored shopping-car pay status of -1 is changed to 1. Any other
                            // value is left as it is.
                            if (UserInfoUtils.getInstance().getShoppingCarPayStatus() == -1) {
                                UserInfoUtils.getInstance().saveShoppingCarPayStatus(1);
                            }
                            // The loading dialog is closed here because no further request
                            // follows. On the WeChat path, the to-pay observer closes it instead.
                            DialogShow.getInstance().close_loading();
                            ActivityManager.getInstance().finishAllActivity();
                            ViewUtity.skipToPaySuccess(getContext());
                        }
                    } else {
                        // 弹框提示库存不足 展示错误内容
                        List<OrderConfirmProError> orderConfirmProErrorList = new ArrayList<>();
                        // Each loop pass overwrites this flag, so it reflects only the last error
                        // entry. For example, entries with statuses [2, 1] end with false and get
                        // the dialog without buttons.
                        boolean mIsEqual = false;

                        for (int i = 0; i < errorData.size(); i++) {
                            OrderConfirmProError orderConfirmProError = new OrderConfirmProError();
                            RespWeChatDetailBean.ErrorDataBean errorDataBean = errorData.get(i);

                            int payOrderErrorStatus = errorDataBean.getPayOrderErrorStatus();
                            // Status 1 maps to "taken down", 2 to "out of stock" and 3 to "sold
                            // out". Any other value leaves the state text unset.
                            switch (payOrderErrorStatus) {
                                case 1:
                                    orderConfirmProError.setErrorStateStr("已下架");
                                    break;
                                case 2:
                                    orderConfirmProError.setErrorStateStr("库存不足");
                                    break;
                                case 3:
                                    orderConfirmProError.setErrorStateStr("抢光了");
                                    break;
                            }

                            orderConfirmProError.setMerchandiseId(errorDataBean.getMerchandiseId());
                            orderConfirmProError.setMerchTypeId(errorDataBean.getMerchTypeId());
                            // The image prefers the spec URL and falls back to the product image
                            // when there is no spec or its URL is empty. The name uses title plus
                            // type content, falling back to the abbreviation when the title is
                            // empty.
                            orderConfirmProError.setProUrl(mProTypeBean == null || TextUtils.isEmpty(mProTypeBean.getUrl())
                                    ? mProductDetailBean.getItemimage() : mProTypeBean.getUrl());
                            orderConfirmProError.setProName(TextUtils.isEmpty(mProductDetailBean.getTitle()) ? mProductDetailBean.getAbbreviation()
                                    : mProductDetailBean.getTitle() + mProductDetailBean.getTypecontent());
                            // Status 2 keeps the item with the quantity the server can supply,
                            // recording both the original and the available stock. Every other
                            // status marks the item as cancelled, recorded as status 1.
                            if (2 == payOrderErrorStatus) {
                                orderConfirmProError.setPayOrderErrorStatus(2);
                                orderConfirmProError.setErrorStr("在订单中已帮您调整为最大库存");
                                //总库存
                                orderConfirmProError.setAllStock(errorDataBean.getOrign_quantity());
                                //可购买库存
                                orderConfirmProError.setAvailableBuyStock(errorDataBean.getQuantity());

                                mIsEqual = true;
                            } else {
                                orderConfirmProError.setPayOrderErrorStatus(1);
                                orderConfirmProError.setErrorStr("在订单中已帮您取消");
                                mIsEqual = false;
                            }
                            orderConfirmProErrorList.add(orderConfirmProError);
                        }

                        // When true, the dialog gets a "reselect" button, which finishes the
                        // activity through mListener, and a "continue paying" button with the
                        // final amount, which calls goOnPay. When false, both labels are empty.
                        if (mIsEqual){
                            //有库存不足购买
                            DialogUtils.showOrderConfirmErrorDialog(getContext(), mIsEqual, "重新选择", "继续付款￥" + mWeChatPayData.getFinalAmount(), orderConfirmProErrorList, mListener);
                        } else {
                            DialogUtils.showOrderConfirmErrorDialog(getContext(), mIsEqual, "", "", orderConfirmProErrorList, mListener);
                        }
                    }
                } else {
                    // A failed prepay closes the loading dialog opened by onPay or goOnPay and
                    // shows the server message.
                    DialogShow.getInstance().close_loading();
                    ToastUtils.showToast(getContext(), response.msg);
                }
            }
        });

        // 支付（微信支付）
        mViewModel.resourceToPayLiveData.observe(this, new Observer<RespToPayBean>() {
            @Override
            public void onChanged(RespToPayBean respToPayBean) {
                if (null == respToPayBean) {
                    return;
                }
                if (respToPayBean.code == 0) {
                    startWeChatPay(respToPayBean);
                } else {
                    ToastUtils.showToast(getContext(), respToPayBean.msg);
                }
                DialogShow.getInstance().close_loading();
            }
        });
    }

    //停留页面，继续支付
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

    //优惠券选择
    EventHub.Subscriber couponSelectMsg = new EventHub.Subscriber<CouponSelectMsg>() {
        @Override
        public void onPublish(CouponSelectMsg msg) {
            if (msg == null) {
                return;
            }
            if (mOrderConfirmOneGenerationCoupon == null) {
                return;
            }
            // The discount is subtracted from mPayPrice as doubles. For example, pay price "39.90"
            // with discountPrice 10 gives "29.90".
            if (msg.isUse) {
                mCurDiscountPrice = msg.discountPrice;
                mOrderConfirmOneGenerationCoupon.setText("", "-" + msg.discountPrice);
                mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_F23030));
                double decimal = SHTUtils.getDecimal(mPayPrice);
                double mPayPriceTemp = decimal - SHTUtils.getDecimal(String.valueOf(msg.discountPrice));
                mCurSelectCouponId = msg.userCouponId;
                mOrderConfirmOneGenerationPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(mPayPriceTemp)));
            } else {
                // Deselecting a coupon clears the coupon id. Only a zero discount also resets the
                // row and the pay view: the row shows how many coupons remain (for example "3
                // available") or "none available", and the pay view goes back to the full
                // mPayPrice.
                mCurDiscountPrice = msg.discountPrice;
                if (msg.discountPrice == 0) {
                    if (mCouponList == null || mCouponList.size() == 0) {
                        mOrderConfirmOneGenerationCoupon.setText("", "暂无可用");
                        mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_333333));
                    } else {
                        mOrderConfirmOneGenerationCoupon.setText("", mCouponList.size() + "张可用");
                        mOrderConfirmOneGenerationCoupon.setRightTextColor(getResources().getColor(R.color.color_F23030));
                    }
                    mOrderConfirmOneGenerationPayView.setDate(SHTUtils.getTwoDecimal(String.valueOf(mPayPrice)));
                }
                mCurSelectCouponId = "";
            }
        }
    }.subsribe();

    /**
     * Closes the loading dialog when an order or pay step reports an error, so the spinner opened
     * by onPay or goOnPay does not stay on screen.
     */
    EventHub.Subscriber tradeToOrderOrToPayErrorSubscriber = new EventHub.Subscriber<TradeToOrderOrToPayErrorMsg>() {
        @Override
        public void onPublish(TradeToOrderOrToPayErrorMsg msg) {
            if (null == msg) {
                return;
            }
            if (msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_ORDER || msg.type == TradeToOrderOrToPayErrorMsg.TRADE_TO_PAY) {
                DialogShow.getInstance().close_loading();
            }
        }
    }.subsribe();

    /**
     * 新增收货地址
     */
    EventHub.Subscriber<AddReceiptAddressMsg> addReceiptAddressMsgSubscriber = new EventHub.Subscriber<AddReceiptAddressMsg>() {
        @Override
        public void onPublish(AddReceiptAddressMsg msg) {
            if (msg == null) {
                return;
            }
            if (msg.isAddAddress) {
                if (mIsHaveAddress) {
                    return;
                }
                mIsHaveAddress = true;
                // addressId arrives as a string and goes through Integer.parseInt, so a
                // non-numeric id throws NumberFormatException.
                mCurAddressId = Integer.parseInt(msg.addressId);
                if (mOrderConfirmOneGenerationTopView == null) {
                    return;
                }
                mOrderConfirmOneGenerationTopView.setData(msg.recipient, msg.tel, msg.area + msg.address, true);
                // An existing bean is reused and only id, recipient, tel, province and address are
                // overwritten. The area text goes to the top view only, so the address sent in the
                // order lacks it.
                if (mAddressBean == null) {
                    mAddressBean = new AddressBean();
                }
                mAddressBean.setAddressId(Integer.parseInt(msg.addressId));
                mAddressBean.setRecipient(msg.recipient);
                mAddressBean.setTel(msg.tel);
                mAddressBean.setProvince(msg.province);
                mAddressBean.setAddress(msg.address);
            }
        }
    }.subsribe();

    /**
     * 选择的地址收货人信息
     */
    EventHub.Subscriber<UserReceiptAddressSelectMsg> selectReceiptAddressMsgSubscriber = new EventHub.Subscriber<UserReceiptAddressSelectMsg>() {
        @Override
        public void onPublish(UserReceiptAddressSelectMsg msg) {
            if (msg == null) {
                return;
            }
            if (msg.isSelectAddress) {
                mIsHaveAddress = true;
                mCurAddressId = msg.addressId;
                if (mOrderConfirmOneGenerationTopView == null) {
                    return;
                }
                mOrderConfirmOneGenerationTopView.setData(msg.recipient, msg.tel, msg.area + msg.address, true);
                if (mAddressBean == null) {
                    mAddressBean = new AddressBean();
                }
                mAddressBean.setAddressId(msg.addressId);
                mAddressBean.setRecipient(msg.recipient);
                mAddressBean.setTel(msg.tel);
                mAddressBean.setProvince(msg.province);
                mAddressBean.setAddress(msg.address);
            }
        }
    }.subsribe();

    /**
     * Click handler for the address, product and coupon rows. The instrumentation enter and exit
     * calls wrap the whole handler.
     */
    @OnClick({R.id.order_confirm_one_generation_topView,
            R.id.order_confirm_one_generation_productView,
            R.id.order_confirm_one_generation_coupon})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int i = view.getId();
        if (i == R.id.order_confirm_one_generation_topView) {
            onAddressClick();

        } else if (i == R.id.order_confirm_one_generation_productView) {
            // saleType 0 opens the product detail page, and saleType 1 opens it through the
            // overload with the extra true flag. Other values do nothing.
            if (mProductDetailBean.getSaleType() == 0) {
                ViewUtity.skipToProductDetailActivity(getContext(),
                        mProductDetailBean.getMerchandiseid(),
                        mProductDetailBean.getMerchtypeid());
            } else if (mProductDetailBean.getSaleType() == 1) {
                ViewUtity.skipToProductDetailActivity(getContext(),
                        mProductDetailBean.getMerchandiseid(),
                        mProductDetailBean.getMerchtypeid(),
                        true);
            }
        } else if (i == R.id.order_confirm_one_generation_coupon) {
            // The coupon selection screen opens only when the product's own category list is null.
            // When that list is non-null, tapping the row does nothing.
            if (mIsHaveUnUseCoupon) {
                ToastUtils.showToast(getContext(), "您选择的商品有不可用券商品，请重新选择");
            } else if (mProductDetailBean.getCategoryIdList() == null) {
                //品类券
                StringBuilder categoryIds = new StringBuilder();
                for (int i1 = 0; i1 < mCategoryIdList.size(); i1++) {
                    Integer itemCategoryId = mCategoryIdList.get(i1);
                    if (null != itemCategoryId) {
                        // Ids are joined with commas and the last one gets no trailing comma, so
                        // [12, 34] becomes "12,34". Null entries are skipped.
                        if (i1 == (mCategoryIdList.size() - 1)) {
                            categoryIds.append(itemCategoryId);
                        } else {
                            categoryIds.append(itemCategoryId + ",");
                        }
                    }
                }
                // The coupon screen receives mAllPrice, the origin-based total, rather than the
                // pay price used for the thresholds here.
                ViewUtity.skipToCouponSelectList(getContext(), mAllPrice, null, categoryIds.toString(), mProductDetailBean, 1);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取价格显示
     *
     * @param isRegular           是否定价
     * @param productDetailBean   商品BEAN
     * @param regularProBean      定价商品类型BEAN
     * @param regularProBuyNumber 定价商品购买数量
     */
    private void getPriceShow(boolean isRegular, ProductEntity productDetailBean, RespProductTypeBean.MerchTypeListBean regularProBean, int regularProBuyNumber) {
        // Regular pricing multiplies the origin and activity prices by the quantity. For example,
        // origin "19.90", activity "12.90" and quantity 2 give mAllPrice "39.80" and mPayPrice
        // "25.80". Non-regular pricing uses the spec price for both. The results are written to
        // fields rather than returned.
        if (isRegular) {
            double getOriginPrice = Double.valueOf(StringUtils.getFormatString(productDetailBean.getOriginprice())) * regularProBuyNumber;
            double getActivityPrice = Double.valueOf(StringUtils.getFormatString(productDetailBean.getActivityprice())) * regularProBuyNumber;
            mAllPrice = SHTUtils.getTwoDecimal(String.valueOf(getOriginPrice));
            mPayPrice = SHTUtils.getTwoDecimal(String.valueOf(getActivityPrice));
        } else {
            //非定价
            double itemPrice = Double.valueOf(StringUtils.getFormatString(regularProBean.getPrice())) * regularProBuyNumber;
            mAllPrice = SHTUtils.getTwoDecimal(String.valueOf(itemPrice));
            mPayPrice = SHTUtils.getTwoDecimal(String.valueOf(itemPrice));
        }
    }

    /**
     * 跳转到地址
     */
    private void onAddressClick() {
        // The choice of screen depends on mIsHaveAddress. A present address opens the address list
        // with the current id selected, and no address opens the add form with mAddressBean, which
        // may be null.
        if (mIsHaveAddress) {
            //跳转我的收货地址页面
            ViewUtity.skipToMyShippingAddressActivity(getContext(), mCurAddressId);
        } else {
            //跳转到新增收货地址页面
            ViewUtity.skipToAddShippingAddressActivity(getContext(), mAddressBean, 0);
        }
    }

    /**
     * 支付
     */
    private void onPay() {
        if (mProductDetailBean != null) {
            // The new-order state is saved before the address checks, so it is stored even when
            // the order is not sent.
            UserInfoUtils.getInstance().saveUserState(mProductDetailBean.getIsneworder());
        }
        //是否显示了地址
        if (!mOrderConfirmOneGenerationTopView.getIsSelectAddress()) {
            ToastUtils.showToast(getContext(), "请选择地址");
            return;
        }
        if (null == mAddressBean) {
            return;
        }
        final String mRealRecipient = mAddressBean.getRecipient();
        final String mRealTel = mAddressBean.getTel();

        ResqOrderBean resqOneOrderBean = new ResqOrderBean();
        //商品列表
        List<ResqOrderBean.OrderBean> oneOrderList = new ArrayList<>();
        ResqOrderBean.OrderBean itemProBean = new ResqOrderBean.OrderBean();
        itemProBean.setMerchandiseId(mProductDetailBean.getMerchandiseid());
        itemProBean.setActivityId(mProductDetailBean.getActivityid());
        itemProBean.setQuantity(mBuyNum);
        // Regular pricing sends the product's merchtypeid string, with empty mapped to 0.
        // Otherwise the spec's id is sent.
        if (mIsRegular) {
            itemProBean.setMerchTypeId(TextUtils.isEmpty(mProductDetailBean.getMerchtypeid()) ? 0 : Integer.parseInt(mProductDetailBean.getMerchtypeid()));
        } else {
            itemProBean.setMerchTypeId(mProTypeBean.getMerchTypeId());
        }
        oneOrderList.add(itemProBean);

        resqOneOrderBean.setUserCouponId(mCurSelectCouponId);
        resqOneOrderBean.setOrder(oneOrderList);
        resqOneOrderBean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        // The product's groupon id is used when nonzero. Otherwise the user's stored groupon id is
        // used.
        resqOneOrderBean.setGrouponId(mProductDetailBean.getGrouponId() == 0 ? UserInfoUtils.getInstance().getGrouponId() : mProductDetailBean.getGrouponId() + "");
        resqOneOrderBean.setAddressId(mAddressBean.getAddressId());
        resqOneOrderBean.setTel(mRealTel);
        resqOneOrderBean.setRecipient(mRealRecipient);
        resqOneOrderBean.setAddress(mAddressBean.getAddress());
        resqOneOrderBean.setPayOrderSource(1);
        RespIsPartner partnerInfo = UserInfoUtils.getInstance().getIsPartnerInfo();
        // The current groupon id is sent empty only when partner info exists but its partnerId is
        // empty. If partner info is null, the user's groupon id is still sent.
        if (null != partnerInfo && TextUtils.isEmpty(partnerInfo.getPartnerId())) {
            resqOneOrderBean.setCurrentGrouponId("");
        } else {
            resqOneOrderBean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());
        }

        resqOneOrderBean.setDeliveryType(3);
        // The request goes out before the loading dialog is shown. The prepay observer or the
        // error subscriber closes that dialog later.
        mViewModel.getPrePayInfo(resqOneOrderBean);

        DialogShow.getInstance().show_loading(getContext(), true);
    }

    /**
     * Called from the stock error dialog. It resubmits using the first error entry's merchandise,
     * type id and server-adjusted quantity, so it relies on mWeChatPayData from the last prepay
     * response having at least one error entry. Groupon ids always come from the stored user data
     * here.
     */
    private void goOnPay() {
        if (!mOrderConfirmOneGenerationTopView.getIsSelectAddress()) {
            ToastUtils.showToast(getContext(), "请选择地址");
            return;
        }
        if (null == mAddressBean) {
            return;
        }
        final String mRealRecipient = mAddressBean.getRecipient();
        final String mRealTel = mAddressBean.getTel();

        RespWeChatDetailBean.ErrorDataBean errorData = mWeChatPayData.getErrorData().get(0);
        ResqOrderBean resqOneOrderBean = new ResqOrderBean();
        //商品列表
        List<ResqOrderBean.OrderBean> oneOrderList = new ArrayList<>();
        ResqOrderBean.OrderBean itemProBean = new ResqOrderBean.OrderBean();
        itemProBean.setMerchandiseId(errorData.getMerchandiseId());
        itemProBean.setActivityId(mProductDetailBean.getActivityid());
        // The type id is a string here and goes through Integer.valueOf, unlike onPay, which takes
        // it from the spec or the product.
        itemProBean.setMerchTypeId(Integer.valueOf(errorData.getMerchTypeId()));
        itemProBean.setQuantity(errorData.getQuantity());
        oneOrderList.add(itemProBean);

        resqOneOrderBean.setUserCouponId(mCurSelectCouponId);
        resqOneOrderBean.setOrder(oneOrderList);
        resqOneOrderBean.setPartnerId(UserInfoUtils.getInstance().getPartnerId());
        resqOneOrderBean.setGrouponId(UserInfoUtils.getInstance().getGrouponId());
        resqOneOrderBean.setAddressId(mAddressBean.getAddressId());
        resqOneOrderBean.setTel(mRealTel);
        resqOneOrderBean.setRecipient(mRealRecipient);
        resqOneOrderBean.setAddress(mAddressBean.getAddress());
        resqOneOrderBean.setPayOrderSource(1);
        resqOneOrderBean.setCurrentGrouponId(UserInfoUtils.getInstance().getGrouponId());

        resqOneOrderBean.setDeliveryType(3);
        mViewModel.getPrePayInfo(resqOneOrderBean);

        DialogShow.getInstance().show_loading(getContext(), true);
    }

    /**
     * 微信支付
     *
     * @param bean 信息
     */
    private void startWeChatPay(RespToPayBean bean) {
        // The payment parameters from the to-pay response are copied into a WeChat PayReq and sent
        // through the app's shared IWXAPI. A missing data or pay block returns without sending.
        RespToPayBean.DataBean data = bean.getData();
        if (null == data) {
            return;
        }
        RespToPayBean.DataBean.PayBean info = data.getPay();
        if (null == info) {
            return;
        }
        IWXAPI api = App.getmWxApi();
        PayReq req = new PayReq();//需要导入wechat sdk
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        // The package value is a fixed constant; every other field comes from the response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getPaySign();
        api.sendReq(req);
    }

    /**
     * 优惠券排序
     *
     * @param itemsBeanList 优惠券列表
     */
    private void sortCoupon(List<RespOrderConfirmCouponBean.DataBean.ItemsBean> itemsBeanList) {
        // Lists with fewer than two coupons are already in order.
        if (null == itemsBeanList || itemsBeanList.size() < 2) {
            return;
        }
        Collections.sort(itemsBeanList, new Comparator<RespOrderConfirmCouponBean.DataBean.ItemsBean>() {
            @Override
            public int compare(RespOrderConfirmCouponBean.DataBean.ItemsBean o1, RespOrderConfirmCouponBean.DataBean.ItemsBean o2) {
                // The order is weight descending, then money descending (empty money counts as 0),
                // then end time ascending. For example, weight 800 comes before 600. At equal
                // weight, "10" comes before "5". At equal money, the coupon that expires sooner
                // comes first.
                int weightSort = o1.getWeight() - o2.getWeight();
                int moneySort = Double.compare(Double.valueOf(TextUtils.isEmpty(o1.getMoney()) ? "0" : o1.getMoney()),
                        Double.valueOf(TextUtils.isEmpty(o2.getMoney()) ? "0" : o2.getMoney()));
                // All three keys are computed on every comparison, even when the weight or money
                // key already decides it.
                int dateSort = Long.compare(TimeUtils.getTimeLong(o1.getEndTime(), o1.getEndMin()), TimeUtils.getTimeLong(o2.getEndTime(), o2.getEndMin()));
                if (weightSort == 0) {
                    if (moneySort == 0) {
                        return dateSort;
                    }
                    return -moneySort;
                }
                return -weightSort;
            }
        });
    }

    /**
     * 优惠券过滤
     */
    private void filterCoupon() {
        // Filtering has two passes. The first removes coupons outside their time window, for
        // another city, or with a threshold above mPayPrice. The second assigns weights by type
        // and removes coupons whose type does not match this product.
        if (null == mProductDetailBean) {
            return;
        }
        if (1 == mProductDetailBean.getUnUseCoupon()) {
            mIsHaveUnUseCoupon = true;
        } else {
            if (null == mCouponList || mCouponList.size() == 0) {
                return;
            }

            //过滤不在时间段范围，以及不满足使用金额的优惠券并移除
            for (int i = 0; i < mCouponList.size(); i++) {
                RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean = mCouponList.get(i);
                if (null == itemsBean) {
                    continue;
                }
                // Each bound is a "yyyy.MM.dd" date joined with a time built from a minutes value.
                // The boolean argument is true for the start bound and false for the end bound,
                // and the current time must fall between them.
                Date startTime = TimeUtils.str2Date(itemsBean.getStartTime() + " " + TimeUtils.getFormateRHMT(itemsBean.getStartMin(), true), "yyyy.MM.dd HH:mm:ss");
                Date endTime = TimeUtils.str2Date(itemsBean.getEndTime() + " " + TimeUtils.getFormateRHMT(itemsBean.getEndMin(), false), "yyyy.MM.dd HH:mm:ss");
                if (!TimeUtils.isEffectiveDate(new Date(), startTime, endTime)) {
                    mCouponList.remove(i);
                    i--;
                    continue;
                }

                // A coupon with cityId 0 is still removed when it carries a userCityId that
                // differs from the user's city. Any other cityId must equal the user's city.
                // userCityId goes through Integer.parseInt.
                if (itemsBean.getCityId() == 0) {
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

                // The threshold is compared with mPayPrice as doubles. For example, amount "50"
                // against "39.80" removes the coupon.
                if (Double.valueOf(itemsBean.getAmount()) > Double.valueOf(mPayPrice)) {
                    mCouponList.remove(i);
                    i--;
                }
            }

            //添加权重
            for (int j = 0; j < mCouponList.size(); j++) {
                RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean = mCouponList.get(j);
                if (null == itemsBean) {
                    continue;
                }

                int couponType = getCouponType(itemsBean);
                // Coupons that getCouponType cannot classify are dropped.
                if (-1 == couponType) {
                    mCouponList.remove(j);
                    j--;
                    continue;
                }

                //新用户
                if (couponType == NEW_COUPON) {
                    itemsBean.setWeight(1000);
                    // New-user coupons are removed when the product's isneworder is 0.
                    if (mProductDetailBean.getIsneworder() == 0) {
                        mCouponList.remove(j);
                        j--;
                    }
                }
                //单品券
                if (couponType == SINGLE_COUPON) {
                    itemsBean.setWeight(400);
                    // Single-item coupons stay only when their merchandise id equals the
                    // product's.
                    if (!mProductDetailBean.getMerchandiseid().equals(itemsBean.getMerchandiseId())) {
                        mCouponList.remove(j);
                        j--;
                    }
                }
                //品类券
                if (couponType == CATEGORY_COUPON) {
                    itemsBean.setWeight(600);
                    // Category coupons stay only when their tagId, compared as a string, equals
                    // one of the product's category ids.
                    if (null == mCategoryIdList || mCategoryIdList.size() == 0) {
                        mCouponList.remove(j);
                        j--;
                        continue;
                    }
                    boolean flag = false;
                    List<Integer> categoryId = mCategoryIdList;
                    for (int i = 0; i < categoryId.size(); i++) {
                        Integer integer = categoryId.get(i);
                        if (itemsBean.getTagId().equals(String.valueOf(integer))) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        mCouponList.remove(j);
                        j--;
                        continue;
                    }
                }
                //通用券
                if (couponType == COMMON_COUPON) {
                    itemsBean.setWeight(800);
                }
            }
        }
    }

    /**
     * 优惠券分类
     *
     * @param itemsBean 优惠券BEAN
     */
    private int getCouponType(RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean) {
        // Classification by tagId: "0" with userType 1 is new-user, and "0" with userType 0 is
        // common; any other userType with "0" returns -1. "3" is community. Any value other than
        // 0, 3, 4 and 5 is category. "4" is single-item only when a merchandise id is present,
        // otherwise -1. "5" is decided by filterTagit5.
        if (itemsBean == null) {
            return -1;
        }
        if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 1) {
            //新用户券
            return NEW_COUPON;
        } else if (itemsBean.getTagId().equals("0") && itemsBean.getUserType() == 0) {
            //通用券
            return COMMON_COUPON;
        } else if (itemsBean.getTagId().equals("3")) {
            //社区券
            return COMMUNITY_COUPON;
        } else if (!itemsBean.getTagId().equals("0") && !itemsBean.getTagId().equals("3") && !itemsBean.getTagId().equals("4") && !itemsBean.getTagId().equals("5")) {
            //品类券
            return CATEGORY_COUPON;
        } else if (itemsBean.getTagId().equals("4") && !TextUtils.isEmpty(itemsBean.getMerchandiseId())) {
            //单品券
            return SINGLE_COUPON;
        } else if (itemsBean.getTagId().equals("5")) {
            //标签券
            return filterTagit5(itemsBean);
        } else {
            return -1;
        }
    }

    /**
     * 标签券筛选（交集）
     *
     * @param itemsBean 优惠券BEAN
     */
    private int filterTagit5(RespOrderConfirmCouponBean.DataBean.ItemsBean itemsBean) {
        // Returns TAGIT_5 when the coupon's level categories share at least one id with the
        // product's categories. For example, [12, 34] and [34, 56] share 34. If either list is
        // null or empty, it returns -1 and the coupon is dropped.
        List<Integer> proCategoryIdList = mCategoryIdList;
        List<Integer> couponTagitList = itemsBean.getLevelCategory();
        if (null == proCategoryIdList || proCategoryIdList.size() == 0 || null == couponTagitList || couponTagitList.size() == 0) {
            return -1;
        }
        List<Integer> intersectionList = new ArrayList<>();
        for (Integer proCategoryId : proCategoryIdList) {
            if (couponTagitList.contains(proCategoryId)) {
                intersectionList.add(proCategoryId);
            }
        }

        if (intersectionList.size() > 0) {
            return TAGIT_5;
        }
        return -1;
    }
}
