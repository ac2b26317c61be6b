/*
 * Shows a paged list of group-buy orders for the "TYPE" argument, with pull-to-refresh and
 * load-more. Each request sets the page and mode and asks the view model for history groups. Their
 * observer replaces or appends rows marked ended and, on refresh, asks for open groups. That
 * second observer resets the server-time baseline and puts upcoming and running groups on top,
 * marked not ended. Rows of open groups show a countdown measured from that baseline, and each
 * started countdown view is kept so onDestroy can stop it. The download button asks for a link,
 * which is shown in a dialog that can copy it.
 */
package com.renmevex.partner.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.data.entity.RespHistoryOrderGroupBean;
import com.renmevex.partner.data.entity.RespHistoryOrderGroupOpenBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HistoryOrderGroupFragment extends AbsFragment<PartnerViewModel> {


    @BindView(R.id.order_group_frag_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_group_frag_errorView)
    CommonErrorView errorView;
    @BindView(R.id.order_group_frag_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is built directly on orders, so any change to orders needs a notify call before
     * it shows on screen.
     */
    private BaseQuickAdapter adapter;
    /**
     * Rows in display order: open groups first (running, then upcoming), followed by history pages
     * in the order they arrived.
     */
    private List<RespHistoryOrderGroupBean> orders = new ArrayList<>();

    /**
     * Read from the "TYPE" argument and 0 when no arguments are set; it is sent with every list
     * request and every open-groups request.
     */
    public int groupType;
    /**
     * Page number of the last request: 1 after a refresh, raised before each load-more, and
     * stepped back when a load-more fails.
     */
    private int page;

    /**
     * Page size sent with every list request.
     */
    private int size = 20;
    /**
     * Mode of the most recent request; the list observer reads it to choose between replacing and
     * appending rows.
     */
    private boolean isRefresh;
    //倒计时
    private List<CountDownTimeView> countDownTimeViews = new ArrayList<>();

    /**
     * Reference wall-clock time for countdowns, taken from the server time in the open-groups
     * response or from the device clock; it is paired with nowDateAt.
     */
    private Date nowDate;
    //取得 nowDate 时的开机时长
    private long nowDateAt;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, groupType keeps its default of 0.
        if (bundle != null) {
            groupType = bundle.getInt("TYPE");
        }
        // Pulling down reloads from page 1; pulling up fetches the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getOrderGroupListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderGroupListData(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // convert also runs for recycled rows, so the visibility of the timer, the expired label
        // and the download button is set in both branches and a reused row does not keep an
        // earlier row's state.
        adapter = new BaseQuickAdapter<RespHistoryOrderGroupBean, BaseViewHolder>(R.layout.item_history_order_group_list_layout, orders) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, RespHistoryOrderGroupBean item) {
                TextView id = baseViewHolder.getView(R.id.item_his_order_list_id);
                TextView date = baseViewHolder.getView(R.id.item_his_order_list_date);
                CountDownTimeView countTimeView = baseViewHolder.getView(R.id.countTimeView);
                RecyclerView recycleViewImage = baseViewHolder.getView(R.id.rv_item_his_order_list_images);
                TextView tv_time_over = baseViewHolder.getView(R.id.tv_time_over);
                // Clicks on these two buttons go to the item-child listener registered below, not
                // to a row click.
                baseViewHolder.addOnClickListener(R.id.item_his_order_button_download);
                baseViewHolder.addOnClickListener(R.id.item_his_order_button_group);
                // A new horizontal layout manager and inner adapter are created on every bind.
                recycleViewImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                List<RespHistoryOrderGroupBean.MerchTypeListBean> list = new ArrayList<>();
                // The inner adapter gets a copy of the merch type list, not the bean's own list.
                list.addAll(item.getMerchTypeList());
                recycleViewImage.setAdapter(new BaseQuickAdapter<RespHistoryOrderGroupBean.MerchTypeListBean, BaseViewHolder>(R.layout.item_history_order_group_list_image_layout, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, RespHistoryOrderGroupBean.MerchTypeListBean item) {
                        ImageView imageView = helper.getView(R.id.iv_group);
                        // Each merch type is shown as a circular cover image.
                        ImageLoader.loadCircleImage(getContext(), item.getCoverImage(), imageView);
                    }
                });
                TextView groupNums = baseViewHolder.getView(R.id.item_his_order_button_groupNums);
                TextView download = baseViewHolder.getView(R.id.item_his_order_button_download);
                TextView group = baseViewHolder.getView(R.id.item_his_order_button_group);
                id.setText("团购ID:" + item.getGrouponId());
                date.setText(item.getGrouponDate());
                groupNums.setText("参团人数:" + item.getJoinCount());
                TextView tvTimeStatus = countTimeView.findViewById(R.id.tv_time_status);
                // Start and end times are parsed with the same pattern used for the server time.
                Date startTime = TimeUtils.str2Date(item.getStartTime(), "yyyy/MM/dd HH:mm:ss");
                Date endTime = TimeUtils.str2Date(item.getEndTime(), "yyyy/MM/dd HH:mm:ss");
                // If a row binds before any open-groups response has arrived, the device clock
                // becomes the baseline.
                if (nowDate == null) {
                    nowDate = new Date();
                    nowDateAt = SystemClock.elapsedRealtime();
                }
                // Current time is the baseline plus the boot-clock time elapsed since it was
                // taken, so it keeps moving without reading the wall clock again. For example, a
                // baseline taken at elapsed 1,000,000 ms and a bind at 1,030,000 ms gives baseline
                // + 30 s.
                Date now = new Date(nowDate.getTime() + SystemClock.elapsedRealtime() - nowDateAt);
                //判断是否为过期订团单
                if (!item.isEnd() && !now.after(endTime)) {
                    // Countdown branch: the item is not marked ended and now is not after the end
                    // time. History rows are marked ended by the list observer, so only open
                    // groups reach this branch.
                    tv_time_over.setVisibility(View.GONE);
                    countTimeView.setVisibility(View.VISIBLE);
                    download.setVisibility(View.GONE);
                    long[] diffTime;
                    // Before the start time, the view counts down to the start and is disabled.
                    // Otherwise it counts down to the end and is enabled.
                    if (now.before(startTime)) {
                        tvTimeStatus.setText("距开始");
                        countTimeView.enable(false);
                        diffTime = TimeUtils.getDateDiff(now, startTime);
                        Log.e("aaa", Arrays.toString(diffTime));
                    } else {
                        tvTimeStatus.setText("距结束");
                        countTimeView.enable(true);
                        diffTime = TimeUtils.getDateDiff(now, endTime);
                    }
                    // Only elements 1 to 3 of the diff array are passed to the view.
                    countTimeView.setTime((int) diffTime[1], (int) diffTime[2], (int) diffTime[3]);
                    countTimeView.start();
                    // The listener passes the row's adapter position at the moment it fires, not
                    // the position from bind time, to refreshNotifyItemChanged.
                    countTimeView.setCountDownListener(() -> {
                        refreshNotifyItemChanged(baseViewHolder.getAdapterPosition());
                    });
                    // Kept so onDestroy can stop it.
                    countDownTimeViews.add(countTimeView);
                } else {
                    // Expired branch: the timer is hidden and the download button is shown.
                    tv_time_over.setVisibility(View.VISIBLE);
                    countTimeView.setVisibility(View.GONE);
                    download.setVisibility(View.VISIBLE);
                }
                // The member-orders button is visible in both branches.
                group.setVisibility(View.VISIBLE);
                download.setText("下载订单");
                group.setText("团员订单");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // position indexes orders, the same list the adapter was built on.
                RespHistoryOrderGroupBean item = orders.get(position);


                //查看团员订单
                if (id == R.id.item_his_order_button_group) {
                    // Opens the member list for this group's ID.
                    ViewUtity.skipToHistoryGroupMemberActivity(getContext(), item.getGrouponId());
                }
                //下载链接
                else if (id == R.id.item_his_order_button_download) {
                    // The result arrives through downloadLinkBeanMutableLiveData, which is
                    // observed in dataObserver.
                    mViewModel.getHistoryOrderGroupDownloadLink(item.getGrouponId());
                }
            }
        });
    }


    @Override
    public int getContentView() {
        // This layout must contain the three IDs bound by the view binding class.
        return R.layout.fragment_history_order_group;
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The first load is a refresh of page 1.
        getOrderGroupListData(true);
    }

    //请求订单数据
    private void getOrderGroupListData(Boolean refresh) {
        // The mode is stored before the request so the observer can read it when the response
        // arrives.
        isRefresh = refresh;
        if (refresh) {
            page = 1;
            mViewModel.historyOrderGroupList(groupType, page, size);
        } else {
            // page is raised before the call, so after page 1 a load-more requests page 2.
            mViewModel.historyOrderGroupList(groupType, ++page, size);
        }
    }


    @Override
    protected void dataObserver() {

        super.dataObserver();
        mViewModel.historyGroupList.observe(this, new Observer<List<RespHistoryOrderGroupBean>>() {
            @Override
            public void onChanged(@Nullable List<RespHistoryOrderGroupBean> dataBeans) {
                // The error view is hidden on any response, including an empty one.
                errorView.hide();
                // A null or empty page on refresh clears the list and still requests open groups.
                // On load-more, nothing changes.
                if (dataBeans == null || dataBeans.size() == 0) {
                    if (isRefresh) {
                        orders.clear();
                        adapter.notifyDataSetChanged();
                        mViewModel.historyOrderGroupListOpen(groupType);
                    }
                    return;
                }
                if (isRefresh) {
                    orders.clear();
                }
                for (RespHistoryOrderGroupBean rb : dataBeans) {
                    // Every history row is marked ended, so the adapter shows it as expired
                    // whatever its times are.
                    rb.setEnd(true);
                }
                orders.addAll(dataBeans);
                adapter.notifyDataSetChanged();
                // Open groups are requested only after the clear above, so the rows that their
                // observer prepends are not wiped by this refresh.
                if (isRefresh) {
                    mViewModel.historyOrderGroupListOpen(groupType);
                }
            }
        });

        mViewModel.historyGroupListOpen.observe(this, new Observer<RespHistoryOrderGroupOpenBean>() {
            @Override
            public void onChanged(RespHistoryOrderGroupOpenBean m) {
                // A null response leaves the list unchanged.
                if (m == null) {
                    return;
                }
                //获取当前时间
                if (!TextUtils.isEmpty(m.getSystemTime())) {
                    // The server time is used as the baseline when present, and the device clock
                    // otherwise. nowDateAt is reset in both cases, so elapsed time counts from
                    // this response.
                    nowDate = TimeUtils.str2Date(m.getSystemTime(), "yyyy/MM/dd HH:mm:ss");
                } else {
                    nowDate = new Date();
                }
                nowDateAt = SystemClock.elapsedRealtime();

                //即将开始的
                List<RespHistoryOrderGroupBean> beginList = m.getToBegin();
                // Upcoming groups with an empty merch list are dropped; the rest are marked not
                // ended and inserted at index 0.
                if (!beginList.isEmpty()) {

                    //根据商品种类过滤数据
                    List<RespHistoryOrderGroupBean> list = new ArrayList<>();
                    for (RespHistoryOrderGroupBean bean : beginList) {
                        if (bean.getMerchTypeList().isEmpty()) {
                            continue;
                        }
                        bean.setEnd(false);
                        list.add(bean);
                    }
                    if (!list.isEmpty()) {
                        orders.addAll(0, list);
                    }
                }

                //正在进行中的
                List<RespHistoryOrderGroupBean> runList = m.getRunning();
                // Running groups are inserted at index 0 after the upcoming ones, so they end up
                // above them. For example, upcoming [U1, U2] and running [R1] give [R1, U1, U2,
                // history...].
                if (!runList.isEmpty()) {

                    //根据商品种类过滤数据
                    List<RespHistoryOrderGroupBean> list = new ArrayList<>();
                    for (RespHistoryOrderGroupBean bean : runList) {
                        if (bean.getMerchTypeList().isEmpty()) {
                            continue;
                        }
                        bean.setEnd(false);
                        list.add(bean);
                    }
                    if (!list.isEmpty()) {
                        orders.addAll(0, list);
                    }
                }
                // A single notify covers both insertions.
                adapter.notifyDataSetChanged();
            }
        });

        mViewModel.downloadLinkBeanMutableLiveData.observe(this,
                response -> {
                    //加载成功，不管成功与失败
                    loadSuccess();
                    // A null response shows the no-link toast.
                    if (response == null) {
                        ToastUtils.showToast(getContext(), "暂无下载链接");
                        return;
                    }
                    //数据请求失败
                    if (response.code != 0) {
                        // A non-zero code counts as failure, and the server message is shown.
                        ToastUtils.showToast(getContext(), response.msg + "");
                        return;
                    }

                    String url = response.data.getUrl();
                    // An empty URL shows the same toast as a null response.
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.showToast(getContext(), "暂无下载链接");
                        return;
                    }

                    // The left action copies the URL; the right action does nothing.
                    DialogUtil.showOrderDownloadLinkDialog(getContext(), new IOnItemClickListener() {
                        @Override
                        public void onLeft() {
                            Context context = getContext();
                            if (context == null) {
                                ToastUtils.showToast(getContext(), "复制失败");
                                return;
                            }

                            ClipboardManager httpClip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (httpClip == null) {
                                ToastUtils.showToast(getContext(), "复制失败");
                                return;
                            }
                            // The URL is put on the clipboard as plain text with an empty label.
                            ClipData textData = ClipData.newPlainText("", url);
                            httpClip.setPrimaryClip(textData);
                            ToastUtils.showToast(getContext(), "复制成功");
                        }

                        @Override
                        public void onRight() {

                        }
                    });
                }
        );
    }

    @Override
    protected void showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
        // A failed load-more steps the page back, so the next pull-up asks for the same page. For
        // example, page 3 fails, page becomes 2, and the next load-more requests 3 again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            page--;
        }
        // Shows a fixed no-data message whatever errorMsg says.
        errorView.show("暂无数据");
        finishRefresh();
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }


    //结束刷新
    private void finishRefresh() {
        // Ends whichever indicator is running; in any other state it does nothing.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Stops each countdown view collected by the adapter before the fragment is destroyed,
        // skipping null entries.
        for (CountDownTimeView view : countDownTimeViews) {
            if (view != null) {
                view.stop();
            }
        }
        super.onDestroy();
    }
}
