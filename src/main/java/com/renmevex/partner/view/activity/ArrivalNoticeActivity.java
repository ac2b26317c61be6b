/*
 * Runs a screen with two product-list tabs (today's arrivals and expected arrivals) and a
 * send-result view, switching one frame layout between three fragments through a fragment helper.
 * The summary request made in getRemoteData comes back through the top-data observer, which picks
 * the starting view from the server's send status; until then no fragment is switched in. The
 * current view is held in mCurTab, together with the mCurIsSendResult flag, which stays set once
 * raised, and updateView must run after each change of mCurTab to show or hide the search,
 * summary, remark and bottom bars. Search queries, the send confirmation and the send status are
 * passed on as published event messages rather than direct calls, while two subscribers here react
 * to send completion and move-in events.
 */
package com.renmevex.partner.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.mvvm.view.FragmentMangerUtils;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.ArrivalNoticeCurTabMsg;
import com.renmevex.partner.common.event.ArrivalNoticeMoveInOrOutSuccessMsg;
import com.renmevex.partner.common.event.ArrivalNoticeSendResultMsg;
import com.renmevex.partner.common.event.ArrivalNoticeSureSendMsg;
import com.renmevex.partner.data.entity.RespArrivalNoticeTopBean;
import com.renmevex.partner.data.entity.RespCopyArrivalInfoBean;
import com.renmevex.partner.view.ArrivalNoticeBottomView;
import com.renmevex.partner.view.ArrivalNoticeRemarkView;
import com.renmevex.partner.view.ArrivalNoticeSearchView;
import com.renmevex.partner.view.ArrivalNoticeTopView;
import com.renmevex.partner.view.fragment.ExpectedArrivalProductFragment;
import com.renmevex.partner.view.fragment.SendResultFragment;
import com.renmevex.partner.view.fragment.TodayArrivalProductFragment;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked for the tracing agent; the lifecycle overrides at the end wrap each super call with the
 * agent's begin and end hooks.
 */
@NBSInstrumented
public class ArrivalNoticeActivity extends AbsActivity<PartnerViewModel> {

    private final static String TAG = ArrivalNoticeActivity.class.getSimpleName();

    /**
     * View codes kept in mCurTab; the first two also serve as the tab value carried by
     * ArrivalNoticeCurTabMsg.
     */
    private final static int TODAY_ARRIVAL = 0;
    private final static int EXPECTED_ARRIVAL = 1;
    private final static int SEND_RESULT = 2;

    /**
     * Compared against the status from the top data; any other status value still switches to the
     * result view but publishes no send-result message.
     */
    private final static int SEND_STATUS_SUCCESS = 0;//到货通知发送成功
    private final static int SEND_STATUS_UNSENT = 1;//未发送
    private final static int SEND_STATUS_SENDING = 2;//到货通知发送中

    @BindView(R.id.arrival_notice_headerTitle)
    CommonHeaderTitle arrivalNoticeHeaderTitle;


    @BindView(R.id.arrival_notice_tabLayout)
    XTabLayout mTabLayout;

    @BindView(R.id.arrival_notice_topView)
    ArrivalNoticeTopView mTopView;//头部到货上方

    @BindView(R.id.arrival_notice_remarkView)
    ArrivalNoticeRemarkView mRemarkView;//头部到货下方

    @BindView(R.id.arrival_notice_bottomView)
    ArrivalNoticeBottomView mBottomView;//底部

    @BindView(R.id.arrival_notice_search)
    ArrivalNoticeSearchView mSearchView;//搜索

    @BindView(R.id.arrival_notice_frameLayout)
    FrameLayout mFrameLayout;//用来装载各个碎片的布局

    private FragmentMangerUtils mFragmentManagerHelper;//片段管理类
    private TodayArrivalProductFragment mTodayFragment;//今日到货
    private ExpectedArrivalProductFragment mExpectedFragment;//预期到货
    private SendResultFragment mSendResultFragment;//发送结果
    /**
     * Raised when the server reports the notice as sent or sending, or when a non-click send
     * message arrives; no code here clears it, so from then on selecting the today tab shows the
     * send-result fragment instead of today's list.
     */
    private boolean mCurIsSendResult = false;

    /**
     * Starts at TODAY_ARRIVAL to match the first tab selected in initViews, although no fragment
     * is shown until top data arrives.
     */
    private int mCurTab = TODAY_ARRIVAL;//当前TAB
    /**
     * Both list tabs share one search view, so on each switch the outgoing tab's text is saved
     * here and the incoming tab's text is put back.
     */
    private String mTodayText = "";//今日检索文字
    private String mExpectedText = "";//预计检索文字

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrival_notice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // All three fragments are created up front, so the observers and event handlers can switch
        // in any of them at once.
        mFragmentManagerHelper = new FragmentMangerUtils(getSupportFragmentManager(), R.id.arrival_notice_frameLayout);
        mTodayFragment = new TodayArrivalProductFragment();//今日到货
        mExpectedFragment = new ExpectedArrivalProductFragment();//预期到货
        mSendResultFragment = new SendResultFragment();//发送结果
        List<String> tabLists = new ArrayList<>();
        tabLists.add("今日到货商品");
        tabLists.add("预计到货商品");
        // Empty titles are skipped and only index 0 is selected; this selection happens before the
        // listener below is attached, so it switches no fragment.
        for (int i = 0; i < tabLists.size(); i++) {
            XTabLayout.Tab tab = mTabLayout.newTab();
            String title = tabLists.get(i);
            if (!TextUtils.isEmpty(title)) {
                tab.setText(title);
                mTabLayout.addTab(tab);
                if (i == 0) {
                    tab.select();
                }
            }
        }
        //item 选中监听
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            // Tabs are told apart by title text, so renaming a title in the list above means
            // changing these contains checks too.
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getText().toString().contains("今日到货商品")) {
                    if (mTodayFragment == null) {
                        mTodayFragment = new TodayArrivalProductFragment();
                    }
                    // After a send, the today tab leads to the result view; otherwise the switch
                    // runs only when coming from another view, saving the expected tab's search
                    // text and restoring today's.
                    if (!mCurIsSendResult) {
                        if (mCurTab != TODAY_ARRIVAL) {
                            mExpectedText = mSearchView.getTextContent();
                            mSearchView.setInputContent(mTodayText);
                            mFragmentManagerHelper.switchFragment(mTodayFragment);
                            mCurTab = TODAY_ARRIVAL;
                            updateView();
                        }
                    } else {
                        mFragmentManagerHelper.switchFragment(mSendResultFragment);
                        mCurTab = SEND_RESULT;
                        updateView();
                    }

                } else if (tab.getText().toString().contains("预计到货商品")) {
                    if (mExpectedFragment == null) {
                        mExpectedFragment = new ExpectedArrivalProductFragment();
                    }
                    // Coming from any other view stores the current search text as today's text,
                    // also from the result view, where the search bar is hidden.
                    if (mCurTab != EXPECTED_ARRIVAL) {
                        mTodayText = mSearchView.getTextContent();
                        mSearchView.setInputContent(mExpectedText);
                        mFragmentManagerHelper.switchFragment(mExpectedFragment);
                        mCurTab = EXPECTED_ARRIVAL;
                        updateView();
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //搜索监听
        mSearchView.setOnSearchClickListener(new ArrivalNoticeSearchView.IOnSearchClickListener() {
            @Override
            public void onSearch(String value) {
                // The query is published with the current tab code; in the result view the search
                // bar is hidden and nothing is published.
                if (mCurTab == TODAY_ARRIVAL) {
                    ArrivalNoticeCurTabMsg msg = new ArrivalNoticeCurTabMsg(TODAY_ARRIVAL, value);
                    msg.publish();
                } else if (mCurTab == EXPECTED_ARRIVAL) {
                    ArrivalNoticeCurTabMsg msg = new ArrivalNoticeCurTabMsg(EXPECTED_ARRIVAL, value);
                    msg.publish();
                }
            }
        });

        // The copy button is shown only when the stored is_show_code flag is true; an unwritten
        // flag counts as false.
        boolean isShowCode = SharePrefsUtils.with(App.getContext()).readBoolean("is_show_code", false);
        mBottomView.showCopyView(isShowCode);
        //底部复制和确认监听
        mBottomView.setOnActionListener(new ArrivalNoticeBottomView.IOnClickListener() {

            //复制
            @Override
            public void onCopyClick() {
                // The copy text is requested with the current search text and remark; the answer
                // arrives in the copyArrivalInfoData observer, which fills the clipboard.
                if (mViewModel != null && mSearchView != null)
                    mViewModel.getCopyArrivalInfoData(mSearchView.getTextContent(), mRemarkView.getContent());
            }

            //确认发送
            @Override
            public void onSureClick() {
                // Published with the click flag set; this activity's own sendResultHub ignores
                // such messages, so the switch to the result view waits for a message with the
                // flag cleared.
                ArrivalNoticeSureSendMsg msg = new ArrivalNoticeSureSendMsg(true, mRemarkView.getContent());
                msg.publish();
            }
        });

        //点击移除按钮监听
        mTopView.setOnRemoveClick(new ArrivalNoticeTopView.IOnRemoveClickListener() {
            @Override
            public void onRemove() {
                ViewUtity.skipToAgoRemoveProductActivity(ArrivalNoticeActivity.this);
            }
        });
    }

    /**
     * Today shows all four bars, expected shows only the search bar, and the result view hides all
     * of them; any other mCurTab value leaves visibility unchanged.
     */
    private void updateView() {
        switch (mCurTab) {
            case TODAY_ARRIVAL: {
                mSearchView.setVisibility(View.VISIBLE);
                mTopView.setVisibility(View.VISIBLE);
                mRemarkView.setVisibility(View.VISIBLE);
                mBottomView.setVisibility(View.VISIBLE);
                break;
            }
            case EXPECTED_ARRIVAL: {
                mSearchView.setVisibility(View.VISIBLE);
                mTopView.setVisibility(View.GONE);
                mRemarkView.setVisibility(View.GONE);
                mBottomView.setVisibility(View.GONE);
                break;
            }
            case SEND_RESULT: {
                mSearchView.setVisibility(View.GONE);
                mTopView.setVisibility(View.GONE);
                mRemarkView.setVisibility(View.GONE);
                mBottomView.setVisibility(View.GONE);
                break;
            }
        }
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The summary result is delivered to the arrivalNoticeTopData observer, which also chooses
        // the first fragment to show.
        if (mViewModel == null) {
            return;
        }
        mViewModel.getArrivalNoticeTopData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //头部数据监听
        mViewModel.arrivalNoticeTopData.observe(this, new Observer<RespArrivalNoticeTopBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeTopBean respArrivalNoticeTopBean) {
                // A null response or null data leaves the screen unchanged, so no fragment gets
                // shown.
                if (respArrivalNoticeTopBean == null) {
                    return;
                }
                RespArrivalNoticeTopBean.DataBean dataBean = respArrivalNoticeTopBean.getData();
                if (dataBean == null) {
                    return;
                }
                mTopView.setData(dataBean.getMerchandiseCount(), dataBean.getBuyerCount(), "已经移出的商品");
                // Example: status 1 shows today's list with all bars; status 0 switches to the
                // result view and publishes true, status 2 publishes false, and status 3 switches
                // but publishes nothing.
                int status = Integer.valueOf(dataBean.getStatus());
                if (status == SEND_STATUS_UNSENT) {//未发送
                    mFragmentManagerHelper.switchFragment(mTodayFragment);
                    mCurTab = TODAY_ARRIVAL;
                    updateView();
                } else {//已发送
                    // Raised before the switch, so a later tap on the today tab stays on the
                    // result view.
                    mCurIsSendResult = true;
                    mFragmentManagerHelper.switchFragment(mSendResultFragment);
                    mCurTab = SEND_RESULT;
                    updateView();
                    if (status == SEND_STATUS_SUCCESS) {
                        ArrivalNoticeSendResultMsg msg = new ArrivalNoticeSendResultMsg(true);
                        msg.publish();
                    } else if (status == SEND_STATUS_SENDING) {//发送中
                        ArrivalNoticeSendResultMsg msg = new ArrivalNoticeSendResultMsg(false);
                        msg.publish();
                    }
                }
            }
        });

        //复制信息监听
        mViewModel.copyArrivalInfoData.observe(this, new Observer<RespCopyArrivalInfoBean>() {
            @Override
            public void onChanged(@Nullable RespCopyArrivalInfoBean respCopyArrivalInfoBean) {
                if (respCopyArrivalInfoBean == null) {
                    return;
                }
                String str = respCopyArrivalInfoBean.getData();
                // Null or empty text touches no clipboard and only shows the empty-copy toast.
                if (!TextUtils.isEmpty(str)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Label", str);
                    clipboardManager.setPrimaryClip(myClip);
                    ToastUtils.showToast(ArrivalNoticeActivity.this, "复制成功");
                } else {
                    ToastUtils.showToast(ArrivalNoticeActivity.this, "复制信息为空!");
                }
            }
        });
    }

    //确认发送消息监听
    EventHub.Subscriber sendResultHub = new EventHub.Subscriber<ArrivalNoticeSureSendMsg>() {
        // Registered by the field initializer, so it runs while the instance is being constructed,
        // before onCreate. Only messages with the click flag cleared act: they raise the sent flag
        // and show the result view.
        @Override
        public void onPublish(ArrivalNoticeSureSendMsg arrivalNoticeSureSendMsg) {
            if (arrivalNoticeSureSendMsg == null) {
                return;
            }
            if (!arrivalNoticeSureSendMsg.isOnClick) {//不是点击的
                mCurIsSendResult = true;
                // The fragment switch is skipped when already on the result view, but updateView
                // still runs to reapply the bar visibility.
                if (mCurTab != SEND_RESULT) {
                    mFragmentManagerHelper.switchFragment(mSendResultFragment);
                    mCurTab = SEND_RESULT;
                }
                updateView();
            }
        }
    }.subsribe();

    //移入或者移出完成监听
    EventHub.Subscriber moveInOrMoveOutHub = new EventHub.Subscriber<ArrivalNoticeMoveInOrOutSuccessMsg>() {
        // Registered while the instance is being constructed, like sendResultHub; only a
        // successful move-in acts.
        @Override
        public void onPublish(ArrivalNoticeMoveInOrOutSuccessMsg msg) {
            if (msg == null) {
                return;
            }
            if (msg.isMoveInSuccess) {
                if (mTabLayout == null) {
                    return;
                }
                // Selecting tab 0 runs the tab listener, which shows today's list or, after a
                // send, the result view; the reloaded top data may then switch the view again by
                // status.
                mTabLayout.getTabAt(0).select();
                if (mViewModel == null) {
                    return;
                }
                mViewModel.getArrivalNoticeTopData();
            }
        }
    }.subsribe();

    /**
     * Trace handle for the tracing agent; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent in it falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the agent, and the default key handling and its return
        // value are kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onStart() {
        // Start and stop are reported to the agent's state monitor before the super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
