/*
 * Shows one order's details and lets the user pay, confirm receipt, cancel all or part of the
 * order, copy the order code, call the listed phone or open logistics. onResume calls getData,
 * which asks the view model for either the buyer or the partner detail depending on fromType. Both
 * detail LiveData streams feed showOrderDetail, which fills the header, status and price views,
 * picks one of two item layouts by delivery type, and refills the shared merchBeanList behind a
 * newly built adapter. Cancel and confirm results that come back with code 0 reload the details,
 * and a pay result is handed to the WeChat SDK as an app-pay request.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.permission.PermissionUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.CommonTextView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.data.entity.RespGoPay;
import com.renmevex.shihuituan.mine.data.entity.RespOrderDetail;
import com.renmevex.shihuituan.mine.viewmodel.MyOrderViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ARouter registers this screen under this path so other modules can open it by path string; the
 * intent is expected to carry the ORDERID and from_type extras read in initViews.
 */
@Route(path = "/mainmodule/OrderDetailsActivity")
@NBSInstrumented
public class OrderDetailsActivity extends AbsActivity<MyOrderViewModel> implements View.OnClickListener {

    /**
     * Delivery type codes compared with getDeliveryType(): 2 adds the express fee row, 3 switches
     * to the alternate item layout and enables the logistics button, and 4 blocks in-app receipt
     * and logistics and sends after-sale requests to a third party.
     */
    public static final int DELIVERY_TYPE_SELF_PICK = 1;
    public static final int DELIVERY_TYPE_DELIVERY = 2;
    public static final int DELIVERY_TYPE_LOGISTICS = 3;
    public static final int DELIVERY_TYPE_YUNBAO = 4;

    /**
     * Trace slot used by the performance instrumentation that the class annotation enables;
     * nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title)
    CommonHeaderTitle mTitle;

    @BindView(R.id.tv_user_location)
    TextView tvUserLocation;

    /**
     * 0 (the default when the extra is missing) means the buyer view: it loads orderDetail, shows
     * the pay and receive buttons, and makes back open the order list. Any other value loads
     * orderPartnerDetail, and 1 also makes the after-sale button show regardless of the work order
     * sign.
     */
    private int fromType = 0;

    @BindView(R.id.tv_orderId)
    TextView tvOrderId;

    @BindView(R.id.tv_copyOrderId)
    TextView tvCopyOrderId;

    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;

    @BindView(R.id.tv_receivename)
    TextView tvReceivename;

    @BindView(R.id.tv_receivetel)
    TextView tvReceivetel;


    @BindView(R.id.tv_address)
    CommonTextView tvAddress;

    @BindView(R.id.tv_partnername)
    TextView tvPartnername;

    @BindView(R.id.iv_partner)
    CircleImageView iv_partner;

    @BindView(R.id.tv_partner_phone)
    TextView tvPartnerPhone;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_couponPrice)
    TextView tvCouponPrice;

    @BindView(R.id.tv_productPrice)
    TextView tvProductPrice;

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;


    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_expressFee)
    TextView tvExpressFee;

    @BindView(R.id.rv_merchadise)
    RecyclerView rvMerchadise;

    @BindView(R.id.rl_expressFee)
    RelativeLayout rlExpressFee;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.countTimeView)
    CountDownTimeView countTimeView;

    @BindView(R.id.tv_grouponId)
    TextView tv_grouponId;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.iv_partner_avatar)
    CircleImageView ivPartnerAvatar;
    @BindView(R.id.tv_partner_nickname)
    TextView tvPartnerNickname;
    @BindView(R.id.tv_group_id)
    TextView tvGroupId;

    @BindView(R.id.ll_general_order_container)
    LinearLayout llGeneralOrderContainer;
    @BindView(R.id.ll_one_generation_order_container)
    LinearLayout llOneGenerationOrderContainer;

    @BindView(R.id.rl_general_partner_info)
    RelativeLayout rlGeneralPartnerInfo;
    @BindView(R.id.ll_one_generation_partner_info)
    LinearLayout llOneGenerationPartnerInfo;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    @BindView(R.id.tv_delivery_status)
    TextView tvDeliveryStatus;


    /**
     * Order id from the launch intent, used for every action request and for logistics; getData
     * does nothing while it is null or empty.
     */
    private String orderId = "";
    /**
     * Button labels that double as state: onClick compares tvCommit's current text with index 0 or
     * 1 to choose between paying and confirming receipt, so the text that is set and the text that
     * is compared must come from this array.
     */
    private String[] commitStatus = {"去支付", "确认收货", "取消订单"};
    /**
     * Filled from getTel() on each load, shown in tvPartnerPhone and dialed by call().
     */
    private String partnerPhone;
    private String respOrderId = "";
    /**
     * Kept from the last load so seeLogistics can pass it to the logistics screen.
     */
    private String address;

    /**
     * Last successfully loaded detail; null until the first response with code 0 and non-null data
     * arrives.
     */
    private RespOrderDetail respOrderDetail;


    /**
     * Backing list for whichever adapter is current; both adapters are built over this same list,
     * so it is cleared and refilled in place instead of being replaced.
     */
    List<RespOrderDetail.MerchTypeListBean> merchBeanList = new ArrayList<>();
    private BaseQuickAdapter<RespOrderDetail.MerchTypeListBean, BaseViewHolder> merchadiseAdapter;

    /**
     * Coupon amount parsed on each load; the item cancel handlers use a value above zero to force
     * cancelling the whole order.
     */
    private float couponamount;

    /**
     * Reads the launch extras and wires the clickable views. The header back button repeats
     * onKeyDown's rule: with fromType 0 it opens the order list on the All filter before
     * finishing, otherwise it only finishes.
     */
    @Override
    public void initViews(Bundle bundle) {
        Intent intent = getIntent();
        if (null != intent) {
            orderId = intent.getStringExtra("ORDERID");
            fromType = intent.getIntExtra("from_type", 0);
        }

        mTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onBackClick() {
                if (fromType == 0) {
                    ViewUtity.skipToMyOrdersActivity(OrderDetailsActivity.this, OrderListStatusCode.All);
                }
                finish();
            }
        });


        tvCancle.setOnClickListener(this);
        tvLogistics.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvCopyOrderId.setOnClickListener(this);

        // Only the layout manager is set here; an adapter is attached later, in showOrderDetail,
        // once the delivery type is known.
        rvMerchadise.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        // A revoke result of 0 reloads the order so the status label and buttons reflect the
        // cancellation; other codes leave the screen unchanged.
        mViewModel.revokeOrderLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == 0) {
                    getData();
                }
            }
        });
        // A confirm result of 0 reloads the order so the receive button goes away and the new
        // status shows.
        mViewModel.confirmLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == 0) {
                    getData();
                }
            }
        });
        // Both detail streams share one renderer; getData decides which of them fires.
        mViewModel.orderDetailLiveData.observe(this, new Observer<Response<RespOrderDetail>>() {
            @Override
            public void onChanged(@Nullable Response<RespOrderDetail> response) {
                showOrderDetail(response);
            }
        });
        mViewModel.orderPartnerDetailLiveData.observe(this, new Observer<Response<RespOrderDetail>>() {
            @Override
            public void onChanged(Response<RespOrderDetail> response) {
                showOrderDetail(response);
            }
        });
        // Runs only when the response has a pay payload. The order id is written to shared
        // preferences under this key before the request is sent. The server-supplied fields are
        // copied into the SDK's PayReq, and packageValue is the fixed "Sign=WXPay" string that
        // WeChat app pay expects.
        mViewModel.payLiveData.observe(this, new Observer<RespGoPay>() {
            @Override
            public void onChanged(@Nullable RespGoPay respGoPay) {
                if (respGoPay != null && respGoPay.getPay() != null) {
                    RespGoPay.PayBean payBean = respGoPay.getPay();

                    SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", payBean.getOrderId());
                    IWXAPI wxapi = App.getmWxApi();
                    PayReq request = new PayReq();
                    request.appId = payBean.getAppId();
                    request.partnerId = payBean.getPartnerId();
                    request.prepayId = payBean.getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payBean.getNonceStr();
                    request.timeStamp = payBean.getTimeStamp();
                    request.sign = payBean.getPaySign();

                    wxapi.sendReq(request);
                }
            }
        });

    }

    /**
     * Ignores a null response, a non-zero code or null data and leaves the previous display as it
     * was. Otherwise it fills the views in order: contact fields, status and action buttons,
     * prices, delivery-specific sections and adapter, then the item list.
     */
    public void showOrderDetail(Response<RespOrderDetail> response) {
        if (null != response && response.code == 0) {
            respOrderDetail = response.data;

            if (null == respOrderDetail) {
                return;
            }

            respOrderId = respOrderDetail.getOrderId();

            tvReceivename.setText(respOrderDetail.getRecipient());
            tvReceivetel.setText(respOrderDetail.getTel());

            address = respOrderDetail.getAddress();
            tvAddress.setText(address);

            tvPartnername.setText(respOrderDetail.getNickname());

            tv_grouponId.setText("[团ID：" + respOrderDetail.getGrouponId() + "]");

            ImageLoader.loadCircleImage(this, respOrderDetail.getAvatar(), iv_partner);

            partnerPhone = respOrderDetail.getTel();

            // Every action control and the countdown are hidden first, so buttons left over from
            // an earlier status do not survive a reload, for example after paying, when status 5
            // becomes status 2.
            llBottomButton.setVisibility(View.GONE);
            tvCommit.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);

            countTimeView.setVisibility(View.GONE);

            // 状态：1参团，2待收货，3已完成，4已退款，5待支付，6已取消，7已参团
            String orderStatue = "";
            // Statuses 1 and 7 both show "joined group". Only 2 and 5 show tvCommit, and only when
            // fromType is 0. Status 3 shows the logistics button for logistics orders whatever
            // fromType is. Any other status leaves the label empty.
            switch (respOrderDetail.getStatus()) {
                case 1:
                    tvStatus.setTextColor(Color.parseColor("#FF333333"));
                    orderStatue = "已参团";
                    break;
                case 2:
                    orderStatue = "待收货";

                    tvStatus.setTextColor(Color.parseColor("#FFFB3A1F"));
                    // Buyer view only: the commit button reads "confirm receipt", and the
                    // logistics button is added only for delivery type 3.
                    if (fromType == 0) {
                        llBottomButton.setVisibility(View.VISIBLE);
                        tvCommit.setText(commitStatus[1]);
                        tvCommit.setVisibility(View.VISIBLE);


                        //物流才有查看物流
                        if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_LOGISTICS) {
                            tvLogistics.setVisibility(View.VISIBLE);
                        } else {
                            tvLogistics.setVisibility(View.GONE);
                        }
                    }

                    break;
                case 3:
                    orderStatue = "已完成";

                    tvStatus.setTextColor(Color.parseColor("#FF666666"));
                    // Completed logistics orders keep a logistics button in both views; the bar is
                    // hidden for other delivery types.
                    if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_LOGISTICS) {
                        llBottomButton.setVisibility(View.VISIBLE);
                        tvLogistics.setVisibility(View.VISIBLE);
                    } else {
                        llBottomButton.setVisibility(View.GONE);
                        tvLogistics.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    orderStatue = "已退款";

                    tvStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 5:
                    orderStatue = "待支付";

                    tvStatus.setTextColor(Color.parseColor("#FFFB3A1F"));
                    // Buyer view only: the commit button reads "go pay", and a countdown runs to
                    // the end of the payment window.
                    if (fromType == 0) {
                        llBottomButton.setVisibility(View.VISIBLE);
                        tvCommit.setText(commitStatus[0]);
                        tvCommit.setVisibility(View.VISIBLE);

                        // 待支付情况下设置倒计时：订单有效时间为下单后五分钟
                        String orderTime = respOrderDetail.getOrderDateline();
                        Date date = null;
                        date = TimeUtils.str2Date(orderTime, "yyyy-MM-dd HH:mm:ss");

                        if (date != null) {
                            // The payment window ends five minutes (300000 ms) after the order
                            // time. For an order at 10:00:00 viewed at 10:02:30, the end is
                            // 10:05:00 and the countdown starts. If the time string fails to
                            // parse, or the window has already passed, the timer stays hidden,
                            // because it was set GONE above.
                            Date newDate = new Date(date.getTime() + 5 * 60 * 1000L);

                            Date now = new Date(System.currentTimeMillis());

                            if (newDate.getTime() > now.getTime()) {
                                countTimeView.setVisibility(View.VISIBLE);
                                long[] times = TimeUtils.getDateDiff(now, newDate);

                                if (null != times && times.length >= 3) {
                                    countTimeView.setTime((int) times[1], (int) times[2], (int) times[3]);

                                    countTimeView.start();
                                    // When the countdown finishes, only the timer is hidden; the
                                    // pay button stays until the next reload.
                                    countTimeView.setCountDownListener(new CountDownTimeView.CountDownListener() {
                                        @Override
                                        public void onFisnish() {
                                            countTimeView.setVisibility(View.GONE);
                                        }
                                    });

                                }

                            }
                        }
                    }
                    break;
                case 6:
                    orderStatue = "已取消";

                    tvStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 7:
                    orderStatue = "已参团";
                    tvStatus.setTextColor(Color.parseColor("#FF333333"));
                    break;
            }
            tvStatus.setText(orderStatue);

            // Amounts arrive as strings. The product price is total + coupon − express fee, worked
            // out in BigDecimal so it is exact. For example, total "25.50", coupon "5.00" and fee
            // "3.00" give 27.50, which floatValue prints as "¥ 27.5".
            String couponPrice = respOrderDetail.getCouponMoney();

            couponamount = Float.parseFloat(couponPrice);

            String expressFee = respOrderDetail.getExpressFee();
            float fexpress = Float.parseFloat(expressFee);

            String totalPrice = respOrderDetail.getAmount();
            float ftotal = Float.parseFloat(totalPrice);

            BigDecimal productPrice = new BigDecimal(totalPrice.trim())
                    .add(new BigDecimal(couponPrice.trim()))
                    .subtract(new BigDecimal(expressFee.trim()));

            tvProductPrice.setText("¥ " + productPrice.floatValue());
            tvCouponPrice.setText("-¥ " + couponPrice);
            // The total is shown as the raw string, without the currency prefix that the other
            // price fields get.
            tvTotalPrice.setText("" + totalPrice);

            tvOrderId.setText("订单编号：" + respOrderDetail.getOrderCode());
            tvOrderTime.setText("下单时间：" + respOrderDetail.getOrderDateline());

            tvPartnerPhone.setText(partnerPhone);

            // 1,到店自提  2,配送  3,发物流  4,云报
            if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_DELIVERY) {
                rlExpressFee.setVisibility(View.VISIBLE);
                tvExpressFee.setText("+¥ " + expressFee);
                llGeneralOrderContainer.setVisibility(View.VISIBLE);
                llOneGenerationOrderContainer.setVisibility(View.GONE);
                rlGeneralPartnerInfo.setVisibility(View.VISIBLE);
                llOneGenerationPartnerInfo.setVisibility(View.GONE);
                setGeneralAdapter();
            } else if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_LOGISTICS) {
                // The call row is hidden for logistics orders; only this branch changes its
                // visibility.
                llPhone.setVisibility(View.GONE);
                rlExpressFee.setVisibility(View.GONE);
                llGeneralOrderContainer.setVisibility(View.GONE);
                llOneGenerationOrderContainer.setVisibility(View.VISIBLE);

                tvUserName.setText(respOrderDetail.getRecipient());
                tvUserPhone.setText(respOrderDetail.getTel());
                tvUserLocation.setText(respOrderDetail.getAddress());

                rlGeneralPartnerInfo.setVisibility(View.GONE);
                llOneGenerationPartnerInfo.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleImage(this, respOrderDetail.getAvatar(), ivPartnerAvatar);
                tvPartnerNickname.setText(respOrderDetail.getNickname());
                tvGroupId.setText(String.format("[团ID：%s]", respOrderDetail.getGrouponId()));

                // The alternate layout repeats the status label worked out in the switch above.
                tvDeliveryStatus.setText(orderStatue);


                setOneGenerationAdapter();
            } else {
                rlExpressFee.setVisibility(View.GONE);
                llGeneralOrderContainer.setVisibility(View.VISIBLE);
                llOneGenerationOrderContainer.setVisibility(View.GONE);
                rlGeneralPartnerInfo.setVisibility(View.VISIBLE);
                llOneGenerationPartnerInfo.setVisibility(View.GONE);
                setGeneralAdapter();
            }

            // The list is refilled after the new adapter exists and points at merchBeanList. A
            // null item list from the server leaves the list empty, and notifyDataSetChanged makes
            // the new adapter bind whatever is there.
            List<RespOrderDetail.MerchTypeListBean> merchadiseList = respOrderDetail.getMerchTypeList();

            merchBeanList.clear();
            if (merchadiseList != null) {

                merchBeanList.addAll(merchadiseList);
            }

            merchadiseAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Fires the request that matches fromType. The result arrives asynchronously through the
     * observers set up in dataObserver, and nothing is sent while orderId is empty.
     */
    protected void getData() {

        if (!TextUtils.isEmpty(orderId)) {

            if (fromType == 0) {
                mViewModel.orderDetail(orderId);
            } else {
                mViewModel.orderPartnerDetail(orderId);
            }
        }
    }


    /**
     * Reloads each time the screen returns to the foreground, for example after the pay,
     * after-sale or logistics screens, so the status stays current. The instrumentation begin and
     * end calls bracket the lifecycle work.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        getData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The commit action is chosen by the button's current text, so it follows whatever
     * showOrderDetail last set. The cancel and receive buttons here act on the whole order,
     * passing an empty sub-order id. Copy uses the order code, not orderId, and copies an empty
     * string if nothing has loaded yet.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_commit:
                TextView textView = (TextView) view;
                if (commitStatus[0].equals(textView.getText())) {
                    // An awaiting-payment order with client type 4 is not paid here: a tip dialog
                    // with a single acknowledge button is shown instead, and both of its callbacks
                    // do nothing.
                    if (respOrderDetail != null && respOrderDetail.getOrderClientType() == 4) {
                        DialogUtils.showUnPayConfirmDialog(this,
                                "",
                                getResources().getString(R.string.my_order_un_pay_tip),
                                "我知道了",
                                new DialogUtils.IOnItemClickListener() {
                                    @Override
                                    public void onLeft() {

                                    }

                                    @Override
                                    public void onRight() {

                                    }
                                });
                    } else {

                        mViewModel.goPay(orderId);
                    }


                } else if (commitStatus[1].equals(textView.getText())) {
                    confirmOrder(orderId, "");
                }
                break;
            case R.id.tv_cancle:
                revokeOrder(orderId, "");
                break;
            case R.id.tv_logistics:
                seeLogistics();
                break;
            case R.id.tv_copyOrderId:

                String orderCode = "";
                if (respOrderDetail != null) {
                    orderCode = respOrderDetail.getOrderCode();
                }
                SHTUtils.copyContent(this, orderCode);
                break;
            default:
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Asks for confirmation first; only the right-hand "confirm" button sends the request. An
     * empty subOrderId targets the whole order, and a sub-order id targets that one item. The
     * result comes back on revokeOrderLiveData, which reloads on 0.
     */
    private void revokeOrder(String orderId, String subOrderId) {

        DialogUtils.showConfirmCancleDialog(this, "取消确认", "是否取消订单？订单取消无法恢复，请确认", "取消", "确认", new DialogUtils.IOnItemClickListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                mViewModel.revokeOrder(orderId, "", subOrderId);
            }
        });
    }

    /**
     * Dereferences respOrderDetail, so it relies on being reached only from buttons that exist
     * after a successful load. Type 4 only shows an informational dialog. Other types confirm
     * through a dialog and send the request, whose result arrives on confirmLiveData.
     */
    private void confirmOrder(String orderId, String subOrderId) {
        if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_YUNBAO) {
            DialogUtils.showConfirmDialog(this, "", "APP暂不支持，请在示例商城小程序完成", "知道了", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {

                }
            });
        } else {
            DialogUtils.showConfirmCancleDialog(this, "收货确认", "请确保您已经收到商品，是否确认收货？", "取消", "确认", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    mViewModel.confirmOrder(orderId, "", subOrderId);
                }
            });
        }
    }


    /**
     * Builds the item adapter for non-logistics orders over merchBeanList and attaches it. Each
     * bind first hides every per-item action, because row views are recycled, and then shows the
     * ones that the item's own status allows.
     */
    private void setGeneralAdapter() {
        merchadiseAdapter = new BaseQuickAdapter<RespOrderDetail.MerchTypeListBean,
                BaseViewHolder>(R.layout.item_order_merchandise, merchBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, RespOrderDetail.MerchTypeListBean data) {

                ImageView iv_productimg = helper.getView(R.id.iv_productimg);
                ImageLoader.loadImage(OrderDetailsActivity.this, data.getCoverImage(), iv_productimg);//商品图片

                ((TextView) helper.getView(R.id.tv_productname)).setText(data.getAbbreviation());//商品名称
                ((TextView) helper.getView(R.id.tv_productnum)).setText("数量: " + data.getQuantity() + "   规格: " + data.getContent());
                ((TextView) helper.getView(R.id.tv_receivetime)).setText(data.getDeliveryDescription());
                ((TextView) helper.getView(R.id.tv_price)).setText("¥ " + data.getPrice());

                TextView textView = helper.getView(R.id.tv_tag);
                // The tag is shown only for delivery type 4; INVISIBLE rather than GONE keeps its
                // space so the row layout does not shift.
                if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_YUNBAO) {
                    textView.setText("推广服务");
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }

                LinearLayout rl_grouponNo = helper.getView(R.id.rl_grouponNo);
                TextView tv_grouponNo = helper.getView(R.id.tv_grouponNo);
                // The group code row appears only when the item carries a non-empty code.
                if (!TextUtils.isEmpty(data.getCode())) {
                    rl_grouponNo.setVisibility(View.VISIBLE);
                    tv_grouponNo.setText(data.getCode());
                } else {
                    rl_grouponNo.setVisibility(View.GONE);
                }

                TextView cancelorder = helper.getView(R.id.tv_cancelorder);//取消订单
                cancelorder.setVisibility(View.GONE);
                TextView childcommit = helper.getView(R.id.tv_childcommit);//确认收货
                childcommit.setVisibility(View.GONE);
                TextView childstatus = helper.getView(R.id.tv_childstatus);//状态
                childstatus.setVisibility(View.GONE);

                Button btn_after_sale = helper.getView(R.id.btn_after_sale);
                btn_after_sale.setVisibility(View.GONE);

                String orderStatue = "";
                // 状态：1参团，2待收货，3已完成，4已退款，5待支付，6已取消，7已参团
                switch (data.getStatus()) {
                    case 1:
                        childstatus.setTextColor(Color.parseColor("#FF333333"));
                        orderStatue = "已参团";
                        cancelorder.setText(commitStatus[2]);
                        cancelorder.setVisibility(View.VISIBLE);

                        break;
                    case 2:
                        childstatus.setTextColor(Color.parseColor("#FFFB3A1F"));
                        orderStatue = "待收货";
                        childcommit.setText("子单收货");
                        childcommit.setVisibility(View.VISIBLE);

                        // 售后情况：待收货，已完成的订单，均可申请售后
                        if (fromType == 1 || data.getWorkorderSign() == 0 || data.getWorkorderSign() == 1) {
                            btn_after_sale.setVisibility(View.VISIBLE);
                            if (data.getWorkorderSign() == 0) {
                                btn_after_sale.setText("查看工单");
                            }
                        }
                        break;
                    case 3:
                        childstatus.setTextColor(Color.parseColor("#FF666666"));
                        orderStatue = "已完成";

                        // 售后情况：待收货，已完成的订单，均可申请售后
                        if (fromType == 1 || data.getWorkorderSign() == 0 || data.getWorkorderSign() == 1) {
                            btn_after_sale.setVisibility(View.VISIBLE);
                            if (data.getWorkorderSign() == 0) {
                                btn_after_sale.setText("查看工单");
                            }
                        }
                        break;
                    case 4:
                        childstatus.setTextColor(Color.parseColor("#FF999999"));
                        orderStatue = "已退款";
                        childstatus.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        childstatus.setTextColor(Color.parseColor("#FFFB3A1F"));
                        orderStatue = "待支付";
                        childstatus.setVisibility(View.VISIBLE);

                        break;
                    case 6:
                        childstatus.setTextColor(Color.parseColor("#FF999999"));
                        orderStatue = "已取消";
                        childstatus.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        childstatus.setTextColor(Color.parseColor("#FF333333"));
                        orderStatue = "已参团";
                        childstatus.setVisibility(View.VISIBLE);

                        cancelorder.setVisibility(View.GONE);
                        break;

                }
                childstatus.setText(orderStatue);

                // Registering these ids routes taps on them to the item child click listener
                // below.
                helper.addOnClickListener(R.id.tv_cancelorder);
                helper.addOnClickListener(R.id.tv_childcommit);
                helper.addOnClickListener(R.id.btn_after_sale);
            }
        };
        rvMerchadise.setAdapter(merchadiseAdapter);

        // Cancelling with a coupon and more than one item shows its own warning that only the
        // whole order can be cancelled, then revokes the whole order directly, so only one dialog
        // appears. A coupon on a single item goes through revokeOrder for the whole order. With no
        // coupon, only the tapped item's sub-order is cancelled.
        merchadiseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_cancelorder:

                        if (couponamount > 0 && merchBeanList.size() > 1) {
                            DialogUtils.showConfirmCancleDialog(OrderDetailsActivity.this, "取消确认",
                                    "本单因使用优惠券只能整单\n取消，确认取消购买全部商品吗？", "取消", "确认",
                                    new DialogUtils.IOnItemClickListener() {
                                        @Override
                                        public void onLeft() {

                                        }

                                        @Override
                                        public void onRight() {
                                            mViewModel.revokeOrder(orderId, "", "");
                                        }
                                    });
                        } else if (couponamount > 0) {
                            revokeOrder(orderId, "");
                        } else {
                            revokeOrder(orderId, merchBeanList.get(position).getSuborderId());
                        }
                        break;
                    case R.id.tv_childcommit:
                        TextView textView = (TextView) view;

                        // Only the "sub-order receipt" label started by status 2 reaches
                        // confirmOrder, with the tapped item's sub-order id.
                        if (!commitStatus[0].equals(textView.getText())) {

                            if ("子单收货".equals(textView.getText())) {
                                confirmOrder(orderId, merchBeanList.get(position).getSuborderId());
                            }

                        }
                        break;

                    // Sign 0 opens the work order detail, passing the work id as a string. Other
                    // signs open after-sale creation for the sub-order, except for type 4 orders,
                    // which get a toast naming the third-party company and stop. In both routes
                    // the Constants flag replaces navigation with a "not yet available" toast.
                    case R.id.btn_after_sale:
                        // 查看工单或申请售后
                        if (merchBeanList.get(position).getWorkorderSign() == 0) { //工单
                            if (Constants.isProhibitWorkOrder) {
                                ToastUtils.showToast($this, "功能暂未上线，敬请期待！");
                            } else {
                                ARouter.getInstance().build("/partnermoudle/WorkOrderDetailActivity")
                                        .withString("id", merchBeanList.get(position).getWorkId() + "")
                                        .navigation();
                            }
                        } else {//申请售后

                            // 云报订单需联系第三方申请售后
                            if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_YUNBAO) {
                                ToastUtils.showToast($this, "请联系第三方" +
                                        respOrderDetail.getThirdpartCompany() + "申请售后支持!");
                                return;
                            }

                            if (Constants.isProhibitWorkOrder) {
                                ToastUtils.showToast($this, "功能暂未上线，敬请期待！");
                            } else {
                                ARouter.getInstance()
                                        .build("/partnermoudle/AfterSaleCreateActivity")
                                        .withString("id", merchBeanList.get(position).getSuborderId())
                                        .navigation();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the item adapter used for logistics orders. It binds fewer actions than the general
     * adapter: cancel for status 1 and, for statuses 2 and 3, an after-sale button that only shows
     * a toast. Its cancel tap follows the same coupon rules.
     */
    private void setOneGenerationAdapter() {
        merchadiseAdapter = new BaseQuickAdapter<RespOrderDetail.MerchTypeListBean, BaseViewHolder>(R.layout.item_order_one_generation_merchandise, merchBeanList) {
            @Override
            protected void convert(BaseViewHolder holder, RespOrderDetail.MerchTypeListBean merchTypeListBean) {

                CustomRoundAngleImageView ivGoodsPicture = holder.getView(R.id.iv_goods_picture);
                ImageLoader.loadImage(OrderDetailsActivity.this, merchTypeListBean.getCoverImage(), ivGoodsPicture);

                ((TextView) holder.getView(R.id.tv_goods_info)).setText(merchTypeListBean.getAbbreviation());
                ((TextView) holder.getView(R.id.tv_price)).setText("¥ " + merchTypeListBean.getPrice());

                // setGone(id, true) shows the label and false hides it. The label appears only
                // when the after-sale description is non-empty and does not contain "not
                // supported" (不支持), and then it shows that description.
                if (TextUtils.isEmpty(merchTypeListBean.getAfterSaleTypeDesc())) {
                    holder.setGone(R.id.tv_label, false);
                } else {
                    if (merchTypeListBean.getAfterSaleTypeDesc().contains("不支持")) {
                        holder.setGone(R.id.tv_label, false);
                    } else {
                        holder.setGone(R.id.tv_label, true);
                        holder.setText(R.id.tv_label, merchTypeListBean.getAfterSaleTypeDesc());
                    }

                }
                holder.setText(R.id.tv_goods_format_and_num,
                        String.format("数量：%s     规格：%s",
                                merchTypeListBean.getQuantity(),
                                merchTypeListBean.getContent())
                );
                // The delivery text is reused with "delivered" (送达) replaced by "shipped" (发货).
                holder.setText(R.id.tv_expect_delivery_time, merchTypeListBean.getDeliveryDescription().replace("送达", "发货"));

                TextView cancelorder = holder.getView(R.id.tv_cancel_order);
                cancelorder.setVisibility(View.GONE);
                TextView tv_goods_status = holder.getView(R.id.tv_goods_status);
                tv_goods_status.setVisibility(View.GONE);
                TextView tv_apply_after_sale = holder.getView(R.id.tv_apply_after_sale);
                tv_apply_after_sale.setVisibility(View.GONE);
                // The after-sale button here is shown only for statuses 2 and 3, and tapping it
                // only shows a toast.
                tv_apply_after_sale.setOnClickListener(v -> ToastUtils.showToast(OrderDetailsActivity.this, "功能暂未上线，敬请期待"));
                String orderStatue;
                // 状态：1参团，2待收货，3已完成，4已退款，5待支付，6已取消，7已参团
                switch (merchTypeListBean.getStatus()) {
                    case 1:
                        tv_goods_status.setTextColor(Color.parseColor("#FF333333"));
                        orderStatue = "已参团";
                        cancelorder.setText(commitStatus[2]);
                        cancelorder.setVisibility(View.VISIBLE);

                        break;
                    case 2:
                        tv_goods_status.setTextColor(Color.parseColor("#FFFB3A1F"));
                        orderStatue = "待收货";
                        tv_apply_after_sale.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tv_goods_status.setTextColor(Color.parseColor("#FF666666"));
                        orderStatue = "已完成";

                        // 售后情况：待收货，已完成的订单，均可申请售后
                        tv_apply_after_sale.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tv_goods_status.setTextColor(Color.parseColor("#FF999999"));
                        orderStatue = "已退款";
                        tv_goods_status.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        tv_goods_status.setTextColor(Color.parseColor("#FFFB3A1F"));
                        orderStatue = "待支付";
                        tv_goods_status.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        tv_goods_status.setTextColor(Color.parseColor("#FF999999"));
                        orderStatue = "已取消";
                        tv_goods_status.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        tv_goods_status.setTextColor(Color.parseColor("#FF333333"));
                        orderStatue = "已参团";
                        tv_goods_status.setVisibility(View.VISIBLE);

                        cancelorder.setVisibility(View.GONE);
                        break;
                    default:
                        orderStatue = "";
                        break;
                }
                tv_goods_status.setText(orderStatue);

                holder.addOnClickListener(R.id.tv_cancel_order);
            }
        };
        rvMerchadise.setAdapter(merchadiseAdapter);

        // Same coupon rule as the general adapter: a coupon with several items forces one
        // whole-order cancel dialog, a coupon with one item cancels the whole order, and with no
        // coupon the tapped sub-order is cancelled.
        merchadiseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_cancel_order) {
                    if (couponamount > 0 && merchBeanList.size() > 1) {
                        DialogUtils.showConfirmCancleDialog(OrderDetailsActivity.this, "取消确认",
                                "本单因使用优惠券只能整单\n取消，确认取消购买全部商品吗？", "取消", "确认",
                                new DialogUtils.IOnItemClickListener() {
                                    @Override
                                    public void onLeft() {

                                    }

                                    @Override
                                    public void onRight() {
                                        mViewModel.revokeOrder(orderId, "", "");
                                    }
                                });
                    } else if (couponamount > 0) {
                        revokeOrder(orderId, "");
                    } else {
                        revokeOrder(orderId, merchBeanList.get(position).getSuborderId());
                    }
                }
            }
        });
    }

    /**
     * In the buyer view, the first back key press (repeat count 0) is consumed: it opens the order
     * list on the All filter and finishes. Every other key, repeat or view falls through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        if (fromType == 0 && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            ViewUtity.skipToMyOrdersActivity(this, OrderListStatusCode.All);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * ButterKnife binds this to the phone row. The number is logged, and the call is handed to
     * PermissionUtils only when it is non-empty.
     */
    @OnClick(R.id.ll_phone)
    public void call() {
        Log.e("phone", String.valueOf(partnerPhone));
        if (!TextUtils.isEmpty(partnerPhone)) {

            PermissionUtils.requestCall(this, partnerPhone);
        }
    }

    /**
     * Dereferences respOrderDetail, so it runs only after a load. Type 4 shows an informational
     * dialog. Otherwise it opens the logistics screen with the launch orderId and the address
     * stored by the last load.
     */
    public void seeLogistics() {

        if (respOrderDetail.getDeliveryType() == DELIVERY_TYPE_YUNBAO) {
            DialogUtils.showConfirmDialog(this, "", "APP暂不支持，请在示例商城小程序完成", "知道了", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {

                }
            });
        } else {
            ARouter.getInstance().build("/partnermoudle/LogisticsInfoActivity")
                    .withBoolean("isFromOrderDetail", true)
                    .withString("address", address)
                    .withString("orderId", orderId)
                    .navigation(this);
        }

    }

    /**
     * Tracing starts before super.onCreate so that the creation work, including layout setup in
     * the base class, falls inside the measured span.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Instrumentation hooks placed around the restart callback.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Marks the screen as started for the application state monitor before the lifecycle work
     * runs.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Marks the screen as stopped for the application state monitor before the lifecycle work
     * runs.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
