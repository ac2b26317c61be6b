/*
 * Shows a pull-to-refresh ranking of sellers by sales amount. Each refresh or getRemoteData call
 * asks the view model for the list. The salesRankListData observer sorts the received items from
 * highest to lowest salesAmount, copies them into rankList for the adapter and switches between
 * the empty view and partnerSalesRankTextView. Rows 1 to 3 get the images ic_rank_1 to ic_rank_3,
 * and later rows a printed rank number. finishRefresh stops the refresh animation from both the
 * success and the error hooks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespSalesRankList;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SalesRankActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.partner_sales_rank_listRecyclerView)
    RecyclerView recycleView;

    @BindView(R2.id.partner_sales_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.commonErrorView)
    CommonErrorView errorView;
    @BindView(R2.id.partner_sales_rank_textView)
    TextView partnerSalesRankTextView;
    private BaseQuickAdapter salesAdapter;
    /**
     * Passed to the adapter when it is built and only changed in place afterwards.
     */
    private List<RespSalesRankList.Item> rankList = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the same request as the first load; loadSuccess or
                // showErrorView then stops the spinner via finishRefresh.
                getRemoteData();
            }
        });
        // Only pull-to-refresh is on; getSalesRankList takes no page argument and returns the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        salesAdapter = new BaseQuickAdapter<RespSalesRankList.Item, BaseViewHolder>(R.layout.item_sales_rank_list_layout, rankList) {
            @Override
            protected void convert(BaseViewHolder helper, RespSalesRankList.Item item) {
                CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.rank_circleImage);
                ImageLoader.loadCircleImage(mContext, item.getAvatar(), circleImageView);
                TextView textView = (TextView) helper.getView(R.id.sales_rank_nick);
                helper.setText(R.id.tv_sales_amount, "¥" + item.getSalesAmount());
                textView.setText(item.getNickName());
                // Rank styling follows adapter position, so it matches sales order only because
                // the observer sorts the list before it reaches the adapter.
                switch (helper.getAdapterPosition()) {
                    case 0:
                        // For positions 0 to 2 the number text is hidden and a rank image shown;
                        // in this adapter setGone(id, true) makes the view visible and false makes
                        // it gone.
                        helper.setGone(R.id.rank_item_textView, false);
                        helper.setGone(R.id.rank_item_imageView, true);
                        helper.setImageResource(R.id.rank_item_imageView, R.drawable.ic_rank_1);
                        break;
                    case 1:
                        helper.setGone(R.id.rank_item_textView, false);
                        helper.setGone(R.id.rank_item_imageView, true);
                        helper.setImageResource(R.id.rank_item_imageView, R.drawable.ic_rank_2);
                        break;
                    case 2:
                        helper.setGone(R.id.rank_item_textView, false);
                        helper.setGone(R.id.rank_item_imageView, true);
                        helper.setImageResource(R.id.rank_item_imageView, R.drawable.ic_rank_3);
                        break;
                    default:
                        helper.setGone(R.id.rank_item_imageView, false);
                        helper.setGone(R.id.rank_item_textView, true);
                        // Rank numbers count from 1, so position 3 shows "4" and position 9 shows
                        // "10".
                        helper.setText(R.id.rank_item_textView, String.valueOf(helper.getAdapterPosition() + 1));
                        break;
                }
            }
        };
        recycleView.setAdapter(salesAdapter);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Asks for the current ranking; the result comes back through salesRankListData.
        mViewModel.getSalesRankList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.salesRankListData.observe(this, new Observer<RespSalesRankList>() {
            @Override
            public void onChanged(@NonNull RespSalesRankList respSalesRankList) {
                // A null response or a data list of size 0 shows the empty message and hides
                // partnerSalesRankTextView, while rankList keeps its earlier rows.
                if (respSalesRankList == null || respSalesRankList.getData().size() == 0) {
                    errorView.show("本月暂无销量排名");
                    partnerSalesRankTextView.setVisibility(View.GONE);
                } else {
                    List<RespSalesRankList.Item> data = respSalesRankList.getData();
                    // Bubble sort in place on the received list, descending by salesAmount. Items
                    // swap only when the left one is strictly smaller, so equal amounts keep their
                    // received order. For example, amounts 5, 9, 7 become 9, 7, 5 after two swaps
                    // in the first pass, and the second pass finds nothing to swap.
                    for (int i = 0; i < data.size() - 1; i++) {
                        for (int j = 0; j < data.size() - 1 - i; j++) {
                            RespSalesRankList.Item temp;
                            if (data.get(j).getSalesAmount() < data.get(j + 1).getSalesAmount()) {
                                temp = data.get(j);  //交换相邻两项，按销量从高到低排列
                                data.set(j, data.get(j + 1));
                                data.set(j + 1, temp);
                            }
                        }
                    }
                    // Replaces the shown rows with the sorted list, then redraws the adapter.
                    rankList.clear();
                    rankList.addAll(data);
                    salesAdapter.notifyDataSetChanged();
                    // Setting visibility directly on errorView undoes an earlier show from an
                    // empty result.
                    errorView.setVisibility(View.GONE);
                    partnerSalesRankTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Stops any running refresh or load-more animation after the base error handling.
     */
    @Override
    protected void showErrorView(String msg) {
        super.showErrorView(msg);
        finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_rank;
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }

    /**
     * Ends whichever animation is running. Refreshing ends the pull-down, and Loading ends
     * load-more. Any other state is left alone, so a call when nothing is running has no effect.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with NBS calls, and tracing begins
        // before super.onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
