/*
 * Shows the partner passed in by the launching screen in a list header and, below it, a paged list
 * of joined people, each row holding a nested non-scrolling list of that person's purchases.
 * Pull-to-refresh resets page to 1 and load-more advances it; both call getRemoteData, whose
 * answer arrives through attendPeopleLiveData and either replaces or extends the list depending on
 * isLoadMore. loadSuccess and showErrorView close whichever refresh or load-more animation is
 * running, and a failed load-more steps page back. initViews relies on the bound views already
 * existing, since it attaches the listener to smartRefreshLayout and builds the adapter.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespAttendPeople;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.viewmodel.AttendPeopleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class AttendPeopleActivity extends AbsActivity<AttendPeopleViewModel> {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView attendRecyclerView;
    /**
     * Raw-typed adapter created in initList whose backing list is attendList, so clearing or
     * filling attendList changes what it shows once it is notified.
     */
    private BaseQuickAdapter attendAdapter;
    CircleImageView ivHead;
    CardView cardView;
    TextView tvName;
    TextView tvCommmunity;
    TextView tvLocation;
    /**
     * Inflated from home_attendgroup_header and added as the adapter's header, so it sits above
     * every attend row.
     */
    View headerView;
    /**
     * Backing list of the outer adapter: cleared and refilled on a refresh answer, grown through
     * addData on a load-more answer.
     */
    private List<RespAttendPeople.DataBean> attendList = new ArrayList<>();

    /**
     * True only between a load-more request and its answer or error; the observer and
     * showErrorView reset it, and it decides whether results replace or extend the list.
     */
    private boolean isLoadMore;
    /**
     * Page index sent with each request, starting at 1; size asks for 15 rows per page.
     */
    private int page = 1;
    private int size = 15;
    private RespPartnerInfo respPartnerInfo;

    @Override
    public void initViews(Bundle bundle) {
        //Tip:{1.初始化头部View}
        headerView = LayoutInflater.from(this).inflate(R.layout.home_attendgroup_header, null);
        ivHead = headerView.findViewById(R.id.iv_head);
        cardView = headerView.findViewById(R.id.cardview);
        tvName = headerView.findViewById(R.id.tv_name);
        tvCommmunity = headerView.findViewById(R.id.tv_commmunity);
        tvLocation = headerView.findViewById(R.id.tv_location);

        //Tip:{2.关闭cardView的轮廓裁剪}
        if (Build.VERSION.SDK_INT >= 21) {
            cardView.setClipToOutline(false);
        }

        //Tip:{3.刷新控件的监听事件}
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more marks the request as an append and asks for the next page, e.g. page 1
                // becomes 2 and, with size 15, rows 16 to 30 are requested.
                isLoadMore = true;
                page++;
                getRemoteData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 as a replace, so the observer clears attendList
                // before refilling it.
                isLoadMore = false;
                page = 1;
                getRemoteData();
            }
        });
        //Tip:{4.加载数据}
        initList();
    }

    private void initList() {
        //Tip:{1.获取上个界面传递过来的解析数据}
        Intent intent = getIntent();
        // Without a RESPPARTNERINFO extra the header stays empty, but the list is still built.
        if (intent != null) {
            respPartnerInfo = intent.getParcelableExtra("RESPPARTNERINFO");
            if (respPartnerInfo != null) {
                tvName.setText(respPartnerInfo.getNickname());
                tvCommmunity.setText(respPartnerInfo.getResidentialname());
                tvLocation.setText(respPartnerInfo.getAddress());
                ImageLoader.loadImage(this, respPartnerInfo.getAvatar(), ivHead);
            }
        }
        //Tip:{2.列表数据的加载}
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        attendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        attendAdapter = new BaseQuickAdapter<RespAttendPeople.DataBean, BaseViewHolder>(R.layout.item_attend_people, attendList) {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                RecyclerView rvList = holder.getView(R.id.purchaseList);
                if (rvList != null) {
                    rvList.setRecycledViewPool(viewPool);
                    rvList.setLayoutManager(new LinearLayoutManager(AttendPeopleActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                }
                return holder;
            }

            @Override
            protected void convert(BaseViewHolder helper, RespAttendPeople.DataBean item) {
                //购物列表数据初始化
                CircleImageView ciHead = helper.getView(R.id.iv_head);
                ImageLoader.loadImage(AttendPeopleActivity.this, item.getAvatar(), ciHead);

                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getNickname());
                TextView tvTime = helper.getView(R.id.tv_time);
                tvTime.setText(item.getJointime());

                // A new inner adapter is set on every bind over this person's paysuborderlist;
                // each product row shows its content then its count, e.g. content "500g" with
                // quantity 2 shows "500g ×2".
                List<RespAttendPeople.DataBean.PaysuborderlistBean> paysuborderlist = item.getPaysuborderlist();
                RecyclerView rvList = helper.getView(R.id.purchaseList);
                rvList.setAdapter(new BaseQuickAdapter<RespAttendPeople.DataBean.PaysuborderlistBean, BaseViewHolder>(R.layout.item_attend_purchaselist, paysuborderlist) {
                    @Override
                    protected void convert(BaseViewHolder helper, RespAttendPeople.DataBean.PaysuborderlistBean item) {
                        TextView tvProductname = helper.getView(R.id.tv_productname);
                        tvProductname.setText(item.getAbbreviation());
                        TextView tvCotentnum = helper.getView(R.id.tv_contentNum);
                        tvCotentnum.setText(item.getMerchtypecontent() + " ×" + item.getQuantity());
                    }
                });
            }
        };
        // The header is added before the adapter is attached, so it shows from the first layout.
        attendAdapter.addHeaderView(headerView);
        attendRecyclerView.setAdapter(attendAdapter);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Sends the current page and size; whether the answer replaces or extends the list is
        // decided in dataObserver by isLoadMore.
        mViewModel.attendPeople(UserInfoUtils.getInstance().getGrouponId(), UserInfoUtils.getInstance().getPartnerId(), page, size);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.attendPeopleLiveData.observe(this, new Observer<RespAttendPeople>() {
            @Override
            public void onChanged(@Nullable RespAttendPeople baseResponse) {
                // A null answer is ignored, leaving the list and isLoadMore unchanged.
                if (baseResponse == null) return;
                List<RespAttendPeople.DataBean> data = baseResponse.getData();
                // A refresh answer replaces everything; null data leaves attendList empty, so only
                // the header remains.
                if (!isLoadMore) {
                    attendList.clear();
                    if (data != null) {
                        attendList.addAll(data);
                    }
                    attendAdapter.notifyDataSetChanged();
                } else {
                    // The flag is cleared first so the next answer counts as a refresh unless
                    // another load-more sets it again; an empty or null page puts the footer into
                    // its no-more-data state instead of adding rows.
                    isLoadMore = false;
                    if (data != null && data.size() != 0) {
                        attendAdapter.addData(data);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Finishes only the animation matching the layout's current state; in any other state
        // nothing is closed.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void showErrorView(String message) {
        super.showErrorView(message);
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            // Page is rolled back only while the load-more is still pending, so the next load-more
            // retries the same page: page 2 fails, page returns to 1, and the next pull asks for 2
            // again.
            if (isLoadMore) {
                isLoadMore = false;
                page--;
            }
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attend_people;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so creation falls inside the trace, and the end
        // marker follows it; the other lifecycle overrides wrap super in the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
