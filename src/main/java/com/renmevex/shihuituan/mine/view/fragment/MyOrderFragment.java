/*
 * Shows a paged, pull-to-refresh list of orders and lets the user act on each order. initViews
 * reads the arguments to choose the user's own orders or a partner member's orders, then builds
 * the adapter that draws each row and handles taps on its buttons and image strip. getData picks
 * the view-model query from fromType and the current page. dataObserver receives the results,
 * appending them on load-more or replacing the list on refresh, and reloads after an order is
 * cancelled or its receipt confirmed. A published event switches the fragment to history-order
 * search and reloads. A payment response is turned into a WeChat PayReq.
 */
package com.renmevex.shihuituan.mine.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.data.bean.RespMyOrderList;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.mine.data.entity.RespGoPay;
import com.renmevex.shihuituan.mine.view.MyOrderMeichandiseView;
import com.renmevex.shihuituan.mine.viewmodel.MyOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered under this ARouter path so other modules can create the fragment by route instead of
 * by class reference.
 */
@Route(path = "/mainmodule/OrderFragment")
public class MyOrderFragment extends AbsFragment<MyOrderViewModel> {

    /**
     * 个人订单
     */
    public static final int FROM_TYPE_USER_ORDER = 0;
    /**
     * 团长订单
     */
    public static final int FROM_TYPE_PARTNER = 1;
    /**
     * 历史订单
     */
    public static final int FROM_TYPE_HISTORY_ORDER = 2;


    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView orderecyclerView;

    /**
     * Backing list of the adapter, which is built over this same instance, so clearing or filling
     * it and then calling notifyDataSetChanged changes what the RecyclerView shows.
     */
    private List<RespMyOrderList.DataBean> orderList = new ArrayList<>();
    /**
     * One-based page number. getData resets it to 1 on refresh and increments it before a
     * load-more, and showErrorView steps it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Rows asked for per request, passed unchanged to every view-model query.
     */
    private int size = 15;
    /**
     * Taken from the "TYPE" argument and passed to the user and partner queries; the history
     * search does not use it.
     */
    private int type;
    private CommonErrorView commonErrorView;
    private BaseQuickAdapter orderQuickAdapter;
    // 去支付 确认收货 取消订单 查看物流
    private String[] commitStatus = new String[]{"去支付", "确认收货", "取消订单", "查看物流"};

    /**
     * Set just before a load-more request and cleared by the list observer when the response
     * arrives. It decides whether a response is appended or replaces the list, and it stops the
     * full loading view.
     */
    private boolean isLoadMore = false;
    /**
     * Starts as the user's own orders. The arguments can switch it to partner orders and the event
     * subscriber can switch it to history.
     */
    private int fromType = FROM_TYPE_USER_ORDER;
    /**
     * Member whose orders are listed in partner mode, read from "user_id".
     */
    private String userId;
    /**
     * Search key for history mode, set from "search_key" or from the event data.
     */
    private String searchStr;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        // Without arguments the fragment keeps type 0, user-order mode and null userId and
        // searchStr.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("TYPE");
            // A missing "is_partner_member" key reads as false, so the default is user orders;
            // history mode cannot be chosen from the arguments.
            fromType = bundle.getBoolean("is_partner_member") ? FROM_TYPE_PARTNER : FROM_TYPE_USER_ORDER;
            this.userId = bundle.getString("user_id");
            this.searchStr = bundle.getString("search_key");
        }

        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        // Load-more sets isLoadMore before requesting so the observer appends; refresh leaves it
        // as it is and restarts at page 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        commonErrorView = rootView.findViewById(R.id.commonErrorView);
        orderecyclerView = rootView.findViewById(R.id.recyclerView);

        linearLayoutManager = new LinearLayoutManager(getContext());

        orderecyclerView.setLayoutManager(linearLayoutManager);
        orderQuickAdapter = new BaseQuickAdapter<RespMyOrderList.DataBean, BaseViewHolder>(R.layout.item_mine_orderstatus, orderList) {
            @Override
            protected void convert(BaseViewHolder helper, RespMyOrderList.DataBean item) {

                CircleImageView iconImageView = helper.getView(R.id.iv_partner);
                ImageLoader.loadCircleImage(MyOrderFragment.this.getContext(), item.getAvatar(), iconImageView);

                TextView nameTextView = helper.getView(R.id.tv_name);
                nameTextView.setText(item.getNickname());

                TextView teamNumTextView = helper.getView(R.id.tv_id);
                teamNumTextView.setText("[团ID: " + item.getGrouponId() + "]");

                TextView dateTextView = helper.getView(R.id.tv_date);
                String date = TimeUtils.getFormatDateStr(item.getOrderDateline(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                dateTextView.setText(date);
                CountDownTimeView countTimeView = helper.getView(R.id.countTimeView);
                // Rows are recycled, so the countdown and every button are hidden first and only
                // the status branch below shows what this order needs; otherwise controls from an
                // earlier row would stay on screen.
                countTimeView.setVisibility(View.GONE);

                RelativeLayout rightBtns = helper.getView(R.id.rl_button);
                rightBtns.setVisibility(View.GONE);

                TextView tvCancle = helper.getView(R.id.tv_cancle);
                tvCancle.setVisibility(View.GONE);

                TextView tvCommit = helper.getView(R.id.tv_commit);
                tvCommit.setVisibility(View.GONE);

                TextView statusTextView = helper.getView(R.id.tv_status);
                String orderStatus = "";

                // Partner and history lists hide the orderer's avatar and nickname.
                if (fromType != FROM_TYPE_USER_ORDER) {
                    // 非个人订单不显示下单人头像和昵称
                    iconImageView.setVisibility(View.GONE);
                    nameTextView.setVisibility(View.GONE);
                }

                // Status codes 1 to 6 map to the labels below; any other code leaves the status
                // text empty and its colour as it was.
                switch (item.getStatus()) {
                    case 1:
                        // 已参团
                        orderStatus = "已参团";
                        statusTextView.setTextColor(Color.parseColor("#FF333333"));
                        break;
                    case 2:
                        // 待收货
                        orderStatus = "待收货";
                        statusTextView.setTextColor(Color.parseColor("#FFED5252"));
                        // 快递配送
                        if (item.getDeliveryType() == 3) {

                            tvCancle.setVisibility(View.VISIBLE);
                            tvCancle.setText(commitStatus[3]);
                            rightBtns.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        // 已完成
                        orderStatus = "已完成";
                        statusTextView.setTextColor(Color.parseColor("#FF666666"));
                        // 快递配送
                        if (item.getDeliveryType() == 3) {
                            tvCancle.setVisibility(View.VISIBLE);
                            tvCancle.setText(commitStatus[3]);
                            rightBtns.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        // 已退款
                        orderStatus = "已退款";
                        statusTextView.setTextColor(Color.parseColor("#FF999999"));
                        break;
                    case 5:
                        // 待支付
                        orderStatus = "待支付";
                        statusTextView.setTextColor(Color.parseColor("#FFED5252"));
                        // Partner lists never get the pay button or countdown; user and history
                        // lists do.
                        if (fromType != FROM_TYPE_PARTNER) {

                            tvCommit.setVisibility(View.VISIBLE);
                            tvCommit.setText(commitStatus[0]);
                            rightBtns.setVisibility(View.VISIBLE);
                            Date truncateDate = TimeUtils.str2Date(item.getOrderDateline(), "yyyy-MM-dd HH:mm:ss");
                            if (null != truncateDate) {
                                // 下单后5分钟内可支付
                                Date realTruncateDate = new Date(truncateDate.getTime() + 5 * 60*1000);
                                Date nowDate = new Date(System.currentTimeMillis());
                                if (realTruncateDate.getTime() > nowDate.getTime()) {
                                    countTimeView.setVisibility(View.VISIBLE);

                                    long[] dates = TimeUtils.getDateDiff(nowDate, realTruncateDate);
                                    if (dates != null && dates.length >= 3) {
                                        Logger.e(TAG,dates[0] + "--" + dates[1] + "--" + dates[2] + "--" + dates[3]);

                                        // Elements 1, 2 and 3 of the date difference are passed to
                                        // the countdown view as its three time parts.
                                        countTimeView.setTime((int) dates[1], (int) dates[2], (int) dates[3]);
                                        countTimeView.start();
                                        // When the countdown ends only the countdown view is
                                        // hidden; the pay button stays visible.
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
                        // 已取消
                        orderStatus = "已取消";
                        statusTextView.setTextColor(Color.parseColor("#FF999999"));
                }
                statusTextView.setText(orderStatus);

                TextView allGoodNumTextView = helper.getView(R.id.tv_productNums);
                // The amount follows in its own view, so this text ends with the currency sign.
                allGoodNumTextView.setText("共" + item.getTotalNum() + "件商品 总价: ¥");

                TextView allGoodPriceTextView = helper.getView(R.id.tv_allPrice);
                allGoodPriceTextView.setText(item.getAmount());

                MyOrderMeichandiseView llImages = helper.getView(R.id.ll_images);

                List<RespMyOrderList.DataBean.MerchTypeListBean> merchTypeList = item.getMerchTypeList();
                List<String> listImg = new ArrayList<>();
                // A null goods list gives an empty image list, so the strip is still reset for
                // this row.
                if (merchTypeList != null) {
                    for (RespMyOrderList.DataBean.MerchTypeListBean merchTypeListBean : merchTypeList) {
                        listImg.add(merchTypeListBean.getCoverImage());
                    }
                }
                llImages.setImages(listImg);

                TextView deliveryTypeTextView =  helper.getView(R.id.tv_deliveryType);
                // Delivery type codes: 1 self pickup, 2 delivery by the group leader, 3 express, 4
                // promotion service.
                if (item.getDeliveryType() == 1) {
                    deliveryTypeTextView.setText("自提");
                } else if (item.getDeliveryType() == 2) {
                    deliveryTypeTextView.setText("团长配送");

                } else if (item.getDeliveryType() == 3) {
                    deliveryTypeTextView.setText("快递配送");
                } else if (item.getDeliveryType() == 4) {
                    deliveryTypeTextView.setText("推广服务");
                }

                // 取消订单，确认收货
                helper.addOnClickListener(R.id.tv_cancle);
                // These registrations send taps on the two buttons and the image strip to the
                // child-click listener below, together with the row position.
                helper.addOnClickListener(R.id.tv_commit);
                helper.addOnClickListener(R.id.ll_images);
            }
        };

        orderQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes orderList directly because it is the adapter's own data.
                RespMyOrderList.DataBean dataBean = orderList.get(position);

                if (null == dataBean) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_commit:
                        TextView commitTextView = (TextView) view;
                        // The action is chosen by matching the button's current text against
                        // commitStatus, so the labels set in convert and these checks must use the
                        // same array entries.
                        if (commitStatus[0].equals(commitTextView.getText())) {

                            //去支付
                            if (dataBean.getOrderClientType() == 4) {

                                DialogUtils.showUnPayConfirmDialog(getContext(), "",
                                        getContext().getResources().getString(R.string.my_order_un_pay_tip), "我知道了", new DialogUtils.IOnItemClickListener() {
                                            @Override
                                            public void onLeft() {

                                            }

                                            @Override
                                            public void onRight() {

                                            }
                                        });
                            } else {
                                // The payment parameters come back through payLiveData, which
                                // sends the WeChat request in dataObserver.
                                mViewModel.goPay(dataBean.getOrderId());
                            }
                        } else if (commitStatus[1].equals(commitTextView.getText())) {
                            //表示确认收货
                            DialogUtils.showConfirmCancleDialog(getActivity(), "收货确认", "请确保您已经收到商品，是否确认收货？", "取消", "确认", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onRight() {
                                    // The result arrives on confirmLiveData, where a value of 0
                                    // triggers a full refresh; the dialog closes right after the
                                    // request is started.
                                    if (dataBean != null) {
                                        mViewModel.confirmOrder(dataBean.getOrderId(), "", "");
                                        DialogUtils.closeConfirmDialog();
                                    }
                                }

                                @Override
                                public void onLeft() {

                                }
                            });
                        }

                        break;
                    case R.id.tv_cancle:

                        TextView cancleTextVie = (TextView) view;
                        // Cancelling works like confirming receipt: it asks for confirmation, then
                        // calls revokeOrder, and the result comes back on revokeOrderLiveData.
                        if (commitStatus[2].equals(cancleTextVie.getText())) {
                            DialogUtils.showConfirmCancleDialog(getActivity(), "取消确认", "是否取消订单？订单取消无法恢复，请确认", "取消", "确认", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onRight() {
                                    if (dataBean != null) {
                                        mViewModel.revokeOrder(dataBean.getOrderId(), "", "");
                                        DialogUtils.closeConfirmDialog();
                                    }
                                }

                                @Override
                                public void onLeft() {

                                }
                            });
                        } else if (commitStatus[3].equals(cancleTextVie.getText())) {
                            //物流信息
                            ARouter.getInstance().build("/partnermoudle/LogisticsInfoActivity")
                                    .withBoolean("isFromOrderDetail", true)
                                    .withString("address", dataBean.getAddress())
                                    .withString("orderId", dataBean.getOrderId())
                                    .navigation(getContext());

                        }

                        break;

                    case R.id.ll_images:
                        // Tapping the image strip opens the order detail, passing the list mode
                        // and delivery type so the detail screen matches the list it came from.
                        ViewUtity.skipToOrderDetailActivity(getActivity(), dataBean.getOrderId(), fromType, dataBean.getDeliveryType());
                        break;
                }
            }
        });
        orderecyclerView.setAdapter(orderQuickAdapter);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.revokeOrderLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only 0 leads to a reload from page 1; any other result code is ignored here.
                if (integer == 0) {
                    getData(true);
                }
            }
        });

        mViewModel.confirmLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == 0) {
                    getData(true);
                }
            }
        });

        mViewModel.orderListLiveData.observe(this, new Observer<RespMyOrderList>() {
            @Override
            public void onChanged(@Nullable RespMyOrderList respMyOrderList) {
                if (respMyOrderList == null) {
                    return;
                }

                List<RespMyOrderList.DataBean> dataBeans = respMyOrderList.getData();
                // On load-more an empty or null page marks the footer as having no more data, and
                // a non-empty page is appended through the adapter.
                if (isLoadMore) {
                    isLoadMore = false;
                    if (dataBeans == null || dataBeans.size() == 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        orderQuickAdapter.addData(dataBeans);
                    }

                } else {
                    // On refresh the list is replaced. An empty result shows the empty-state view,
                    // and null data leaves the list empty without touching that view.
                    orderList.clear();
                    if (dataBeans != null) {

                        if (dataBeans.size() > 0) {
                            commonErrorView.hide();
                        } else {
                            commonErrorView.show(R.drawable.mine_order_none, "没有符合条件的订单");
                        }
                        orderList.addAll(dataBeans);
                    }
                    orderQuickAdapter.notifyDataSetChanged();
                }
            }
        });


        mViewModel.payLiveData.observe(this, new Observer<RespGoPay>() {
            @Override
            public void onChanged(@Nullable RespGoPay respGoPay) {

                // The request is built only when the response carries a pay bean. The order id is
                // saved to shared preferences before the request is sent.
                if (respGoPay != null && respGoPay.getPay() != null) {
                    RespGoPay.PayBean payBean = respGoPay.getPay();
                    SharePrefsUtils.with(App.getContext()).write("order_pay_success_order_id", payBean.getOrderId());
                    IWXAPI msgApi = App.getmWxApi();
                    PayReq request = new PayReq();
                    request.appId = payBean.getAppId();
                    request.partnerId = payBean.getPartnerId();
                    request.prepayId = payBean.getPrepayId();
                    // WeChat app payment needs this fixed package value; all other fields are
                    // copied from the server's pay bean.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payBean.getNonceStr();
                    request.timeStamp = payBean.getTimeStamp();
                    request.sign = payBean.getPaySign();
                    msgApi.sendReq(request);
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // History lists do not load here; they load only when the search event supplies a search
        // key.
        if (fromType == FROM_TYPE_USER_ORDER || fromType == FROM_TYPE_PARTNER) {
            getData(true);
        }
    }

    /**
     * 获取订单列表
     *
     * @param isFisrt 是否从第一页重新加载
     */
    private void getData(boolean isFisrt) {
        // Refresh empties the list at once so old rows vanish while the request runs. Load-more
        // keeps the rows and moves to the next page, for example from 1 to 2.
        if (isFisrt) {
            page = 1;
            orderList.clear();
            orderQuickAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // Each mode calls its own view-model query. All three results are handled by the
        // orderListLiveData observer.
        switch (fromType) {
            case FROM_TYPE_USER_ORDER:
                mViewModel.getOrderList(type, page, size);
                break;
            case FROM_TYPE_PARTNER:
                mViewModel.getPartnerMemberOrderList(type, userId, page, size);
                break;
            case FROM_TYPE_HISTORY_ORDER:
                mViewModel.historyOrderGroupSearchByIds(searchStr, page, size);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.common_recyclerview_refresh_loadmore;
    }

    @Override
    protected void showLoadingView() {
        // During load-more the footer spinner is the only indicator, so the base loading view is
        // skipped.
        if (!isLoadMore) {
            super.showLoadingView();
        }
    }

    @Override
    protected void showErrorView(String error) {
        super.showErrorView(error);
        // This ends whichever gesture is running. A failed load-more also moves the page back, so
        // the retry asks for the same page: if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // A successful response ends the refresh or load-more animation that started it.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 事件
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {

        @Override
        public void onPublish(EventMsg msg) {

            // Only messages tagged "tag_MyOrderFragment" with type "type_load_history_order" are
            // handled. Their data is cast to String as the search key, and the fragment stays in
            // history mode afterwards.
            if (TextUtils.equals(msg.getTag(), "tag_MyOrderFragment")) {

                if (TextUtils.equals(msg.getType(), "type_load_history_order")) {
                    // 订单查询
                    fromType = FROM_TYPE_HISTORY_ORDER;
                    searchStr = (String) msg.getData();
                    // The reload starts from page 1 with the cleared list, so earlier results from
                    // another mode do not mix with the search results.
                    getData(true);
                }
            }
        }
    }.subsribe();
}
