/*
 * Lists the user's coupons from CouponViewModel.getCouponList("0", "1") in a vertical list with
 * 15dp spacing. getRemoteData sends the request, and the observer set up in dataObserver either
 * fills the adapter and shows the tip line, or hides the tip and shows the error view with an
 * empty-state image when no items come back. The lifecycle overrides report each step to the NBS
 * agent around the super calls.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.view.adapter.CouponHistoryAdapter;
import com.renmevex.shihuituan.main.viewmodel.CouponViewModel;

import java.util.List;

@NBSInstrumented
public class CouponHistoryActivity extends AbsActivity<CouponViewModel> {
	public NBSTraceUnit _nbs_trace;

	@BindView(R.id.coupon_history_headerTitle)
	CommonHeaderTitle mCouponHistoryHeaderTitle;
	@BindView(R.id.coupon_history_list)
	RecyclerView mCouponHistoryList;
	@BindView(R.id.coupon_history_errorView)
	CommonErrorView mHistoryErrorView;
	private CouponHistoryAdapter mHistoryAdapter;
	@BindView(R.id.coupon_history_tip)
	TextView mCouponHistoryTip;

	@Override
	public int getLayoutId() {
		return R.layout.activity_coupon_history;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		mHistoryAdapter = new CouponHistoryAdapter(R.layout.item_coupon_history_list_layout);
		mCouponHistoryList.setLayoutManager(new LinearLayoutManager(this));
		mCouponHistoryList.setAdapter(mHistoryAdapter);
		// 15 is in dp and is converted to pixels for this screen before it becomes the gap between
		// items.
		mCouponHistoryList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 15), 1));
	}

	@Override
	protected void getRemoteData() {
		super.getRemoteData();
		// The reply arrives on resourceCouponListLiveData and is handled in dataObserver.
		mViewModel.getCouponList("0", "1");
	}

	@Override
	protected void dataObserver() {
		super.dataObserver();
		mViewModel.resourceCouponListLiveData.observe(this, new Observer<RespCouponListBean>() {
			@Override
			public void onChanged(@Nullable RespCouponListBean respCouponListBean) {
				// A null reply is ignored and the screen keeps its current state.
				if (respCouponListBean == null) {
					return;
				}
				// 获取当前优惠券
				List<RespCouponListBean.DataBean.ItemsBean> items = respCouponListBean.getData().getItems();
				// A null list and an empty list are handled alike; in that case the adapter is not
				// updated, so it keeps whatever it showed before.
				if (items == null || items.size() == 0) {
					// 显示默认的错误图片
					mCouponHistoryTip.setVisibility(View.GONE);
					mHistoryErrorView.show(R.drawable.classify_empty, "暂无任何优惠券信息~");
				} else {
					mCouponHistoryTip.setVisibility(View.VISIBLE);
					// Replaces the adapter's contents with these items.
					mHistoryAdapter.setNewData(items);
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Starting the trace ahead of the super call lets it include the base class's creation
		// steps.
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
		// The state monitor is told about the start before the super call runs, and likewise about
		// the stop in onStop.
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
