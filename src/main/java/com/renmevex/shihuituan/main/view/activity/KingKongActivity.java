/*
 * Shows a second-level screen for one entry of a list of DiamondInfoBean entries passed in through
 * the Intent. A horizontal image strip of all entries sits on top and a ViewPager of pages sits
 * below, and the two are kept in step in both directions. getKingKongPosition filters
 * mDiamondInfoList in place and builds two maps between list indexes and pager indexes, because
 * sold-out entries get no page. Strip clicks go from list to pager through mPagerPositionMap, and
 * page swipes go from pager to list through mKingKongPosMap. getRemoteData loads the cart count
 * and the sold-out state; the observer merges that state into the list, rebuilds both maps and
 * resets both adapters.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.ShtApplication;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;
import com.renmevex.shihuituan.main.view.CenterLayoutManager;
import com.renmevex.shihuituan.main.view.adapter.KingKongMainImgAdapter;
import com.renmevex.shihuituan.main.view.adapter.KingKongSecondOutPagerAdapter;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.viewmodel.KingKongViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class KingKongActivity extends AbsActivity<KingKongViewModel> {

    private static final String TAG = "KingKongActivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.king_kong_second_headerTitle)
    CommonHeaderTitle mKingKongSecondHeaderTitle;
    @BindView(R.id.king_kong_second_main_imgList)
    RecyclerView mKingKongSecondImgMainList;
    @BindView(R.id.king_kong_second_divider)
    View mKingKongSecondDivider;
    @BindView(R.id.king_kong_second_viewPager)
    ViewPager mKingKongSecondViewPager;
    @BindView(R.id.king_kong_car)
    ImageView mKingKongCar;

    //顶部金刚位信息
    private ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean> mDiamondInfoList;

    /* 金刚位置*/
    private int mKingKongPos;

    private KingKongSecondOutPagerAdapter mKingKongSecondOutPagerAdapter;
    /**
     * Starts empty in initViews and is read only in onPageSelected, as a size fallback when
     * mDiamondInfoList is empty.
     */
    private List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> mMainDataList;

    //pager 索引到金刚位索引的对应关系
    private Map<Integer, Integer> mKingKongPosMap;

    private KingKongMainImgAdapter mMainImgAdapter;

    @BindView(R.id.unReadView)
    TextView mUnReadView;


    private boolean mMainScroller = false;
    private boolean mMainImgScroller = false;
    private boolean isFirst = true;

    /*
     * 售罄和被移除的金刚位没有对应的 pager 页，
     * pager 索引会和金刚位索引不能对应，
     * 这里定义一个金刚位索引到 pager 索引之间的对应关系
     * */
    private Map<Integer, Integer> mPagerPositionMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kingkong_second;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initViews(Bundle savedInstanceState) {

        // Both maps must exist before getKingKongPosition runs, because it clears and fills them.
        mMainDataList = new ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean>();
        mKingKongPosMap = new HashMap<>();
        mPagerPositionMap = new HashMap<>();
        Intent intent = getIntent();
        mKingKongPos = intent.getIntExtra("first_king_kong_position", 0);
        mDiamondInfoList = (ArrayList<RespKingKongSecondListBean.DataBean.DiamondInfoBean>) intent.getSerializableExtra("first_king_kong_data");
        // Runs before the title lookup so that mKingKongPos has already been shifted past any
        // entries this call removes from mDiamondInfoList.
        getKingKongPosition(mDiamondInfoList);
        //更新头标题
        RespKingKongSecondListBean.DataBean.DiamondInfoBean diamondInfoBean = mDiamondInfoList.get(mKingKongPos);
        if (diamondInfoBean != null) {
            setHeadTitle(diamondInfoBean.getTitle());
        }

        // moveToMiddle casts the strip's layout manager to LinearLayoutManager, so whatever
        // manager is set here must be one.
        CenterLayoutManager mainIMGLayoutManager = new CenterLayoutManager(KingKongActivity.this);
        mainIMGLayoutManager.setOrientation(CenterLayoutManager.HORIZONTAL);
        CenterLayoutManager secondMainIMGLayoutManager = new CenterLayoutManager(KingKongActivity.this);
        secondMainIMGLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mKingKongSecondImgMainList.setLayoutManager(mainIMGLayoutManager);

        mMainImgAdapter = new KingKongMainImgAdapter(KingKongActivity.this);
        mKingKongSecondImgMainList.setAdapter(mMainImgAdapter);

        mKingKongSecondViewPager.setNestedScrollingEnabled(true);
        mKingKongSecondOutPagerAdapter = new KingKongSecondOutPagerAdapter(getSupportFragmentManager());
        mKingKongSecondViewPager.setOffscreenPageLimit(1);
        mKingKongSecondViewPager.setAdapter(mKingKongSecondOutPagerAdapter);

        mMainImgAdapter.setData(mDiamondInfoList);
        mMainImgAdapter.initClickList(mDiamondInfoList.size(), mKingKongPos);
        mKingKongSecondOutPagerAdapter.setData(mDiamondInfoList);
        // Translates the start list index into its pager index. For example, the list [A, B sold
        // out, C] gives the map {0→0, 2→1}, so starting at C opens page 1. The raw index is used
        // only when the map is empty.
        if (mPagerPositionMap != null && mPagerPositionMap.size() > 0) {

            Integer integer = mPagerPositionMap.get(mKingKongPos);
            mKingKongSecondViewPager.setCurrentItem(integer);
        } else {
            mKingKongSecondViewPager.setCurrentItem(mKingKongPos);
        }
        // Posted so that it runs after layout. moveToMiddle needs a laid-out first visible view
        // holder to measure, and before layout it returns without scrolling.
        mKingKongSecondViewPager.post(new Runnable() {
            @Override
            public void run() {
                moveToMiddle(mKingKongSecondImgMainList, mKingKongPos);
            }
        });


        // Sold-out entries only show a toast. Other entries update the title, center the strip and
        // switch the page; when the page actually changes, onPageSelected then updates the strip
        // selection through initClickList.
        mMainImgAdapter.setOnItemClickListener((view, position) -> {
            if (mDiamondInfoList == null || mDiamondInfoList.size() == 0) {
                return;
            }
            RespKingKongSecondListBean.DataBean.DiamondInfoBean bean = mDiamondInfoList.get(position);

            if (bean == null) {
                return;
            }
            // This check must come before the map lookup below, because sold-out entries never get
            // a key in mPagerPositionMap.
            if (bean.getSoldout() == 1) {
                ToastUtils.showToast(KingKongActivity.this, bean.getTitle() + "的商品正在采购中");
                return;
            }
            setHeadTitle(bean.getTitle());
            if (mKingKongSecondImgMainList == null) {
                return;
            }
            moveToMiddle(mKingKongSecondImgMainList, position);

            if (mKingKongSecondViewPager == null) {
                return;
            }
            // Converts the clicked list index into its pager index; the two differ once a sold-out
            // entry lies before it.
            Integer pagerPosition = mPagerPositionMap.get(position);//position 是点击的位置（金刚位）
            mKingKongSecondViewPager.setCurrentItem(pagerPosition);
        });

        mKingKongSecondViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every return path below calls onPageSelectedExit, so that each enter call is
                // paired with an exit.
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Maps the pager index back to a list index. With the map {0→0, 1→2}, page 1
                // selects list entry 2.
                Integer mainPlace = mKingKongPosMap.get(position);
                moveToMiddle(mKingKongSecondImgMainList, mainPlace);

                if (mDiamondInfoList == null || mDiamondInfoList.size() == 0) {
                    mMainImgAdapter.initClickList(mMainDataList.size(), mainPlace);
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                mMainImgAdapter.initClickList(mDiamondInfoList.size(), mainPlace);
                RespKingKongSecondListBean.DataBean.DiamondInfoBean bean = mDiamondInfoList.get(mainPlace);
                if (bean == null) {
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                setHeadTitle(bean.getTitle());
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    //筛选数据
    private void getKingKongPosition(List<RespKingKongSecondListBean.DataBean.DiamondInfoBean> diamondList) {
        if (diamondList == null || diamondList.size() == 0) {
            return;
        }
        // Both maps are rebuilt from scratch on each call, so calls made after sold-out updates
        // leave no stale pairs. A null or empty list returns before this point and keeps the old
        // maps.
        mKingKongPosMap.clear();
        mPagerPositionMap.clear();
        // Counts the pages handed out so far; it becomes the pager index of the next entry that is
        // neither removed nor sold out.
        int currentPos = 0;
        for (int i = 0; i < diamondList.size(); i++) {
            RespKingKongSecondListBean.DataBean.DiamondInfoBean bean = diamondList.get(i);
            if (bean == null) {
                continue;
            }
            // Entries of type "2" are removed. mKingKongPos moves down when the removed entry lies
            // before it, so it keeps naming the same entry, and i-- makes the loop revisit the
            // slot the next entry slid into. For example, [A, B type 2, C sold out, D] with start
            // 3 yields start 2 (D), pager map {0→0, 2→1} and reverse map {0→0, 1→2}.
            if (!TextUtils.isEmpty(bean.getKingkongType()) && bean.getKingkongType().equals("2")) {
                if (mKingKongPos > i) {
                    mKingKongPos = mKingKongPos - 1;
                }
                diamondList.remove(i);
                i--;
                continue;
            }
            // Sold-out entries stay in the strip but get no page, which is why the pager and list
            // indexes drift apart.
            if (bean.getSoldout() == 1) {
                continue;
            }
            mPagerPositionMap.put(i, currentPos);
            mKingKongPosMap.put(currentPos, i);
            currentPos++;
        }
    }

    //更新上方标题
    private void setHeadTitle(String title) {
        // Empty or null titles leave the previous header text in place.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // The header field is null once the binding has been unbound.
        if (mKingKongSecondHeaderTitle == null) {
            return;
        }
        mKingKongSecondHeaderTitle.setHeadText(title);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The cart count arrives through a callback and is shown on the badge.
        CarUtils.getInstance().carNum(new CarUtils.ICarNum() {
            @Override
            public void carNum(int num) {
                KingKongActivity.this.setCarNum(num);
            }
        });

        // The sold-out request is made only when there are entries for the observer to merge its
        // result into.
        if (mDiamondInfoList == null || mDiamondInfoList.size() == 0) {
            return;
        }
        mViewModel.getKingKongSecondSoldOut();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Merges the sold-out response into mDiamondInfoList, then redoes the filtering, because
        // changed flags change which entries have pages.
        mViewModel.resourceKingKongSecondSoldOuttLiveData.observe(this, new Observer<RespKingKongSecondSoldOutBean>() {
            @Override
            public void onChanged(@Nullable RespKingKongSecondSoldOutBean r) {
                if (r == null) {
                    return;
                }
                RespKingKongSecondSoldOutBean.DataBean data = r.getData();
                if (data == null) {
                    return;
                }
                List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean> categoryResults = data.getCategoryResults();
                for (int i = 0; i < categoryResults.size(); i++) {
                    RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean categoryResultsBean = categoryResults.get(i);
                    if (categoryResultsBean == null) {
                        continue;
                    }
                    for (int j = 0; j < mDiamondInfoList.size(); j++) {
                        RespKingKongSecondListBean.DataBean.DiamondInfoBean diamondInfoBean = mDiamondInfoList.get(j);
                        if (diamondInfoBean == null) {
                            return;
                        }
                        // Diamonds are matched by kingkongId against diamondId. The break at the
                        // end of this branch stops at the first matching entry.
                        if (diamondInfoBean.getKingkongId().equals(categoryResultsBean.getDiamondId())) {
                            diamondInfoBean.setSoldout(categoryResultsBean.getSoldout());
                            List<RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean> categoryList = diamondInfoBean.getCategoryList();
                            // With no categories, only the diamond-level flag set above is
                            // applied.
                            if (categoryList == null || categoryList.size() <= 0) {
                                break;
                            }
                            for (int k = 0; k < categoryList.size(); k++) {
                                RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean categoryListBean = categoryList.get(k);
                                if (categoryListBean != null) {
                                    List<RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean.CategoryInfosBean> categoryInfos = categoryResultsBean.getCategoryInfos();
                                    if (categoryInfos == null || categoryInfos.size() <= 0) {
                                        continue;
                                    }
                                    for (int l = 0; l < categoryInfos.size(); l++) {
                                        RespKingKongSecondSoldOutBean.DataBean.CategoryResultsBean.CategoryInfosBean categoryInfosBean = categoryInfos.get(l);
                                        if (categoryInfosBean == null) {
                                            continue;
                                        }
                                        // Each category takes the sold-out flag of the first info
                                        // whose categoryId matches its categoryid.
                                        if (categoryListBean.getCategoryid().equals(categoryInfosBean.getCategoryId())) {
                                            categoryListBean.setSoldout(categoryInfosBean.getSoldout());
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // The maps are rebuilt before the adapters are reset. For example, if the entry on
                // page 1 turns sold out, it loses its page and every later page index shifts down
                // by one.
                getKingKongPosition(mDiamondInfoList);
                mMainImgAdapter.setData(mDiamondInfoList);
                mMainImgAdapter.notifyDataSetChanged();
                mKingKongSecondOutPagerAdapter.setData(mDiamondInfoList);
            }
        });
    }

    private void moveToMiddle(RecyclerView mRecyclerView, int postion) {
        // Assumes every strip item is as wide as the first visible one.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(linearLayoutManager.findFirstVisibleItemPosition());
        if (holder == null) {
            return;
        }
        View firstVisibleView = holder.itemView;
        // Places the target's left edge at screenWidth/2 - itemWidth/2. For a 1080px screen and
        // 200px items the offset is 440, so the item spans 440 to 640 and is centered at 540.
        linearLayoutManager.scrollToPositionWithOffset(postion, ScreenUtils.getScreenWidth(ShtApplication.getApp()) / 2 - firstVisibleView.getWidth() / 2);
    }

    /**
     * Returns the first visible item's view, or null when no holder is laid out yet.
     */
    private View getItemView(RecyclerView mRecyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(linearLayoutManager.findFirstVisibleItemPosition());
        if (holder == null) {
            return null;
        }
        return holder.itemView;

    }

    private void moveToMiddleHorizontal(View itemView, RecyclerView mRecyclerView) {
        if (itemView == null) {
            return;
        }
        int length = itemView.getWidth();
        int RecyclerLength = mRecyclerView.getWidth();

        // Gives the gap between the item's center and the RecyclerView's center. For left 700,
        // width 200 and a RecyclerView width of 1080, the distance is 800 - 540 = 260, and a
        // positive value scrolls the content left.
        int distance = itemView.getLeft() + length / 2 - RecyclerLength / 2;

        mRecyclerView.smoothScrollBy(distance, 0);
    }


    @OnClick({R.id.king_kong_car})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.king_kong_car:
                // Passes the ordinal of the SHOPPINGCAR tab as the tab index for the main screen.
                ViewUtity.skipToMainActivity(KingKongActivity.this, BottomTabsLayout.Tabs.SHOPPINGCAR.ordinal());
                break;
            default:
                break;
        }
    }

    /**
     * Subscribes while the activity instance is being constructed, before onCreate. Every
     * published count updates the badge, and null messages are ignored.
     */
    EventHub.Subscriber shoppingCarNumMsg = new EventHub.Subscriber<ShoppingCarNumMsg>() {

        @Override
        public void onPublish(ShoppingCarNumMsg data) {
            if (data == null) {
                return;
            }
            setCarNum(data.num);
        }

    }.subsribe();


    /**
     * A count above 99 shows "99+" and a count of 10 to 99 shows the number, both on the wide
     * background. A count of 1 to 9 uses the narrow background, and zero or a negative count hides
     * the badge.
     */
    public void setCarNum(int carNum) {
        mUnReadView.setVisibility(View.VISIBLE);
        if (carNum > 99) {
            mUnReadView.setBackgroundResource(R.drawable.unread_nummore_bg);
            mUnReadView.setText("99+");
        } else if (carNum >= 10) {
            mUnReadView.setBackgroundResource(R.drawable.unread_nummore_bg);
            mUnReadView.setText(carNum + "");
        } else if (carNum > 0) {
            mUnReadView.setBackgroundResource(R.drawable.unread_num_bg);
            mUnReadView.setText(carNum + "");
        } else {
            // INVISIBLE rather than GONE keeps the badge's layout space.
            mUnReadView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the super call falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports the key press to instrumentation and returns super's result unchanged.
     */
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
