/*
 * Shows one league member's details, taken from the Serializable extra "data": nickname, user id,
 * avatar, cumulative order volume and cumulative turnover. The member's user id also builds the
 * orders adapter for the pager, and the tab layout is linked to that pager. The screen starts no
 * remote requests and observes no data of its own. The lifecycle overrides add NBS markers around
 * their super calls.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.corey.rclibrary.RCImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.PartnerMemberDedicateBean;
import com.renmevex.partner.view.adapter.LeagueMemberOrdersAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@NBSInstrumented
public class LeagueMemberDetailActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.commonHeaderTitle)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R.id.iv_head)
    RCImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_total_consume)
    TextView tvTotalConsume;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;

    @BindView(R.id.ordersTab)
    XTabLayout ordersTab;
    @BindView(R.id.ordersPager)
    ViewPager ordersPager;
    /**
     * Null when the extra is absent, and then every view keeps its layout defaults and the pager
     * gets no adapter.
     */
    private PartnerMemberDedicateBean.MemberDedicateDetailListBean dataBean;
    private LeagueMemberOrdersAdapter myOrdersAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_league_member_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        dataBean = (PartnerMemberDedicateBean.MemberDedicateDetailListBean) getIntent().getSerializableExtra("data");
        if(dataBean!=null){
            myOrdersAdapter = new LeagueMemberOrdersAdapter(getSupportFragmentManager(), dataBean.getUserId());
            // The pager receives its adapter before the tab layout is linked to it.
            ordersPager.setAdapter(myOrdersAdapter);
            ordersTab.setupWithViewPager(ordersPager);
            tvName.setText(dataBean.getNickname());
            // This is plain concatenation with no separator, so a user id of 1024 shows as
            // "ID1024".
            tvId.setText("ID"+dataBean.getUserId());
            ImageLoader.loadImage(LeagueMemberDetailActivity.this,dataBean.getAvatar(),ivHead);
            // The value is shown as returned, with no prefix or formatting.
            tvTotalOrder.setText(dataBean.getCumulativeOrderVolume());
            // The turnover gets a "¥" prefix, so 99.5 shows as "¥99.5"; no rounding is applied.
            tvTotalConsume.setText("¥"+dataBean.getCumulativeTurnover());
        }
    }

    @Override
    protected void getRemoteData() {
        // Only the base behavior remains here; this screen issues no requests itself.
        super.getRemoteData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base setup is inside the trace.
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
