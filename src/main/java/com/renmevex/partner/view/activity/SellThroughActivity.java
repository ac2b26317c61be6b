/*
 * Shows a paged list of dated sales amounts for the task id passed in the intent, grouped by day
 * or by month through two tabs. Tab changes, pull-to-refresh and the first remote load all call
 * getData(true), which resets to page 1 and clears the list. Load-more calls getData(false) to
 * fetch the next page. The view model's taskDetailData delivers each page, and the observer
 * appends it to the shared list and shows or hides the empty view. loadSuccess ends whichever
 * refresh or load-more animation is running.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.SellThroughBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 销售流水
 */
public class SellThroughActivity extends AbsActivity<PartnerViewModel> {

    @BindView(R.id.commonHeaderTitle)
    CommonHeaderTitle commonHeaderTitle;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BaseQuickAdapter<SellThroughBean, BaseViewHolder> adapter;

    private String[] tabStrs = {"天", "月"};
    /**
     * Read from the "id" extra; it stays null if the caller did not supply it.
     */
    private String taskId;
    /**
     * One-based page number sent with each request; a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Backing list of the adapter, so getData's clear and the adapter's addData both change this
     * same list, and its size equals the number of rows shown.
     */
    private List<SellThroughBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_through;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Tabs are set before the listener is attached; position 0 is day and position 1 is month.
        tabLayout.setTabs(tabStrs);
        taskId = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                getData(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });

        adapter = new BaseQuickAdapter<SellThroughBean, BaseViewHolder>(R.layout.item_sell_through, dataList) {

            @Override
            protected void convert(BaseViewHolder helper, SellThroughBean item) {
                helper.setText(R.id.tv_date, item.getDate());
                // The actual sales value is formatted by priceProcess before it is shown.
                helper.setText(R.id.tv_money, PriceProcessUtils.priceProcess(item.getActualSales()));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Loads the first page for the default tab.
        getData(true);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.taskDetailData.observe(this, new Observer<List<SellThroughBean>>() {
            @Override
            public void onChanged(List<SellThroughBean> sellThroughBeanList) {
                // addData appends rather than replaces, so a refresh relies on getData having
                // already cleared the list.
                adapter.addData(sellThroughBeanList);

                // Checked after appending, so the empty view appears only when no rows exist at
                // all; an empty later page leaves the earlier rows visible.
                if (dataList.size() == 0 ) {
                    commonErrorView.show(R.drawable.empty, "暂无内容");
                } else {
                    commonErrorView.hide();
                }

            }
        });
    }

    private void getData(boolean refresh) {
        if (refresh) {
            page = 1;
            // Clearing and notifying removes the old rows at once, before the new page arrives.
            dataList.clear();
            adapter.notifyDataSetChanged();
        } else {
            // For example, after two load-mores from a fresh start, page is 3.
            page = page + 1;
        }

        int differ;
        // Selects differ 2 for the day tab and 3 for the month tab, and sends it with taskId and
        // page.
        if (tabLayout.getSelectedTabPosition() == 0) {
            //天
            differ = 2;
        } else {
            //月
            differ = 3;
        }
     mViewModel.getTaskDetail(taskId, differ, page);
    }


    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        //判断是否开启刷新
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }
}
