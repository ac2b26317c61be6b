/*
 * Shows the user's coupon list. It sets up a vertical RecyclerView with spacing and a link row
 * that opens coupon history, asks CouponViewModel for the list, and observes
 * resourceCouponListLiveData to switch between the scrolling content and an empty view. The view
 * fields are injected by CouponListActivity_ViewBinding. mListAdapter is created in initViews, so
 * the observer's setNewData call needs initViews to have run before data arrives. The lifecycle
 * overrides wrap each super call in instrumentation agent calls, and TextClick is a clickable text
 * span that opens coupon history.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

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
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.view.FindHistoryCouponView;
import com.renmevex.shihuituan.main.view.SelectCouponListEmptyView;
import com.renmevex.shihuituan.main.view.adapter.CouponListAdapter;
import com.renmevex.shihuituan.main.viewmodel.CouponViewModel;

import java.util.List;

@NBSInstrumented
public class CouponListActivity extends AbsActivity<CouponViewModel> {
    public NBSTraceUnit _nbs_trace;

    /**
     * Created in initViews. The observer pushes each non-empty item list into it, so it must exist
     * before the first LiveData emission.
     */
    private CouponListAdapter mListAdapter;


    /**
     * Injected by CouponListActivity_ViewBinding from the layout named in getLayoutId. Each of
     * these view fields is null until binding and again after unbind.
     */
    @BindView(R.id.coupon_list_headerTitle)
    CommonHeaderTitle mCouponListHeaderTitle;
    @BindView(R.id.coupon_listRecyclerView)
    RecyclerView mCouponListRecyclerView;
    @BindView(R.id.coupon_list_history)
    FindHistoryCouponView findHistoryCouponView;
    @BindView(R.id.coupon_list_error)
    SelectCouponListEmptyView mCommonErrorView;
    /**
     * Wraps the list and the history row. It is visible only when the response has at least one
     * item; otherwise mCommonErrorView takes its place.
     */
    @BindView(R.id.coupon_select_list_contentLayout)
    ScrollView mListContentLayout;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each row of the list is inflated from item_coupon_list_layout.
        mListAdapter = new CouponListAdapter(R.layout.item_coupon_list_layout);
        mCouponListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCouponListRecyclerView.setAdapter(mListAdapter);
        // Converts 13 dp to pixels for this screen's density before using it as the spacing, so
        // the gaps look the same on every density.
        mCouponListRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 13), 1));


        // Sets fixed prompt text and link text for the history row under the list, plus the
        // trainger_orange drawable.
        findHistoryCouponView.setData("没有更多优惠券了，", "查看历史优惠券");
        findHistoryCouponView.updateImg(R.drawable.trainger_orange);
        findHistoryCouponView.setOnFindHistoryCouponListener(new FindHistoryCouponView.IOnFindHistoryCouponListener() {
            @Override
            public void onFindHistoryCoupon() {
                // Tapping the history link opens the coupon history screen from this activity.
                ViewUtity.skipToCouponHistory(CouponListActivity.this);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        // The base class's loading runs first. The coupon result is not returned here; it reaches
        // the observer registered in dataObserver.
        super.getRemoteData();
        mViewModel.getCouponList("1", "1");
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // This activity is the lifecycle owner, so updates arrive only while it is started, and
        // the observer is removed on destroy.
        mViewModel.resourceCouponListLiveData.observe(this, new Observer<RespCouponListBean>() {
            @Override
            public void onChanged(@Nullable RespCouponListBean respCouponListBean) {
                // A null response or a missing data block is ignored and the current views stay as
                // they are, so a failed load does not switch to the empty view.
                if (respCouponListBean == null || respCouponListBean.getData() == null) {
                    return;
                }
                List<RespCouponListBean.DataBean.ItemsBean> itemsBeans = respCouponListBean.getData().getItems();
                // A null or zero-length item list counts as empty. For example, items [] sets the
                // content to GONE and the empty view to VISIBLE.
                if (itemsBeans == null || itemsBeans.size() == 0) {
                    mListContentLayout.setVisibility(View.GONE);
                    mCommonErrorView.setVisibility(View.VISIBLE);
                } else {
                    mListContentLayout.setVisibility(View.VISIBLE);
                    mCommonErrorView.setVisibility(View.GONE);
                    // Replaces the adapter's whole data set with this list rather than appending
                    // to it.
                    mListAdapter.setNewData(itemsBeans);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conpon_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base-class creation work falls inside
        // the traced span; activityCreateEndIns closes the span afterwards.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press and then defers to the default handling, so back presses behave as
        // usual.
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
        // The started and stopped notices let the monitor track whether this screen is in the
        // foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    @NBSInstrumented
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            NBSActionInstrumentation.onClickEventEnter(widget, this);
            ViewUtity.skipToCouponHistory(CouponListActivity.this);
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is set and super is not called, so the default ClickableSpan
            // underline and link colour are not applied.
            ds.setColor(getResources().getColor(R.color.color_FF9B38));
        }
    }



}
