/*
 * Shows a list of products from past arrival notices and lets the user search it, feeding both
 * kinds of result into one RecyclerView adapter. initViews sets up the list and the search box,
 * getRemoteData requests the unfiltered list, and dataObserver subscribes to the view model's two
 * LiveData results. For an empty list, both observers show the empty-state view. Otherwise they
 * flag which rows start a new delivery day and replace the adapter's data. The lifecycle overrides
 * only add NBS tracing calls around the framework calls.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.data.entity.RespArrivalNoticePastOutBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSearchBean;
import com.renmevex.partner.view.ArrivalNoticeSearchView;
import com.renmevex.partner.view.adapter.AgoRemoveProductAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

@NBSInstrumented
public class AgoRemoveProductActivity extends AbsActivity<PartnerViewModel> {
    /**
     * Passed as the second argument of getSearchArrivalNoticeData on every keyword search.
     */
    private static final int SEARCH_TYPE = 2;
    public NBSTraceUnit _nbs_trace;
    /**
     * Fields are package-private so the binding class in this package can assign them; it looks
     * them up by the same-named R ids.
     */
    @BindView(R2.id.ago_remove_headerTitle)
    CommonHeaderTitle mHeaderTitle;
    @BindView(R2.id.ago_remove_commonErrorView)
    CommonErrorView mAgoRemoveErrorView;
    @BindView(R2.id.ago_remove_searchView)
    ArrivalNoticeSearchView mAgoRemoveSearchView;
    @BindView(R2.id.ago_remove_recyclerView)
    RecyclerView mAgoRemoveRecyclerView;
    private AgoRemoveProductAdapter mProductAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ago_remove_product;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAgoRemoveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created once here; afterwards only its data is replaced, through setNewData.
        mProductAdapter = new AgoRemoveProductAdapter(R.layout.item_ago_remove_product_layout, this);
        mAgoRemoveRecyclerView.setAdapter(mProductAdapter);
        mAgoRemoveSearchView.setOnSearchClickListener(new ArrivalNoticeSearchView.IOnSearchClickListener() {
            @Override
            public void onSearch(String info) {
                // With no view model the callback returns without sending a request.
                if (mViewModel == null)
                    return;
                // TextUtils.isEmpty is true for both null and "", so clearing the box reloads the
                // full past list instead of searching for an empty keyword.
                if (TextUtils.isEmpty(info)) {
                    mViewModel.getArrivalNoticePastOutData();
                } else {
                    mViewModel.getSearchArrivalNoticeData(info, SEARCH_TYPE);
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // Requests the unfiltered past list; the result arrives through arrivalNoticePastOutData,
        // which dataObserver observes.
        super.getRemoteData();
        if (mViewModel == null)
            return;
        mViewModel.getArrivalNoticePastOutData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Past-out responses nest the list one level deeper than search responses
        // (getData().getData()). A null response or null wrapper returns early and leaves whatever
        // the adapter already shows.
        mViewModel.arrivalNoticePastOutData.observe(this, new Observer<RespArrivalNoticePastOutBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticePastOutBean respArrivalNoticePastOutBean) {
                if (respArrivalNoticePastOutBean == null)
                    return;
                RespArrivalNoticePastOutBean.DataBeanX dataBeanX = respArrivalNoticePastOutBean.getData();
                if (dataBeanX == null)
                    return;
                List<ProductBean> productBeans = dataBeanX.getData();
                // Null and empty lists both show the empty-state view; the adapter is left
                // untouched on this path.
                if (productBeans == null || productBeans.size() == 0) {
                    mAgoRemoveErrorView.show(R.drawable.empty, "暂无内容");
                    return;
                }
                mAgoRemoveErrorView.hide();
                List<ProductBean> resProductBeans = dealTimeShow(productBeans);
                mProductAdapter.setNewData(resProductBeans);
            }
        });
        // Search results go to the same adapter, so whichever LiveData source emits last decides
        // what the list shows.
        mViewModel.arrivalNoticeSearchData.observe(this, new Observer<RespArrivalNoticeSearchBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSearchBean respArrivalNoticeSearchBean) {
                if (respArrivalNoticeSearchBean == null)
                    return;
                List<ProductBean> productBeans = respArrivalNoticeSearchBean.getData();
                if (productBeans == null || productBeans.size() == 0) {
                    mAgoRemoveErrorView.show(R.drawable.empty, "暂无内容");
                    return;
                }
                mAgoRemoveErrorView.hide();
                List<ProductBean> resProductBeans = dealTimeShow(productBeans);
                mProductAdapter.setNewData(resProductBeans);
            }
        });
    }

    /**
     * 仅当送达日期与上一条不同时显示时间
     */
    private List<ProductBean> dealTimeShow(List<ProductBean> productBeans) {
        // Sets the flags in place on the given objects and returns the same list.
        if (productBeans == null)
            return null;
        for (int i = 0; i < productBeans.size(); i++) {
            ProductBean temProduct = productBeans.get(i);
            if (temProduct == null)
                continue;
            // Each row is compared only with the row directly before it. Example: delivery days A,
            // A, B, B, C give showTime true, false, true, false, true. For each date to appear
            // once, the input must already be grouped by day; A, B, A gives true three times.
            if (i == 0) {
                temProduct.setShowTime(true);
                continue;
            }
            ProductBean oldProduct = productBeans.get(i - 1);
            if (temProduct.getDeliveryDay().equals(oldProduct.getDeliveryDay())) {
                temProduct.setShowTime(false);
            } else {
                temProduct.setShowTime(true);
            }
        }
        return productBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base activity's setup falls inside the
        // traced span.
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
        // onStart and onStop report to the application state monitor before the framework call;
        // onStop has no matching end call.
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
