/*
 * Runs a two-level category screen: a horizontal top-level list, a horizontal second-level list,
 * and a ViewPager with one product page per second-level entry. The view model's live data fills
 * the top list, and the first top entry fills the second list and the pager. Tapping a top entry
 * swaps in that entry's categories. Tapping a second-level entry moves the pager, and selecting a
 * page clicks the matching second-level item. Dragging past the last or first page clicks the next
 * or previous top entry. The listeners share mCurMainPos, mCurChildPos, mIsLastPage, mCurDragState
 * and the two drag counters.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.view.adapter.KingKongChildAdapter;
import com.renmevex.shihuituan.main.view.adapter.KingKongMainAdapter;
import com.renmevex.shihuituan.main.view.adapter.KingKongSecondPagerAdapter;
import com.renmevex.shihuituan.main.viewmodel.KingKongViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 金刚键2级页面
 */
@NBSInstrumented
public class KingKongSecondActivity extends AbsActivity<KingKongViewModel> {

    private static final String TAG = "KingKongSecondActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * 标题栏
     */
    @BindView(R.id.king_kong_second_headerTitle)
    CommonHeaderTitle mKingKongSecondHeaderTitle;
    /**
     * 一级metaList
     */
    @BindView(R.id.king_kong_second_mainList)
    RecyclerView mKingKongSecondMainList;
    /**
     * 间隔线
     */
    @BindView(R.id.king_kong_second_divider)
    View mKingKongSecondDivider;
    /**
     * 二级列表
     */
    @BindView(R.id.king_kong_second_childList)
    RecyclerView mKingKongSecondChildList;
    /**
     * 商品展示viewPager
     */
    @BindView(R.id.king_kong_second_viewPager)
    ViewPager mKingKongSecondViewPager;

    /**
     * 当前点击的一级menu下标
     */
    private int mCurMainPos = 0;
    /**
     * 当前点击的二级menu下标
     */
    private int mCurChildPos = 0;
    /**
     * 1级列表
     */
    private KingKongMainAdapter mMainAdapter;
    /**
     * viewPager适配器
     */
    private KingKongSecondPagerAdapter mKingKongSecondPagerAdapter;
    /**
     * 2级适配器
     */
    private KingKongChildAdapter mChildAdapter;
    /**
     * 左右拖拽状态
     */
    private int mCurDragState;

    /**
     * Top-level entries from the latest response. dataObserver assigns the response list itself,
     * not a copy.
     */
    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> mMainDataList;

    /**
     * Categories of the selected top entry. The list is refilled in place with clear and addAll,
     * then handed again to both the child adapter and the pager adapter.
     */
    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> mCategoryList;
    /**
     * True when the selected page is the last second-level entry. onPageSelected sets it and
     * onPageScrolled reads it to detect a pull past the end.
     */
    private boolean mIsLastPage;
    /**
     * 左滑 进入
     */
    private int mInComeLeftNum = 0;
    /**
     * 右滑进入
     */
    private int mInComeRightNum = 0;
    /**
     * 从右边进入
     */
    private boolean mCurLeftSliding = false;

    /**
     * Sets up both lists and their click handlers, then the pager. The top-list handler uses
     * mKingKongSecondPagerAdapter, which initProduct creates at the end of this method, so this
     * method must finish before any tap.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

        mMainDataList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(this);
        mainLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mKingKongSecondMainList.setLayoutManager(mainLayoutManager);
        mMainAdapter = new KingKongMainAdapter(this);
        mKingKongSecondMainList.setAdapter(mMainAdapter);

        mMainAdapter.setOnItemClickListener(new KingKongMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // Re-tapping the selected entry returns early, so the second list and pager are
                // not reset to page 0.
                if (mCurMainPos == pos) {
                    return;
                }

                // Guards against taps that arrive before the response has filled the list.
                if (mMainDataList == null || mMainDataList.size() == 0) {
                    return;
                }

                RespKingKongSecondListBean.DataBean.DiamondInfoBean categoryBean = mMainDataList.get(pos);

                if (categoryBean == null) {
                    return;
                }

                moveToMiddleHorizontal(v, mKingKongSecondMainList);

                mCurMainPos = pos;

                mCategoryList.clear();
                mCategoryList.addAll(categoryBean.getCategoryList());
                if (mCategoryList == null || mCategoryList.size() == 0) {
                    return;
                }

                // A new top entry always opens on its first page. For example, on page 3 of entry
                // 0, tapping entry 1 shows page 0 of entry 1.
                mCurChildPos = 0;
                mChildAdapter.setData(mCategoryList);
                mChildAdapter.initClickList(mCategoryList.size(), 0);
                mKingKongSecondPagerAdapter.setData(mCategoryList);
                mKingKongSecondViewPager.setCurrentItem(mCurChildPos);

            }
        });

        LinearLayoutManager childLayoutManager = new LinearLayoutManager(this);
        childLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mKingKongSecondChildList.setLayoutManager(childLayoutManager);
        mChildAdapter = new KingKongChildAdapter(this);
        mKingKongSecondChildList.setAdapter(mChildAdapter);

        mChildAdapter.setOnItemClickListener(new KingKongChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // mCurChildPos is not updated here. It changes in onPageSelected, after
                // setCurrentItem below triggers the page change.
                if (mCurChildPos == pos) {
                    return;
                }

                if (mKingKongSecondViewPager == null) {
                    return;
                }
                moveToMiddleHorizontal(v, mKingKongSecondChildList);

                mKingKongSecondViewPager.setCurrentItem(pos);

            }
        });

        initProduct();

    }

    /**
     * Repeats the top-list tap steps, except for the check that pos differs from mCurMainPos.
     */
    private void onMainListOnClick(View v, int pos) {
        if (mMainDataList == null || mMainDataList.size() == 0) {
            return;
        }

        RespKingKongSecondListBean.DataBean.DiamondInfoBean categoryBean = mMainDataList.get(pos);

        if (categoryBean == null) {
            return;
        }

        moveToMiddleHorizontal(v, mKingKongSecondMainList);

        mCurMainPos = pos;

        mCategoryList.clear();
        mCategoryList.addAll(categoryBean.getCategoryList());
        if (mCategoryList == null || mCategoryList.size() == 0) {
            return;
        }

        mCurChildPos = 0;
        mChildAdapter.setData(mCategoryList);
        mChildAdapter.initClickList(mCategoryList.size(), 0);
        mKingKongSecondPagerAdapter.setData(mCategoryList);
        mKingKongSecondViewPager.setCurrentItem(mCurChildPos);

    }


    /**
     * Scrolls the list horizontally so the tapped item's centre lines up with the list's centre.
     */
    private void moveToMiddleHorizontal(View v, RecyclerView recyclerView) {

        if (v == null) {
            return;
        }

        int tabW = v.getWidth();
        int recyclerW = recyclerView.getWidth();

        // For example, an item with left 500 and width 100 in a list of width 800 gives 500 + 50 -
        // 400 = 150, a scroll of 150 px right. A negative result scrolls left.
        int scrollx = v.getLeft() + (tabW / 2) - (recyclerW / 2);
        recyclerView.smoothScrollBy(scrollx, 0);
    }

    /**
     * Creates the pager adapter on the activity's fragment manager and registers the listener that
     * keeps the pager, the second list and the top list in step.
     */
    private void initProduct() {

        mKingKongSecondPagerAdapter = new KingKongSecondPagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current page alive.
        mKingKongSecondViewPager.setOffscreenPageLimit(1);
        mKingKongSecondViewPager.setAdapter(mKingKongSecondPagerAdapter);
        mKingKongSecondViewPager.setCurrentItem(0);
        mKingKongSecondViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // State 1 is dragging. A zero pixel offset while dragging on the last page means
                // the user is pulling past the end.
                if (mIsLastPage && mCurDragState == 1 && positionOffsetPixels == 0) {
                    // The counter lets this fire once per drag. onPageScrollStateChanged resets it
                    // when the state returns to 0.
                    if (mInComeLeftNum != 0) {
                        return;
                    }
                    mInComeLeftNum++;

                    //往1级列表右边滑动
                    if (mInComeLeftNum == 1) {
                        Log.e(TAG, "onPageScrolled" + "左 滑不动 page=" + position + " mInComeLeftNum=" + mInComeLeftNum + " mCurMainPos=" + mCurMainPos);
                        // Acts only when a next top entry exists. For example, with 4 entries,
                        // positions 0 to 2 qualify.
                        if (mCurMainPos < mMainAdapter.getItemCount() - 1) {
                            // This returns null when the item is not laid out, so an off-screen
                            // next entry is not selected.
                            RecyclerView.ViewHolder viewHolder = mKingKongSecondMainList.findViewHolderForAdapterPosition(mCurMainPos + 1);

                            Log.e(TAG, "左滑不动" + " page=" + position + " mInComeLeftNum=" + mInComeLeftNum + " mCurMainPos=" + mCurMainPos + " mCurChildPos=" + mCurChildPos);

                            if (viewHolder == null) {
                                return;
                            }
                            if (viewHolder.itemView == null) {
                                return;
                            }
                            // The tap handler on the top list resets this again and shows page 0
                            // of the new entry.
                            mCurChildPos = 0;
                            viewHolder.itemView.performClick();
                        }

                    }

                }


                // Being on the first page while dragging with zero offset means a pull before the
                // start. mInComeRightNum limits this to once per drag.
                if (mCurChildPos == 0 && mCurDragState == 1 && positionOffsetPixels == 0) {
                    if (mInComeRightNum != 0) {
                        return;
                    }
                    mInComeRightNum++;
                    //往1级列表左边滑动
                    if (mInComeRightNum == 1) {
                        Log.e(TAG, "onPageScrolled" + " 右 滑不动page=" + position + " mInComeRightNum=" + mInComeRightNum);
                        // Index 0 has no previous top entry.
                        if (mCurMainPos <= 0) {
                            return;
                        }
                        RecyclerView.ViewHolder viewHolder = mKingKongSecondMainList.findViewHolderForAdapterPosition(mCurMainPos - 1);

                        Log.e(TAG, "右滑不动" + "page=" + position + " mInComeRightNum=" + mInComeRightNum + " mCurMainPos=" + mCurMainPos + " mCurChildPos=" + mCurChildPos);

                        if (viewHolder == null) {
                            return;
                        }
                        mCurChildPos = 0;
                        viewHolder.itemView.performClick();

                    }

                }

            }

            @Override
            public void onPageSelected(int position) {
                // Every return path below calls the matching exit so the enter and exit calls stay
                // paired.
                NBSActionInstrumentation.onPageSelectedEnter(position, this);

                Log.e(TAG, "onPageSelected" + " page = " + position);
                // Clicks the matching second-level item. If that item is not laid out, the click
                // is skipped, but the position and last-page flag are still recorded.
                RecyclerView.ViewHolder viewHolder = mKingKongSecondChildList.findViewHolderForAdapterPosition(position);
                if (viewHolder == null) {
                    mCurChildPos = position;
                    // For example, with 5 second-level items, position 4 sets mIsLastPage to true.
                    mIsLastPage = position == mChildAdapter.getItemCount() - 1;
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                viewHolder.itemView.performClick();
                mCurChildPos = position;
                mIsLastPage = position == mChildAdapter.getItemCount() - 1;
                NBSActionInstrumentation.onPageSelectedExit();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ViewPager uses 0 for idle, 1 for dragging and 2 for settling. Returning to idle
                // re-arms both pull-past-the-edge triggers.
                mCurDragState = state;
                if (state == 0) {
                    mInComeLeftNum = 0;
                    mInComeRightNum = 0;
                }

            }
        });

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.getKingKongSecondList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observing with the activity as lifecycle owner ties delivery to the activity's
        // lifecycle.
        mViewModel.resourceKingKongSecondListLiveData.observe(this, new Observer<RespKingKongSecondListBean>() {
            @Override
            public void onChanged(@Nullable RespKingKongSecondListBean respKingKongSecondListBean) {
                if (respKingKongSecondListBean == null) {
                    return;
                }

                RespKingKongSecondListBean.DataBean data = respKingKongSecondListBean.getData();

                if (data == null) {
                    return;
                }

                List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> diamondInfo = data.getDiamondInfo();
                // An empty or missing list returns early, leaving whatever is already shown.
                if (diamondInfo == null || diamondInfo.size() == 0) {
                    return;
                }
                mMainDataList = diamondInfo;
                mMainAdapter.setData(diamondInfo);
                mMainAdapter.initClickList(diamondInfo.size(), 0);

                // Initially the first top entry's categories fill the second list and pager,
                // matching mCurMainPos and mCurChildPos starting at 0.
                RespKingKongSecondListBean.DataBean.DiamondInfoBean infoBean = diamondInfo.get(0);
                if (infoBean == null) {
                    return;
                }
                mCategoryList.clear();
                mCategoryList.addAll(infoBean.getCategoryList());
                if (mCategoryList == null || mCategoryList.size() == 0) {
                    return;
                }
                mChildAdapter.setData(mCategoryList);
                mChildAdapter.initClickList(mCategoryList.size(), 0);
                // The pager's current item is not set here. It stays where initProduct left it.
                mKingKongSecondPagerAdapter.setData(mCategoryList);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_king_kong_second;
    }

    /**
     * Each lifecycle override below keeps the superclass behaviour and wraps it with the tracing
     * agent's begin and end calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
