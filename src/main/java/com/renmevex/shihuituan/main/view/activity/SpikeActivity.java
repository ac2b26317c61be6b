/*
 * Shows flash-sale sessions as one scrolling product list, with one tab per session, and keeps the
 * tab strip and the list in step. dataObserver flattens each session's products into the adapter
 * and labels each session as ended, started or upcoming. It also fills two maps:
 * mStatePositionList holds each session's cumulative item count, and mPositionGroupMap holds each
 * item's session. Tab taps scroll the list through the first map, and list scrolls select tabs
 * through the second. The flags mCurPressed, mCurIsScroll and mIsOneState stop each side from
 * re-triggering the other.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.basemoudle.utils.BitmapUtils;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.ShtApplication;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.common.view.TopLinearSmoothScroller;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespSpikeSecondKillBean;
import com.renmevex.shihuituan.main.view.adapter.SpikeSecondAdapter;
import com.renmevex.shihuituan.main.viewmodel.SpikeSecondKillViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity built on AbsActivity with SpikeSecondKillViewModel. Views are bound by ButterKnife, and
 * the lifecycle overrides below wrap each super call in tracing agent calls.
 */
@NBSInstrumented
public class SpikeActivity extends AbsActivity<SpikeSecondKillViewModel> {


    @BindView(R.id.spike_second_headerTitle)
    CommonHeaderTitle mSpikeSecondHeaderTitle;
    @BindView(R.id.spike_second_share)
    ImageView mSpikeShareImg;
    @BindView(R.id.spike_slidingTabLayout)
    TabLayout mSlidingTabLayout;
    @BindView(R.id.spike_second_list)
    RecyclerView mSpikeSecondList;
    @BindView(R.id.spike_smartRefreshLayout)
    SmartRefreshLayout mSpikeRefreshView;
    @BindView(R.id.spike_errorView)
    CommonErrorView mSpikeErrorView;
    @BindView(R.id.spike_content_layout)
    LinearLayout mSpikeContentLayout;

    private static final java.lang.String TAG = "SpikeActivity";
    public NBSTraceUnit _nbs_trace;

    private SpikeSecondAdapter mSpikeSecondAdapter;

    /**
     * Maps a session index to the cumulative product count through that session, so the entry for
     * session k-1 is the adapter position of session k's first item. Example: sessions with 3, 2
     * and 4 products give {0:3, 1:5, 2:9}.
     */
    private Map<Integer, Integer> mStatePositionList = new HashMap<>();


    //定位的 条目位置
    private int mLocationPos;
    /**
     * Maps an adapter position to its session (tab) index, with one entry per product added in
     * dataObserver. With the 3, 2, 4 example, positions 0-2 map to 0, 3-4 to 1 and 5-8 to 2.
     */
    private Map<Integer, Integer> mPositionGroupMap = new HashMap<>();

    /**
     * True while a user-driven list scroll is selecting tabs. onTabSelected returns early when it
     * is set, so a tab chosen by scrolling does not scroll the list again. It is cleared when the
     * list goes idle.
     */
    private boolean mCurIsScroll = false;
    /**
     * Set when the response holds a single session; the tab strip is then hidden and both scroll
     * callbacks skip tab syncing.
     */
    private boolean mIsOneState = false;

    /**
     * Set when a tab tap starts a programmatic list scroll; onScrolled then leaves the tabs alone
     * until the list goes idle.
     */
    private boolean mCurPressed = false;

    //屏幕滚动状态
    private int mCurScrollState;

    /**
     * Returns the first key, in the map's iteration order, whose value equals the given one; with
     * a HashMap that order is not insertion order. Returns Integer 0 when nothing matches, which
     * looks the same as a real key 0.
     */
    public static Object getKey(Map map, Object value) {
        List<Object> keyList = new ArrayList<>();
        for (Object key : (Set<Object>) map.keySet()) {
            if (map.get(key).equals(value)) {
                keyList.add(key);
            }
        }
        // keyList is never null here, so only the size check decides the result.
        if (keyList != null && keyList.size() > 0) {
            return keyList.get(0);
        }
        return 0;


    }

    /**
     * Joins the SKU's attribute titles with single spaces and no trailing space, e.g. titles "Red"
     * and "XL" give "Red XL". A null or empty attribute list gives "".
     */
    private String getCurTypeName(RespProductTypeBean.MerchTypeListBean info) {
        StringBuilder builder = new StringBuilder();
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> list = info.getAttrList();
        if (list == null || list.size() == 0) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                builder.append(list.get(i).getAttrTitle());
            } else {
                builder.append(list.get(i).getAttrTitle()).append(" ");
            }

        }
        return builder.toString();
    }


    /**
     * 滑动到指定位置
     */
    private int mToPosition;
    /**
     * Set together with mToPosition when the target lies below the visible range and a plain
     * smoothScrollToPosition is started.
     */
    private boolean mShouldScroll;

    /**
     * Scrolls so the given position ends up at the top, choosing a method by where the position
     * lies relative to the visible range. When the layout manager is not linear, firstItem and
     * lastItem stay -1, so any non-negative position takes the last branch.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = -1;
        // 最后一个可见位置
        int lastItem = -1;

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            firstItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }


        // For a target above the visible range, the smooth scroller brings it in; mManager's
        // override routes this through TopLinearSmoothScroller.
        if (position < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            if (position - firstItem >= 0 && position - firstItem < mRecyclerView.getChildCount()) {
                // position - firstItem is the target's index among attached children, and
                // scrolling by that child's top moves it to the list's top edge. Example: with
                // firstItem 4 and position 6, this reads getChildAt(2). The bounds check keeps
                // getChildAt within the attached children.
                mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(position - firstItem).getTop());
            }
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spike;
    }


    private boolean isRecyclerScroll;

    private int lastPos;
    /**
     * True until the first pull-to-refresh. The observer removes existing tabs before rebuilding
     * only once this is false, so a reload does not append a second set.
     */
    private boolean mIsFirst = true;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSpikeSecondAdapter = new SpikeSecondAdapter(R.layout.item_spike_layout, this);
        // mManager is a field initializer, so it exists before initViews runs; its
        // smoothScrollToPosition override applies to every smooth scroll of this list.
        mSpikeSecondList.setLayoutManager(mManager);
        mSpikeSecondList.setAdapter(mSpikeSecondAdapter);
        // Adds 10 dp spacing between rows.
        mSpikeSecondList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(ShtApplication.getApp(), 10), 1));
        mSpikeSecondAdapter.bindToRecyclerView(mSpikeSecondList);

        mSpikeSecondAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ProductEntity> dataList = mSpikeSecondAdapter.getData();
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                ProductEntity productBean = dataList.get(position);
                if (productBean == null) {
                    return;

                }
                switch (view.getId()) {
                    case R.id.spike_sell_stateView:
                        // State 1 is the upcoming state set in dataObserver, so buying is refused
                        // with a toast until the session starts.
                        if (productBean.getCurSellState() == 1) {
                            ToastUtils.showToast(SpikeActivity.this, "即将开抢，敬请期待");
                            return;
                        }
                        // Sale type 3 only shows an acknowledgement dialog with an empty title and
                        // message; neither button does anything further.
                        if (productBean.getSaleType() == 3) {
                            DialogUtils.showYunBaoConfirmDialog(SpikeActivity.this, "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {

                                }
                            });

                        } else {
                            // Other sale types open the SKU picker with the session's groupon id
                            // as a string; selectedSku then continues to order confirmation.
                            CarUtils.getInstance().getSku(SpikeActivity.this, productBean, productBean.getGrouponId() + "", 1, 2, new CarUtils.IAddCar() {
                                @Override
                                public void selectedSku(RespProductTypeBean.MerchTypeListBean bean, boolean isHasActivity, int buyTyle) {
                                    try {
                                        // Stores the picked attributes as display text before the
                                        // product is handed to the order screen.
                                        productBean.setTypeName(getCurTypeName(bean));
                                        // Sale type 1 is sent with code 4; every other type
                                        // reaching here is sent with 3.
                                        if (productBean.getSaleType() == 1) {
                                            ViewUtity.skipToOrderConfirmDetailActivity(SpikeActivity.this, productBean, bean, buyTyle, false, productBean.getGrouponId() + "", 4);
                                        } else {
                                            ViewUtity.skipToOrderConfirmDetailActivity(SpikeActivity.this, productBean, bean, buyTyle, false, productBean.getGrouponId() + "", 3);
                                        }

                                    } catch (Exception e) {
                                        // Any exception while opening the order screen is logged
                                        // and the tap goes no further.
                                        Logger.e("exception", e.getMessage());
                                    }
                                }

                                @Override
                                public void addCarSuccess(int addNum, int from) {

                                }
                            });
                        }
                        break;
                    // A tap on the row body opens product detail with the same groupon id.
                    case R.id.spike_itemView:
                        //商品详情
                        ViewUtity.skipToProductDetailActivity(SpikeActivity.this, productBean.getMerchandiseid(), productBean.getMerchtypeid(), productBean.getGrouponId() + "");

                        break;
                    case R.id.spike_startVideo:
                        // Starts the cover video for this row; the adapter's mPlayPosition, read
                        // by onScrolled and stopPlayer, tracks which row plays.
                        mSpikeSecondAdapter.startVideo(productBean.getCoverVideo(), position);
                        break;
                    default:
                        break;
                }
            }

        });


        // Restyles tabs on selection and, for taps, scrolls the list to the selected session.
        mSlidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab is expected to carry the custom view built in updateTabLayout, which
                // has these ids.
                View customView = tab.getCustomView();
                RelativeLayout mineItem = customView.findViewById(R.id.tab_layout);
                TextView taTitle = customView.findViewById(R.id.tv_tab_title);
                TextView taState = customView.findViewById(R.id.tv_tab_state);
                // Styling runs before the early returns below, so the selected look is applied
                // even when no scroll follows.
                mineItem.setBackgroundResource(R.drawable.spike_tl_indicator_gradient_shape);
                taTitle.setTextColor(Color.parseColor("#FFFFFF"));
                taState.setTextColor(Color.parseColor("#FFFFFF"));

                // With no session data or a single session there is nothing to scroll between.
                if (mStatePositionList == null || mStatePositionList.size() == 0) {
                    return;
                }
                if (mStatePositionList.size() == 1) {
                    return;
                }
                // A tab chosen by onScrolled must not scroll the list back.
                if (mCurIsScroll) {
                    return;
                }
                // Tells onScrolled to ignore the coming programmatic scroll until the list is
                // idle.
                mCurPressed = true;
                int mSelectedPos = tab.getPosition();
                if (mSelectedPos == 0) {
                    mSpikeSecondList.smoothScrollToPosition(0);
                } else {
                    // Tab k starts at the cumulative count through session k-1. Example with 3, 2
                    // and 4 products: tab 2 reads get(1) = 5, the first product of the third
                    // session.
                    Integer curGroupIndex = mStatePositionList.get(mSelectedPos - 1);

                    mSpikeSecondList.smoothScrollToPosition(curGroupIndex);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Reverts the tab to a transparent background and black text.
                View customView = tab.getCustomView();
                RelativeLayout mineItem = customView.findViewById(R.id.tab_layout);
                TextView taTitle = customView.findViewById(R.id.tv_tab_title);
                TextView taState = customView.findViewById(R.id.tv_tab_state);

                mineItem.setBackgroundResource(R.color.transparent);
                taTitle.setTextColor(Color.parseColor("#000000"));
                taState.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Stops a video that has left the screen and, for user scrolls, selects the tab of the
        // session in view.
        mSpikeSecondList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mPlayPosition is negative when nothing plays; once the playing row falls outside
                // the first-to-last visible range, playback stops.
                if (mSpikeSecondAdapter.mPlayPosition >= 0) {

                    RecyclerView.LayoutManager layoutManager = mSpikeSecondList.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        int firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = linearManager.findLastVisibleItemPosition();
                        if (mSpikeSecondAdapter.mPlayPosition < firstVisibleItem || mSpikeSecondAdapter.mPlayPosition > lastVisibleItem) {
                            stopPlayer();
                        }
                    }

                }

                // Tab sync is skipped with a single session, and while a tab tap drives the
                // scroll.
                if (mIsOneState) {
                    return;
                }
                if (mCurPressed) {
                    return;
                }
                // Set before any tab is selected, so onTabSelected sees that the selection came
                // from scrolling.
                mCurIsScroll = true;

                int findFirstVisibleItemPosition = mManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = mManager.findLastVisibleItemPosition();

                // mCurScrollState comes from onScrollStateChanged; only movement in a non-idle
                // state changes tabs.
                if (mCurScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (dy > 0) {
                        //大于0表示向下滚动
                        Integer integer = mPositionGroupMap.get(findLastVisibleItemPosition);
                        // Scrolling down uses the last visible item's session, so the tab advances
                        // as soon as the next session's rows appear at the bottom.
                        if (mSlidingTabLayout.getSelectedTabPosition() != integer) {
                            mSlidingTabLayout.getTabAt(integer).select();
                            mCurIsScroll = true;
                        }

                    } else if (dy < 0) {
                        // Scrolling up uses the first visible item, so the tab steps back as soon
                        // as the previous session's rows show at the top.
                        Integer integer = mPositionGroupMap.get(findFirstVisibleItemPosition);
                        if (mSlidingTabLayout.getSelectedTabPosition() != integer) {
                            mSlidingTabLayout.getTabAt(integer).select();
                            mCurIsScroll = true;
                        }
                    }
                } else {
                    // An idle state seen here clears both flags, as onScrollStateChanged does.
                    mCurIsScroll = false;
                    mCurPressed = false;
                }


            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mIsOneState) {
                    return;
                }
                // Recorded for onScrolled and initShare. In single-session mode it is never
                // updated and keeps its earlier value, initially 0 (SCROLL_STATE_IDLE).
                mCurScrollState = newState;
                if (mCurScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mCurIsScroll = false;
                    mCurPressed = false;
                }
            }
        });

        mSpikeRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks later loads so the observer removes the old tabs before adding new ones.
                mIsFirst = false;
                // Clears the adapter and maps first, because the observer appends products and
                // writes map entries starting from index 0.
                initState();
                mSpikeSecondAdapter.initPlay();
                if (mViewModel == null) {
                    return;
                }
                mViewModel.getSecondKillAll();
            }
        });
        // All sessions arrive in one response, so load-more is turned off.
        mSpikeRefreshView.setEnableLoadMore(false);
    }

    /**
     * 初始化数据
     */
    private void initState() {
        // Empties the adapter's own data list, then notifies, so the adapter and the list stay in
        // step.
        mSpikeSecondAdapter.getData().clear();
        mSpikeSecondAdapter.notifyDataSetChanged();
        // Both maps are keyed from 0 on every load, so stale entries from an earlier response
        // would mix with the new ones.
        mStatePositionList.clear();
        mPositionGroupMap.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();

        if (mViewModel == null) {
            return;
        }
        // Requests all sessions; the result arrives through resourceSecondKillAllLiveData, which
        // dataObserver handles.
        mViewModel.getSecondKillAll();
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();

        // Builds the list, tabs and maps from each emitted response, on first load and on refresh
        // alike.
        mViewModel.resourceSecondKillAllLiveData.observe(this, new Observer<RespSpikeSecondKillBean>() {
            @Override
            public void onChanged(@Nullable RespSpikeSecondKillBean spikeSecondKillBean) {
                // firstStartIndex marks the first upcoming session, startIndex the last started
                // one, and endCount the running product total.
                int firstStartIndex = -1;
                int startIndex = -1;
                int endCount = 0;
                // The refresh is finished first, so the spinner stops on every outcome, including
                // empty data.
                mSpikeRefreshView.finishRefresh();
                if (spikeSecondKillBean == null) {
                    mSpikeErrorView.show("没有秒杀数据");
                    mSlidingTabLayout.setVisibility(View.GONE);
                } else {
                    List<RespSpikeSecondKillBean.DataBean> dataList = spikeSecondKillBean.getData();
                    if (dataList == null || dataList.size() == 0) {
                        mSlidingTabLayout.setVisibility(View.GONE);
                        mSpikeErrorView.show("没有秒杀数据");
                    } else {
                        mSpikeErrorView.setVisibility(View.GONE);
                        mSlidingTabLayout.setVisibility(View.VISIBLE);
                        int startCount = 0;
                        List<String> startList = new ArrayList<>();
                        List<String> stateList = new ArrayList<>();

                        int mGroupIndex = 0;

                        // Sessions are processed in order. startList and stateList get one entry
                        // per session at index i, so they stay aligned with tab positions.
                        for (int i = 0; i < dataList.size(); i++) {
                            RespSpikeSecondKillBean.DataBean dataBean = dataList.get(i);
                            // A null session still gets blank labels and the unchanged running
                            // total, so later indexes stay aligned.
                            if (dataBean == null) {
                                startList.add(i, "");
                                stateList.add(i, "");
                                mStatePositionList.put(i, endCount);
                                continue;
                            }

                            //时间
                            String startTimeStr = dataBean.getStartTime();
                            int mSellState = 0;

                            // The tab title is the hour and minute of the start time.
                            startList.add(i, TimeUtils.getHourMinute(startTimeStr, "yyyy/MM/dd HH:mm:ss"));


                            // Both calls compare the server-supplied system time, not the device
                            // clock, with the end and start times. A non-negative result is
                            // treated as the system time having reached that time.
                            int compareTime = TimeUtils.compareTime(dataBean.getSystemTime(), dataBean.getEndTime(), "yyyy/MM/dd HH:mm:ss");
                            int cTime = TimeUtils.compareTime(dataBean.getSystemTime(), startTimeStr, "yyyy/MM/dd HH:mm:ss");
                            // Ended takes priority: a session past its end gets state 3 whatever
                            // its start time.
                            if (compareTime >= 0) {//已结束

                                stateList.add(i, "已结束");
                                mSellState = 3;

                            } else {//还未结束
                                if (cTime >= 0) {
                                    //正在开抢
                                    stateList.add(i, "已开抢");
                                    startCount++;
                                    // Overwritten for each started session, so it ends as the last
                                    // one. Example: states ended, started, started, upcoming give
                                    // startIndex 2 and firstStartIndex 3.
                                    startIndex = i;
                                    mSellState = 2;

                                } else {
                                    //即将开始
                                    //记录第一个即将开始的位置
                                    if (firstStartIndex == -1) {
                                        firstStartIndex = i;
                                    }
                                    stateList.add(i, "即将开始");
                                    mSellState = 1;


                                }

                            }

                            // At the last session, the last started label in stateList (the
                            // startCount-th match) is replaced by the in-progress label. Products
                            // of sessions already processed keep the label they were given; the
                            // tab text and the final session's products use the new one.
                            if (i == dataList.size() - 1) {
                                if (startCount > 0) {

                                    int startTmpCount = 0;


                                    for (int j = 0; j < stateList.size(); j++) {
                                        String stateStr = stateList.get(j);

                                        if (stateStr.contains("已开抢")) {
                                            startTmpCount++;
                                            if (startTmpCount == startCount) {
                                                stateList.set(j, "疯抢中");
                                            }
                                        }
                                    }

                                }
                            }


                            List<ProductEntity> merchandiseList = dataBean.getMerchandiseList();

                            // A session without products adds no rows and records the unchanged
                            // total, so its tab scrolls to where the next session begins.
                            if (merchandiseList == null || merchandiseList.size() == 0) {
                                mStatePositionList.put(i, endCount);
                                continue;
                            }

                            for (int z = 0; z < merchandiseList.size(); z++) {
                                ProductEntity spikeProductBean = merchandiseList.get(z);
                                // Each product carries its session's sell state, times, label and
                                // groupon id, which the item click handler reads.
                                spikeProductBean.setCurSellState(mSellState);
                                spikeProductBean.setSystemTime(dataBean.getSystemTime());
                                spikeProductBean.setStartTime(dataBean.getStartTime());
                                spikeProductBean.setEndTime(dataBean.getEndTime());
                                spikeProductBean.setCurSellStr(stateList.get(i));
                                spikeProductBean.setGrouponId(dataBean.getGrouponId());
                                // mGroupIndex equals the adapter position this product will take,
                                // which holds while the adapter was empty before this response, as
                                // initState ensures on refresh.
                                mPositionGroupMap.put(mGroupIndex, i);
                                mGroupIndex++;
                                // Only a session's first product gets showTop set, marking where
                                // each session block begins.
                                if (z == 0) {
                                    spikeProductBean.setShowTop(true);
                                } else {
                                    spikeProductBean.setShowTop(false);
                                }
                            }
                            mSpikeSecondAdapter.addData(merchandiseList);

                            // Both branches give the same running total, since endCount starts at
                            // 0.
                            if (i == 0) {
                                endCount = merchandiseList.size();
                                mStatePositionList.put(i, endCount);
                            } else {
                                endCount += merchandiseList.size();
                                mStatePositionList.put(i, endCount);
                            }
                        }

                        // With one session the tabs are hidden, and mIsOneState turns off tab sync
                        // in the scroll listener.
                        if (dataList.size() == 1) {
                            mSlidingTabLayout.setVisibility(View.GONE);
                            mIsOneState = true;
                        } else {
                            mSlidingTabLayout.setVisibility(View.VISIBLE);
                            mIsOneState = false;
                            // On refresh, the old tabs are removed before updateTabLayout adds the
                            // new set.
                            if (!mIsFirst) {
                                if (mSlidingTabLayout.getTabCount() > 0) {
                                    mSlidingTabLayout.removeAllTabs();
                                }
                            }


                            updateTabLayout(startList, stateList);

                            // The initial tab is the last started session, else the first upcoming
                            // one, else the first tab. With the example above, the strip opens at
                            // index 2.
                            mLocationPos = 0;

                            if (startIndex != -1) {
                                mLocationPos = startIndex;
                            } else if (firstStartIndex != -1) {
                                mLocationPos = firstStartIndex;
                            }

                            // Selecting the tab also fires onTabSelected, which restyles it.
                            mSlidingTabLayout.getTabAt(mLocationPos).select();

                            // Posted so the scroll runs after the newly added rows have been laid
                            // out.
                            mSpikeSecondList.post(new Runnable() {
                                @Override
                                public void run() {
                                    Integer scrollPos = 0;
                                    // This is the same lookup as in onTabSelected: tab 0 starts at
                                    // position 0, and tab k at the cumulative count through
                                    // session k-1.
                                    if (mSlidingTabLayout.getSelectedTabPosition() == 0) {
                                        scrollPos = 0;
                                    } else {
                                        scrollPos = mStatePositionList.get(mSlidingTabLayout.getSelectedTabPosition() - 1);
                                    }
                                    mSpikeSecondList.smoothScrollToPosition(scrollPos);

                                    //TabLayout 滚动到选中位置附近

                                    if (startList.size() > 5) {

                                        // With more than five tabs each is a fifth of the screen
                                        // wide, and both branches scroll by mLocationPos - 2 tab
                                        // widths, putting the selected tab in the middle slot. On
                                        // a 1080 px screen a tab is 216 px, so index 6 scrolls 864
                                        // px and index 4 scrolls 432 px. Indexes 0 to 3 keep mX at
                                        // 0.
                                        int mX = 0;

                                        if (mLocationPos >= 5) {
                                            mX = (SHTUtils.getDisplayWidth() / 5) * (mLocationPos + 1 - 5 + 2);

                                        } else if (mLocationPos > 3) {
                                            mX = (SHTUtils.getDisplayWidth() / 5) * (mLocationPos + 1 - 3);
                                        }

                                        mSlidingTabLayout.smoothScrollTo(mX, 0);
                                    }


                                }
                            });
                        }
                    }
                }
            }
        });

    }


    /**
     * Layout manager whose smooth scrolls use a TopLinearSmoothScroller aimed at the requested
     * position; every smoothScrollToPosition on the list goes through it.
     */
    private LinearLayoutManager mManager = new LinearLayoutManager(this) {
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            TopLinearSmoothScroller topSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
            topSmoothScroller.setTargetPosition(position);
            startSmoothScroll(topSmoothScroller);
        }
    };


    /**
     * Adds one tab per session, each with a custom view 55 dp high. Up to five tabs split the
     * screen width evenly, e.g. four tabs on 1080 px get 270 px each. Past five, each tab takes a
     * fifth of the width and the strip scrolls.
     */
    private void updateTabLayout(List<String> startList, List<String> stateList) {
        if (startList != null && stateList != null) {
            int height = SHTUtils.dip2px(55);

            int testWidth = 0;

            if (startList.size() <= 5) {
                //均分显示
                testWidth = SHTUtils.getDisplayWidth() / startList.size();

            } else {
                testWidth = (SHTUtils.getDisplayWidth() / 5);

            }

            for (int i = 0; i < startList.size(); i++) {
                TabLayout.Tab tab = mSlidingTabLayout.newTab();
                // The view is inflated without a parent, so width and height are set on the inner
                // layout's params instead.
                View view = LayoutInflater.from(ShtApplication.getApp()).inflate(R.layout.item_spike_tablyout_layout, null);
                View mLayoutView = view.findViewById(R.id.tab_layoutLinearLayout);



                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutView.getLayoutParams();

                layoutParams.width = testWidth;
                layoutParams.height = height;
                mLayoutView.setLayoutParams(layoutParams);

                tab.setCustomView(view);

                // The title shows the start hour and minute, and the state view shows the label
                // built in dataObserver; the tab listener later recolors these same views.
                TextView taTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                TextView taState = tab.getCustomView().findViewById(R.id.tv_tab_state);
                taTitle.setText(startList.get(i));
                taState.setText(stateList.get(i));
                mSlidingTabLayout.addTab(tab);
            }
        }
    }


    /**
     * Share button; the tracing calls bracket the handling.
     */
    @OnClick({R.id.spike_second_share})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.spike_second_share:
                initShare();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shares a screenshot of the content area with a fixed title and share path.
     */
    private void initShare() {

        // Ignored while the list is moving, using the state kept by onScrollStateChanged.
        if (mCurScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        // The captured view is then scaled proportionally with the 500 and 400 limits passed.
        Bitmap bitmap = BitmapUtils.shotView(mSpikeContentLayout);
        //按照等比缩放

        bitmap = BitmapUtils.equalRatioBitmap(bitmap, 500, 400);

        ShareEntity shareEntity = new ShareEntity();
        shareEntity.title = "限时秒杀，每日亏本开售，抢到赚到!";
        shareEntity.path = SharePathUtils.shareSeconKill();
        // A null bitmap leaves the entity's bitmap unset; the title and path are still shared.
        if (bitmap != null) {
            shareEntity.bitmap = bitmap;
        }

        ShareUtils.getInstance().shareDialog(this, shareEntity, 3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops playback after the base teardown.
        stopPlayer();

    }

    /**
     * Stops video only when the adapter has a playing position; onScrolled also calls this when
     * that row leaves the screen. The null check covers teardown before initViews ran.
     */
    private void stopPlayer() {
        if (mSpikeSecondAdapter != null) {
            if (mSpikeSecondAdapter.mPlayPosition >= 0) {
                mSpikeSecondAdapter.stopVideo();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the tracing agent, then handles it unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart, resume and start each place super between the agent's begin and end calls.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stop reports to the agent before calling super.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
