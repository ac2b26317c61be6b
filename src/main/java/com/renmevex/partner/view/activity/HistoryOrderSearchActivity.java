/*
 * Search screen with two tabs in a ViewPager: tab 0 holds an order fragment fetched from the
 * router, and tab 1 holds a HistoryOrderSearchSkuFragment. Selecting a tab sets the EditText hint
 * from searchHint by tab position. The search button acts on the selected tab: on tab 0 it
 * publishes the text as an EventMsg, and on tab 1 it passes the text to skuFragment and asks it to
 * reload. skuFragment is shared between the pager adapter, which records it, and onViewClicked,
 * which uses it.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.mvvm.view.BaseFragment;
import com.renmevex.businessmoudle.router.RouterPager;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.view.fragment.HistoryOrderSearchSkuFragment;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@Route(path = "/partnermoudle/HistoryOrderSearchActivity")
@NBSInstrumented
public class HistoryOrderSearchActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.history_order_search_xtab)
    XTabLayout historyOrderSearchXtab;
    @BindView(R2.id.history_order_search_layout_edit)
    EditText historyOrderSearchLayoutEdit;
    @BindView(R2.id.history_order_search_layout_search)
    TextView historyOrderSearchLayoutSearch;
    @BindView(R2.id.history_order_search_layout)
    RelativeLayout historyOrderSearchLayout;
    @BindView(R2.id.history_order_search_viewPager)
    ViewPager historyOrderSearchViewPager;
    /**
     * Tab-1 fragment used by onViewClicked; it is set in both getItem and instantiateItem, because
     * FragmentPagerAdapter reuses an already added fragment without calling getItem.
     */
    private HistoryOrderSearchSkuFragment skuFragment;
    /**
     * Indexed by tab position, so it needs one entry for each tab title in the adapter.
     */
    protected String[] searchHint = new String[]{"请输入用户ID/微信昵称/手机号", "请输入商品名"};
    private String searchEnterText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_order_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Tab titles; their count sets getCount and must match the length of searchHint.
            private String[] datas = {"手机号", "商品名"};

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // Tab 0 is whatever fragment the router returns for this path, given from_type
                    // 2.
                    BaseFragment fragment = RouterPager.getFragment("/mainmodule/OrderFragment");
                    Bundle args = new Bundle();
                    args.putInt("from_type", 2);
                    fragment.setArguments(args);
                    return fragment;
                } else {
                    HistoryOrderSearchSkuFragment fragment = new HistoryOrderSearchSkuFragment();
                    Bundle args = new Bundle();
                    // TYPE receives the position, which is 1 because only two tabs exist.
                    args.putInt("TYPE", position);
                    // This captures the text present when the fragment is created; later searches
                    // pass the text through onViewClicked.
                    args.putString("search", historyOrderSearchLayoutEdit.getText().toString());
                    fragment.setArguments(args);
                    skuFragment = fragment;
                    return fragment;
                }
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the existing fragment when one is already attached, so the check
                // keeps skuFragment pointing at the live instance.
                Object item = super.instantiateItem(container, position);
                if (item instanceof HistoryOrderSearchSkuFragment) {
                    skuFragment = (HistoryOrderSearchSkuFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return datas.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return datas[position];
            }
        };
        historyOrderSearchViewPager.setAdapter(adapter);
        historyOrderSearchXtab.setupWithViewPager(historyOrderSearchViewPager);
        // The listener fires only on later tab changes, so the starting hint for tab 0 is set
        // here.
        historyOrderSearchLayoutEdit.setHint(searchHint[0]);
        historyOrderSearchXtab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                historyOrderSearchLayoutEdit.setHint(searchHint[position]);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R2.id.history_order_search_layout_search)
    public void onViewClicked() {
        // Tab 0: empty input shows a toast and stops; otherwise the text goes out as an EventMsg
        // with tag "tag_MyOrderFragment" and type "type_load_history_order", for receivers of that
        // tag and type.
        if (historyOrderSearchXtab.getSelectedTabPosition() == 0) {
            if (TextUtils.isEmpty(historyOrderSearchLayoutEdit.getText().toString())) {
                ToastUtils.showToast(this, "没有符合条件的订单");
                return;
            }
            EventMsg<Object> eventMsg = new EventMsg<Object>("tag_MyOrderFragment", "type_load_history_order", historyOrderSearchLayoutEdit.getText().toString());
            eventMsg.publish();
        } else {
            // Tab 1 has no empty check: the fragment gets a new bundle holding only the search
            // key, and getSearchSkuData(true) reloads from the start.
            Bundle args = new Bundle();
            args.putString("search", historyOrderSearchLayoutEdit.getText().toString());
            skuFragment.setArguments(args);
            skuFragment.getSearchSkuData(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Networkbench tracing wraps each lifecycle call below, with begin marks before the base
        // call and end marks after it.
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
