/*
 * Shows the user's coupons and lets them pick one for the order being confirmed; the chosen coupon
 * (or the choice of none) goes back as a published CouponSelectMsg, and then the screen closes.
 * initViews reads the order total, the entry type and the product data from the Intent.
 * getRemoteData asks the view model for the shopping-cart data, and its observer then requests the
 * coupon list. When coupons arrive they are copied into mCouponList, marked usable or not by
 * filterCarCoupon or filterDetailCoupon, ordered by sortCoupon and given to the adapter. Those
 * filters call getCouponType and filterTagit5, which read the entry type, category ids and cart
 * data stored on the activity.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.CouponSelectMsg;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.view.FindHistoryCouponView;
import com.renmevex.shihuituan.main.view.SelectCouponListEmptyView;
import com.renmevex.shihuituan.main.view.adapter.CouponSelectListAdapter;
import com.renmevex.shihuituan.main.viewmodel.CouponViewModel;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 描    述：选择优惠券列表页
 */
@NBSInstrumented
public class CouponSelectListActivity extends AbsActivity<CouponViewModel> {

    /**
     * Tracing handle declared for the instrumentation library; this class never reads or writes
     * it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The header, content scroll view and empty view are bound by ButterKnife; the coupon observer
     * switches the content layout and mCommonErrorView between VISIBLE and GONE.
     */
    @BindView(R.id.coupon_select_list_headerTitle)
    CommonHeaderTitle mCouponListHeaderTitle;
    @BindView(R.id.coupon_select_list_contentLayout)
    ScrollView mCouponContentLayout;
    @BindView(R.id.coupon_select_list_error)
    SelectCouponListEmptyView mCommonErrorView;

    @BindView(R.id.coupon_select_listRecyclerView)
    RecyclerView mCouponSelectListRecyclerView;

    /**
     * Tapping this view publishes a "no coupon" message through onClick.
     */
    @BindView(R.id.coupon_select_list_noUse)
    TextView mCouponListNoUseTv;

    /**
     * Configured in initViews; tapping it opens the coupon history screen.
     */
    @BindView(R.id.coupon_select_list_findHistoryCoupon)
    FindHistoryCouponView findHistoryCouponView;

    /**
     * Working list of coupons: the observer refills it, the filters change each item's usable flag
     * and weight in place, and sortCoupon reorders it. The item click handler indexes it by
     * adapter position, so it must stay in the order shown.
     */
    private List<RespCouponListBean.DataBean.ItemsBean> mCouponList;
    private CouponSelectListAdapter mListAdapter;

    /**
     * Filled from the Intent only for ENTRY_CAR; the cart filters read mFindShoppingCarListData
     * instead.
     */
    private RespShoppingCarListBean.Data mShoppingCarListData;
    /**
     * Product passed in for ENTRY_DETAIL; filterDetailCoupon reads its coupon ban, new-order flag
     * and merchandise id.
     */
    private ProductEntity mProductData;

    private String mEmptyTipStr = "没有更多优惠券了，查看历史优惠券";
    /**
     * Caller-chosen entry mode, -1 when the extra is absent; only ENTRY_CAR and ENTRY_DETAIL lead
     * to filtering and to filling the adapter.
     */
    private int mEntryType;

    /**
     * Values a caller puts in the "order_confirm_entry" extra.
     */
    public static final int ENTRY_DETAIL = 1;
    public static final int ENTRY_CAR = 2;
    public static final int ENTRY_HOMESECKILL = 3;


    /**
     * Order total as a decimal string; each coupon's minimum-spend amount is compared against it.
     */
    private String mAllPrice;

    /**
     * Cart data delivered by the view model; filterCarCoupon removes unchecked products from its
     * lists field in place, so filterTagit5 then sees only checked products.
     */
    private RespShoppingCarListBean.Data mFindShoppingCarListData;

    /**
     * Category ids of the product on the detail path, parsed from a comma-separated extra.
     */
    private List<Integer> mCategoryIdList;

    /**
     * Type codes returned by getCouponType; -1 is used for a coupon that fits no type.
     */
    private static int NEW_COUPON = 1;        //新人优惠券
    private static int COMMON_COUPON = 2;    //通用不限类优惠券
    private static int COMMUNITY_COUPON = 3;  //社区优惠券
    private static int CATEGORY_COUPON = 4;   //指定品类优惠券
    private static int SINGLE_COUPON = 5;     //单品优惠券
    private static int TAGIT_5 = 6;            //tagit5优惠券

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both lists are created before any observer can fire, since the observer and filters
        // write into them.
        mCouponList = new ArrayList<>();
        mCategoryIdList = new ArrayList<>();

        Intent intent = getIntent();
        mAllPrice = intent.getStringExtra("order_confirm_all_money");
        mEntryType = intent.getIntExtra("order_confirm_entry", -1);
        // Each entry mode reads a different set of extras; for other modes no product or cart
        // extra is read.
        if (mEntryType == ENTRY_CAR) {
            mShoppingCarListData = intent.getParcelableExtra("shopping_car_list_data");
        } else if (mEntryType == ENTRY_DETAIL) {
            mProductData = intent.getParcelableExtra("coupon_select_product_data");
            String categoryIdListStr = intent.getStringExtra("order_confirm_product_detail_categoryId_list");
            if (!TextUtils.isEmpty(categoryIdListStr)) {
                // For example "12,34" becomes [12, 34]; each piece must be an integer string.
                String[] categoryArr = categoryIdListStr.split(",");
                for (String categoryIdStr: categoryArr) {
                    mCategoryIdList.add(Integer.valueOf(categoryIdStr));
                }
            }
        }

        // The adapter receives its data later, from the coupon observer through setNewData.
        mListAdapter = new CouponSelectListAdapter(R.layout.item_coupon_select_list_layout);

        mCouponSelectListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCouponSelectListRecyclerView.setAdapter(mListAdapter);

        // Adds 13dp of spacing between items, converted to pixels.
        mCouponSelectListRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 13), 1));

        mCouponSelectListRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position maps straight into mCouponList because that list, after sorting, is
                // what the adapter was given.
                RespCouponListBean.DataBean.ItemsBean mItemsBean = mCouponList.get(position);
                if (mItemsBean == null) {
                    return;
                }
                // Only items a filter marked usable respond; tapping a greyed coupon does nothing.
                if (mItemsBean.getIsCurCanUse()) {
                    // An empty money string counts as 0; "20" publishes 20 along with the user
                    // coupon id.
                    int currentMoney = Integer.valueOf(TextUtils.isEmpty(mItemsBean.getMoney()) ? "0" : mItemsBean.getMoney());
                    new CouponSelectMsg(true, currentMoney, mItemsBean.getUsercouponId()).publish();
                    close();
                }
            }
        });

        // The text is split into a plain part and a link part, and the link part triggers the
        // history jump below.
        findHistoryCouponView.setData("没有更多优惠券了，", "查看历史优惠券");
        findHistoryCouponView.updateImg(R.drawable.trainger_orange);
        findHistoryCouponView.setOnFindHistoryCouponListener(new FindHistoryCouponView.IOnFindHistoryCouponListener() {
            @Override
            public void onFindHistoryCoupon() {
                ViewUtity.skipToCouponHistory(CouponSelectListActivity.this);
            }
        });
    }

    /**
     * Single exit point, used after a choice is published so the message is sent before the screen
     * finishes.
     */
    private void close() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_select_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is timed; the other lifecycle
        // overrides only add instrumentation calls around the super calls.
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

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.getShoppingCarListData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        // Runs each time a coupon list is delivered, and rebuilds the displayed list from scratch.
        mViewModel.resourceCouponListLiveData.observe(this, new Observer<RespCouponListBean>() {
            @Override
            public void onChanged(@Nullable RespCouponListBean mData) {
                if (mData == null || mData.getData() == null) {
                    return;
                }

                RespCouponListBean.DataBean mContentData = mData.getData();

                List<RespCouponListBean.DataBean.ItemsBean> mDataSource = mContentData.getItems();

                // An empty result hides the content and shows the empty view, and the list and
                // adapter are left unchanged.
                if (mDataSource == null || mDataSource.size() == 0) {
                    mCouponContentLayout.setVisibility(View.GONE);
                    mCommonErrorView.setVisibility(View.VISIBLE);
                    return;
                }

                mCouponContentLayout.setVisibility(View.VISIBLE);
                mCommonErrorView.setVisibility(View.GONE);

                if (mCouponList == null) {
                    return;
                }

                // mCouponList is cleared and refilled rather than replaced, so its identity stays
                // the same for the adapter and for the click handler.
                mCouponList.clear();
                mCouponList.addAll(mDataSource);

                // Filtering must come before sorting, because sortCoupon splits items on the
                // usable flag and orders them by the weights the filters set. For other entry
                // modes the list is copied but never filtered or shown.
                if (mEntryType == ENTRY_CAR) {
                    filterCarCoupon(mCouponList);
                    sortCoupon(mCouponList);
                    mListAdapter.setNewData(mCouponList);
                } else if (mEntryType == ENTRY_DETAIL) {
                    filterDetailCoupon(mCouponList);
                    sortCoupon(mCouponList);
                    mListAdapter.setNewData(mCouponList);
                }
                // sortCoupon drops null items, so the list can end up empty here even though the
                // server list was not.
                if (mCouponList.size() == 0) {
                    mCommonErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The cart delivery triggers the coupon request with fixed arguments "1", "1", and stores
        // the cart for filterCarCoupon; the coupon observer reads it when coupons arrive.
        mViewModel.resourceCarListLiveData.observe(CouponSelectListActivity.this, new Observer<RespShoppingCarListBean>() {
            @Override
            public void onChanged(@Nullable RespShoppingCarListBean mData) {
                if (mData == null || mData.data == null) {
                    return;
                }
                if (mViewModel != null) {
                    mViewModel.getCouponList("1", "1");
                }
                mFindShoppingCarListData = mData.data;
            }
        });
    }

    /**
     * Counts coupons whose minimum spend is at or below the order total and keeps the largest
     * money among them. For a total of 100 with coupons (50, 10), (80, 15) and (120, 30), it adds
     * 2 to mUsefulCouponNum and sets mCouponMaxMoney to 15. Both fields are added to across calls.
     */
    private void getUsefulCouponInfo(List<RespCouponListBean.DataBean.ItemsBean> data) {
        for (int i = 0; i < data.size(); i++) {
            RespCouponListBean.DataBean.ItemsBean mData = data.get(i);
            if (mData == null) {
                continue;
            }

            if (SHTUtils.getDecimal(mAllPrice) >= SHTUtils.getDecimal(mData.getAmount())) {
                mUsefulCouponNum++;
                mCouponMaxMoney = mCouponMaxMoney > SHTUtils.getDecimal(mData.getMoney()) ? mCouponMaxMoney :
                        SHTUtils.getDecimal(mData.getMoney());
            }
        }
    }

    /**
     * Publishes "no coupon" (false, 0, empty id) and closes, so the caller clears any chosen
     * coupon.
     */
    @OnClick({R.id.coupon_select_list_noUse})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.coupon_select_list_noUse) {
            new CouponSelectMsg(false, 0, "").publish();
            close();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Running results of getUsefulCouponInfo; they start at zero and are not reset.
     */
    private double mCouponMaxMoney = 0;
    private int mUsefulCouponNum = 0;
    /**
     * Set by filterCarCoupon when a checked cart product bans coupons. Nothing in this class sets
     * it back to false, so later coupon deliveries also return early from that filter.
     */
    private boolean mIsHaveUnUseCoupon = false;

    /**
     * 根据用户，商品信息筛选优惠券
     */
    private void filterDetailCoupon(List<RespCouponListBean.DataBean.ItemsBean> mDataList) {
        //1. 若是商品不能使用优惠券，全部优惠券置灰色
        if (mProductData == null) {
            // Without product data, or when the product bans coupons, each coupon keeps the usable
            // flag it arrived with.
            return;
        }
        if (mProductData.getUnUseCoupon() == 1) {
            return;
        }

        //2. 根据优惠券有效时间以及用户是否在商品可用城市来筛选优惠券,筛选2次,遍历全部优惠券
        for (int i = 0; i < mCouponList.size(); i++) {
            // First pass: time window, city and minimum spend each mark a failing coupon unusable.
            // A coupon that passes all three is marked usable, which resets any flag from the
            // server.
            RespCouponListBean.DataBean.ItemsBean mItemsBean = mCouponList.get(i);
            if (mItemsBean == null) {
                continue;
            }

            // The date string and the formatted start minute are joined and parsed as "yyyy.MM.dd
            // HH:mm:ss"; the true and false arguments pick start or end handling for the minutes.
            Date mStartDate = TimeUtils.str2Date(mItemsBean.getStartTime() + " " + TimeUtils.getFormateRHMT(mItemsBean.getStartMin(), true),
                    "yyyy.MM.dd HH:mm:ss");
            Date mEndDate = TimeUtils.str2Date(mItemsBean.getEndTime() + " " + TimeUtils.getFormateRHMT(mItemsBean.getEndMin(), false),
                    "yyyy.MM.dd HH:mm:ss");

            //条件1：根据时间筛选优惠券
            if (!TimeUtils.isEffectiveDate(new Date(), mStartDate, mEndDate)) {
                mItemsBean.setCurCanUse(false);
                continue;
            }

            //条件2：用户在不在商品可用区域,cityId = 0，全城可通用
            if (mItemsBean.getCityId() == 0) {
                // A coupon with city 0 is valid in any city, unless it carries a user city id,
                // which must then equal the current user's city.
                if (mItemsBean.getUserCityId() != null) {
                    if (Integer.parseInt(mItemsBean.getUserCityId()) != UserInfoUtils.getInstance().getCityId()) {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                }
            } else {
                if (mItemsBean.getCityId() != UserInfoUtils.getInstance().getCityId()) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
            }


            //条件3：订单金额要大于优惠券最低消费金额
            if (Double.valueOf(mItemsBean.getAmount()) > Double.valueOf(mAllPrice)) {
                mItemsBean.setCurCanUse(false);
                continue;
            } else {
                mItemsBean.setCurCanUse(true);
            }
        }

        //根据商品品类，单品筛选优惠券
        for (int i = 0; i < mCouponList.size(); i++) {
            // Second pass, only over coupons still usable: it sets a sort weight per type (new
            // 1000, common 800, category 600, single 400) and applies the type's own rule.
            // Community and tag-5 coupons keep whatever weight they arrived with.
            RespCouponListBean.DataBean.ItemsBean mItemsBean = mCouponList.get(i);
            if (mItemsBean == null) {
                continue;
            }
            //不可用看下一个
            if (!mItemsBean.getIsCurCanUse()) {
                continue;
            }

            //获取优惠券类型
            int mCouponType = getCouponType(mItemsBean);

            if (mCouponType == -1) {
                mItemsBean.setCurCanUse(false);
                continue;
            }

            if (mCouponType == NEW_COUPON) { //新人优惠券
                mItemsBean.setWeight(1000);
                // New-user coupons need the product's new-order flag to be non-zero.
                if (mProductData.getIsneworder() == 0) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
            }

            if (mCouponType == SINGLE_COUPON) { //单品可用优惠券
                mItemsBean.setWeight(400);
                //单品不一致
                if (!mProductData.getMerchandiseid().equals(mItemsBean.getMerchandiseId())) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
            }

            if (mCouponType == CATEGORY_COUPON) { //品类可用优惠券
                mItemsBean.setWeight(600);
                if (mCategoryIdList == null || mCategoryIdList.size() == 0) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
                // A category coupon's tag id is the category id itself: tag "12" fits a product
                // whose list holds 12.
                boolean mIsExistCategoryId = false;
                for (int j = 0; j < mCategoryIdList.size(); j++) {
                    Integer mCategoryId = mCategoryIdList.get(j);
                    if (mItemsBean.getTagId().equals(String.valueOf(mCategoryId))) {
                        mItemsBean.setCurCanUse(true);
                        mIsExistCategoryId = true;
                        break;
                    }
                }
                if (!mIsExistCategoryId) {
                    mItemsBean.setCurCanUse(false);
                }
            } else if (mCouponType == COMMON_COUPON) {
                mItemsBean.setWeight(800);
                mItemsBean.setCurCanUse(true);
            } else if (mCouponType == TAGIT_5) {
                mItemsBean.setCurCanUse(true);
            } else {
                // Community coupons and any other type stay usable.
                mItemsBean.setCurCanUse(true);
            }
        }
    }

    /**
     * 根据用户，购物车数据信息筛选优惠券
     */
    private void filterCarCoupon(List<RespCouponListBean.DataBean.ItemsBean> mDataList) {
        // Coupons keep their delivered flags when there is no cart data or the cart is empty.
        if (mFindShoppingCarListData == null) {
            return;
        }
        List<ProductEntity> productList = mFindShoppingCarListData.lists;
        if (productList == null || productList.size() == 0) {
            return;
        }
        //1. 去掉未选中的商品；若有商品不能使用优惠券，不再筛选
        for (int i = 0; i < productList.size(); i++) {
            ProductEntity mProductEntity = productList.get(i);
            if (mProductEntity == null) {
                continue;
            }
            if (!mProductEntity.getCheckState()) {
                productList.remove(i);
                i--;
            } else {
                if (mProductEntity.getUnUseCoupon() == 1) {
                    mIsHaveUnUseCoupon = true;
                    break;
                }
            }
        }
        if (mIsHaveUnUseCoupon) {
            return;
        }

        //2. 根据优惠券有效时间以及用户是否在商品可用城市来筛选优惠券,筛选2次,遍历全部优惠券
        if (mCouponList == null || mCouponList.size() == 0) {
            return;
        }
        for (int i = 0; i < mCouponList.size(); i++) {
            RespCouponListBean.DataBean.ItemsBean mItemsBean = mCouponList.get(i);
            if (mItemsBean == null) {
                continue;
            }

            Date mStartDate = TimeUtils.str2Date(mItemsBean.getStartTime() + " " + TimeUtils.getFormateRHMT(mItemsBean.getStartMin(), true),
                    "yyyy.MM.dd HH:mm:ss");
            Date mEndDate = TimeUtils.str2Date(mItemsBean.getEndTime() + " " + TimeUtils.getFormateRHMT(mItemsBean.getEndMin(), false),
                    "yyyy.MM.dd HH:mm:ss");

            //条件1：根据时间筛选优惠券
            if (!TimeUtils.isEffectiveDate(new Date(), mStartDate, mEndDate)) {
                mItemsBean.setCurCanUse(false);
                continue;
            }

            //条件2：用户在不在商品可用区域,cityId = 0，全城可通用
            if (mItemsBean.getCityId() == 0) {
                if (mItemsBean.getUserCityId() != null) {
                    if (Integer.parseInt(mItemsBean.getUserCityId()) != UserInfoUtils.getInstance().getCityId()) {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                }
            } else {
                if (mItemsBean.getCityId() != UserInfoUtils.getInstance().getCityId()) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
            }


            //条件3：订单金额要大于优惠券最低消费金额
            if (Double.valueOf(mItemsBean.getAmount()) > Double.valueOf(mAllPrice)) {
                mItemsBean.setCurCanUse(false);
                continue;
            } else {
                mItemsBean.setCurCanUse(true);
            }
        }

        //根据商品品类，单品筛选优惠券
        for (int i = 0; i < mCouponList.size(); i++) {
            // Type rules for the cart. Single-item and category coupons need exactly one remaining
            // product, and a second product makes them unusable.
            RespCouponListBean.DataBean.ItemsBean mItemsBean = mCouponList.get(i);
            if (mItemsBean == null) {
                continue;
            }
            //不可用看下一个
            if (!mItemsBean.getIsCurCanUse()) {
                continue;
            }

            //获取优惠券类型
            int mCouponType = getCouponType(mItemsBean);

            if (mCouponType == -1) {
                mItemsBean.setCurCanUse(false);
                continue;
            }

            if (mCouponType == NEW_COUPON) { //新人优惠券
                mItemsBean.setWeight(1000);
                //用户状态为0时不可用
                if (UserInfoUtils.getInstance().getUserState() == 0) {
                    mItemsBean.setCurCanUse(false);
                    continue;
                }
            }

            if (mCouponType == SINGLE_COUPON) { //单品可用优惠券
                mItemsBean.setWeight(400);
                //多个商品不能用
                if (productList.size() >= 2) {
                    mItemsBean.setCurCanUse(false);
                } else {
                    // With no second product, index 0 is the only product left after unchecked
                    // ones were removed.
                    ProductEntity mProductEntity = productList.get(0);
                    if (mProductEntity == null) {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                    //单品不一致
                    if (mProductEntity.getMerchandiseid().equals(mItemsBean.getMerchandiseId())) {
                        mItemsBean.setCurCanUse(true);
                    } else {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                }
            } else if (mCouponType == CATEGORY_COUPON) { //品类可用优惠券
                mItemsBean.setWeight(600);
                if (productList.size() >= 2) {
                    mItemsBean.setCurCanUse(false);
                } else {
                    ProductEntity mProductEntity = productList.get(0);
                    if (mProductEntity == null) {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                    // Uses the cart product's own category ids; this local hides the field of the
                    // same name.
                    List<Integer> mCategoryIdList = mProductEntity.getCategoryIdList();
                    if (mCategoryIdList == null || mCategoryIdList.size() == 0) {
                        mItemsBean.setCurCanUse(false);
                        continue;
                    }
                    boolean mIsExistCategoryId = false;
                    for (int j = 0; j < mCategoryIdList.size(); j++) {
                        Integer mCategoryId = mCategoryIdList.get(j);
                        if (mItemsBean.getTagId().equals(String.valueOf(mCategoryId))) {
                            mItemsBean.setCurCanUse(true);
                            mIsExistCategoryId = true;
                            break;
                        }
                    }
                    if (!mIsExistCategoryId) {
                        mItemsBean.setCurCanUse(false);
                    }
                }
            } else if (mCouponType == COMMON_COUPON) {
                mItemsBean.setWeight(800);
                mItemsBean.setCurCanUse(true);
            } else if (mCouponType == TAGIT_5) {
                mItemsBean.setCurCanUse(true);
            }
        }
    }

    /**
     * Puts usable coupons first, sorted, and unusable ones after, in their earlier relative order.
     * Null items are dropped.
     */
    private void sortCoupon(List<RespCouponListBean.DataBean.ItemsBean> mList) {
        if (mList == null || mList.size() < 2) return;

        // The two buckets are filled before mCouponList is cleared. Callers pass mCouponList
        // itself, so clearing first would lose every item.
        List<RespCouponListBean.DataBean.ItemsBean> mUsefulAryList = new ArrayList<>();
        List<RespCouponListBean.DataBean.ItemsBean> mUnUsefulAryList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            RespCouponListBean.DataBean.ItemsBean mItemsBean = mList.get(i);
            if (mItemsBean == null) {
                continue;
            }
            if (mItemsBean.getIsCurCanUse()) {
                mUsefulAryList.add(mItemsBean);
            } else {
                mUnUsefulAryList.add(mItemsBean);
            }
        }

        // Ordering: higher weight first, then higher money, then earlier expiry. With weights 800
        // and 600, the 800 coupon leads. At equal weight, money 20 comes before 10. At equal money
        // too, the coupon ending sooner comes first.
        Collections.sort(mUsefulAryList, new Comparator<RespCouponListBean.DataBean.ItemsBean>() {
            @Override
            public int compare(RespCouponListBean.DataBean.ItemsBean o1, RespCouponListBean.DataBean.ItemsBean o2) {
                int mWeightResult = o1.getWeight() - o2.getWeight();
                int mMoneyResult = Double.compare(Double.valueOf(TextUtils.isEmpty(o1.getMoney()) ? "0" : o1.getMoney()),
                        Double.valueOf(TextUtils.isEmpty(o2.getMoney()) ? "0" : o2.getMoney()));
                int mExpiredTimeResult = Long.compare(TimeUtils.getTimeLong(o1.getEndTime(), o1.getEndMin()), TimeUtils.getTimeLong(o2.getEndTime(), o2.getEndMin()));
                if (mWeightResult == 0) {
                    if (mMoneyResult == 0) {
                        return mExpiredTimeResult;
                    } else {
                        return -mMoneyResult;
                    }
                } else {
                    return -mWeightResult;
                }
            }
        });

        // The result is written back into mCouponList, whatever list was passed in.
        if (mCouponList == null) return;

        mCouponList.clear();
        mCouponList.addAll(mUsefulAryList);
        mCouponList.addAll(mUnUsefulAryList);
    }

    /**
     * Classifies a coupon by its tag id and user type. The checks run in order, so tag "0" is
     * split by user type, tag "3" is community, and any tag outside 0, 3, 4 and 5 counts as a
     * category id. Tag "4" needs a merchandise id, and tag "5" is decided by filterTagit5.
     * Anything else gives -1, for example tag "0" with user type 2.
     */
    private int getCouponType(RespCouponListBean.DataBean.ItemsBean mItemsBean) {
        if (mItemsBean == null) {
            return -1;
        }

        if (mItemsBean.getTagId().equals("0") && mItemsBean.getUserType() == 1) {
            //新人专享
            return NEW_COUPON;
        }

        if (mItemsBean.getTagId().equals("0") && mItemsBean.getUserType() == 0) {
            //老用户
            return COMMON_COUPON;
        }

        if (mItemsBean.getTagId().equals("3")) {
            //社区优惠券
            return COMMUNITY_COUPON;
        }

        if (!mItemsBean.getTagId().equals("0") && !mItemsBean.getTagId().equals("3")
                && !mItemsBean.getTagId().equals("4") && !mItemsBean.getTagId().equals("5")) {
            //指定品类
            return CATEGORY_COUPON;
        }

        if (mItemsBean.getTagId().equals("4") && !TextUtils.isEmpty(mItemsBean.getMerchandiseId())) {
            //单品优惠券
            return SINGLE_COUPON;
        } else {
            if (mItemsBean.getTagId().equals("5")) {
                return filterTagit5(mItemsBean);
            }
        }
        return -1;
    }

    /**
     * Decides whether a tag-5 coupon fits, using its level-category list, and returns TAGIT_5 or
     * -1.
     */
    private int filterTagit5(RespCouponListBean.DataBean.ItemsBean mItemsBean) {
        if (mEntryType == ENTRY_CAR) {
            if (mFindShoppingCarListData == null) {
                return -1;
            }
            List<ProductEntity> productList = mFindShoppingCarListData.lists;
            if (productList == null || productList.size() == 0) {
                return -1;
            }
            List<Integer> mTemp = new ArrayList<>();
            int count = 0;
            // On the cart path every product must share at least one category with the coupon. For
            // products [3, 7] and [9] with coupon levels [7, 9], both match, count reaches 2 and
            // TAGIT_5 is returned. A product with no overlap, or with an empty list on either
            // side, rejects the coupon at once.
            for (int i = 0; i < productList.size(); i++) {
                ProductEntity mProductEntity = productList.get(i);
                if (mProductEntity == null) {
                    continue;
                }

                List<Integer> mProductCategroyIdList = mProductEntity.getCategoryIdList();
                List<Integer> mCouponCategoryIdList = mItemsBean.getLevelCategory();

                if (mProductCategroyIdList == null || mProductCategroyIdList.size() == 0
                        || mCouponCategoryIdList == null || mCouponCategoryIdList.size() == 0) {
                    return -1;
                }
                mTemp.clear();
                for (Integer categroyId : mProductCategroyIdList) {
                    if (mCouponCategoryIdList.contains(categroyId)) {
                        mTemp.add(categroyId);
                    }
                }
                if (mTemp.size() > 0) {
                    count++;
                } else {
                    return -1;
                }
            }

            // Null products are skipped without being counted, so a null entry in the cart list
            // makes count fall short and gives -1.
            if (count == productList.size()) {
                return TAGIT_5;
            } else {
                return -1;
            }
        } else {
            if (mEntryType == ENTRY_DETAIL) {
                // On the detail path one shared category id is enough.
                List<Integer> mTemp = new ArrayList<>();
                List<Integer> mProductCategroyIdList = mCategoryIdList;
                List<Integer> mCouponCategoryIdList = mItemsBean.getLevelCategory();
                if (mProductCategroyIdList == null || mProductCategroyIdList.size() == 0
                        || mCouponCategoryIdList == null || mCouponCategoryIdList.size() == 0) {
                    return -1;
                }
                for (Integer categroyId : mProductCategroyIdList) {
                    if (mCouponCategoryIdList.contains(categroyId)) {
                        mTemp.add(categroyId);
                    }
                }

                if (mTemp.size() > 0) {
                    return TAGIT_5;
                }
            }
        }
        return -1;
    }

    /**
     * A clickable text span that opens coupon history. It only sets the link color and does not
     * call super.updateDrawState, so the default link styling such as the underline is not
     * applied.
     */
    @NBSInstrumented
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            NBSActionInstrumentation.onClickEventEnter(widget, this);
            ViewUtity.skipToCouponHistory(CouponSelectListActivity.this);
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.color_FF9B38));
        }
    }

}
