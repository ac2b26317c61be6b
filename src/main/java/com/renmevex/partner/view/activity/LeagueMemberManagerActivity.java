/*
 * Shows a searchable, paged ranking of members with avatar, ID and contribution amount, plus two
 * headline counts for fans and monthly purchases. The refresh gesture, the load-more gesture, the
 * keyboard search action, the search icon and getRemoteData all funnel into
 * getPartnerMemberDedicateData, which resets or advances pageIndex and asks the PartnerViewModel
 * for one page. Results come back through the LiveData observers registered in dataObserver, which
 * append the page to the adapter and toggle the empty view. The list, the adapter and the
 * load-more check all share dataList, so it should only change through the refresh path and the
 * observer.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.data.entity.PartnerMemberDedicateBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员管理
 */
@NBSInstrumented
public class LeagueMemberManagerActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.commonHeaderTitle)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_center_line)
    View viewCenterLine;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_month_buy_num)
    TextView tvMonthBuyNum;
    @BindView(R.id.view_hor_line)
    View viewHorLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_data)
    DrawableTextView tvNoData;

    /**
     * Built in initViews with dataList as its backing list, so adapter.addData and dataList.clear
     * act on the same items.
     */
    private BaseQuickAdapter<PartnerMemberDedicateBean.MemberDedicateDetailListBean, BaseViewHolder> adapter;

    /**
     * Rows loaded so far across all pages; its size is compared with the server's total count to
     * decide whether another page exists.
     */
    private List<PartnerMemberDedicateBean.MemberDedicateDetailListBean> dataList = new ArrayList<>();

    /**
     * Last page response, kept for its total count; it stays null until the first response
     * arrives, which makes load-more stop immediately before then.
     */
    private PartnerMemberDedicateBean partnerMemberDedicateBean;

    /**
     * One-based page number of the latest request: reset to 1 on every refresh and incremented
     * before each load-more request.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_league_member_management;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses whatever keyword is currently typed, so pulling down keeps the
                // active search filter.
                getPartnerMemberDedicateData(etSearch.getText().toString().trim(), true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when nothing has arrived yet or every row is already held; e.g. a total of
                // 25 with 20 rows loaded asks for the next page, while 25 of 25 ends the spinner
                // via loadSuccess and shows the no-more-data toast.
                if (partnerMemberDedicateBean == null || partnerMemberDedicateBean.getTotalCount() <= dataList.size()) {
                    loadSuccess();
                    ToastUtils.showToast(LeagueMemberManagerActivity.this, "已无更多数据");
                    return;
                }
                getPartnerMemberDedicateData(etSearch.getText().toString().trim(), false);

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search key starts a new search; returning false leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPartnerMemberDedicateData(etSearch.getText().toString().trim(), true);
                }
                return false;
            }

        });
        adapter = new BaseQuickAdapter<PartnerMemberDedicateBean.MemberDedicateDetailListBean, BaseViewHolder>(R.layout.item_league_member_manager, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, PartnerMemberDedicateBean.MemberDedicateDetailListBean item) {

                TextView tvRank = helper.getView(R.id.tv_rank);
                // Cleared first because a recycled holder may still carry a rank number from a row
                // further down.
                tvRank.setText("");
                // The first three positions show a medal drawable with no text; from the fourth on
                // the background is cleared and the number is position plus one, so layout
                // position 3 shows "4".
                if (helper.getLayoutPosition() == 0) {
                    tvRank.setBackgroundResource(R.drawable.ic_rank_1);
                } else if (helper.getLayoutPosition() == 1) {
                    tvRank.setBackgroundResource(R.drawable.ic_rank_2);
                } else if (helper.getLayoutPosition() == 2) {
                    tvRank.setBackgroundResource(R.drawable.ic_rank_3);
                } else {
                    tvRank.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvRank.setText(helper.getLayoutPosition() + 1 + "");
                }
                ImageLoader.loadImage(LeagueMemberManagerActivity.this, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_id, "ID:" + item.getUserId())
                        .setText(R.id.tv_cumulative_turnover, "¥" + item.getContribution());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes dataList directly, which works because it is the
                // adapter's own list.
                ViewUtity.skipToLeagueMemberDetailActivity(LeagueMemberManagerActivity.this, dataList.get(position));
            }
        });


    }

    @Override
    protected void getRemoteData() {
        // Loads the headline counts and the first page with no keyword; both requests report back
        // through the observers registered in dataObserver.
        super.getRemoteData();
        mViewModel.getFansAndBuyNum();
        getPartnerMemberDedicateData("", true);
    }

    /**
     * isRefresh true empties the list and notifies the adapter before starting again from page 1;
     * false requests the page after the current one. The keyword is read fresh on each call, so
     * paging continues the same search only if the text field was not edited in between.
     */
    private void getPartnerMemberDedicateData(String str, boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        mViewModel.getPartnerMemberDedicate(pageIndex, str);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.fansAndBuyNumData.observe(this, leagueMemberFansAndBuyNumBean -> {
            tvFansNum.setText(leagueMemberFansAndBuyNumBean.getFansNum());
            tvMonthBuyNum.setText(leagueMemberFansAndBuyNumBean.getMonthBuyNum());
        });
        // Each response is appended rather than replacing the list, which is why the refresh path
        // clears dataList beforehand.
        mViewModel.partnerMemberDedicateData.observe(this, partnerMemberDedicateBean -> {
            this.partnerMemberDedicateBean = partnerMemberDedicateBean;
            adapter.addData(partnerMemberDedicateBean.getMemberDedicateDetailList());
            // Checked after appending, so the empty view appears only when the whole list, not
            // merely the latest page, is empty.
            if (adapter.getData().size() == 0) {
                commonErrorView.show(R.drawable.logistics_info_no_data, "当前没有数据哦～");
            } else {
                commonErrorView.hide();
            }
        });
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Ends whichever gesture is in progress, pull-to-refresh or load-more; in any other state
        // nothing is finished.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Tapping the search icon behaves like the keyboard search: a new search from page 1 with the
     * trimmed text.
     */
    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.iv_search) {
            getPartnerMemberDedicateData(etSearch.getText().toString().trim(), true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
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
