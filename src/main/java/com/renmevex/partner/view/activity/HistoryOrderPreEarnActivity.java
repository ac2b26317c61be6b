/*
 * Shows a paged list of product earnings for one group id, with a header giving the member's
 * nickname, avatar, residential name and expected income. initViews reads the "groupId" extra and
 * ties pull-to-refresh and load-more to getPreEarnData, and getRemoteData starts the first
 * refresh. getPreEarnData records the request mode and page number; the list observer and
 * showErrorView read them later to choose between replacing and appending rows, or to roll the
 * page back. Results arrive through two PartnerViewModel LiveData watched in dataObserver, and
 * finishRefresh stops whichever spinner is running after success or error.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespHistoryGroupMemberPreEarnDetailBean;
import com.renmevex.partner.data.entity.RespHistoryGroupPreEarnSkuListBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@NBSInstrumented
public class HistoryOrderPreEarnActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.history_order_pre_icon)
    ImageView historyOrderPreIcon;
    @BindView(R2.id.history_pre_header_nick)
    TextView historyPreHeaderNick;
    @BindView(R2.id.history_pre_header_address)
    TextView historyPreHeaderAddress;
    @BindView(R2.id.history_order_pre_price)
    TextView historyOrderPrePrice;
    @BindView(R2.id.history_order_pre_recycleView)
    RecyclerView historyOrderPreRecycleView;
    @BindView(R2.id.history_order_pre_info)
    TextView historyOrderPreInfo;
    @BindView(R2.id.history_order_pre_refreshLayout)
    SmartRefreshLayout historyOrderPreRefreshLayout;
    @BindView(R2.id.commonErrorView)
    CommonErrorView commonErrorView;

    /**
     * Page size sent with every list request.
     */
    private int size = 20;

    /**
     * Backing list handed to the adapter when it is built, so it must be changed in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    List<RespHistoryGroupPreEarnSkuListBean.DataBean> preList = new ArrayList<>();
    public String grouponId;
    /**
     * 1-based page index: set to 1 on refresh, raised before each load-more, lowered again when a
     * load-more fails.
     */
    private int page;
    /**
     * Mode of the latest request; the observer and showErrorView use it to decide how a response
     * or error is handled.
     */
    private boolean isRefresh;
    private BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_order_pre_earn;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Group id for both the header-detail and list requests; it is passed on unchecked, even
        // when the extra is absent.
        grouponId = getIntent().getStringExtra("groupId");
        // Pulling down reloads from page 1 and pulling up fetches the next page.
        historyOrderPreRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPreEarnData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPreEarnData(true);
            }
        });
        historyOrderPreRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RespHistoryGroupPreEarnSkuListBean.DataBean, BaseViewHolder>(R.layout.item_history_group_pre_earn_layout, preList) {
            @Override
            protected void convert(BaseViewHolder helper, RespHistoryGroupPreEarnSkuListBean.DataBean item) {
                TextView skuPrice = (TextView) helper.getView(R.id.sku_price);
                TextView skuName = (TextView) helper.getView(R.id.sku_name);
                TextView skuCount = (TextView) helper.getView(R.id.sku_count);
                ImageView skuImg = (ImageView) helper.getView(R.id.sku_icon);
                ImageLoader.loadImage(mContext, item.getCoverimage(), skuImg);
                // The rebate is turned into a number by Double.valueOf and formatted to two
                // decimals with Locale.US, so the separator is a dot on any device locale; e.g.
                // 3.5 becomes "3.50" before formatPrice. Two nested big tags make the figure
                // larger than the currency sign.
                String sku = "￥<big><big>" + PriceProcessUtils.formatPrice(String.format(Locale.US, "%.2f", Double.valueOf(item.getRebateAmount()))) + "</big></big>";
                skuPrice.setText(Html.fromHtml(sku));
                skuName.setText(item.getAbbreviation());
                // Quantity, price and brokerage percentage are joined into one line of fixed text.
                String count = item.getQuantity() + "件，共" + item.getPrice() + "元，收入比例" + item.getBrokerage() + "%";
                skuCount.setText(count);
            }
        };
        historyOrderPreRecycleView.setAdapter(adapter);
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The first load runs in refresh mode, which fetches the header and page 1.
        getPreEarnData(true);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.historyGroupMemberEarnList.observe(this, new Observer<RespHistoryGroupPreEarnSkuListBean>() {
            @Override
            public void onChanged(@Nullable RespHistoryGroupPreEarnSkuListBean respHistoryGroupPreEarnSkuListBean) {
                // With a non-empty page, a refresh replaces the rows and a load-more appends them.
                // With a null or empty response, a refresh clears the list and a load-more leaves
                // it as is, and both mark that no more data remains.
                if (respHistoryGroupPreEarnSkuListBean != null && respHistoryGroupPreEarnSkuListBean.getData().size() != 0) {
                    if (isRefresh) {
                        preList.clear();
                    }
                    preList.addAll(respHistoryGroupPreEarnSkuListBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        preList.clear();
                        adapter.notifyDataSetChanged();
                        historyOrderPreRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        historyOrderPreRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        mViewModel.historyGroupMemberEarnDetail.observe(this, new Observer<RespHistoryGroupMemberPreEarnDetailBean>() {
            @Override
            public void onChanged(@Nullable RespHistoryGroupMemberPreEarnDetailBean respHistoryGroupMemberPreEarnDetailBean) {
                historyPreHeaderNick.setText(respHistoryGroupMemberPreEarnDetailBean.getNickName());
                ImageLoader.loadCircleImage(getBaseContext(), respHistoryGroupMemberPreEarnDetailBean.getAvatar(), historyOrderPreIcon);
                historyPreHeaderAddress.setText(respHistoryGroupMemberPreEarnDetailBean.getResidentialName());
                // Same formatting as the item price, with three big tags so the header figure is
                // larger still.
                String price = "￥<big><big><big>" + PriceProcessUtils.formatPrice(String.format(Locale.US, "%.2f", Double.valueOf(respHistoryGroupMemberPreEarnDetailBean.getExpectedIncome()))) + "</big></big></big>";
                historyOrderPrePrice.setText(Html.fromHtml(price));
            }
        });
    }

    /**
     * A refresh resets to page 1 and also asks for the header detail again, while a load-more only
     * advances the page; e.g. a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private void getPreEarnData(Boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            mViewModel.historyOrderGroupMemberEarnDetail(grouponId);
        } else {
            page++;
        }
        mViewModel.historyOrderGroupMemberEarnList(grouponId, page, size);
    }

    @Override
    protected void showErrorView(String errorString) {
        super.showErrorView(errorString);
        // A failed load-more undoes its increment so the next pull asks for the same page again;
        // if page 3 fails, page goes back to 2 and the next pull requests 3. A refresh needs no
        // rollback because it always starts at 1.
        if (!isRefresh) {
            page--;
        }
        // The error view shows a fixed message, whatever errorString holds.
        commonErrorView.show("暂无数据");
        finishRefresh();
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }

    /**
     * Checks the layout state so only the gesture in progress is closed; when the layout is idle,
     * nothing happens.
     */
    private void finishRefresh() {
        if (historyOrderPreRefreshLayout.getState() == RefreshState.Refreshing) {
            historyOrderPreRefreshLayout.finishRefresh();
        } else if (historyOrderPreRefreshLayout.getState() == RefreshState.Loading) {
            historyOrderPreRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Networkbench tracing opens before the base onCreate and the creation mark is recorded
        // after it; the lifecycle overrides below follow the same begin/end pattern.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to networkbench before the default handling, whose result is
        // returned.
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
