/*
 * Shows the coupons of one batch, whose id comes from the intent extra "coupon_detail_id", and
 * lets the user claim them. initViews reads the id and wires the list adapter, getRemoteData asks
 * CouponViewModel for the detail, and dataObserver handles both replies. The detail reply is
 * filtered against the current user state into mResultList and shown, and a successful claim reply
 * triggers a new detail request so the list is rebuilt. onClick reads the size of mResultList to
 * choose between claiming and opening the coupon list, and the lifecycle overrides report each
 * step to the NBS agent around the super calls.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespCouponDetailBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponReceiveBean;
import com.renmevex.shihuituan.main.view.adapter.CouponDetailAdapter;
import com.renmevex.shihuituan.main.viewmodel.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CouponDetailActivity extends AbsActivity<CouponViewModel> {
	public NBSTraceUnit _nbs_trace;

	@BindView(R.id.coupon_detail_headerTitle)
	CommonHeaderTitle couponDetailHeaderTitle;
	@BindView(R.id.coupon_detail_topBg)
	ImageView couponDetailTopBg;
	@BindView(R.id.couponNumTv)
	TextView couponNumTv;
	@BindView(R.id.coupon_detail_list)
	RecyclerView mCouponDetailList;

	@BindView(R.id.coupon_detail_receive)
	TextView couponDetailReceive;
	private CouponDetailAdapter mCouponDetailAdapter;
	private String mCouponIdStr;
	/**
	 * Claimable coupons after filtering; it is rebuilt on each detail reply and stays empty when
	 * nothing can be claimed, which is what switches the button in onClick to navigation.
	 */
	private List<RespCouponDetailBean.DataBean> mResultList = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_coupon_detail;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// With no extra the id is null, so getRemoteData sends no request and the list stays
		// empty.
		mCouponIdStr = getIntent().getStringExtra("coupon_detail_id");
		mCouponDetailAdapter = new CouponDetailAdapter(R.layout.item_coupon_detail_content, this);
		mCouponDetailList.setLayoutManager(new LinearLayoutManager(this));
		mCouponDetailList.setAdapter(mCouponDetailAdapter);
	}

	@Override
	protected void getRemoteData() {
		super.getRemoteData();
		if (mCouponIdStr != null) {
			mViewModel.getCouponDetail(mCouponIdStr);
		}
	}

	@Override
	protected void dataObserver() {
		super.dataObserver();
		mViewModel.resourceCouponDetailLiveData.observe(this, new Observer<RespCouponDetailBean>() {
			@Override
			public void onChanged(@Nullable RespCouponDetailBean respCouponDetailBean) {
				if (respCouponDetailBean == null) {
					return;
				}
				// Cleared first so a refresh after claiming replaces the earlier entries instead
				// of adding to them.
				mResultList.clear();
				List<RespCouponDetailBean.DataBean> data = respCouponDetailBean.getData();
				// 把原始数据存到临时列表中
				for (int i = 0; data != null && i < data.size(); i++) {
					RespCouponDetailBean.DataBean dataBean = data.get(i);
					// 这里的第一个参数是索引值，第二个参数才是要添加的数据
					mResultList.add(i, dataBean);
				}
				// 根据优惠卷的规则删除不可领的优惠卷
				if (data != null && data.size() != 0) {
					// 获取当前用户状态
					int userState = UserInfoUtils.getInstance().getUserState();
					// Items are removed in place; every removal falls through to the i-- at the
					// end so the element that shifts into slot i is checked next, while kept items
					// hit continue and skip it. Example: with [A, B] and A removed, i becomes -1,
					// the loop raises it to 0 and B is checked.
					for (int i = 0; i < mResultList.size(); i++) {
						RespCouponDetailBean.DataBean dataBean = mResultList.get(i);
						// 新人券只在用户状态为1且不可重复领取时保留
						if (dataBean.getUsertype() == 1) {
							if (userState == 1 && dataBean.getIsrepeated() != 1) {
								continue;
							} else {
								mResultList.remove(dataBean);
							}
						} else {
							// 已领取的优惠券会存在已领完的情况，这个时候就等同于发行总量和已领取总量相等
							if (Integer.valueOf(dataBean.getQuantity()) == 0 || Integer.valueOf(dataBean.getReceivenum()).intValue() == Integer.valueOf(dataBean.getQuantity())) {
								// 把已领取完的删除掉
								mResultList.remove(dataBean);
							} else {
								// Only reached when stock remains; repeatable coupons are then
								// kept whether or not the user already holds one, and
								// non-repeatable ones are dropped once isReceived is 1.
								if (dataBean.getIsrepeated() == 1) {
									if (Integer.valueOf(dataBean.getReceivenum()).intValue() == Integer.valueOf(dataBean.getQuantity())) {
										mResultList.remove(dataBean);
									} else {
										continue;
									}
								} else {
									// 是否已领取,已领取就需要删除
									if (dataBean.getIsReceived() == 1) {
										mResultList.remove(dataBean);
									} else {
										continue;
									}
								}
							}
						}
						i--;
					}
				}
				// 开始判断当前数据情况
				if (mResultList.size() == 0) {
					// This local list shadows the field, so the field stays empty and a click
					// opens the coupon list. If the server sent coupons but all were filtered out,
					// the first original one is shown marked empty; if it sent none, the adapter
					// gets an empty list.
					List<RespCouponDetailBean.DataBean> mResultList = new ArrayList<>();
					// 代表全部领完的，就需要显示一个空数据
					if (data != null && data.size() != 0) {
						RespCouponDetailBean.DataBean dataBean = data.get(0);
						mResultList.add(0, dataBean);
						dataBean.setEmpty(true);
					}
					mCouponDetailAdapter.setNewData(mResultList);
					couponNumTv.setText("没有可领取的优惠券");
					couponDetailReceive.setText("查看我的优惠券");
				} else {
					// The count is the filtered size, so three kept coupons read as "恭喜您抢到3张优惠券".
					couponNumTv.setText("恭喜您抢到" + mResultList.size() + "张优惠券");
					// 因为部分券已经被领取完了,只显示未领取完的优惠券
					mCouponDetailAdapter.setNewData(mResultList);
					couponDetailReceive.setText("一键领取");
				}
			}
		});
		mViewModel.resourceCouponReceiveLiveData.observe(this, new Observer<RespCouponReceiveBean>() {
			@Override
			public void onChanged(@Nullable RespCouponReceiveBean respCouponReceiveBean) {
				if (respCouponReceiveBean == null) {
					return;
				}
				// 解析数据
				if (respCouponReceiveBean.code == 0) {
					ToastUtils.showToast(CouponDetailActivity.this, "优惠券领取成功");
					// A successful claim reloads the detail, which reruns the filter above and
					// refreshes the count and button text.
					mViewModel.getCouponDetail(mCouponIdStr);
				} else {
					// Any non-zero code shows the server's message and leaves the list as it was.
					ToastUtils.showToast(CouponDetailActivity.this, respCouponReceiveBean.msg);
				}
			}
		});
	}

	@OnClick({R.id.coupon_detail_receive})
	public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view, this);
		if (view.getId() == R.id.coupon_detail_receive) {
			// Matches the empty case of the detail observer: nothing claimable means the button
			// reads "查看我的优惠券" and navigates; otherwise it claims the whole batch, whose result
			// arrives on resourceCouponReceiveLiveData.
			if (mResultList.size() == 0) {
				// 这里需要跳转到优惠卷列表
				ViewUtity.skipToCouponList(this);
			} else {
				mViewModel.couponReceive(mCouponIdStr);
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so the trace covers the base activity's create
		// work.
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
