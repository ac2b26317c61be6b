/*
 * Shows the user's orders as tabbed pages: a ViewPager filled by MyOrdersAdapter and linked to an
 * XTabLayout, opened on the page named by the launching intent's "STATUS" extra. Leaving the
 * screen, whether by the header back button or the hardware back key, follows one rule: open the
 * main activity on its MINE tab unless the intent's "BACK" extra was true, then finish. Every
 * resume after the first goes back to the All page and notifies the adapter that its data changed.
 * Each lifecycle override wraps its base call in NBS instrumentation calls.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.view.adapter.MyOrdersAdapter;

@NBSInstrumented
public class MyOrdersActivity extends BaseActivity {
    @BindView(R.id.ordersTab)
    XTabLayout ordersTab;
    @BindView(R.id.ordersPager)
    ViewPager ordersPager;
    @BindView(R.id.ordersTitle)
    CommonHeaderTitle mOrdersTitle;

    /**
     * Set true in initViews and cleared by the first onResume, so the page chosen from the intent
     * survives that first resume.
     */
    private boolean isFirstEnter;
    private MyOrdersAdapter myOrdersAdapter;
    /**
     * Copied from the "BACK" extra, defaulting to false. When false, leaving this screen opens the
     * main activity on the MINE tab before finishing. When true, leaving only finishes.
     */
    private boolean isBack;

    @Override
    public void initViews(Bundle savedInstanceState) {

        //加载数据
        isFirstEnter = true;
        myOrdersAdapter = new MyOrdersAdapter(getSupportFragmentManager());
        ordersPager.setAdapter(myOrdersAdapter);
        ordersTab.setupWithViewPager(ordersPager);

        Intent intent = getIntent();
        // With no intent, isBack keeps its default of false and the pager stays on its initial
        // page.
        if (intent != null) {
            isBack = intent.getBooleanExtra("BACK", false);
            // The status code is used directly as the pager position, so OrderListStatusCode
            // values must match the adapter's page order. A missing extra selects the All page.
            int STATUS = intent.getIntExtra("STATUS", OrderListStatusCode.All);
            ordersPager.setCurrentItem(STATUS);
        }

        mOrdersTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {
                // Same exit rule as onKeyDown. Keep the two in step when changing it.
                if (!isBack) {
                    ViewUtity.skipToMainActivity(MyOrdersActivity.this, BottomTabsLayout.Tabs.MINE.ordinal());
                }
                finish();
            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImgClick() {

            }
        });


    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Only the first resume skips the reset. Every later one, after any pause, moves back to
        // the All page even if the user had picked another tab.
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            ordersPager.setCurrentItem(OrderListStatusCode.All);
            myOrdersAdapter.notifyDataSetChanged();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Acts only on the first down event of the back key, since a held key repeats with a count
        // above zero. Returning true consumes the key so the base class does not also handle it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if (!isBack) {
                ViewUtity.skipToMainActivity(MyOrdersActivity.this, BottomTabsLayout.Tabs.MINE.ordinal());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorders;
    }


    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the create end is marked after it, so the base
        // class's creation work falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass()
                .getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass()
                .getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass()
                .getName());
        super.onStop();
    }
}
