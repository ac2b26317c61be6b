/*
 * Shows the current user's history orders in tabs, with a header that holds the stored user's
 * avatar, nickname and leader ID. initViews sets a fragment pager adapter on the view pager and
 * links the tab layout to it, so the tabs and pages come from the adapter and stay in step. The
 * header reads the user singleton three times and does not watch it for changes. Tapping the
 * header search opens the history order search screen by route path. The lifecycle overrides only
 * add tracing hooks around the base calls.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.router.RouterPager;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.view.adapter.HistoryOrderGroupAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

/**
 * 团长信息
 */
@Route(path = "/partnermoudle/HistoryOrderGroupActivity")
@NBSInstrumented
public class HistoryOrderGroupActivity extends AbsActivity<PartnerViewModel> {
    /**
     * Trace field that goes with the instrumentation annotation and the tracing calls in the
     * lifecycle overrides.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.order_group_header_img)
    ImageView orderGroupHeaderImg;
    @BindView(R2.id.order_group_header_search)
    DrawableTextView orderGroupHeaderSearch;
    @BindView(R2.id.order_group_header)
    RelativeLayout orderGroupHeader;
    @BindView(R2.id.order_group_xTab)
    XTabLayout orderGroupXTab;
    @BindView(R2.id.order_group_viewPager)
    ViewPager orderGroupViewPager;
    @BindView(R2.id.order_group_header_nick)
    TextView orderGroupHeaderNick;
    @BindView(R2.id.order_group_header_id)
    TextView orderGroupHeaderId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter takes the support fragment manager, so the page fragments are owned and
        // restored by this activity's fragment manager.
        HistoryOrderGroupAdapter adapter = new HistoryOrderGroupAdapter(getSupportFragmentManager());
        orderGroupViewPager.setAdapter(adapter);
        // Must come after setAdapter; the tab layout takes its tab titles and count from the
        // pager's current adapter.
        orderGroupXTab.setupWithViewPager(orderGroupViewPager);
        // The avatar is loaded into a circular image; it and the two text fields below are read
        // once here and not refreshed if the user info changes later.
        ImageLoader.loadCircleImage(this, UserInfoUtils.getInstance().getUserInfo().getAvatar(), orderGroupHeaderImg);
        orderGroupHeaderNick.setText(UserInfoUtils.getInstance().getUserInfo().getNickname());
        // The prefix means "Leader ID:", so a user id of 42 shows as "团长ID：42".
        orderGroupHeaderId.setText("团长ID：" + UserInfoUtils.getInstance().getUserId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_order_group;
    }

    @OnClick(R2.id.order_group_header_search)
    public void onViewClicked(View view) {
        // The id check repeats the annotation's filter, so further ids can be added to the
        // annotation without this branch firing for them.
        if (view.getId() == R.id.order_group_header_search) {
            // Navigation goes by route string; a change to the target's route path must be matched
            // here.
            RouterPager.startActivity("/partnermoudle/HistoryOrderSearchActivity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base setup, including initViews, is
        // measured.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is recorded first, then the base class handles it, so back-key behaviour is
        // unchanged.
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
        // Start and stop events go to the state monitor before the base calls, so the monitor sees
        // this screen's visibility changes.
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
