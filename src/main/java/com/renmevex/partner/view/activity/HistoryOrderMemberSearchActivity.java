/*
 * Shows a paged, searchable list of member orders for one group. Each row shows the buyer, the
 * goods, the totals and a call button. Tapping the search button or pulling down calls
 * getOrderSearchListData(true), which restarts at page 1; pulling up calls it with false to fetch
 * the next page. Requests go through the view model. The observer registered in dataObserver then
 * either marks the gesture as having no more data, or replaces or extends the orders list that
 * backs the adapter. page and isRefresh are shared between a request and its response, so each
 * response is read against the most recent request.
 */
package com.renmevex.partner.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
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

@Route(path = "/partnermoudle/HistoryOrderMemberSearchActivity")
@NBSInstrumented
public class HistoryOrderMemberSearchActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.text_search)
    EditText textSearch;
    @BindView(R2.id.text_search_btn)
    TextView textSearchBtn;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.commonErrorView)
    CommonErrorView commonErrorView;
    private String grouponId;
    private String partnerId;
    private BaseQuickAdapter adapter;
    private int page;
    /**
     * The adapter is built on this list, so code that changes it must call
     * adapter.notifyDataSetChanged afterwards.
     */
    private List<RespHistoryOrderMemberBean.DataBean> orders = new ArrayList<>();
    /**
     * Set by every request; the observer reads it to choose between replacing and appending rows,
     * and between finishing a refresh and finishing a load-more.
     */
    private Boolean isRefresh;
    /**
     * Page size sent with every request.
     */
    private int size = 20;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read from the "groupId" extra; if the extra is absent the value is null and is passed
        // along as is.
        grouponId = getIntent().getStringExtra("groupId");
        partnerId = UserInfoUtils.getInstance().getPartnerId();
        // Pull-down restarts at page 1, and pull-up fetches the next page with the same search
        // text.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getOrderSearchListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderSearchListData(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(HistoryOrderMemberSearchActivity.this));
        // Each row is bound from one DataBean in orders, using the member search list item layout.
        adapter = new BaseQuickAdapter<RespHistoryOrderMemberBean.DataBean, BaseViewHolder>(R.layout.item_history_order_group_member_search_list_layout, orders) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RespHistoryOrderMemberBean.DataBean item) {
                TextView hisMemHeaNick, hisMemHeaNo, hisMemHeaStatus, hisMemFooNick, hisMemFooTel, hisMemFooAddress, hisMemFooPriceTotal;
                ImageView hisMemHeaIcon, hisMemFooTelIcon;
                RecyclerView rcyMemItemList;
                LinearLayout ll_return_money;//退款总额
                hisMemHeaNick = (TextView) holder.getView(R.id.his_mem_hea_nick);//昵称
                hisMemHeaNo = (TextView) holder.getView(R.id.his_mem_hea_no);//序号
                hisMemHeaStatus = (TextView) holder.getView(R.id.his_mem_hea_status);//订单状态
                hisMemHeaIcon = (ImageView) holder.getView(R.id.his_mem_hea_icon);//头像icon
                ll_return_money = (LinearLayout) holder.getView(R.id.ll_return_money);//退款总额
                rcyMemItemList = (RecyclerView) holder.getView(R.id.rv_member_item_list);//item列表
                hisMemFooTelIcon = (ImageView) holder.getView(R.id.his_mem_foo_tel_icon);//拨打电话

                ImageLoader.loadCircleImage(mContext, item.getAvatar(), hisMemHeaIcon);
                hisMemHeaNick.setText(item.getNickname());
                hisMemHeaNo.setText("序号:" + item.getGrouponNo());
                // Status is 1-based here: status 1 shows statusStrs[0], and status 4 shows
                // statusStrs[3].
                hisMemHeaStatus.setText(HistoryOrderMemberActivity.statusStrs[item.getStatus() - 1]);

                // Only status 4 shows the refund total. Every other status hides the row
                // explicitly, so a recycled view that last showed a status-4 item does not keep it
                // visible.
                if (item.getStatus() == 4) {
                    ll_return_money.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_total_return_money, PriceProcessUtils.formatPrice(item.getReturnAmount()));//退款总额
                } else {
                    ll_return_money.setVisibility(View.GONE);
                }

                // A new inner list and adapter are made on every bind, so a recycled row never
                // shows the previous item's goods.
                List<RespHistoryOrderMemberBean.DataBean.MerchTypeListBean> strings = new ArrayList<>();
                rcyMemItemList.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter itemAdapter = new BaseQuickAdapter<RespHistoryOrderMemberBean.DataBean.MerchTypeListBean, BaseViewHolder>(R.layout.item_history_order_member_search_section_item_layout, strings) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, RespHistoryOrderMemberBean.DataBean.MerchTypeListBean item) {
                        TextView hisMemOrderName, hisMemOrderSku;
                        hisMemOrderName = (TextView) holder.getView(R.id.his_mem_order_name);
                        hisMemOrderSku = (TextView) holder.getView(R.id.his_mem_order_sku);
                        hisMemOrderName.setText(item.getAbbreviation());
                        // For example, content "Red" with quantity 2 shows as "Red x2".
                        hisMemOrderSku.setText(item.getContent() + " x" + item.getQuantity());
                    }
                };
                rcyMemItemList.setAdapter(itemAdapter);
                // The goods are added after the adapter is attached, so the explicit notify is
                // what makes them appear.
                strings.addAll(item.getMerchTypeList());
                itemAdapter.notifyDataSetChanged();

                hisMemFooNick = (TextView) holder.getView(R.id.his_mem_foo_nick);//昵称
                hisMemFooTel = (TextView) holder.getView(R.id.his_mem_foo_tel);//电话
                hisMemFooAddress = (TextView) holder.getView(R.id.his_mem_foo_address);//地址
                hisMemFooPriceTotal = (TextView) holder.getView(R.id.his_mem_foo_price_total);//总额
                hisMemFooNick.setText(item.getNickname());
                // The displayed number goes through phoneNumHide, while the dial intent below uses
                // the unmodified getTel value.
                hisMemFooTel.setText(StringUtils.phoneNumHide(item.getTel()));
                hisMemFooAddress.setText("地址:" + item.getAddress());
                // The total is shown exactly as the bean gives it; unlike the refund amount, it
                // does not go through formatPrice.
                hisMemFooPriceTotal.setText(new SpannableString(item.getAmount()));
                hisMemFooTelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // When the phone is empty or null, the tap does nothing except the
                        // instrumentation bracket.
                        if (!TextUtils.isEmpty(item.getTel())) {

                            // requestEach emits one Permission per requested permission, so accept
                            // runs once for each entry in requestCallPhonePermissions.
                            new RxPermissions(HistoryOrderMemberSearchActivity.this.$this).requestEach(HistoryOrderMemberActivity.requestCallPhonePermissions).subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        //说明已经允许该权限
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // ACTION_CALL starts the call directly instead of opening
                                        // the dialer, which is why this runs only after the
                                        // permission is granted.
                                        Uri data = Uri.parse("tel:" + item.getTel());
                                        intent.setData(data);
                                        startActivity(intent);
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        DialogShow.getInstance().showConfirmCancleDialog(HistoryOrderMemberSearchActivity.this.$this, "拨打电话权限未开启", "请在设置开启权限，需要这个权限才能拨打电话", "取消", "去开启", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                NBSActionInstrumentation.onClickEventEnter(view, this);
                                                // The left button only closes the dialog; the right
                                                // button opens the permission settings and then
                                                // closes it.
                                                if (view.getId() == com.renmevex.businessmoudle.R.id.tv_left) {
                                                    DialogShow.getInstance().closeDialog_translucent();
                                                } else if (view.getId() == com.renmevex.businessmoudle.R.id.tv_right) {
                                                    SoulPermission.getInstance().goPermissionSettings();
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
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Records which gesture made the request, then sets the page: a refresh resets it to 1, and a
     * load-more adds one, so a refresh followed by two load-mores requests page 3. The search text
     * is read at call time, so a load-more uses whatever is in the field now, even if it was
     * edited after page 1.
     */
    public void getOrderSearchListData(Boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh)
            page = 1;
        else
            page++;
        mViewModel.historyOrderMemberSearch(textSearch.getText().toString(), grouponId, partnerId, page, size);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.historyOrderMemberSearch.observe(this, new Observer<RespHistoryOrderMemberBean>() {
            @Override
            public void onChanged(RespHistoryOrderMemberBean historyOrderListBean) {
                // A null or empty response ends the current refresh or load-more with no more data.
                // A refresh that finds nothing clears the rows on screen, a load-more leaves orders
                // untouched, and page stays at the value it was given before the
                // request.
                if (historyOrderListBean == null || historyOrderListBean.getData().size() == 0) {
                    if (isRefresh) {
                        orders.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // A refresh replaces the list and a load-more appends to it; for example, two
                // pages of 20 give 40 rows.
                if (isRefresh)
                    orders.clear();
                orders.addAll(historyOrderListBean.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_order_member_search;
    }

    /**
     * Searches from page 1 with the current field text.
     */
    @OnClick(R2.id.text_search_btn)
    public void onViewClicked() {
        getOrderSearchListData(true);
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }

    private void finishRefresh() {
        // Only the animation in progress is finished; in any other state this does nothing.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's create work is included in the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then keeps the default key handling.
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
        // The start and stop of the activity are reported to the state monitor before the base
        // class runs.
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
