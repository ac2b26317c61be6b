/*
 * Shows pending orders under two tabs and swaps between a not-picked-up fragment and a picked-up
 * fragment in the R.id.pending_order_content container through FragmentManagerHelper. The activity
 * holds the current tab (mCurTab) and search type (mCurSearchType). Each publish sends a
 * PendingOrderSearchMsg carrying the search view's text, these two values and a boolean flag.
 * initViews builds the tabs, shows the not-picked-up fragment, publishes a first message, and then
 * wires the tab and search callbacks. showPopupWindow only changes the search type and its label,
 * so the next publish is what carries a new type.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.mvvm.view.FragmentManagerHelper;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.event.PendingOrderSearchMsg;
import com.renmevex.partner.view.PendingOrderSearchView;
import com.renmevex.partner.view.fragment.NoPickUpFragment;
import com.renmevex.partner.view.fragment.PickUpFragment;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Instrumented activity; each lifecycle override below wraps the super call in NBS tracing calls.
 */
@NBSInstrumented
public class PendingOrderActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.pending_order_headerTitle)
    CommonHeaderTitle mPendingOrderHeaderTitle;
    @BindView(R2.id.pending_order_tabLayout)
    XTabLayout mTabLayout;
    @BindView(R2.id.pending_order_searchView)
    PendingOrderSearchView mPendingOrderSearchView;

    /**
     * Created in initViews and bound to the content container; switchFragment on it decides which
     * fragment is visible.
     */
    private FragmentManagerHelper mFragmentManagerHelper;
    private NoPickUpFragment mNoPickUpFragment;
    private PickUpFragment mPickUpFragment;

    /**
     * Search-type codes sent in each PendingOrderSearchMsg; PHONE_NUMBER is the default until the
     * popup changes it.
     */
    private static final int WE_CHAT_NICK_NAME = 0;
    private static final int NAME = 1;
    private static final int PHONE_NUMBER = 2;
    private PopupWindow mPopupWindow;

    /**
     * Tab codes sent in the message: PICK_UP (0) belongs to the second tab, "已提走", and NO_PICK_UP
     * (1) belongs to the first tab, "未提走".
     */
    private static final int PICK_UP = 0;
    private static final int NO_PICK_UP = 1;

    /**
     * Starts as NO_PICK_UP to match the first tab that initViews selects and the fragment it shows
     * first; the early return in onTabSelected relies on this value being kept in step.
     */
    private int mCurTab = NO_PICK_UP;
    private int mCurSearchType = PHONE_NUMBER;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both fragments are created here, so the null checks in the tab listener only act if a
        // field has been cleared.
        mFragmentManagerHelper = new FragmentManagerHelper(getSupportFragmentManager(), R.id.pending_order_content);
        mNoPickUpFragment = new NoPickUpFragment();
        mPickUpFragment = new PickUpFragment();

        // The tab listener matches tabs by these same label strings with contains, so a label
        // changed here must also be changed there.
        List<String> stringList = new ArrayList<>();
        stringList.add("未提走");
        stringList.add("已提走");
        // Empty labels are skipped and only index 0 is selected; this select runs before the
        // listener is set below, so it fires no onTabSelected.
        for (int i = 0, len = stringList.size(); i < len; i++) {
            XTabLayout.Tab tab = mTabLayout.newTab();
            String value = stringList.get(i);
            if (!TextUtils.isEmpty(value)) {
                tab.setText(value);
                mTabLayout.addTab(tab);
                if (i == 0) {
                    tab.select();
                }
            }

        }
        // The first fragment shown matches the initial mCurTab of NO_PICK_UP.
        mFragmentManagerHelper.switchFragment(mNoPickUpFragment);
        //搜索数据
        new PendingOrderSearchMsg(mPendingOrderSearchView.getSearchText(), mCurTab, mCurSearchType, false).publish();
        // Selecting the tab that is already current returns at once, so no duplicate message is
        // sent and the fragment is not switched again. For example, tapping "已提走" while mCurTab is
        // 1 sets it to 0, publishes (text, 0, type, false) and then shows PickUpFragment.
        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getText().toString().contains("未提走")) {
                    if (mCurTab == NO_PICK_UP) {
                        return;
                    }
                    mCurTab = NO_PICK_UP;
                    if (null == mNoPickUpFragment) {
                        mNoPickUpFragment = new NoPickUpFragment();
                    }
                    // The message is published before the fragment switch, and it uses the text
                    // already in the search view, not a newly submitted search.
                    new PendingOrderSearchMsg(mPendingOrderSearchView.getSearchText(), mCurTab, mCurSearchType, false).publish();
                    mFragmentManagerHelper.switchFragment(mNoPickUpFragment);

                } else if (tab.getText().toString().contains("已提走")) {
                    if (mCurTab == PICK_UP) {
                        return;
                    }
                    mCurTab = PICK_UP;
                    if (null == mPickUpFragment) {
                        mPickUpFragment = new PickUpFragment();
                    }
                    //搜索数据
                    new PendingOrderSearchMsg(mPendingOrderSearchView.getSearchText(), mCurTab, mCurSearchType, false).publish();
                    mFragmentManagerHelper.switchFragment(mPickUpFragment);

                }
            }

            // Unselect and reselect are ignored, so tapping the current tab again does nothing.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // onType opens the search-type popup. onSearch publishes the submitted text with the flag
        // set to true, the only place in this file where the flag is true.
        mPendingOrderSearchView.setOnSearch(new PendingOrderSearchView.IOnSearchClick() {
            @Override
            public void onType() {
                showPopupWindow();
            }

            @Override
            public void onSearch(String searchText) {
                new PendingOrderSearchMsg(searchText, mCurTab, mCurSearchType, true).publish();//搜索数据
            }
        });
    }


    /**
     * The PopupWindow is built on the first call and reused on later calls. It sizes to its
     * content, closes on an outside touch, and is anchored below the search view's left type view.
     */
    public void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pending_order_pop_layout, null);

        LinearLayout mPhoneNumLayout = contentView.findViewById(R.id.pop_phoneNum_layout);
        LinearLayout mNameLayout = contentView.findViewById(R.id.pop_name_layout);
        LinearLayout mWeChatLayout = contentView.findViewById(R.id.pop_weChatNickName_layout);
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(contentView);
        }
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        mPopupWindow.showAsDropDown(mPendingOrderSearchView.getLeftTypeView());
        // Each option updates the label, sets mCurSearchType and dismisses the popup without
        // publishing, so the new type takes effect on the next search or tab switch.
        mPhoneNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mPendingOrderSearchView.setLeftType("手机号");
                mCurSearchType = PHONE_NUMBER;
                mPopupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mPendingOrderSearchView.setLeftType("姓名");
                mCurSearchType = NAME;
                mPopupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mWeChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mPendingOrderSearchView.setLeftType("微信昵称");
                mCurSearchType = WE_CHAT_NICK_NAME;
                mPopupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Tracing starts before super.onCreate and the create-end mark comes after it, so the trace
     * covers the base class's creation work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Records the key press and then leaves handling to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, resume and start are each bracketed with begin and end marks around the super call.
     */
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

    /**
     * Reports the stop to the state monitor before the base class stops.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
