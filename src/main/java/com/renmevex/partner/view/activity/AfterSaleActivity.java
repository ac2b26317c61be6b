/*
 * Shows a paged, filterable list of after-sale work orders plus a partner quota banner. Tab
 * selection, the search box and the search icon each restart the list at page 1, sending the
 * selected tab's type code and the trimmed search text. Pull-up load-more advances one page at a
 * time until the response's page count is reached. Requests go through the view model, and
 * LiveData observers append each returned page to the dataList behind the adapter, so a refresh
 * must clear that list before the new page arrives. Published events and getRemoteData reload both
 * the list and the monthly statistics.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.AfterSaleBean;
import com.renmevex.partner.data.entity.WorkorderMonthStatisticsBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后处理
 */
@NBSInstrumented
public class AfterSaleActivity extends AbsActivity<PartnerViewModel> {


    /**
     * Tab labels in display order; position i pairs with intTypes[i], which supplies the type code
     * actually sent.
     */
    public static String[] types = {"全部", "待审核", "核准", "进行中", "已完成"};

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.headTitle)
    CommonHeaderTitle headTitle;
    @BindView(R.id.tab_type)
    XTabLayout tabType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.rl_partner_count)
    RelativeLayout rlPartnerCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_see_all_count)
    DrawableTextView tvSeeAllCount;


    /**
     * Maps tab position to the request type code. For example, the second tab (position 1) sets
     * type to 3 and the fourth (position 3) sets type to 1. It must have as many entries as types.
     */
    private int[] intTypes = new int[]{0, 3, 4, 1, 2};
    /**
     * Labels indexed directly by a list item's status value, so that value must lie between 0 and
     * 9.
     */
    public static String[] orderStatus = new String[]{"处理中", "已解决", "已关闭", "未处理", "待审核", "处理中", "已撤销", "已驳回", "待核准", "核准中"};

    /**
     * Labels indexed by an item's manage type; index 0 is empty, so valid values run from 0 to 4.
     */
    public static String[] messageType = new String[]{"", "赔付", "退款", "缺货退款", "仅退款不退货(拒收)"};

    /**
     * Latest monthly statistics, passed on unchanged when the see-all count is tapped; null until
     * the first result arrives.
     */
    private WorkorderMonthStatisticsBean workorderMonthStatisticsBean;

    /**
     * Most recent page response; load-more reads its total page count to decide whether another
     * page exists.
     */
    private AfterSaleBean afterSaleBean;
    private BaseQuickAdapter<AfterSaleBean.DataListBean, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter. Refresh clears it and each observed page is appended
     * to it, so the item click handler's positions index this same list.
     */
    private List<AfterSaleBean.DataListBean> dataList = new ArrayList<>();
    /**
     * 1-based number of the last requested page.
     */
    private int pageIndex = 1;
    /**
     * Type code of the selected tab, sent with every list request; it starts at 0, matching the
     * first tab.
     */
    private int type = 0;

    /**
     * Subscribed as soon as the activity object is constructed. Either of the two tag/type pairs
     * below triggers a full reload of the list and the statistics.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
        @Override
        public void onPublish(EventMsg msg) {
            if (TextUtils.equals(msg.getTag(), "tag_notify") && TextUtils.equals(msg.getType(), "type_work_order_finish_success")) {
                getRemoteData();
            }
            if (TextUtils.equals(msg.getTag(), "tag_finish_activity") && TextUtils.equals(msg.getType(), "type_input_logistics_success")) {
                getRemoteData();
            }
        }
    }.subsribe();

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabType.setTabs(types);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 10dp gap between cards, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10.0f), 1));
        // Binds each work order row. The adapter is built on dataList itself, so clearing that
        // list and adapter.addData act on one collection.
        adapter = new BaseQuickAdapter<AfterSaleBean.DataListBean, BaseViewHolder>(R.layout.item_after_sale, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, final AfterSaleBean.DataListBean item) {
                ImageLoader.loadImage(AfterSaleActivity.this, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getUserNickName());
                helper.setText(R.id.tv_date, item.getDateLine());

                ImageLoader.loadImage(AfterSaleActivity.this, item.getCoverimage(), (ImageView) helper.getView(R.id.iv_goods));
                helper.setText(R.id.tv_goods_name, item.getAbbreviation());
                helper.setText(R.id.tv_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_count, "X" + item.getQuantity());

                helper.setText(R.id.tv_punish_status, orderStatus[item.getStatus()]);
                helper.setText(R.id.tv_punish_way, "处理方式：" + messageType[item.getManageType()]);

                TextView tvLogistics = helper.getView(R.id.tv_logistics);
                // A listener is set on every bind because rows are recycled; it captures this
                // row's item. Express status 2 opens the waybill entry screen, 3 opens tracking,
                // and any other value does nothing.
                tvLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        if (item.getExpressStatus() == 2) {
                            ViewUtity.skipToInputLogisticsNumActivity(AfterSaleActivity.this.$this, item.getWorkId());
                        } else if (item.getExpressStatus() == 3) {
                            ViewUtity.skipToLogisticsInfoActivity(AfterSaleActivity.this.$this, item.getWorkId());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // The logistics row shows only when the display flag is 1. With express status 2
                // the button asks for a waybill number and the notice is shown; with 3 it offers
                // tracking and the notice is hidden. Other statuses leave the text and notice as
                // the recycled view last had them.
                if (item.getDisplayYn() == 1) {
                    helper.getView(R.id.rl_logistics).setVisibility(View.VISIBLE);
                    if (item.getExpressStatus() == 2) {
                        tvLogistics.setText("填写运单号");
                        helper.setVisible(R.id.tv_logistics_notice, true);
                    } else if (item.getExpressStatus() == 3) {
                        helper.setVisible(R.id.tv_logistics_notice, false);
                        tvLogistics.setText("查看物流");
                    }
                } else {
                    helper.getView(R.id.rl_logistics).setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row's work id, looked up in dataList by
                // adapter position.
                ViewUtity.skipToWorkOrderDetailActivity(AfterSaleActivity.this, dataList.get(position).getWorkId());
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // More is loaded only when a page response exists and the last requested page is
                // below the total. For example, with 3 total pages, pages 2 and 3 load, and the
                // next pull at pageIndex 3 just ends the spinner and shows the no-more toast.
                if (afterSaleBean != null && pageIndex < afterSaleBean.getTotalPages()) {
                    getAfterSaleList(false,etSearch.getText().toString().trim());
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtils.showToast(AfterSaleActivity.this, "没有更多了");
                }

            }
        });

        //tab选中监听
        tabType.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Converts the tab position into the request type code, then restarts from page 1,
                // keeping the current search text.
                type = intTypes[tab.getPosition()];
                getAfterSaleList(true,etSearch.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling after the
                // search has started.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘搜索触发
                    getAfterSaleList(true,etSearch.getText().toString().trim());
                }
                return false;
            }
        });

    }

    @OnClick({R.id.btn_create, R.id.iv_search, R.id.tv_see_all_count})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.btn_create) {
            //联盟人员管理
            ViewUtity.skipToLeagueMemberManagerActivity(AfterSaleActivity.this);
        } else if (v.getId() == R.id.iv_search) {
            //搜索
            getAfterSaleList(true,etSearch.getText().toString().trim());
        } else if (v.getId() == R.id.tv_see_all_count) {
            // Passes whatever statistics have arrived, which may still be null.
            ViewUtity.skipToMonthCountActivity(AfterSaleActivity.this, workorderMonthStatisticsBean);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void getRemoteData() {
        // Runs the base implementation first, then reloads the list from page 1 with the current
        // filter and requests the monthly statistics. The two results come back through separate
        // observers.
        super.getRemoteData();
        getAfterSaleList(true,etSearch.getText().toString().trim());
        mViewModel.getWorkorderMonthStatistics();
    }

    /**
     * A refresh clears the shared list and notifies the adapter at once, so stale rows vanish
     * before the new page arrives, then resets to page 1. Otherwise it advances one page. Either
     * way the request carries the current tab type and the given search text.
     */
    private void getAfterSaleList(boolean isRefresh,String crNo) {
        if (isRefresh) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        mViewModel.getAfterSaleList(type, pageIndex,crNo);
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each emitted page is appended rather than replacing the list, which is why refreshes
        // clear dataList first. The load-more spinner is ended on every result, and the bean is
        // kept for the next total-pages check.
        mViewModel.afterSaleData.observe(this, new Observer<AfterSaleBean>() {
            @Override
            public void onChanged(@Nullable AfterSaleBean bean) {

                smartRefreshLayout.finishLoadMore();
                afterSaleBean = bean;
                adapter.addData(bean.getDataList());
                // An empty or missing page list still counts as a result, and the toast fires for
                // it whether it came from a refresh or a load-more.
                if(bean.getDataList()==null||bean.getDataList().size()==0){
                    ToastUtils.showToast(AfterSaleActivity.this.$this,"未搜索到相关信息");
                }
            }
        });
        mViewModel.workorderMonthStatisticsData.observe(this, new Observer<WorkorderMonthStatisticsBean>() {
            @Override
            public void onChanged(WorkorderMonthStatisticsBean bean) {
                workorderMonthStatisticsBean = bean;
                // The quota row is made visible only when the flag is 1. Nothing here hides it
                // again, so it stays visible through later updates.
                if (bean != null
                        && bean.getIsSecondCompensationPartner() == 1) {
                    rlPartnerCount.setVisibility(View.VISIBLE);
                    // Builds two-coloured HTML text: a grey label followed by the remaining quota
                    // in red with a yuan sign.
                    tvTotalCount.setText(Html.fromHtml("<font color='#333333'>剩余秒赔额度:</font>" + "<font color='#F23030'>¥" + bean.getSurplusQuota() + "</font>"));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in tracing begin and end hooks, so the
        // measured span covers the base class's work.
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
