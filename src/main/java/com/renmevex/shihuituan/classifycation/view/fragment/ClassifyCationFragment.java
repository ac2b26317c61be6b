/*
 * Drives a category browsing screen, with a category list on the left and a product list on the
 * right that can be pulled up and down. Loading runs as a chain: getRemoteData asks for partner
 * status, and the isPartnerLiveData observer then shows a full-screen error, starts location, or
 * requests all content. A non-empty all-content answer triggers the category request, and the
 * first category is then selected through onLeftItemClick. The paging and navigation fields
 * (mCurPosition, mCurPage, mCurIsRefresh, mHasMoreData) are shared by the pull listeners and the
 * content observers, and mCurIsLike decides which of the two product adapters cart, video and
 * count-sync code acts on. Cart changes go through CarUtils, while partner, cart-count and player
 * events arrive through EventHub subscribers that are created along with the fragment.
 */
package com.renmevex.shihuituan.classifycation.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.basemoudle.utils.NetworkUtils;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.HomeStopPlayerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerIsRestMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ProductAddCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SelectedPartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.ShtApplication;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassificationLeftBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyContentBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyLikeContentBean;
import com.renmevex.shihuituan.classifycation.view.adapter.ClassifyContentAdapter;
import com.renmevex.shihuituan.classifycation.view.adapter.ClassifyLeftAdapter;
import com.renmevex.shihuituan.classifycation.view.adapter.ClassifyLikeAdapter;
import com.renmevex.shihuituan.classifycation.viewmodel.ClassificationViewModel;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.AddCarAnimator;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.activity.NearPartnersActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zpy.libpullload.LoadingLayout;
import com.zpy.libpullload.PullToRefreshBase;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类
 * 1.请求分类左边数据
 * 2.根据分类左边的id请求右边相应的内容数据
 * 3.左边分类中猜你喜欢与其他分类使用不同的列表布局
 * 4.上拉加载下一页，没有更多数据时切换到下一个分类；下拉切换到上一个分类
 * 5.请求数据后需要重置上拉加载的状态
 */

@NBSInstrumented
public class ClassifyCationFragment extends AbsFragment<ClassificationViewModel> implements TencentLocationListener, View.OnClickListener {

    /**
     * Left category adapter; its item click listener is the main entry into onLeftItemClick.
     */
    private ClassifyLeftAdapter mLeftAdapter;
    /**
     * Adapter for the guess-you-like list. It is attached to mContentList only when index 0 is
     * shown or a like response arrives.
     */
    private ClassifyLikeAdapter mLikeAdapter;
    /**
     * Adapter for ordinary and categoryType 1 categories. It shares mContentList with
     * mLikeAdapter, and the two are swapped with setAdapter.
     */
    private ClassifyContentAdapter mContentAdapter;
    /**
     * Categories from the last left response, stored even when empty. Pull listeners and observers
     * index it with mCurPosition, mCurPosition - 1 and mCurPosition + 1.
     */
    private List<RespClassificationLeftBean.DataBean> mLeftData;
    @BindView(R.id.classification_leftList)
    RecyclerView mClassifyLeftList;
    @BindView(R.id.classification_contentList)
    PullToRefreshRecyclerPullUpDownView mContentList;
    /**
     * Also read by the content observers to pick the footer text, which names
     * mLeftData.get(mCurPosition + 1) when no more pages remain.
     */
    private int mCurPosition;  //当前左边点击的位置
    /**
     * Reset to 1 on every category switch and incremented just before each next-page request. For
     * example, the first pull-up in a category asks for page 2.
     */
    private int mCurPage = 1;
    /**
     * onLeftItemClick leaves this flag as it is, so a category reached right after a pull-up is
     * still treated as an append by the content observers.
     */
    private boolean mCurIsRefresh = true;//true 为刷新，false 为加载更多
    /**
     * A page shorter than this ends paging. For example, 7 items gives mHasMoreData false, while
     * exactly 10 items allows one more request.
     */
    private int page_size = 10;  //每页数量
    /**
     * Created lazily the first time a product with several specs arrives, then reused for later
     * specs.
     */
    private ProductTypeDialog productTypeDialog;
    private boolean isNewOrder;
    //地理位置定位
    private TencentLocationRequest locationRequest;
    private TencentLocationManager locationManager;
    private RxPermissions rxPermissions;
    /**
     * requestEach emits one Permission per entry, so the consumer in locate runs once for each of
     * these two permissions.
     */
    private String[] requestPermissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    @BindView(R.id.classification_title)
    CommonHeaderTitle mClassifyTitle;
    /**
     * Full-screen error view for partner, location, group and network states. Its button click is
     * routed to onClick and dispatched on errorStatus.
     */
    @BindView(R.id.classify_errorView)
    CommonErrorView mAllErrorView;
    /**
     * Outer pull-to-refresh that reruns getRemoteData. The category observer disables it once
     * categories are present, so pull gestures then reach only mContentList.
     */
    @BindView(R.id.classification_allRefresh)
    SmartRefreshLayout mClassifyAllRefresh;
    /**
     * Error view covering only the right list, used when a category has no products.
     */
    @BindView(R.id.classify_content_errorView)
    CommonErrorView mContentErrorView;
    @BindView(R.id.classification_listLayout)
    RelativeLayout mListLayout;
    @BindView(R.id.classification_leftRightDivider)
    View mVerticalDivider;

    private static final String TAG = "ClassifyCationFragment";
    private String partnerId = "";
    private String groupId = "";

    /**
     * Decides what a pull-up does: fetch mCurPage + 1 while true, or move to the next category
     * when false.
     */
    private boolean mHasMoreData = true;
    /**
     * Set by the item-child click listeners. The spec observer, stopPlayer, the scroll listener
     * and the cart-count subscriber all read it to pick an adapter or product.
     */
    private boolean mCurIsLike = true;   //当前操作的是不是猜你喜欢列表
    /**
     * Last product tapped in the like list; the spec observer adds it to the cart when mCurIsLike
     * is true.
     */
    private ProductEntity mCurLikeDataBean;
    /**
     * Last product tapped in the content list, used the same way when mCurIsLike is false.
     */
    private ProductEntity mCurContentDataBean;
    /**
     * Makes the NOGROUP error in the all-content observer show only once per load; it is reset to
     * false just before getClassifyAllContentData is called.
     */
    private boolean mNoPro = false;

    /**
     * Window coordinates of the tapped add button, filled in the click handler after
     * CarUtils.addCar is called and read by AddCarAnimator in addCarSuccess.
     */
    private int[] startPosition = new int[2];
    /**
     * Window coordinates of mContentList, passed to the animator along with the start and end
     * points.
     */
    private int[] recyclerPosition = new int[2];
    /**
     * Target point of the fly-to-cart animation, computed from the screen size in the click
     * handlers.
     */
    private int[] endPosition = new int[2];

    /**
     * Records which error is currently on mAllErrorView, so onClick knows what the single button
     * should do.
     */
    private enum ErrorStatus {
        NOLOCPERMISSION,
        LOCERROR,
        PARTNERREST,
        NOGROUP,
        SELECTPARTNER,
        NETERROR
    }

    /**
     * Holds a null value until one of the error branches assigns it.
     */
    private ErrorStatus errorStatus;
    /**
     * Read by literal index in the same order as ErrorStatus: 0 NOLOCPERMISSION, 1 LOCERROR, 2
     * PARTNERREST, 3 NOGROUP, 4 SELECTPARTNER, 5 NETERROR. Reordering either one breaks the
     * pairing.
     */
    private String[] errorTips = new String[]{"请定位，体验\"悦享购\"优质服务", "请重新加载，获取定位，体验\"悦享购\"优质服务", "团长休息中",
            "目前还没有开始的团购，请等待～", "您还没有选择提货点，请选择提货点，再进行购物", "当前网络异常，请尝试重新联网"};


    /**
     * Wires the lists, adapters, pull listeners, header and scroll listener. No data is requested
     * here; loading starts from getRemoteData.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(getActivity());
        locationRequest = TencentLocationRequest.create();
        // With the maximum interval the request yields at most one timely fix, and
        // onLocationChanged then unregisters.
        locationRequest.setInterval(Integer.MAX_VALUE);
        locationManager = TencentLocationManager.getInstance(getContext());
        mLeftAdapter = new ClassifyLeftAdapter(getContext());
        mClassifyLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassifyLeftList.setAdapter(mLeftAdapter);
        // One LinearLayoutManager serves both product adapters, which the scroll listener relies
        // on when it casts to LinearLayoutManager.
        mContentList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mLikeAdapter = new ClassifyLikeAdapter(R.layout.item_classify_like_content);
        mContentAdapter = new ClassifyContentAdapter(R.layout.item_classify_content);
        //默认是猜你喜欢
        mContentList.getRefreshableView().setAdapter(mLikeAdapter);
        // Both adapters bind to the same RecyclerView so getViewByPosition in their click handlers
        // can find row views. onLeftItemClick later decides which adapter is shown.
        mLikeAdapter.bindToRecyclerView(mContentList.getRefreshableView());
        mContentAdapter.bindToRecyclerView(mContentList.getRefreshableView());
        // BOTH enables the header and footer. Neither reloads the current list: the header moves
        // to the previous category and the footer pages or moves forward.
        mContentList.setMode(PullToRefreshBase.Mode.BOTH);
        mContentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshDetailListener<RecyclerView>() {

            // Moves one category back, clamped at 0. For example, mCurPosition 3 targets 2, and
            // mCurPosition 0 targets 0, which reloads the like list through onLeftItemClick(0).
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //下拉进入新的内容
                mContentList.onRefreshComplete();
                mCurIsRefresh = true;
                //切换到上一个
                int targetPos = 0;
                if (mCurPosition > 0) {
                    targetPos = mCurPosition - 1;
                } else {
                    targetPos = 0;
                }
                // Returns null when the target row is not currently laid out, for example scrolled
                // far off screen, and then the pull does nothing further.
                RecyclerView.ViewHolder viewHolder = mClassifyLeftList.findViewHolderForAdapterPosition(targetPos);
                if (viewHolder == null) return;
                View targetView = viewHolder.itemView;
                //模拟切换到上一个
                targetView.performClick();
                moveToMiddleVertical(targetView);
                onLeftItemClick(targetPos);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //上拉进入新的分类
                if (!NetworkUtils.isOpenNetwork(ShtApplication.getApp())) {
                    mContentList.onRefreshComplete();
                    ToastUtils.showToast(getContext(), "网络连接失败，请检查网络");
                    return;
                }
                // Without categories or with a null entry, the footer is released and shows an
                // error text instead of loading.
                if (mLeftData == null || mLeftData.get(mCurPosition) == null) {
                    mContentList.onRefreshComplete();
                    setPullFooterData("出错了", "");
                    return;
                }
                RespClassificationLeftBean.DataBean leftBean = mLeftData.get(mCurPosition);
                //重置刷新状态
                String categoryId = leftBean.getCategoryId();
                // Marks the coming response as an append, so the content observers add to the list
                // rather than replace it.
                mCurIsRefresh = false;
                //加载下一页数据
                if (mHasMoreData) {
                    // Page is advanced before the request. For example, after page 1 returned 10
                    // items, this asks for page 2.
                    mCurPage += 1;
                    // The -999 id marks the guess-you-like entry, which is requested without a
                    // page number.
                    if (categoryId.equals("-999")) {
                        mViewModel.getClassifyLikeContentData();
                    } else {
                        // categoryType 1 uses the KingKong request, whose answer arrives in
                        // getKingKongContentLiveData; other ids go to getContentLiveData.
                        if (leftBean.getCategoryType() == 1) {
                            //特定分类：快捷商品
                            mViewModel.getClassifyKingKongContentData(categoryId, mCurPage, false);
                        } else {
                            mViewModel.getClassifyContentData(categoryId, mCurPage, false);
                        }
                    }
                } else {
                    //切换到下一个
                    mContentList.onRefreshComplete();
                    // On the last category there is nothing to move to, so the pull just ends.
                    if (mCurPosition == (mLeftData.size() - 1)) {
                        return;
                    }
                    int targetPos = mCurPosition + 1;
                    // Same rule as the pull-down: a row that is not laid out yields null and the
                    // move is skipped.
                    RecyclerView.ViewHolder viewHolder = mClassifyLeftList.findViewHolderForAdapterPosition(targetPos);
                    if (viewHolder == null) return;
                    View targetView = viewHolder.itemView;
                    //模拟切换到下一个
                    targetView.performClick();
                    moveToMiddleVertical(targetView);
                }
            }
        });

        // The outer layout only refreshes downward. Its refresh reruns the whole partner and
        // category chain through getRemoteData.
        mClassifyAllRefresh.setEnableLoadMore(false);
        mClassifyAllRefresh.setEnableRefresh(true);
        mClassifyAllRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, the refresh is ended and the full-screen no-network view is shown with
                // mNoNetWorkRefreshListener as its retry.
                if (!NetworkUtils.isOpenNetwork(ShtApplication.getApp())) {
                    ToastUtils.showToast(getContext(), "网络连接失败，请检查网络");
                    mClassifyAllRefresh.finishRefresh();
                    mAllErrorView.showBusinessNoNet(mNoNetWorkRefreshListener);
                    return;
                }
                getRemoteData();
            }
        });

        //初始化点击的列表
        mLeftAdapter.setOnItemClickListener(new ClassifyLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Tapping the current category is ignored, so it does not reset mCurPage or reload
                // the list.
                if (mCurPosition == position) return;//重复点击，属于无效点击，
                onLeftItemClick(position);
                moveToMiddleVertical(view);
            }
        });

        // Records the tapped product and sets mCurIsLike true before acting, so later spec
        // results, cart counts and video stops target the like list.
        mLikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ProductEntity> data = mLikeAdapter.getData();
                // Guards against a click arriving while the adapter holds no rows.
                if (data == null || data.size() == 0) return;
                ProductEntity likeDataBean = data.get(position);
                if (likeDataBean == null) return;
                mCurIsLike = true;
                mCurLikeDataBean = likeDataBean;

                switch (view.getId()) {

                    case R.id.iv_add:
                    case R.id.iv_addCar:
                    case R.id.tv_multiChoice:
                        // Adds one unit with the stored groupon id. On success the add animation
                        // runs and the row's counter shows the new count.
                        CarUtils.getInstance().addCar(getContext(), likeDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                1, new CarUtils.IAddCar() {
                                    @Override
                                    public void addCarSuccess(int pos, int selectNum) {
                                        AddCarAnimator.getInstance().animate(getContext(),
                                                mListLayout, startPosition, endPosition, recyclerPosition);
                                        // getViewByPosition can return null when the row is not on
                                        // screen, so the counter update is skipped in that case.
                                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.classify_addCar);
                                        if (addCarView != null) {
                                            addCarView.setNum(selectNum);
                                        }
                                    }

                                    @Override
                                    public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeBean, boolean noSpec, int buyNum) {

                                    }
                                });
                        // Start and list coordinates are captured right after the add call is
                        // made, ready for the animator in addCarSuccess.
                        view.getLocationInWindow(startPosition);
                        mContentList.getLocationInWindow(recyclerPosition);

                        double dScreenWidth = (double) ScreenUtils.getScreenWidth(getContext());
                        double addCarShopiconWidth = (double) (DisplayUtil.dip2px(getContext(), 5));
                        double addCarRatio = 0.625;
                        // A partner user's cart sits at half the screen width instead of 0.625.
                        if (UserInfoUtils.getInstance().isPartner() == 1) {
                            addCarRatio = 0.5;
                        }
                        // Example: a 1080 px wide screen where 5 dp is 15 px gives 1080 × 0.625 −
                        // 15 = 660, or 1080 × 0.5 − 15 = 525 for a partner. The y value is the
                        // full screen height.
                        endPosition[0] = (int) (dScreenWidth * addCarRatio - addCarShopiconWidth);
                        endPosition[1] = ScreenUtils.getScreenHeight(getContext());
                        break;
                    case R.id.tv_immediatelyBuy:
                        //立即购买
                        if (likeDataBean.getSaleType() == 3) {
                            //该类型商品不能立即购买，弹窗提示
                            DialogUtils.showYunBaoConfirmDialog(getContext(), "",
                                    "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                        @Override
                                        public void onLeft() {

                                        }

                                        @Override
                                        public void onRight() {

                                        }
                                    });
                            // Leaving here keeps getSku below from running for this sale type.
                            return;
                        }
                        // Only selectedSku is acted on: it opens order confirmation with the
                        // chosen spec, quantity and noSpec flag, and the addCarSuccess callback is
                        // left empty.
                        CarUtils.getInstance().getSku(getContext(), likeDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                -1, 2, new CarUtils.IAddCar() {
                                    @Override
                                    public void addCarSuccess(int pos, int selectNum) {

                                    }

                                    @Override
                                    public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeBean, boolean noSpec, int buyNum) {
                                        ViewUtity.skipToOrderConfirmDetailActivity(getContext(), likeDataBean,
                                                merchTypeBean, buyNum, noSpec, "", 4);
                                    }
                                });
                        break;
                    case R.id.iv_del:
                        // The current count is read from the row's counter and handed to delCar,
                        // and the count reported on success is written back to the same counter.
                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.classify_addCar);
                        CarUtils.getInstance().delCar(getContext(), likeDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                addCarView.getNum(), new CarUtils.IDelCar() {
                                    @Override
                                    public void delCarSuccess(int pos, int selectNum) {
                                        addCarView.setNum(selectNum);
                                    }
                                });
                        break;
                    case R.id.ivStartVideo:
                        // Plays the row's cover video at this adapter position; the scroll
                        // listener and stopPlayer later use mPlayPosition to stop it.
                        mLikeAdapter.startVideo(likeDataBean.getCoverVideo(), position);
                        break;
                    case R.id.classify_like_contentLayout:
                    case R.id.classify_video_contentLayout:
                        //进入商品详情
                        if (likeDataBean.getSaleType() == 1) {
                            ViewUtity.skipToProductDetailActivity(getContext(),
                                    likeDataBean.getMerchandiseid(),
                                    likeDataBean.getMerchtypeid(),
                                    true);
                        } else {
                            ViewUtity.skipToProductDetailActivity(getContext(),
                                    likeDataBean.getMerchandiseid(),
                                    likeDataBean.getMerchtypeid());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Same flow as the like list, but it sets mCurIsLike false, so shared state points at the
        // content list.
        mContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ProductEntity> data = mContentAdapter.getData();
                // Stops a click on an empty list before data.get(position) is reached.
                if (data.size() == 0) return;
                ProductEntity contentDataBean = data.get(position);
                if (contentDataBean == null) return;
                mCurIsLike = false;
                mCurContentDataBean = contentDataBean;
                switch (view.getId()) {

                    case R.id.iv_add:
                    case R.id.iv_addCar:
                    case R.id.tv_multiChoice:
                        CarUtils.getInstance().addCar(getContext(), contentDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                1, new CarUtils.IAddCar() {
                                    @Override
                                    public void addCarSuccess(int pos, int selectNum) {
                                        AddCarAnimator.getInstance().animate(getContext(),
                                                mListLayout, startPosition, endPosition, recyclerPosition);
                                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.classify_addCar);
                                        if (addCarView != null) {
                                            addCarView.setNum(selectNum);
                                        }
                                    }

                                    @Override
                                    public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeBean, boolean noSpec, int buyNum) {

                                    }
                                });
                        view.getLocationInWindow(startPosition);
                        mContentList.getLocationInWindow(recyclerPosition);
                        double dScreenWidth = (double) ScreenUtils.getScreenWidth(getContext());
                        double addCarShopiconWidth = (double) (DisplayUtil.dip2px(getContext(), 5));
                        double addCarRatio = 0.625;
                        if (UserInfoUtils.getInstance().isPartner() == 1) {
                            //团长的购物车位置不同
                            addCarRatio = 0.5;
                        }
                        endPosition[0] = (int) (dScreenWidth * addCarRatio - addCarShopiconWidth);
                        endPosition[1] = ScreenUtils.getScreenHeight(getContext());
                        break;
                    case R.id.tv_immediatelyBuy:
                        //立即购买
                        if (contentDataBean.getSaleType() == 3) {
                            //该类型商品不能立即购买，弹窗提示
                            DialogUtils.showYunBaoConfirmDialog(getContext(), "",
                                    "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                        @Override
                                        public void onLeft() {

                                        }

                                        @Override
                                        public void onRight() {

                                        }
                                    });
                            return;
                        }
                        CarUtils.getInstance().getSku(getContext(), contentDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                -1, 2, new CarUtils.IAddCar() {
                                    @Override
                                    public void addCarSuccess(int pos, int selectNum) {

                                    }

                                    @Override
                                    public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeBean, boolean noSpec, int buyNum) {
                                        ViewUtity.skipToOrderConfirmDetailActivity(getContext(), contentDataBean, merchTypeBean, buyNum, noSpec, "", 4);
                                    }
                                });
                        break;
                    case R.id.iv_del:
                        // The delete button stays disabled until delCarSuccess re-enables it, so
                        // repeated taps cannot start overlapping deletes. If success never comes,
                        // nothing here re-enables it.
                        view.setEnabled(false);
                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.classify_addCar);

                        CarUtils.getInstance().delCar(getContext(), contentDataBean, UserInfoUtils.getInstance().getGrouponId(),
                                addCarView.getNum(), new CarUtils.IDelCar() {
                                    @Override
                                    public void delCarSuccess(int pos, int selectNum) {
                                        addCarView.setNum(selectNum);
                                        view.setEnabled(true);
                                    }
                                });
                        break;
                    case R.id.classify_contentLayout:
                    case R.id.classify_video_contentLayout:
                        //进入商品详情
                        if (contentDataBean.getSaleType() == 1) {
                            ViewUtity.skipToProductDetailActivity(getContext(),
                                    contentDataBean.getMerchandiseid(),
                                    contentDataBean.getMerchtypeid(),
                                    true);
                        } else {
                            ViewUtity.skipToProductDetailActivity(getContext(),
                                    contentDataBean.getMerchandiseid(),
                                    contentDataBean.getMerchtypeid());
                        }
                        break;
                    case R.id.ivStartVideo:
                        // Plays the row's video; the same visibility rule in the scroll listener
                        // stops it later.
                        mContentAdapter.startVideo(contentDataBean.getCoverVideo(), position);
                        break;
                    default:
                        break;
                }
            }
        });

        // Only the right image does anything here, opening search; back and right-text clicks are
        // ignored.
        mClassifyTitle.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onRightImgClick() {
                ViewUtity.skipToSearch(getContext());
            }

            @Override
            public void onRightTextClick() {

            }
        });

        // Stops the playing video once its row leaves the visible range. For example,
        // mPlayPosition 2 with rows 5 to 9 visible leads to stopPlayer.
        mContentList.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);
                //正在播放的视频滑出可见区域时停止播放
                if (mCurIsLike) {
                    if (mLikeAdapter.mPlayPosition >= 0) {
                        RecyclerView.LayoutManager layoutManager = mContentList.getRefreshableView().getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            if (mLikeAdapter.mPlayPosition < firstVisibleItemPosition || mLikeAdapter.mPlayPosition > lastVisibleItemPosition) {
                                stopPlayer();
                            }
                        }
                    }
                } else {
                    if (mContentAdapter.mPlayPosition >= 0) {
                        RecyclerView.LayoutManager layoutManager = mContentList.getRefreshableView().getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            if (mContentAdapter.mPlayPosition < firstVisibleItemPosition || mContentAdapter.mPlayPosition > lastVisibleItemPosition) {
                                stopPlayer();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Resets paging to page 1, attaches the adapter for the target index, sets the header and
     * footer hints, and requests the first page. The adapter choice is keyed on index 0, while the
     * request choice is keyed on categoryId -999.
     */
    private void onLeftItemClick(int position) {
        mContentErrorView.hide();
        // Stored before the request so that the observers' footer logic and the next pull see the
        // new position.
        mCurPosition = position;
        mCurPage = 1;
        if (mLeftData != null && mLeftData.size() > 0) {
            //设置RecyclerView的样式
            if (position == 0) {
                mContentList.getRefreshableView().setAdapter(mLikeAdapter);
                // Swapping adapters destroys any player held by the like adapter.
                mLikeAdapter.initPlay();//切换的时候销毁播放器
                setPullHeaderData("已经是顶部啦", "");//当前猜你喜欢位置，下面文字没有意义
                // With only one category there is no next one to name, so the footer shows the
                // bottom text.
                if (mLeftData.size() == 1) {
                    setPullFooterData("我们是有底线的", "");
                } else {
                    setPullFooterData("下拉进入", mLeftData.get(1).getTitle());
                }
            } else {
                // The previous category's rows are emptied before the content adapter is attached,
                // so the new category's response fills an empty list.
                mContentAdapter.getData().clear();
                mContentList.getRefreshableView().setAdapter(mContentAdapter);
                mContentAdapter.initPlay();//切换的时候销毁播放器
                // The header names the category above. For example, at position 3 it shows
                // mLeftData.get(2).getTitle().
                setPullHeaderData("下拉进入", mLeftData.get(position - 1).getTitle());
            }
            RespClassificationLeftBean.DataBean leftBean = mLeftData.get(position);
            // A null entry stops here, after the adapter and hints have already been switched, so
            // no request is sent.
            if (leftBean == null) return;
            String categoryId = leftBean.getCategoryId();
            if (categoryId.equals("-999")) {
                //猜你喜欢，只有第一页
                mViewModel.getClassifyLikeContentData();
            } else {
                if (leftBean.getCategoryType() == 1) {
                    //特定分类：快捷商品
                    mViewModel.getClassifyKingKongContentData(categoryId, 1, false);
                } else {
                    mViewModel.getClassifyContentData(categoryId, 1, false);
                }
            }
        }
    }

    /**
     * isScrollBottom only runs its check when this equals RecyclerView.SCROLL_STATE_IDLE, which is
     * 0, the field's default.
     */
    private int mCurState;

    /**
     * Returns true, and shows a toast, only when the last laid-out child is the adapter's last
     * item and its bottom edge meets the list's bottom minus padding.
     */
    private boolean isScrollBottom(@NonNull RecyclerView recyclerView) {
        if (mCurState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止时判断
            View endChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
            int bottom = endChild.getBottom();
            int listBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
            int lastVisibleItem = recyclerView.getLayoutManager().getPosition(endChild);
            if (bottom == listBottom && lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                ToastUtils.showToast(getContext(), "滑到底了");
                return true;
            }
        }
        return false;
    }

    /**
     * 左边的显示：在选中和手动滑动时使得控件保持垂直居中
     */
    private void moveToMiddleVertical(View targetView) {
        if (targetView == null) return;
        int targetViewHeight = targetView.getHeight();
        int recyclerViewHeight = mClassifyLeftList.getHeight();
        // Distance equals the child's centre minus half the list height. For example, top 400,
        // height 100 and list height 600 give 400 + 50 − 300 = 150 px down; a negative result
        // scrolls up.
        int moveToMiddleVerticalDistance = targetView.getTop() + targetViewHeight / 2 - recyclerViewHeight / 2;
        mClassifyLeftList.smoothScrollBy(0, moveToMiddleVerticalDistance);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_classify_cation;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Start of the load chain. Offline, it shows the full-screen no-network view; otherwise it
     * asks for partner status, which is answered in isPartnerLiveData.
     */
    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        if (!NetworkUtils.isOpenNetwork(ShtApplication.getApp())) {
            ToastUtils.showToast(getContext(), "网络连接失败，请检查网络");
            mClassifyAllRefresh.finishRefresh();
            mAllErrorView.showBusinessNoNet(mNoNetWorkRefreshListener);
            return;
        }
        mViewModel.isPartner();
    }

    /**
     * Retry for the no-network view; it reruns getRemoteData between instrumentation enter and
     * exit calls.
     */
    View.OnClickListener mNoNetWorkRefreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            getRemoteData();
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * Registers every LiveData observer with this fragment as lifecycle owner. The chain is
     * isPartner, then all content, then categories, then per-category content.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Ends the outer refresh, saves partner info, publishes PartnerMsg and a notify EventMsg,
        // then picks a path in this order: no partner, partner closed, partner resting, no group,
        // or load.
        mViewModel.isPartnerLiveData.observe(this, new Observer<RespIsPartner>() {
            @Override
            public void onChanged(@Nullable RespIsPartner respIsPartner) {
                if (respIsPartner == null) return;
                mClassifyAllRefresh.finishRefresh();
                UserInfoUtils.getInstance().setIsPartner(respIsPartner.getIsPartner());
                UserInfoUtils.getInstance().saveIsPartnerInfo(respIsPartner);
                // When isProhibitWorkOrder is set, only isPartner == 1 counts as a partner;
                // otherwise userType 3 also counts.
                if (Constants.isProhibitWorkOrder) {
                    new PartnerMsg(respIsPartner.getIsPartner() == 1).publish();
                } else {
                    new PartnerMsg((respIsPartner.getIsPartner() == 1 || respIsPartner.getUserType() == 3)).publish();
                }
                new EventMsg<>("tag_notify", "type_ispartnerinfo_notify").publish();

                mAllErrorView.hide();
                // A missing partner (id 0 or below) leads to location; a partner is then chosen on
                // the nearby screen.
                if (respIsPartner.getBelongPartnerId() <= 0) {
                    //没有所属团长，定位后选择附近的团长
                    locate();
                } else {
                    // Ids are stored as strings by concatenation; for example, 25 becomes "25".
                    partnerId = respIsPartner.getBelongPartnerId() + "";
                    groupId = respIsPartner.getGrouponId() + "";
                    UserInfoUtils.getInstance().savePartnerId(partnerId);
                    UserInfoUtils.getInstance().saveGrouponId(groupId);
                    UserInfoUtils.getInstance().saveCityId(respIsPartner.getCityId());
                    if (respIsPartner.getEnableStatus() == 0) {
                        //所属团长被关闭
                        if (respIsPartner.getIsPartner() == 1) {
                            //用户本身就是一名团长
                            mAllErrorView.show(R.drawable.home_partner_rest, "团长休息中\n请去其他团长处下单吧");
                        } else {
                            // The dialog's left button opens the nearby-partner screen using the
                            // stored coordinates.
                            DialogUtils.showConfirmDialog(getActivity(), "所属团长已关闭", "亲爱的用户，您所属的团长已关闭，\n请您选择附近的团长下单，取货", "我知道了", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {
                                    Intent intent = new Intent(getActivity(), NearPartnersActivity.class);
                                    intent.putExtra("lat", UserInfoUtils.getInstance().getLat());
                                    intent.putExtra("lon", UserInfoUtils.getInstance().getLon());
                                    startActivity(intent);
                                }

                                @Override
                                public void onRight() {

                                }
                            });
                            // The error view stays behind the dialog with a select-partner button,
                            // which onClick handles through SELECTPARTNER.
                            errorStatus = ClassifyCationFragment.ErrorStatus.SELECTPARTNER;
                            mAllErrorView.show(0,
                                    errorTips[4],
                                    "选择提货点", ClassifyCationFragment.this);
                        }
                    } else {
                        if (respIsPartner.getRest() == 1) {
                            //休息
                            mAllErrorView.hide();
                            errorStatus = ClassifyCationFragment.ErrorStatus.PARTNERREST;
                            mAllErrorView.show(R.drawable.home_partner_rest,
                                    errorTips[2]);
                        } else {
                            if (respIsPartner.getGrouponId() <= 0) {
                                //没有参与团购活动
                                mAllErrorView.hide();
                                errorStatus = ClassifyCationFragment.ErrorStatus.NOGROUP;
                                mAllErrorView.show(R.drawable.home_groupon_unstart,
                                        errorTips[3]);
                            } else {
                                //获取列表商品
                                mNoPro = false;
                                // The all-content answer acts as a gate: the all-content observer
                                // requests categories only when products exist.
                                mViewModel.getClassifyAllContentData(mCurPage);
                                mAllErrorView.hide();
                            }
                        }
                    }
                }
            }
        });

        // Completes the partner-switch chain started by partnerMsgSubscriber through updateBPid; a
        // 0 result reloads everything through getRemoteData.
        mViewModel.updatePartnerLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) return;
                if (integer == 0) {//切换成功，重新请求isPartner
                    getRemoteData();
                }
            }
        });
        mViewModel
                .getLeftLiveData
                .observe(ClassifyCationFragment.this, new Observer<RespClassificationLeftBean>() {
                    @Override
                    public void onChanged(@Nullable RespClassificationLeftBean respClassificationLeftBean) {
                        // mLeftData is replaced even when the new list is empty, so index-based
                        // reads after this see the new list.
                        if (respClassificationLeftBean == null) return;
                        List<RespClassificationLeftBean.DataBean> data = respClassificationLeftBean.getData();
                        mLeftData = respClassificationLeftBean.getData();
                        if (data == null || data.size() == 0) {
                            mAllErrorView.show(R.drawable.classify_empty, "目前还没有开始的团购，请等待~");
                        } else {
                            // Outer refresh is turned off once categories exist, so pull gestures
                            // reach only the product list.
                            mClassifyAllRefresh.setEnableRefresh(false);
                            mClassifyAllRefresh.setEnableLoadMore(false);
                            mLeftAdapter.setData(data);
                            //初始化左边列表的选中状态
                            mLeftAdapter.initClickList(data.size(), 0);
                            // Loads index 0 directly, since mCurPosition may already be 0 and a
                            // row tap on it would be ignored.
                            onLeftItemClick(0);
                        }
                    }
                });
        mViewModel
                .getLikeContentLiveData
                .observe(ClassifyCationFragment.this, new Observer<RespClassifyLikeContentBean>() {
                    @Override
                    public void onChanged(@Nullable RespClassifyLikeContentBean respClassifyLikeContentBean) {
                        // The refresh is released first, so even a null response frees the pull
                        // footer.
                        finishRefreshState();
                        if (respClassifyLikeContentBean == null) return;
                        mContentErrorView.hide();
                        List<ProductEntity> data = respClassifyLikeContentBean.getData();
                        if (data == null || data.size() == 0) {
                            mContentErrorView.show(R.drawable.classify_empty,
                                    "本期开团无本分类商品，看看其他的吧");
                        } else {
                            //当分类定位到猜你喜欢时，重新设置adapter,因为可以从不同的分类跳转到当前的页面
                            if (!(mContentList.getRefreshableView().getAdapter() instanceof ClassifyLikeAdapter)) {
                                mContentList.getRefreshableView().setAdapter(mLikeAdapter);
                            }
                            mLikeAdapter.getData().clear();
                            mLikeAdapter.setNewData(data);
                            //因为没有分页，所以设置为没有数据
                            mHasMoreData = false;
                        }
                        // The footer is recalculated even when the like list is empty: it names
                        // mLeftData.get(1) when a second category exists.
                        if (mLeftData.size() > 1) {
                            setPullFooterData(getContext().getResources().getString(R.string.classify_cation_footer_tip), mLeftData.get(1).getTitle());
                        } else {
                            setPullFooterData("我们是有底线的", "");
                        }
                    }
                });
        // Handles ordinary category pages. On refresh the list is replaced or the empty view
        // shown; on append the page is added, and an empty page ends paging. The footer is then
        // chosen from mHasMoreData and the position.
        mViewModel
                .getContentLiveData
                .observe(ClassifyCationFragment.this, new Observer<RespClassifyContentBean>() {
                    @Override
                    public void onChanged(@Nullable RespClassifyContentBean respClassifyContentBean) {
                        finishRefreshState();
                        if (respClassifyContentBean == null) return;
                        mContentErrorView.hide();
                        RespClassifyContentBean.DataBean data = respClassifyContentBean.getData();
                        if (data == null) return;
                        List<ProductEntity> grouponMerchandiseList = data.getGrouponMerchandiseList();
                        if (mCurIsRefresh) {
                            //刷新状态
                            if (grouponMerchandiseList == null || grouponMerchandiseList.size() == 0) {
                                mContentErrorView.show(R.drawable.classify_empty, "本期开团无本分类商品，看看其他的吧");
                                mContentErrorView.setBackground(Color.parseColor("#FFFFFF"));
                            } else {
                                //当前不是内容adapter时重新设置
                                if (!(mContentList.getRefreshableView().getAdapter() instanceof ClassifyContentAdapter)) {
                                    mContentList.getRefreshableView().setAdapter(mContentAdapter);
                                }
                                // For example, 10 items keep paging on and 9 end it. A final page
                                // of exactly 10 leads to one more request, whose empty answer sets
                                // mHasMoreData false.
                                if (grouponMerchandiseList.size() < page_size) {
                                    mHasMoreData = false;
                                } else {
                                    mHasMoreData = true;
                                }
                                mContentAdapter.setNewData(grouponMerchandiseList);
                            }
                        } else {
                            if (grouponMerchandiseList == null || grouponMerchandiseList.size() == 0) {
                                mHasMoreData = false;
                            } else {
                                if (grouponMerchandiseList.size() < page_size) {
                                    mHasMoreData = false;
                                } else {
                                    mHasMoreData = true;
                                }
                                mContentAdapter.addData(grouponMerchandiseList);
                            }
                            // After an append the whole list is checked, so the empty view shows
                            // only when no rows exist at all.
                            if (mContentAdapter.getData().isEmpty()) {
                                //底部不显示，并显示空视图
                                mContentErrorView.show(R.drawable.classify_empty, "本期开团无本分类商品，看看其他的吧");
                                mContentErrorView.setBackground(Color.parseColor("#FFFFFF"));
                            }
                        }
                        if (mHasMoreData) {
                            //加载中
                            setPullFooterData("加载中...", "");
                        } else {
                            // With no more pages, the last category shows the bottom text; any
                            // other category names the next one. For example, position 2 of 5
                            // names mLeftData.get(3).
                            if (mCurPosition == mLeftData.size() - 1) {
                                //最后一个列表，且加载完成，显示有底线文字
                                setPullFooterData("我们是有底线的", "");
                            } else {
                                setPullFooterData(getContext().getResources().getString(R.string.classify_cation_footer_tip), mLeftData.get(mCurPosition + 1).getTitle());
                            }
                        }
                    }
                });
        // Same flow as getContentLiveData for categoryType 1 requests, except that the refresh
        // branch clears the content data before setting new data.
        mViewModel
                .getKingKongContentLiveData
                .observe(ClassifyCationFragment.this, new Observer<RespClassifyContentBean>() {
                    @Override
                    public void onChanged(@Nullable RespClassifyContentBean respClassifyContentBean) {
                        finishRefreshState();
                        if (respClassifyContentBean == null) return;
                        mContentErrorView.hide();
                        RespClassifyContentBean.DataBean data = respClassifyContentBean.getData();
                        if (data == null) return;
                        List<ProductEntity> grouponMerchandiseList = data.getGrouponMerchandiseList();
                        if (mCurIsRefresh) {
                            //刷新状态
                            if (grouponMerchandiseList == null || grouponMerchandiseList.size() == 0) {
                                mContentErrorView.show(R.drawable.classify_empty, "本期开团无本分类商品，看看其他的吧");
                                mContentErrorView.setBackground(Color.parseColor("#FFFFFF"));
                            } else {
                                //当前不是内容adapter时重新设置
                                mContentAdapter.getData().clear();
                                if (!(mContentList.getRefreshableView().getAdapter() instanceof ClassifyContentAdapter)) {
                                    mContentList.getRefreshableView().setAdapter(mContentAdapter);
                                }
                                // Uses the same page_size rule as the content observer to decide
                                // whether the next pull-up pages or moves on.
                                if (grouponMerchandiseList.size() < page_size) {
                                    mHasMoreData = false;
                                } else {
                                    mHasMoreData = true;
                                }
                                mContentAdapter.setNewData(grouponMerchandiseList);
                            }
                        } else {
                            if (grouponMerchandiseList == null || grouponMerchandiseList.size() == 0) {
                                mHasMoreData = false;
                            } else {
                                if (grouponMerchandiseList.size() < page_size) {
                                    mHasMoreData = false;
                                } else {
                                    mHasMoreData = true;
                                }
                                mContentAdapter.addData(grouponMerchandiseList);
                            }
                            if (mContentAdapter.getData().isEmpty()) {
                                //底部不显示，并显示空视图
                                mContentErrorView.show(R.drawable.classify_empty, "本期开团无本分类商品，看看其他的吧");
                                mContentErrorView.setBackground(Color.parseColor("#FFFFFF"));
                            }
                        }
                        if (mHasMoreData) {
                            //加载中
                            setPullFooterData("加载中...", "");
                        } else {
                            // Footer follows the same last-category rule, reading the next title
                            // from mLeftData.
                            if (mCurPosition == mLeftData.size() - 1) {
                                //最后一个列表，且加载完成，显示有底线文字
                                setPullFooterData("我们是有底线的", "");
                            } else {
                                setPullFooterData(getContext().getResources().getString(R.string.classify_cation_footer_tip), mLeftData.get(mCurPosition + 1).getTitle());
                            }
                        }
                    }
                });
        // Used only as a gate. In refresh mode, an empty answer shows NOGROUP once and a non-empty
        // one requests categories through getData. Append responses and the items themselves are
        // not used.
        mViewModel
                .getAllContentLiveData
                .observe(ClassifyCationFragment.this, new Observer<RespClassifyContentBean>() {
                    @Override
                    public void onChanged(@Nullable RespClassifyContentBean respClassifyContentBean) {
                        finishRefreshState();
                        if (respClassifyContentBean == null) return;
                        mContentErrorView.hide();
                        RespClassifyContentBean.DataBean data = respClassifyContentBean.getData();
                        if (data == null) return;
                        List<ProductEntity> grouponMerchandiseList = data.getGrouponMerchandiseList();
                        if (mCurIsRefresh) {
                            //刷新状态
                            if (grouponMerchandiseList == null || grouponMerchandiseList.size() == 0) {
                                // mNoPro keeps a repeated empty answer from re-showing the same
                                // error until the next partner check resets it.
                                if (!mNoPro) {
                                    mNoPro = true;
                                    errorStatus = ClassifyCationFragment.ErrorStatus.NOGROUP;
                                    mAllErrorView.show(R.drawable.home_groupon_unstart, errorTips[3]);
                                }
                            } else {
                                getData();
                            }
                        }
                    }
                });
        // A spec list with exactly one entry is added straight away. Several specs open the shared
        // dialog, whose selection adds one unit of the last product tapped in the list named by
        // mCurIsLike.
        mViewModel
                .getProTypeLiveData
                .observe(this, new Observer<RespProductTypeBean>() {
                    @Override
                    public void onChanged(@Nullable RespProductTypeBean respProductTypeBean) {
                        //请求规格参数成功后直接添加到购物车
                        if (respProductTypeBean == null) return;
                        if (respProductTypeBean.getMerchTypeList() != null) {
                            if (respProductTypeBean.getMerchTypeList().size() == 1) {
                                RespProductTypeBean.MerchTypeListBean merchTypeListBean = respProductTypeBean.getMerchTypeList().get(0);
                                if (mCurIsLike) {
                                    addCar(mCurLikeDataBean, merchTypeListBean, 1);
                                } else {
                                    addCar(mCurContentDataBean, merchTypeListBean, 1);
                                }
                            } else {
                                // The listener reads fields, not captured values, so a dialog
                                // created for one list adds the product current at the time of
                                // selection.
                                if (productTypeDialog == null) {
                                    productTypeDialog = new ProductTypeDialog(getContext());
                                    productTypeDialog.setCurSpecificationType(1);
                                    productTypeDialog.setCurrentSelectedListener(new ProductTypeDialog.IOnCurrentSelectedListener() {
                                        @Override
                                        public void onImmediatelyBuy(RespProductTypeBean.MerchTypeListBean data, int buyNum) {
                                        }

                                        @Override
                                        public void onAddCar(RespProductTypeBean.MerchTypeListBean data, int buyNum) {
                                        }

                                        @Override
                                        public void onCurrentSelectedType(RespProductTypeBean.MerchTypeListBean data, int count) {
                                            if (mCurIsLike) {
                                                addCar(mCurLikeDataBean, data, 1);
                                            } else {
                                                addCar(mCurContentDataBean, data, 1);
                                            }
                                        }
                                    });
                                }
                                // The dialog is shown and then refilled on every spec response,
                                // reusing one instance.
                                productTypeDialog.dialogShow();
                                productTypeDialog.setData(respProductTypeBean, isNewOrder, false, 0);
                            }
                        }
                    }
                });
        // Confirms a successful add from addCar and publishes the cart total so other screens can
        // update their badge.
        mViewModel
                .addCarLiveData
                .observe(this, new Observer<RespAddcar>() {
                    @Override
                    public void onChanged(@Nullable RespAddcar respAddcar) {
                        if (respAddcar == null) return;
                        ToastUtils.showToast(getContext(), "添加购物车成功");
                        new ShoppingCarNumMsg(respAddcar.getTotalCount()).publish();
                    }
                });
    }

    /**
     * Requests the category list; the answer is handled by the getLeftLiveData observer.
     */
    private void getData() {
        mViewModel.getClassificationLeftData();
    }

    /**
     * Checks spec, sold-out flag, stock and purchase limit before building the add-to-cart map for
     * the view model. A null product or spec shows the choose-attributes toast instead.
     */
    private void addCar(ProductEntity contentDataBean, RespProductTypeBean.MerchTypeListBean merchTypeBean, int buyNum) {
        if (contentDataBean != null && merchTypeBean != null) {
            if (merchTypeBean.getSoldout() == 1) {
                ToastUtils.showToast(getContext(), "该商品已售罄");
            } else {
                //查询当前购物车数量，限购判断，当前购买 数量 + 购物车数量 <=库存
                CarUtils.getInstance().getProductNumInCarById(merchTypeBean.getMerchTypeId() + "", new CarUtils.IProductInCarNumById() {
                    @Override
                    public void numIncar(int setNum) {
                        // Stock check counts units already in the cart. For example, quantity 5
                        // with 5 in the cart and buyNum 1 gives 6 > 5, which is rejected.
                        if (buyNum + setNum > merchTypeBean.getQuantity()) {
                            ToastUtils.showToast(getContext(), "该商品库存不足");
                        } else {
                            //判断限购
                            if ((merchTypeBean.getLimitQuantity() > 0) && (buyNum + setNum + merchTypeBean.getUserQuantity() > merchTypeBean.getLimitQuantity())) {
                                ToastUtils.showToast(getContext(), "该商品限购" + merchTypeBean.getLimitQuantity() + "件");
                            } else {
                                if (productTypeDialog != null) {
                                    productTypeDialog.dialogHide();
                                }
                                List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = merchTypeBean.getAttrList();
                                final StringBuilder sb = new StringBuilder();
                                // Joins attribute titles with ";" and no trailing separator; for
                                // example, A and B give "A;B", and an empty list gives "".
                                for (int i = 0; i < attrList.size(); i++) {
                                    if (i == attrList.size() - 1) {
                                        sb.append(attrList.get(i).getAttrTitle());
                                    } else {
                                        sb.append(attrList.get(i).getAttrTitle() + ";");
                                    }
                                }
                                Map<String, Object> requestMap = new HashMap<>();
                                requestMap.put("isneworder", contentDataBean.getIsneworder());//商品类型
                                requestMap.put("merchandiseid", contentDataBean.getMerchandiseid());//商品id
                                requestMap.put("merchtypeid", merchTypeBean.getMerchTypeId());//商品规格id
                                requestMap.put("title", contentDataBean.getTitle());//商品标题
                                requestMap.put("soldout", merchTypeBean.getSoldout());//是否售罄
                                requestMap.put("itemimage", merchTypeBean.getUrl());//商品图片
                                requestMap.put("typecontent", contentDataBean.getTypecontent());//商品描述
                                requestMap.put("originprice", contentDataBean.getOriginprice());//商品原价
                                requestMap.put("activityprice", merchTypeBean.getPrice());//活动价
                                requestMap.put("activityid", contentDataBean.getActivityid());//活动id
                                requestMap.put("limitQuantity", merchTypeBean.getLimitQuantity());//限购数量
                                requestMap.put("userQuantity", merchTypeBean.getUserQuantity());//用户参与当前商品数量
                                requestMap.put("growarea", contentDataBean.getGrowarea());//产地
                                requestMap.put("quantity", merchTypeBean.getQuantity());//商品库存
                                requestMap.put("maxquantity", contentDataBean.getMaxquantity());//每个用户的限购数量
                                requestMap.put("categoryIdList", contentDataBean.getCategoryIdList());//适用的分类
                                requestMap.put("unUseCoupon", contentDataBean.getUnUseCoupon());
                                requestMap.put("grouponId", UserInfoUtils.getInstance().getGrouponId());//拼团id

                                requestMap.put("addNum", buyNum);//添加到购物车的数量
                                requestMap.put("supconSign", contentDataBean.getSupconSign());
                                // Prefixes the joined attributes with the origin text and
                                // growarea, separated by ";".
                                requestMap.put("merchTypeContent", "产地" + contentDataBean.getGrowarea() + ";" + sb);//商品的类型描述信息
                                requestMap.put("checkState", true);
                                // The result comes back through addCarLiveData, which shows the
                                // toast and publishes the cart total.
                                mViewModel.addCar(requestMap);
                            }
                        }
                    }
                });

            }
        } else {
            ToastUtils.showToast(getContext(), "请选择商品属性");
        }
    }

    /**
     * Requests both location permissions; the consumer runs once per permission. A grant starts
     * location, a plain denial offers reload, and a denial without rationale offers the settings
     * button.
     */
    public void locate() {
        rxPermissions.requestEach(requestPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //已授权，开始定位
                            locationManager.removeUpdates(ClassifyCationFragment.this);
                            // A non-zero result from requestLocationUpdates is treated as failure
                            // and shows the reload error.
                            if (locationManager.requestLocationUpdates(locationRequest, ClassifyCationFragment.this) != 0) {
                                //定位失败， 重新定位
                                errorStatus = ClassifyCationFragment.ErrorStatus.LOCERROR;
                                mAllErrorView.show(0,
                                        errorTips[1],
                                        "重新加载", ClassifyCationFragment.this);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //禁止了权限(下次还是可以弹出权限申请对话框)
                            errorStatus = ClassifyCationFragment.ErrorStatus.LOCERROR;
                            mAllErrorView.show(0,
                                    errorTips[1],
                                    "重新加载", ClassifyCationFragment.this);
                        } else {
                            //禁止权限，引导打开权限
                            errorStatus = ClassifyCationFragment.ErrorStatus.NOLOCPERMISSION;
                            mAllErrorView.show(0,
                                    errorTips[0],
                                    "去开启定位", ClassifyCationFragment.this);
                        }
                    }
                });
    }

    /**
     * On a good fix, updates stop, the coordinates are saved and the nearby-partner screen opens,
     * with the select-partner error left behind it. On any other code, updates stop and the reload
     * error is shown.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK) {
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            UserInfoUtils.getInstance().saveLat(tencentLocation.getLatitude());
            UserInfoUtils.getInstance().saveLon(tencentLocation.getLongitude());
            //定位成功，进入附近团长页面
            Intent intent = new Intent(getActivity(), NearPartnersActivity.class);
            intent.putExtra("lat", tencentLocation.getLatitude());
            intent.putExtra("lon", tencentLocation.getLongitude());
            startActivity(intent);
            errorStatus = ClassifyCationFragment.ErrorStatus.SELECTPARTNER;
            mAllErrorView.show(0,
                    errorTips[4],
                    "选择提货点", this);
        } else {
            //定位失败
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            errorStatus = ClassifyCationFragment.ErrorStatus.LOCERROR;
            mAllErrorView.show(0,
                    errorTips[1],
                    "重新加载", this);
        }
    }

    /**
     * Created and subscribed along with the fragment instance, before views are bound, so
     * mAllErrorView and mViewModel are null-checked. Picking a different partner calls updateBPid,
     * whose result reloads the screen through updatePartnerLiveData.
     */
    EventHub.Subscriber partnerMsgSubscriber = new EventHub.Subscriber<SelectedPartnerMsg>() {
        @Override
        public void onPublish(SelectedPartnerMsg msg) {
            if (mAllErrorView != null) {
                mAllErrorView.hide();
            }
            // Selecting the same pickup point again only hides the error view.
            if (UserInfoUtils.getInstance().getPartnerId().equals(msg.partnerId)) {
                //当前选择的提货点和当前的提货点相同，不操作
            } else {
                partnerId = msg.partnerId;
                groupId = msg.grouponId;
                if (mViewModel != null) {
                    mViewModel.updateBPid(partnerId);
                }
            }
        }
    }.subsribe();

    /**
     * Syncs each row's cart count from CarUtils' map keyed by merchandise id. Rows missing from
     * the map are set to 0, and only rows whose count changed are redrawn with notifyItemChanged.
     */
    EventHub.Subscriber productAddCarNumMsgSubscriber = new EventHub.Subscriber<ProductAddCarNumMsg>() {
        @Override
        public void onPublish(ProductAddCarNumMsg msg) {
            //设置当前页面的当前选中分类商品的购物车数量
            CarUtils.getInstance().getProductsNumInCar(new CarUtils.IAllProductInCarNum() {
                @Override
                public void numsIncar(Map<String, Integer> numsIncar) {
                    if (numsIncar == null) return;
                    List<ProductEntity> productEntityList;
                    // Only the adapter named by mCurIsLike is synced; the other list keeps its
                    // counts until it is tapped and synced again.
                    if (mCurIsLike) {
                        if (mLikeAdapter == null || mLikeAdapter.getData() == null) {
                            return;
                        }
                        productEntityList = mLikeAdapter.getData();
                    } else {
                        if (mContentAdapter == null || mContentAdapter.getData() == null) {
                            return;
                        }
                        productEntityList = mContentAdapter.getData();
                    }
                    for (int i = 0; i < productEntityList.size(); i++) {
                        ProductEntity productEntity = productEntityList.get(i);
                        if (productEntity == null) continue;
                        if (numsIncar.containsKey(productEntity.getMerchandiseid())) {
                            if (numsIncar.get(productEntity.getMerchandiseid()) != null) {
                                Integer integer = numsIncar.get(productEntity.getMerchandiseid());
                                if (productEntity.getCartTotalGoods() != integer) {
                                    productEntity.setCartTotalGoods(integer);
                                    if (mCurIsLike) {
                                        if (mLikeAdapter != null) {
                                            mLikeAdapter.notifyItemChanged(i);
                                        }
                                    } else {
                                        if (mContentAdapter != null) {
                                            mContentAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        } else {
                            //将不在购物车内商品数量置为0
                            if (productEntity.getCartTotalGoods() != 0) {
                                productEntity.setCartTotalGoods(0);
                                if (mCurIsLike) {
                                    if (mLikeAdapter != null) {
                                        mLikeAdapter.notifyItemChanged(i);
                                    }
                                } else {
                                    if (mContentAdapter != null) {
                                        mContentAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }.subsribe();

    /**
     * Stops the current video when another part of the app publishes a stop request.
     */
    EventHub.Subscriber stopPlayerMsg = new EventHub.Subscriber<HomeStopPlayerMsg>() {
        @Override
        public void onPublish(HomeStopPlayerMsg msg) {
            if (msg == null) return;
            if (msg.isStop) {
                stopPlayer();
            }
        }
    }.subsribe();

    /**
     * Re-runs the partner check, and with it the whole decision tree in isPartnerLiveData, without
     * getRemoteData's network check.
     */
    EventHub.Subscriber resetParternerStateMsg = new EventHub.Subscriber<PartnerIsRestMsg>() {
        @Override
        public void onPublish(PartnerIsRestMsg msg) {
            if (msg == null) return;
            if(mViewModel == null) return;
            mViewModel.isPartner();
        }
    }.subsribe();

    /**
     * Handles only the error view's button, acting on errorStatus. PARTNERREST and NOGROUP fall to
     * the default branch, so their button does nothing.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.empty_view_button) {
            //error
            switch (errorStatus) {
                case NOLOCPERMISSION:
                    // After opening settings, the state becomes LOCERROR, so the next tap retries
                    // location instead of reopening settings.
                    SoulPermission.getInstance().goPermissionSettings();
                    errorStatus = ClassifyCationFragment.ErrorStatus.LOCERROR;
                    mAllErrorView.show(0,
                            errorTips[1],
                            "重新加载", this);
                    break;
                case LOCERROR:
                    //重加载
                    locate();
                    break;
                case NETERROR:
                    getRemoteData();
                    break;
                case SELECTPARTNER:
                    //选择提货点
                    Intent intent = new Intent(getActivity(), NearPartnersActivity.class);
                    intent.putExtra("lat", UserInfoUtils.getInstance().getLat());
                    intent.putExtra("lon", UserInfoUtils.getInstance().getLon());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Required by TencentLocationListener; status updates are not used.
     */
    @Override
    public void onStatusUpdate(String className, int method, String data) {
    }

    /**
     * Hiding the fragment stops any playing video; showing it again does not resume playback.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        if (hidden) {
            stopPlayer();
        }
    }

    /**
     * Stops only the adapter named by mCurIsLike, and only when its mPlayPosition is 0 or more.
     */
    private void stopPlayer() {
        if (mCurIsLike) {
            if (mLikeAdapter != null) {
                if (mLikeAdapter.mPlayPosition >= 0) {
                    mLikeAdapter.stopVideo();
                }
            }
        } else {
            if (mContentAdapter != null) {
                if (mContentAdapter.mPlayPosition >= 0) {
                    mContentAdapter.stopVideo();
                }
            }
        }
    }

    /**
     * Called first in each content observer so that a pull-up load's footer is released, even when
     * the response turns out to be null.
     */
    private void finishRefreshState() {
        if (!mContentList.isRefreshing()) return;
        mContentList.onRefreshComplete();
    }

    /**
     * Leaving the user's view stops any playing video, the same as onHiddenChanged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopPlayer();
        }
    }

    /**
     * An empty title keeps the header's previous left text. An empty second argument hides the
     * arrow and the next-title view; a non-empty one shows both with that title.
     */
    public void setPullHeaderData(String title, String footerNextRightTitle) {
        LoadingLayout headerLoadingLayout = mContentList.getHeaderLayout();
        ImageView ivFooterImg = headerLoadingLayout.findViewById(R.id.common_header_footerImg);
        TextView tvFooterLeftTv = headerLoadingLayout.findViewById(R.id.common_header_footerLeftTv);
        TextView tvFooterNextRightTv = headerLoadingLayout.findViewById(R.id.common_header_footerNextRightTv);
        ivFooterImg.setImageResource(R.drawable.classify_down);
        if (!TextUtils.isEmpty(title)) {
            tvFooterLeftTv.setText(title);
        }
        if (TextUtils.isEmpty(footerNextRightTitle)) {
            ivFooterImg.setVisibility(View.GONE);
            tvFooterNextRightTv.setVisibility(View.GONE);
        } else {
            ivFooterImg.setVisibility(View.VISIBLE);
            tvFooterNextRightTv.setVisibility(View.VISIBLE);
            tvFooterNextRightTv.setText(footerNextRightTitle);
        }
    }

    /**
     * Same rules for the footer, with the up arrow. For example, ("我们是有底线的", "") sets the text and
     * hides the arrow and next-title view.
     */
    public void setPullFooterData(String title, String footerNextRightTitle) {
        LoadingLayout footerLoadingLayout = mContentList.getFooterLayout();
        ImageView ivFooterImg = footerLoadingLayout.findViewById(R.id.common_header_footerImg);
        TextView tvFooterLeftTv = footerLoadingLayout.findViewById(R.id.common_header_footerLeftTv);
        TextView tvFooterNextRightTv = footerLoadingLayout.findViewById(R.id.common_header_footerNextRightTv);
        ivFooterImg.setImageResource(R.drawable.classify_up);
        if (!TextUtils.isEmpty(title)) {
            tvFooterLeftTv.setText(title);
        }
        if (TextUtils.isEmpty(footerNextRightTitle)) {
            ivFooterImg.setVisibility(View.GONE);
            tvFooterNextRightTv.setVisibility(View.GONE);
        } else {
            ivFooterImg.setVisibility(View.VISIBLE);
            tvFooterNextRightTv.setVisibility(View.VISIBLE);
            tvFooterNextRightTv.setText(footerNextRightTitle);
        }
    }
}
