/*
 * Shows the member orders of one group, whose id arrives as the intent extra "groupId", as a
 * paged, status-filtered list under a header of group totals. getRemoteData asks the view model
 * for the group's earnings detail and for the first page. A tab change or a pull-to-refresh resets
 * to page 1 and clears the list, while load-more moves on a page; the LiveData observers then
 * write the totals into the header and append each page to the shared orders list. loadSuccess
 * ends whichever refresh spinner is running. Each order row builds its own nested item list and a
 * phone button that asks for CALL_PHONE before dialing.
 */
package com.renmevex.partner.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.data.entity.RespHistoryGroupMemberPreEarnDetailBean;
import com.renmevex.partner.data.entity.RespHistoryOrderMemberBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/partnermoudle/HistoryOrderMemberActivity")
@NBSInstrumented
public class HistoryOrderMemberActivity extends AbsActivity<PartnerViewModel> {

    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    @BindView(R2.id.common_error_view)
    CommonErrorView commonErrorView;

    @BindView(R2.id.orderMember_xTab)
    XTabLayout orderMemberXTab;

    @BindView(R2.id.tv_header_earcPrice)
    TextView tvHeaderEarcPrice;

    /**
     * Tab labels; the selected tab's position (0, 1 or 2) becomes type, the status filter sent
     * with every list request.
     */
    private String[] datas = new String[]{"全部", "待送货", "已完成"};
    /**
     * Indexed by order status minus one, so status 1 shows the first label and status 6 the last;
     * the status must lie in 1 to 6 to index it.
     */
    public static String[] statusStrs = {"已参团", "待收货", "已完成", "已退款", "待支付", "已取消"};

    /**
     * Built over the orders list itself, so adapter.addData grows orders, and the observer's
     * orders.size() check sees the total loaded so far.
     */
    private BaseQuickAdapter adapter;
    private int type = 0;
    /**
     * One-based page number, requested 20 rows at a time.
     */
    private int page = 1;
    private List<RespHistoryOrderMemberBean.DataBean> orders = new ArrayList();
    private String grouponId;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.tv_header_info)
    TextView tvHeaderInfo;

    @BindView(R2.id.tv_realityPay)
    TextView tvRealityPay;

    @BindView(R2.id.view_header_search)
    RelativeLayout viewHeaderSearch;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read once here and passed unchanged to every request and to the search and earnings
        // screens.
        grouponId = getIntent().getStringExtra("groupId");
        orderMemberXTab.setTabs(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderMemberXTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A new tab replaces the filter and reloads from page 1, dropping rows loaded
                // under the old filter.
                type = tab.getPosition();
                getOrderMemberData(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getOrderMemberData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getOrderMemberData(true);
            }
        });
        // convert runs on each bind of a row, so every view in the row is set again from that
        // row's item.
        adapter = new BaseQuickAdapter<RespHistoryOrderMemberBean.DataBean, BaseViewHolder>(R.layout.item_history_order_group_member_list_layout, orders) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final RespHistoryOrderMemberBean.DataBean item) {

                //Header
                TextView nick = ((TextView) baseViewHolder.getView(R.id.his_mem_hea_nick));
                TextView no = ((TextView) baseViewHolder.getView(R.id.his_mem_hea_no));
                TextView status = ((TextView) baseViewHolder.getView(R.id.his_mem_hea_status));
                ImageView headerIcon = ((ImageView) baseViewHolder.getView(R.id.his_mem_hea_icon));

                //User Order List
                RecyclerView rvUser = (RecyclerView) baseViewHolder.getView(R.id.rv_member_item_list);

                //Footer
                ImageView foot = ((ImageView) baseViewHolder.getView(R.id.his_mem_foo_tel_icon));

                TextView tvDeliveryType = ((TextView) baseViewHolder.getView(R.id.tv_deliveryType));
                // Delivery codes 1 to 4 each map to a label; any other code sets no text.
                if (item.getDeliveryType() == 1) {
                    tvDeliveryType.setText("自提");
                } else if (item.getDeliveryType() == 2) {
                    tvDeliveryType.setText("团长配送");
                } else if (item.getDeliveryType() == 3) {
                    tvDeliveryType.setText("一件代发");
                } else if (item.getDeliveryType() == 4) {
                    tvDeliveryType.setText("推广服务");
                }

                ImageLoader.loadCircleImage(mContext ,item.getAvatar(), headerIcon);
                nick.setText(item.getNickname());
                // Joins order id and group sequence number, for example order 1001 with number 7
                // reads as the order label, 1001, four spaces, the number label, 7.
                no.setText("订单号:" + item.getOrderId() +"    " + "序号:"+item.getGrouponNo());
                status.setText(statusStrs[item.getStatus() - 1]);

                // A fresh inner list and adapter are made on every bind; the list is filled only
                // after the adapter is attached, so notifyDataSetChanged is needed to show the
                // items.
                List<RespHistoryOrderMemberBean.DataBean.MerchTypeListBean> orderDetails = new ArrayList<>();
                rvUser.setLayoutManager(new LinearLayoutManager(HistoryOrderMemberActivity.this));
                BaseQuickAdapter<RespHistoryOrderMemberBean.DataBean.MerchTypeListBean, BaseViewHolder> orderAdapter =
                        new BaseQuickAdapter<RespHistoryOrderMemberBean.DataBean.MerchTypeListBean, BaseViewHolder>(R.layout.item_history_order_member_section_item_layout,
                                orderDetails) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, RespHistoryOrderMemberBean.DataBean.MerchTypeListBean listBean) {
                                TextView name = ((TextView) baseViewHolder.getView(R.id.his_mem_order_name));
                                TextView sku = ((TextView) baseViewHolder.getView(R.id.his_mem_order_sku));
                                TextView payEarn = ((TextView) baseViewHolder.getView(R.id.his_mem_order_payEarn));
                                TextView price = ((TextView) baseViewHolder.getView(R.id.his_mem_order_price));
                                ImageView icon = ((ImageView) baseViewHolder.getView(R.id.his_mem_order_icon));
                                ImageLoader.loadCircleImage(mContext,listBean.getCoverImage(), icon);
                                name.setText(listBean.getAbbreviation());
                                sku.setText(listBean.getContent() + "；" + "x" + listBean.getQuantity());
                                payEarn.setText("实付" + listBean.getPrice() + "，优惠" + listBean.getCouponMoney() + "，收益" + listBean.getRebateAmount());
                                // Status 4 (index 3 of statusStrs) strikes through the paid,
                                // discount and earnings line.
                                if (item.getStatus() - 1 == 3) {
                                    payEarn.getPaint().setFlags(payEarn.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                                //价格
                                price.setText(PriceProcessUtils.priceProcess(listBean.getPrice()));
                            }
                        };

                rvUser.setAdapter(orderAdapter);

                //跳转订单明细
                orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any item in the nested list opens the same order, since the route uses
                        // the outer item's order id, marked with from_type 1.
                        ARouter.getInstance().build("/mainmodule/OrderDetailsActivity")
                                .withString("ORDERID", item.getOrderId())
                                .withInt("from_type", 1)
                                .navigation();
                    }
                });
                orderDetails.addAll(item.getMerchTypeList());
                orderAdapter.notifyDataSetChanged();

                TextView nickF = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_nick));
                TextView telF = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_tel));
                TextView addF = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_address));
                TextView total = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_price_total));
                TextView priceD = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_price_discount));
                TextView priceE = ((TextView) baseViewHolder.getView(R.id.his_mem_foo_price_earn));

                nickF.setText(item.getRecipient());
                telF.setText(item.getTel());
                addF.setText("地址:" + item.getAddress());

                foot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // With no phone number a tap does nothing beyond the instrumentation
                        // calls.
                        if (!TextUtils.isEmpty(item.getTel())) {
                            RxPermissions rxPermissions = new RxPermissions(HistoryOrderMemberActivity.this);
                            // requestEach emits one Permission per requested name; the array holds
                            // only CALL_PHONE, so accept runs once per tap.
                            rxPermissions.requestEach(requestCallPhonePermissions)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            // ACTION_CALL dials the number straight away rather
                                            // than opening the dialer, which is why the permission
                                            // is asked for first.
                                            if (permission.granted) {
                                                // 用户已经同意该权限
                                                Intent intent = new Intent(Intent.ACTION_CALL);
                                                Uri tel = Uri.parse("tel:" + item.getTel());
                                                intent.setData(tel);
                                                startActivity(intent);
                                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                                //用户拒绝了该权限，并且选中『不再询问』
                                                DialogShow.getInstance().showConfirmCancleDialog(HistoryOrderMemberActivity.this, "拨打电话权限未开启", "请在设置开启权限，需要这个权限才能拨打电话", "取消", "去开启", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        NBSActionInstrumentation.onClickEventEnter(v, this);
                                                        // The dialog's buttons come from the business
                                                        // module's layout, hence its R class; both buttons
                                                        // close the dialog, and the right one first opens
                                                        // the permission settings.
                                                        if (v.getId() == com.renmevex.businessmoudle.R.id.tv_left) {
                                                            DialogShow.getInstance().closeDialog_translucent();
                                                        } else if (v.getId() == com.renmevex.businessmoudle.R.id.tv_right) {
                                                            SoulPermission.getInstance().goPermissionSettings();
                                                            //跳手机设置开启权限
                                                            DialogShow.getInstance().closeDialog_translucent();
                                                        }
                                                        NBSActionInstrumentation.onClickEventExit();
                                                    }
                                                });
                                            }
                                        }
                                    });
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });


                String totalS = item.getAmount();
                String priceSS = item.getCouponMoney();
                String earnSS = item.getRebateAmountTotal();


                SpannableString bilTotal = new SpannableString("总计实付:" + totalS);

                // Index 5 is the length of the five-character label, so only the amount is red;
                // with amount "12.50" the span covers characters 5 to 10.
                bilTotal.setSpan(new ForegroundColorSpan(0xffff0000), 5, bilTotal.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                total.setText(bilTotal);


                SpannableString bilDiscount = new SpannableString("总计优惠:" + priceSS);

                bilDiscount.setSpan(new ForegroundColorSpan(0xffff0000), 5, bilDiscount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                priceD.setText(bilDiscount);

                SpannableString bilEarn = new SpannableString("预计收益:" + earnSS);

                bilEarn.setSpan(new ForegroundColorSpan(0xffff0000), 5, bilEarn.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                priceE.setText(bilEarn);

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Two independent requests: the header earnings detail and page 1 of the member orders.
        mViewModel.historyOrderGroupMemberEarnDetail(grouponId);
        getOrderMemberData(true);
    }

    private void getOrderMemberData(Boolean isRefresh) {
        // A refresh clears and redraws before the request, so old rows vanish at once instead of
        // mixing with the new page.
        if (isRefresh) {
            page = 1;
            orders.clear();
            adapter.notifyDataSetChanged();
        } else {
            // Load-more advances the page before requesting it; the result is appended by the list
            // observer.
            page++;
        }
        //获取团员订单
        mViewModel.historyOrderGroupMemberList(type, grouponId, UserInfoUtils.getInstance().getPartnerId(), "", page, 20);
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.historyGroupMemberEarnDetail.observe(this, new Observer<RespHistoryGroupMemberPreEarnDetailBean>() {
            @Override
            public void onChanged(@Nullable RespHistoryGroupMemberPreEarnDetailBean respHistoryGroupMemberPreEarnDetailBean) {
                // Both header amounts go through PriceProcessUtils before display; these values
                // are not touched by refresh or paging.
                tvRealityPay.setText("本团总计实付：" + PriceProcessUtils.priceProcess(respHistoryGroupMemberPreEarnDetailBean.getSalesAmount()));
                tvHeaderEarcPrice.setText(PriceProcessUtils.priceProcess(respHistoryGroupMemberPreEarnDetailBean.getExpectedIncome()));
            }
        });
        mViewModel.historyGroupMemberList.observe(this, new Observer<RespHistoryOrderMemberBean>() {
            @Override
            public void onChanged(@Nullable RespHistoryOrderMemberBean respHistoryOrderMemberBean) {
                // Appends the page to the existing rows; the empty view is shown only when the
                // whole accumulated list is empty, so an empty later page keeps earlier rows
                // visible.
                adapter.addData(respHistoryOrderMemberBean.getData());
                if (orders.size() == 0) {
                    commonErrorView.show("暂无数据");
                } else {
                    commonErrorView.hide();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_history_order_member;
    }

    /**
     * The annotation needs R2 ids, while the comparisons below use R ids at runtime.
     */
    @OnClick({R2.id.view_header_search, R2.id.tv_header_info})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_header_search) {
            //搜索
            Intent intent = new Intent(this, HistoryOrderMemberSearchActivity.class);
            intent.putExtra("groupId", grouponId);
            startActivity(intent);
        } else if (id == R.id.tv_header_info) {
            ViewUtity.skipToHistoryGroupMemberPreEarnActivity(this, grouponId);
        }
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Ends the refresh or load-more animation once a load reports success.
        finishRefresh();
    }

    private void finishRefresh() {
        // The layout's current state picks which animation to end; in any other state nothing is
        // called.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }
    /**
     * Single-permission array handed to RxPermissions.requestEach by the phone button.
     */
    public static String[] requestCallPhonePermissions = new String[]{
            Manifest.permission.CALL_PHONE};


    public NBSTraceUnit _nbs_trace;
    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation, including the base class's
        // setup, is timed.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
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
        // Start and stop are reported to the application state monitor, which tracks the app
        // moving into and out of the foreground.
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
