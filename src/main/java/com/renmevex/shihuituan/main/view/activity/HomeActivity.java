/*
 * Hosts a set of paged activity screens. It loads the activity titles for the user's groupon ID,
 * builds a ViewPager with a TabLayout of custom tab views, and keeps the header title in step with
 * the selected tab. The titles observer rebuilds the adapter and the tabs on every emission.
 * titlesBean is the list that both the adapter and the tab listener read by position. A cart icon
 * shows a badge count fetched through CarUtils and opens the main screen on its shopping-cart tab.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.RespActivityTitles;
import com.renmevex.shihuituan.main.view.adapter.HomeActivityTabPageAdapter;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.viewmodel.HomeActivityViewModel;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeActivity extends AbsActivity<HomeActivityViewModel> implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.headerTitle)
    CommonHeaderTitle headerTitle;
    @BindView(R.id.activityTab)
    TabLayout activityTab;
    @BindView(R.id.activityViewPager)
    ViewPager activityViewPager;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.unReadView)
    TextView unReadView;

    /**
     * Passed to each new adapter and read by position in onTabSelected. It is cleared and refilled
     * in place on each titles emission, so the field keeps the same list object.
     */
    private List<RespActivityTitles.DataBean> titlesBean;
    private HomeActivityTabPageAdapter homeActivityTabPageAdapter;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    /**
     * The page to show once titles load, read from the INDEX extra. It is 0 when the extra or the
     * intent is absent.
     */
    private int index;

    public HomeActivity() {
        titlesBean = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_act;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getIntExtra("INDEX", 0);
        }
        ivCar.setOnClickListener(this);
        // Created here but registered only in the titles observer, after the tabs have their
        // custom views.
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Expects the tab's custom view to contain tv_activity. The observer sets a custom
                // view on every tab right after registering this listener.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_activity);
                textView.setTextColor(Color.parseColor("#FF59A902"));
                textView.setBackgroundResource(R.drawable.activity_tab_selected);
                // Falls back to a fixed default title when the selected entry's title is null or
                // empty.
                headerTitle.setTitle(TextUtils.isEmpty(titlesBean.get(tab.getPosition()).getTitle()) ? "活动" : titlesBean.get(tab.getPosition()).getTitle());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_activity);
                textView.setTextColor(Color.parseColor("#FF333333"));
                textView.setBackgroundResource(R.drawable.activity_tab_unselected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The titles arrive through titlesLiveData rather than as a return value.
        mViewModel.getActivityTitles(UserInfoUtils.getInstance().getGrouponId());
        // The reported cart count goes straight into the badge through setCarNum.
        CarUtils.getInstance().carNum(new CarUtils.ICarNum() {
            @Override
            public void carNum(int num) {
                setCarNum(num);
            }
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.titlesLiveData.observe(this, new Observer<RespActivityTitles>() {
            @Override
            public void onChanged(@Nullable RespActivityTitles respActivityTitles) {
                titlesBean.clear();
                // Removing the listener before the tabs are rebuilt keeps tab callbacks fired
                // during setupWithViewPager, before the custom views exist, from reaching it.
                // Adding it back afterwards keeps a single registration across repeated emissions.
                activityTab.removeOnTabSelectedListener(onTabSelectedListener);
                if (respActivityTitles != null && respActivityTitles.getData() != null)
                    titlesBean.addAll(respActivityTitles.getData());
                // For example, with no data the list stays empty, the header shows the default
                // title, and the tab bar is hidden by the check below.
                headerTitle.setTitle(titlesBean.isEmpty() || TextUtils.isEmpty(titlesBean.get(0).getTitle()) ? "活动" : titlesBean.get(0).getTitle());
                // Tabs are shown only when there are two or more pages. With one page or none the
                // bar is GONE, but the pager still gets an adapter.
                if (titlesBean.size() > 1) {
                    activityTab.setVisibility(View.VISIBLE);
                } else {
                    activityTab.setVisibility(View.GONE);
                }
                homeActivityTabPageAdapter = new HomeActivityTabPageAdapter(getSupportFragmentManager(), titlesBean);
                activityViewPager.setAdapter(homeActivityTabPageAdapter);
                activityTab.setupWithViewPager(activityViewPager);
                activityTab.addOnTabSelectedListener(onTabSelectedListener);
                for (int i = 0; i < titlesBean.size(); i++) {
                    // Replaces each tab's default view with the adapter's tab view for that
                    // position.
                    activityTab.getTabAt(i).setCustomView(homeActivityTabPageAdapter.getTabView(i));
                }
                // Switches to the page from the INDEX extra; ViewPager clamps an index past the
                // last page to the last page.
                activityViewPager.setCurrentItem(index);
            }

        });
    }

    /**
     * Maps the count to a badge. For example, 150 shows "99+" and 42 shows "42", both on the wider
     * background; 7 shows "7" on unread_num_bg; 0 or a negative count hides the badge.
     */
    public void setCarNum(int carNum) {
        unReadView.setVisibility(View.VISIBLE);
        if (carNum > 99) {
            unReadView.setBackgroundResource(R.drawable.unread_nummore_bg);
            unReadView.setText("99+");
        } else if (carNum >= 10) {
            unReadView.setBackgroundResource(R.drawable.unread_nummore_bg);
            unReadView.setText(carNum + "");
        } else if (carNum > 0) {
            unReadView.setBackgroundResource(R.drawable.unread_num_bg);
            unReadView.setText(carNum + "");
        } else {
            // INVISIBLE rather than GONE keeps the badge's layout space.
            unReadView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Opens the main screen on the shopping-cart tab, passing that tab's ordinal as the index.
        if (v.getId() == R.id.iv_car) {
            ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.SHOPPINGCAR.ordinal());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base-class creation falls inside the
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
}
