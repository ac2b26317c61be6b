/*
 * Shows the deputy partners of the current user as a list, with an empty-state layout and an add
 * button that opens the search screen. getRemoteData asks the view model for the list; the
 * observer copies the result into deputyPartnerInfoBeans, creates or refreshes the adapter and
 * switches between list and empty state. The same list object is given to the adapter when it is
 * created and on each refresh. Rows delete themselves through the adapter and deleteItem, and an
 * EventHub message with a fixed tag triggers a reload.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.DeputyPartnerInfoBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DeputyPartnerManagerActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.llNoDeputyPartner)
    LinearLayout llNoDeputyPartner;
    @BindView(R.id.btn_add_deputy_partner)
    Button btnAddDeputyPartner;

    /**
     * Created on the first list delivery by setRecyclerViewData and reused after that;
     * DeputyPartnerAdapter reaches it directly to remove rows.
     */
    BaseQuickAdapter adapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The activity's own list, cleared and refilled on each delivery rather than replaced, so the
     * reference the adapter holds stays the same object.
     */
    private List<DeputyPartnerInfoBean> deputyPartnerInfoBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_deputy_partner_manager;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Pull-to-refresh and load-more are both turned off, so the list reloads only through
        // getRemoteData or the event subscriber.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10), 1));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.getDeputyPartnerList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.deputyPartnerListData.observe(this, new Observer<List<DeputyPartnerInfoBean>>() {
            @Override
            public void onChanged(@Nullable List<DeputyPartnerInfoBean> deputyPartnerInfoBeans) {
                // The new list replaces the old contents in place before the adapter and
                // visibility are updated, so both read the same data.
                DeputyPartnerManagerActivity.this.deputyPartnerInfoBeans.clear();
                DeputyPartnerManagerActivity.this.deputyPartnerInfoBeans.addAll(deputyPartnerInfoBeans);

                setRecyclerViewData();
                setViewStatus();
            }
        });
    }

    private void setViewStatus() {
        // An empty list hides the RecyclerView and shows the no-deputy layout; a non-empty list
        // does the reverse.
        if (deputyPartnerInfoBeans != null && deputyPartnerInfoBeans.size() > 0) {
            llNoDeputyPartner.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llNoDeputyPartner.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_add_deputy_partner})
    public void onClick(View v) {
        // The click is wrapped in the instrumentation agent's enter and exit calls around the
        // switch.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_add_deputy_partner:
                ViewUtity.skipToDeputyPartnerSearchActivity(DeputyPartnerManagerActivity.this);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void setRecyclerViewData() {
        // The footer is added only once, when the adapter is first created; later deliveries only
        // pass the list to setNewData.
        if (adapter == null) {
            adapter = new DeputyPartnerAdapter(this, R.layout.item_deputy_partner, deputyPartnerInfoBeans);
            adapter.addFooterView(footerView());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(deputyPartnerInfoBeans);
        }
    }

    /**
     * Called after the row has already been removed from the adapter; it sends the delete request
     * by user id and recomputes the empty-state visibility without reloading the list.
     */
    final void deleteItem(DeputyPartnerInfoBean deputyPartnerInfoBean) {
        mViewModel.deleteDeputyPartner(deputyPartnerInfoBean.getUserId());

        setViewStatus();
    }

    private View footerView() {
        // The footer is full width and wraps its height, so the text sits centred below the last
        // row.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this);
        textView.setLayoutParams(lp);
        textView.setText("最多添加20名副团长");
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        // setTextSize with a bare number uses scaled pixels, so this is 14sp.
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Subscribes in a field initializer, so the subscription exists from construction; a message
     * tagged "tag_deputy_partner_manager_activity" re-requests the list, and any other tag is
     * ignored.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
        @Override
        public void onPublish(EventMsg msg) {
            if (TextUtils.equals(msg.getTag(), "tag_deputy_partner_manager_activity")) {
                mViewModel.getDeputyPartnerList();
            }
        }
    }.subsribe();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides below bracket each super call with the instrumentation agent's
        // start and end markers.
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
