/*
 * Shows the partner's income screen: a headline amount taken from the launching intent, summary
 * totals, and a paged list of per-period income records. A pull-to-refresh reloads the summary and
 * page 1 through getRemoteData, while a pull-up (load-more) requests the next page. The view
 * model's two LiveData streams feed results back through dataObserver, and the refresh layout is
 * closed by loadSuccess or showErrorView depending on whether it is refreshing or loading.
 * pageIndex and myIncomeBeanList are shared state that these paths keep in step. The lifecycle
 * overrides at the end wrap each super call with NBS tracing calls.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.IncomeDataBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MyIncomeActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.commonErrorView)
    CommonErrorView commonErrorView;

    @BindView(R2.id.tv_income)
    TextView tvIncome;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.tv_arrived)
    TextView tvArrived;

    @BindView(R2.id.tv_un_arrive)
    TextView tvUnArrive;

    @BindView(R2.id.tv_total_arrive)
    TextView tvTotalArrive;

    /**
     * Built in initViews around myIncomeBeanList itself, so the list and the adapter's data are
     * one object, and changes to the list only show after a notify call.
     */
    private BaseQuickAdapter adapter;

    /**
     * Holds every page loaded so far, in arrival order; a refresh clears it and each page result
     * is appended to it.
     */
    private List<IncomeDataBean> myIncomeBeanList = new ArrayList<>();

    /**
     * One-based page number of the most recently requested page; it is reset to 1 on refresh,
     * raised before each load-more request and lowered again if that request fails.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String data = getIntent().getStringExtra("data");
        // A missing or empty "data" extra is shown as zero, so priceProcess always gets a value.
        if (TextUtils.isEmpty(data)) data = "0";
        tvIncome.setText(PriceProcessUtils.priceProcess(data));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<IncomeDataBean, BaseViewHolder>(R.layout.item_my_income_item, myIncomeBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, IncomeDataBean item) {
                helper.setText(R.id.tv_title, item.getStartTime());
                helper.setText(R.id.tv_arrived, PriceProcessUtils.priceProcess(item.getWithdrawed()));
                helper.setText(R.id.tv_un_arrive, PriceProcessUtils.priceProcess(item.getWithdrawing()));
                // Each row's third column joins the record's withdrawed and withdrawing values
                // with +, the same way the summary total is formed in dataObserver.
                helper.setText(R.id.tv_total_arrive, PriceProcessUtils.priceProcess(item.getWithdrawed() + item.getWithdrawing()));
            }
        };
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRemoteData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false keeps the loaded rows and asks for the next page.
                getListIncomemonth(false);
            }
        });

    }

    @Override
    protected void getRemoteData() {
        // Refreshes the summary totals and restarts the list from page 1, so a pull-to-refresh
        // reloads both parts of the screen.
        super.getRemoteData();
        mViewModel.getIncomeData();
        getListIncomemonth(true);
    }

    private void getListIncomemonth(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            // The list is cleared and the adapter told at once, so old rows are not shown, and
            // later appended, while the new page 1 is on its way.
            myIncomeBeanList.clear();
            adapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }
        // The request runs after pageIndex is updated, so it always asks for the page just chosen.
        mViewModel.getListIncomemonth(pageIndex);
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Any success that is not a pull-to-refresh, including the first load, ends through
        // finishLoadMore.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void showErrorView(String error) {
        super.showErrorView(error);
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            // Undoes the increment made in getListIncomemonth so the next pull-up retries the same
            // page; for example, if page 3 fails, pageIndex goes back to 2 and the next load-more
            // asks for page 3 again.
            pageIndex--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.incomeListDataBean.observe(this, new Observer<List<IncomeDataBean>>() {
            @Override
            public void onChanged(@Nullable List<IncomeDataBean> incomeDataBeans) {
                // Each delivered page is appended, not substituted; a refresh relies on
                // getListIncomemonth(true) having already cleared the list.
                myIncomeBeanList.addAll(incomeDataBeans);
                adapter.notifyDataSetChanged();
                // The empty-state view is shown only when nothing at all has been loaded, so an
                // empty later page leaves the existing rows in place.
                if (adapter.getData().size() == 0) {
                    commonErrorView.show(R.drawable.logistics_info_no_data, "暂无数据~");
                }
            }
        });

        mViewModel.incomeSumData.observe(this, new Observer<IncomeDataBean>() {
            @Override
            public void onChanged(@Nullable IncomeDataBean item) {
                // Fills the three summary fields in the same way the list rows are filled, the
                // third joining both amounts with +.
                tvArrived.setText(PriceProcessUtils.priceProcess(item.getWithdrawed()));
                tvUnArrive.setText(PriceProcessUtils.priceProcess(item.getWithdrawing()));
                tvTotalArrive.setText(PriceProcessUtils.priceProcess(item.getWithdrawed() + item.getWithdrawing()));
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base class setup is measured too.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
