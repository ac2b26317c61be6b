/*
 * Shows one product's detail screen. It reads the product id, type id and an optional groupon id
 * from the launching intent, chooses the seckill or the ordinary layout, then asks the view model
 * for detail, team and cart-count data, which the LiveData observers render when they arrive. The
 * add-to-cart, buy and spec-selector taps each store a mode in mCurMultipleSpecificationType and
 * request the spec list; the spec observer and the dialog listener later read that mode to decide
 * whether to show the dialog, add to cart through the view model, or open order confirmation.
 * mProductDetailBean is shared state that the action handlers depend on, so taps made before the
 * detail response arrives return early. EventHub subscribers react to video play, countdown end,
 * scroll requests and cart-count changes.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kk.taurus.playerbase.entity.DataSource;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeFinishMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ProductDetailPlayMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ProductDetailSkipToMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.convenientbanner.ConvenientBanner;
import com.renmevex.businessmoudle.view.convenientbanner.holder.CBViewHolderCreator;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailAddCarBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailTeamMemberBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;
import com.renmevex.shihuituan.main.view.GroupBuyGreenView;
import com.renmevex.shihuituan.main.view.GroupBuyRedView;
import com.renmevex.shihuituan.main.view.NetworkImageHolderView;
import com.renmevex.shihuituan.main.view.ProductDetailBuyView;
import com.renmevex.shihuituan.main.view.ProductDetailDetailView;
import com.renmevex.shihuituan.main.view.ProductDetailSelectedView;
import com.renmevex.shihuituan.main.view.ProductDetailSpikeImmediatelyBuyView;
import com.renmevex.shihuituan.main.view.ProductDetailTeamMemberView;
import com.renmevex.shihuituan.main.view.ProductDetailTitleView;
import com.renmevex.shihuituan.main.view.ProductTypeDialog;
import com.renmevex.shihuituan.main.view.TenHighLightsView;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.viewmodel.ProductDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
@NBSInstrumented
public class ProductDetailActivity extends AbsActivity<ProductDetailViewModel>
        implements ProductDetailBuyView.BuyViewClickListener, ProductDetailSpikeImmediatelyBuyView.IImmediatelyClickListener, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * The three action modes stored in mCurMultipleSpecificationType. The add-to-cart, buy and
     * selector taps set one before calling getProductTypeInfo, and the spec observer and the
     * dialog listener read it afterwards to pick their branch.
     */
    private static final int SELECTED = 0;
    private static final int ADD_CAR = 1;
    private static final int IMMEDIATELY = 2;

    public NBSTraceUnit _nbs_trace;

    private ProductDetailTitleView mTitleView;
    private ProductDetailSelectedView mSelectedView;
    private TenHighLightsView mTenHighLightsView;
    /**
     * The delivery row reuses the selector view type; updateView fills it with a label and the
     * delivery day instead of spec text.
     */
    private ProductDetailSelectedView mDeliveryView;
    private View mTeamViewDivider;
    private ProductDetailTeamMemberView mTeamView;
    private ProductDetailDetailView mDetailView;
    private NestedScrollView mScrollView;
    /**
     * Holds the most recent scroll animation started by moveToTop; each call replaces it with a
     * new animator.
     */
    private ObjectAnimator mAnimator;
    private ProductDetailBuyView mBuyView;
    private ProductDetailSpikeImmediatelyBuyView mSpikeBuyView;
    private ImageView mBannerDefaultImg;
    /**
     * Created lazily by the first spec response and reused for later ones, so its listener is
     * attached once.
     */
    private ProductTypeDialog mProductTypeDialog;
    /**
     * Stays -1 until the first action tap, then keeps the last chosen mode until another tap
     * overwrites it.
     */
    private int mCurMultipleSpecificationType = -1;
    /**
     * 商品详情
     */
    private Response<ProductEntity> mProductDetailBean;
    /**
     * 团购View
     */
    private GroupBuyGreenView mGroupBuyView;
    /**
     * Seckill counterpart of the group-buy bar; getRemoteData makes exactly one of the two
     * visible.
     */
    private GroupBuyRedView mGroupBuySpikeView;

    private ConvenientBanner mConvenientBanner;
    /**
     * Non-null carousel entries from the latest detail response. updateView clears and refills
     * this list and hands the same list object to the banner, and getHeight reads its first entry.
     */
    private List<ProductEntity.CarouselFileListBean> netWorkImgList = new ArrayList<>();
    /**
     * Width and height of the first banner image, filled asynchronously by the Glide callback in
     * getHeight.
     */
    private int[] mWidthHeightArray = new int[2];
    /**
     * Built in two steps: the share click sets the path, params and product fields, and the
     * shareLiveData observer adds the image URL and then opens the share dialog.
     */
    private ShareEntity shareEntity = new ShareEntity();
    /**
     * Kept from the intent so the countdown subscriber can request the detail again with the same
     * ids.
     */
    private String mCurProductId;
    private String mCurProductTypeId;
    /**
     * True only when the intent carried a groupon id. It selects the seckill views, the seckill
     * branch of updateView and the time-window checks in the dialog listener.
     */
    private boolean mIsSecondKill = false;
    /**
     * Groupon id from the intent; it is also passed to order confirmation from every purchase
     * path.
     */
    private String mSecondKillGrouponId;
    /**
     * 入口标志（一代接龙自己有（用户入口），是商品详情 以及品类分享中心的）
     */
    private int mEntryType;
    /**
     * 用户所在的团购ID
     */
    private String grouponId = "";
    /**
     * 商品是否有多规格（1有规格，0无规格）
     */
    private int mCurProType;

    /**
     * Layout inflated by the base activity; every view looked up in initViews must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Binds views and listeners only; no data is available yet. The requests start in
     * getRemoteData and the rendering happens in the dataObserver callbacks.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mConvenientBanner = findViewById(R.id.product_detail_convenientBanner);

        //顶部标题样式
        CommonHeaderTitle title = findViewById(R.id.product_detail_headerTitle);
        //团购柱状图
        mGroupBuyView = findViewById(R.id.product_detail_groupBuyView);
        //秒杀
        mGroupBuySpikeView = findViewById(R.id.product_detail_spike_groupBuyView);
        //标题View
        mTitleView = findViewById(R.id.product_detail_titleView);
        // Spec selector row; its click reaches onClick and from there selected().
        mSelectedView = findViewById(R.id.product_detail_selectedView);
        //玩法
        mTenHighLightsView = findViewById(R.id.product_detail_tenHighLightsView);

        // The team view and its divider are always shown and hidden together by the team observer.
        mTeamView = findViewById(R.id.product_detail_teamView);
        mTeamViewDivider = findViewById(R.id.product_detail_teamViewTopDiv);


        mDetailView = findViewById(R.id.product_detail_detailView);
        mScrollView = findViewById(R.id.product_detail_scrollView);
        mBuyView = findViewById(R.id.product_detail_buyView);
        mSpikeBuyView = findViewById(R.id.product_detail_spike_buyView);
        mBannerDefaultImg = findViewById(R.id.product_detail_banner_defaultImg);

        mDeliveryView = findViewById(R.id.product_detail_deliveryView);

        //添加点击事件
        title.setOnHeaderClickListener(new CommonHeaderTitle.OnHeaderClickListener() {
            // The back arrow simply closes this screen.
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImgClick() {

            }
        });

        // Ignored until the detail has loaded. An item with onsale 0 only gets a toast. Otherwise
        // the entity is filled and shareDetail is requested, and the dialog opens only when
        // shareLiveData delivers the image URL.
        mTitleView.setShareClickListener(new ProductDetailTitleView.IOnShareClickListener() {
            @Override
            public void onShareClick() {
                //商品详情数据
                if (mProductDetailBean == null || mProductDetailBean.data == null) {
                    return;
                }
                ProductEntity data = mProductDetailBean.data;
                // An onsale value of 0 blocks sharing; any other value lets it continue.
                if (data.getOnsale() == 0) {
                    //下架/停售
                    ToastUtils.showToast(ProductDetailActivity.this, "当前商品已下架/停售，无法分享");
                } else {
                    //分享之前先设置参数
                    shareEntity.path = SharePathUtils.shareProduct(data.getMerchandiseid(), data.getMerchtypeid() + "");
                    // The path and params are both built from the merchandise id and the merch
                    // type id turned into a string.
                    shareEntity.params = SharePathUtils.getShareProductParams(data.getMerchandiseid(), data.getMerchtypeid() + "");
                    shareEntity.title = data.getTitle();
                    //小程序的参数
                    mViewModel.shareDetail(data.getMerchandiseid(), grouponId);
                    // These product fields are read by the share dialog, which opens from the
                    // shareLiveData observer after this handler has returned.
                    shareEntity.productName = data.getTitle();
                    shareEntity.productImgUrl = data.getItemimage();
                    shareEntity.productActivityPrice = data.getActivityprice();
                    shareEntity.productOriginalPrice = data.getOriginprice();
                    shareEntity.soldOut = data.getSoldout();
                }
            }
        });
        // The activity itself handles the selector click, the ordinary buy bar and the seckill buy
        // bar.
        mSelectedView.setOnClickListener(this);
        mBuyView.setBuyViewListener(this);
        mSpikeBuyView.setOnImmediatelyClickListener(this);
        // Sets a provisional square banner before any image size is known.
        initBannerWH();
    }

    /**
     * Sizes the banner full width with a height equal to the screen width; on a 1080px-wide screen
     * it becomes 1080×1080 until getHeight rescales it from the first image.
     */
    private void initBannerWH() {
        //初始化轮播图状态：宽度铺满，高度与屏幕宽度相同
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The cast requires the banner's parent to be a LinearLayout; with any other parent this
        // line throws.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mConvenientBanner.getLayoutParams();//取轮播图当前的布局参数
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = screenWidth;
        mConvenientBanner.setLayoutParams(linearParams);//使设置好的布局参数应用到轮播图
    }

    /**
     * Reads the intent extras and then sends the requests. The mode flags are set before any
     * request goes out, so updateView finds mIsSecondKill already decided when the detail arrives.
     */
    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        Intent intent = getIntent();
        mCurProductId = intent.getStringExtra("productId");
        mCurProductTypeId = intent.getStringExtra("productTypeId");
        mSecondKillGrouponId = intent.getStringExtra("currentGrouponId");
        boolean isOneGeneration = intent.getBooleanExtra("is_one_generation", false);
        // Both ids are required; if either is empty, a toast is shown, no request is sent and the
        // screen stays unfilled.
        if (TextUtils.isEmpty(mCurProductId) || TextUtils.isEmpty(mCurProductTypeId)) {
            ToastUtils.showToast(this, "商品ID或商品规格ID有一个为空");
            return;
        }
        //是否是秒杀
        if (!TextUtils.isEmpty(mSecondKillGrouponId)) {
            mEntryType = 3;
            mIsSecondKill = true;
            mGroupBuyView.setVisibility(View.GONE);
            mGroupBuySpikeView.setVisibility(View.VISIBLE);

            mBuyView.setVisibility(View.GONE);
            mSpikeBuyView.setVisibility(View.VISIBLE);

            grouponId = mSecondKillGrouponId;
        } else {
            //是否是一代接龙
            if (isOneGeneration) {
                mEntryType = 4;
                mIsSecondKill = false;
                mGroupBuyView.setVisibility(View.VISIBLE);
                mGroupBuySpikeView.setVisibility(View.GONE);

                mBuyView.setVisibility(View.VISIBLE);
                mSpikeBuyView.setVisibility(View.GONE);
                grouponId = UserInfoUtils.getInstance().getGrouponId();
            } else {
                mEntryType = 1;
                mIsSecondKill = false;
                mGroupBuyView.setVisibility(View.VISIBLE);
                mGroupBuySpikeView.setVisibility(View.GONE);

                mBuyView.setVisibility(View.VISIBLE);
                mSpikeBuyView.setVisibility(View.GONE);
                grouponId = UserInfoUtils.getInstance().getGrouponId();
            }
        }
        //获取商品详情团队成员信息
        mViewModel.getProductDetailTeamInfo(mCurProductId, grouponId);
        // The three requests are fired back to back, and their results arrive separately through
        // the observers registered in dataObserver.
        mViewModel.getProductDetailInfo(mCurProductId, mCurProductTypeId, grouponId);
        mViewModel.getCarNum();
    }

    /**
     * Registers the LiveData observers with this activity as lifecycle owner. Each observer
     * ignores a null response or null data, so a failed request leaves the current UI unchanged.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        //商品详情
        mViewModel.resourceProductDetailLiveData.observe(this, new Observer<Response<ProductEntity>>() {
            @Override
            public void onChanged(@Nullable Response<ProductEntity> result) {
                if (result == null || result.data == null) {
                    return;
                }

                // Stores the product's isneworder flag in the user state each time a detail
                // response arrives.
                UserInfoUtils.getInstance().saveUserState(result.data.getIsneworder());

                // Assigned before updateView so that isSpike, the dialog listener and the tap
                // handlers all see the newest detail.
                mProductDetailBean = result;
                updateView(result);
            }
        });
        //商品详情团队成员信息
        mViewModel.resourceTeamLiveData.observe(this, new Observer<Response<RespProductDetailTeamMemberBean>>() {

            @Override
            public void onChanged(@Nullable Response<RespProductDetailTeamMemberBean> result) {
                if (result == null || result.data == null) {
                    return;
                }
                // The team section needs a non-null avatar list and joinCount of 12 or more; for
                // example joinCount 11 hides the view and its divider.
                if (result.data.joinAvatarList == null || result.data.joinCount < 12) {
                    mTeamView.setVisibility(View.GONE);
                    mTeamViewDivider.setVisibility(View.GONE);
                    return;
                }
                mTeamView.setVisibility(View.VISIBLE);
                mTeamViewDivider.setVisibility(View.VISIBLE);
                List<String> joinAvatarList = result.data.joinAvatarList;
                // An empty list keeps the section visible but leaves its data unset.
                if (joinAvatarList == null || joinAvatarList.size() == 0) {
                    return;
                }
                //移除空数据项
                for (int i = 0; i < joinAvatarList.size(); i++) {
                    String avt = joinAvatarList.get(i);
                    if (TextUtils.isEmpty(avt)) {
                        // remove(Object) drops the first equal element, which is the one at index
                        // i because every earlier empty entry has already been removed.
                        joinAvatarList.remove(avt);
                        i--;
                    }
                }
                // The join count is passed unchanged, so the count shown can be larger than the
                // number of avatars left after filtering.
                mTeamView.setData(result.data.joinCount, joinAvatarList);
            }
        });
        //商品详情选择类型对话框
        mViewModel.resourceProductTypeLiveData.observe(this, new Observer<Response<RespProductTypeBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespProductTypeBean> result) {
                // Spec requests are sent only by handlers that first check mProductDetailBean, so
                // the field is set whenever this observer runs.
                if (result == null || result.data == null) {
                    return;
                }
                //是新人商品
                boolean isNewUserPro = mProductDetailBean.data.getActivityid().equals("580");
                // The first spec response creates the dialog and attaches mListener; later
                // responses reuse it.
                if (mProductTypeDialog == null) {
                    mProductTypeDialog = new ProductTypeDialog(ProductDetailActivity.this);
                    mProductTypeDialog.setCurrentSelectedListener(mListener);
                }
                // Tells the dialog which mode started it before it is filled.
                mProductTypeDialog.setCurSpecificationType(mCurMultipleSpecificationType);

                // A null or empty attribute list means a single-spec product: mCurProType 0 makes
                // the later checks use the product-level fields.
                List<RespProductTypeBean.AllAttrListBean> allAttrList = result.data.getAllAttrList();
                if (allAttrList == null || allAttrList.size() == 0) {
                    mCurProType = 0;
                    /**
                     * 单个规格（没有商品类型 直接购买或者显示不同的提示框）  直接购买
                     */
                    if (mCurMultipleSpecificationType == IMMEDIATELY) {
                        // On buy, a "580" product opens the dialog only for isneworder 1 and
                        // passes true directly as the new-user flag; otherwise only a toast is
                        // shown.
                        if (mProductDetailBean.data.getActivityid().equals("580")) {
                            if (mProductDetailBean.data.getIsneworder() == 1) {
                                mProductTypeDialog.dialogShow();
                                // The setData arguments are the spec data, the new-user flag,
                                // whether to preselect, and the product type (0 here, because
                                // nothing is preselected).
                                mProductTypeDialog.setData(result.data, true, false, 0);
                            } else {
                                ToastUtils.showToast(ProductDetailActivity.this, "这个商品只可新人购买，看看别的吧");
                            }
                        } else {
                            mProductTypeDialog.dialogShow();
                            mProductTypeDialog.setData(result.data, isNewUserPro, false, 0);
                        }
                    } else if (mCurMultipleSpecificationType == ADD_CAR) {
                        // Add-to-cart for "580" applies the same isneworder gate and also checks
                        // the cart before showing anything.
                        if (mProductDetailBean.data.getActivityid().equals("580")) {
                            if (mProductDetailBean.data.getIsneworder() == 1) {
                                // The cart check reports back through a callback; the dialog opens
                                // only if the cart holds no such item.
                                CarUtils.getInstance().isCarHasNewsProduct(new CarUtils.IHasNewsListener() {
                                    @Override
                                    public void hasNews(boolean hasNew) {
                                        if (hasNew) {
                                            ToastUtils.showToast(ProductDetailActivity.this, "您购物车已有新人专享商品");
                                        } else {
                                            mProductTypeDialog.dialogShow();
                                            mProductTypeDialog.setData(result.data, isNewUserPro, false, 0);
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showToast(ProductDetailActivity.this, "这个商品只可新人购买，看看别的吧");
                            }
                        } else {
                            mProductTypeDialog.dialogShow();
                            mProductTypeDialog.setData(result.data, isNewUserPro, false, 0);
                        }
                    } else if (mCurMultipleSpecificationType == SELECTED) {
                        // The selector opens with preselection and passes the product type from
                        // getCurProductType so the dialog can show the current state.
                        mProductTypeDialog.dialogShow();
                        mProductTypeDialog.setData(result.data, isNewUserPro, true, getCurProductType());
                    }
                } else {
                    // Multi-spec products always show the dialog here and skip the "580" checks at
                    // this point; the listener applies them once a spec is chosen.
                    mCurProType = 1;
                    mProductTypeDialog.dialogShow();
                    //有规格类型下边才会选中一个颜色，进行数据的回显---有规格类型,默认选中第一个
                    if (mCurMultipleSpecificationType == SELECTED) {
                        // Only the selector path preselects the first option; the buy and
                        // add-to-cart paths start with nothing selected.
                        boolean isInitSelectColor = true;
                        mProductTypeDialog.setData(result.data, isNewUserPro, isInitSelectColor, getCurProductType());
                    } else {
                        boolean isInitSelectColor = false;
                        mProductTypeDialog.setData(result.data, isNewUserPro, isInitSelectColor, 0);
                    }
                }
            }
        });

        //添加进入购物车的回调
        mViewModel.resourceAddCarLiveData.observe(this, new Observer<Response<RespProductDetailAddCarBean>>() {
            // After a successful add, a toast is shown and the new cart total is published; this
            // activity's own shoppingCarNumMsg subscriber then updates the badge.
            @Override
            public void onChanged(@Nullable Response<RespProductDetailAddCarBean> respProductDetailAddCarBeanResponse) {
                // A null response or null data produces no toast and no count update.
                if (respProductDetailAddCarBeanResponse == null || respProductDetailAddCarBeanResponse.data == null) {
                    return;
                }
                ToastUtils.showToast(ProductDetailActivity.this, "添加购物车成功");
                //更新购物车数量
                new ShoppingCarNumMsg(respProductDetailAddCarBeanResponse.data.getTotalCount()).publish();
            }
        });

        //更新购物车UI
        mViewModel.resourceCarNumLiveData.observe(this, new Observer<Response<RespCarNumBean>>() {
            // Sets the cart badge from the initial getCarNum request sent in getRemoteData.
            @Override
            public void onChanged(@Nullable Response<RespCarNumBean> respCarNumBeanResponse) {
                if (respCarNumBeanResponse == null || respCarNumBeanResponse.data == null) {
                    return;
                }
                // true makes the badge visible together with the total count.
                mBuyView.showCarUnReaderView(true, respCarNumBeanResponse.data.getTotalCount());
            }
        });
        //获取分享图片
        mViewModel.shareLiveData.observe(this, new Observer<Response<RespShareData>>() {
            // Second half of sharing: the share-click handler has already filled the other fields
            // of shareEntity.
            @Override
            public void onChanged(@Nullable Response<RespShareData> result) {
                if (result == null || result.data == null) {
                    return;
                }
                // The image URL comes from this response, so the dialog cannot open before the
                // request completes.
                shareEntity.imagePath = result.data.getImageUrl();
                //标记类型为：商品详情
                ShareUtils.getInstance().shareDialog(ProductDetailActivity.this, shareEntity, ShareUtils.productDetail);
            }
        });

    }

    /**
     * 获取商品的类型（1秒杀，2一代接龙，0普通）
     *
     * @return
     */
    private int getCurProductType() {
        // Seckill is checked first; for example, a seckill product with saleType 1 still returns
        // 1, and 2 is returned only when it is not seckill.
        return isSpike() ? 1 : (isOneGeneration() ? 2 : 0);
    }

    /**
     * 是否处于秒杀模式（两种情况：第一种 是商品分享页面点击去秒杀跳转过来，第二种 是flash界面过来后点击商品，直接跳转过来的）
     *
     * @return
     */
    private boolean isSpike() {
        // True when the intent carried a groupon id, or when the detail's groupon id is non-zero
        // and differs from the user's stored id; for example stored "12" and detail 15 give "15" ≠
        // "12", so seckill.
        return !TextUtils.isEmpty(mSecondKillGrouponId) || (mProductDetailBean.data != null && mProductDetailBean.data.getGrouponId() != 0 && !UserInfoUtils.getInstance().getGrouponId().equals(mProductDetailBean.data.getGrouponId() + ""));
    }

    /**
     * 是否处于一代接龙模式（用户自己的）
     *
     * @return
     */
    private boolean isOneGeneration() {
        // saleType 1 marks one-generation mode here and in updateView.
        return mProductDetailBean.data != null && mProductDetailBean.data.getSaleType() == 1;
    }

    /**
     * 直接购买（没有型号的商品）
     */
    private void singleMultipleType() {
        // Opens order confirmation with quantity 1, a null spec and true for the no-spec flag, and
        // only after the detail has loaded.
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            return;
        }
        //没有多规格时直接跳转至确认界面
        ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, null, 1, true, mSecondKillGrouponId, mEntryType);
    }

    /**
     * Receives the dialog's choices. Each callback writes the chosen spec's name into the detail
     * entity, then follows the "580" rules and the stock and limit checks before adding to cart or
     * opening order confirmation.
     */
    ProductTypeDialog.IOnCurrentSelectedListener mListener = new ProductTypeDialog.IOnCurrentSelectedListener() {
        @Override
        public void onCurrentSelectedType(RespProductTypeBean.MerchTypeListBean curMerchTypeListBean, int cacheNum) {
            // A null spec makes the callback do nothing at all, not even update the name.
            if (curMerchTypeListBean == null) {
                return;
            }
            //获取当前名称
            String name = getCurTypeName(curMerchTypeListBean);
            // The name is stored on the entity, so a later order confirmation receives the chosen
            // spec's text.
            mProductDetailBean.data.setTypeName(name);
            mSelectedView.setText(name);

            /**
             * 加入购物车
             */
            if (mCurMultipleSpecificationType == ADD_CAR) {
                // Add-to-cart from the dialog repeats the "580" gate, because the dialog can stay
                // open while the user changes choices.
                if (mProductDetailBean.data.getActivityid().equals("580")) {
                    if (mProductDetailBean.data.getIsneworder() == 1) {
                        CarUtils.getInstance().isCarHasNewsProduct(new CarUtils.IHasNewsListener() {
                            @Override
                            public void hasNews(boolean hasNew) {
                                if (hasNew) {
                                    ToastUtils.showToast(ProductDetailActivity.this, "您购物车已有新人专享商品");
                                } else {
                                    // "580" items are capped at one: cacheNum above 1 is refused,
                                    // and otherwise addCar is called with a fixed 1.
                                    if (cacheNum > 1) {
                                        ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_buy_one));
                                        return;
                                    } else {
                                        // mCurProType 1 routes to the spec-level addCar; 0 routes
                                        // to the product-level one.
                                        if (mCurProType == 1) {
                                            addCar(curMerchTypeListBean, mProductDetailBean.data, 1);
                                        } else {
                                            addCar(mProductDetailBean.data, 1);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_only_new_user));
                    }
                } else {
                    // Non-"580" products pass the quantity chosen in the dialog unchanged.
                    if (mCurProType == 1) {
                        addCar(curMerchTypeListBean, mProductDetailBean.data, cacheNum);
                    } else {
                        addCar(mProductDetailBean.data, cacheNum);
                    }
                }
            } else if (mCurMultipleSpecificationType == IMMEDIATELY) {
                // The times are filled only in seckill mode; ordinary purchases skip the window
                // check.
                String systemTime = "";
                String endTime = "";
                String startTime = "";
                // Server system time is compared with the activity window. A result of 0 or more
                // against the end means the activity has ended, and a result below 0 against the
                // start means it has not started; either case closes the dialog.
                if (mIsSecondKill) {
                    systemTime = mProductDetailBean.data.getSystemTime();
                    endTime = mProductDetailBean.data.getEndTime();
                    startTime = mProductDetailBean.data.getStartTime();
                    //活动已结束
                    int mEndTime = TimeUtils.compareTime(systemTime, endTime, "yyyy/MM/dd HH:mm:ss");
                    // Ended is checked before not-started, so an ended activity always reports
                    // ended.
                    if (mEndTime >= 0) {
                        //活动已结束
                        ToastUtils.showToast(ProductDetailActivity.this, "活动已结束了，下次早点来吧~");
                        mProductTypeDialog.dialogHide();
                        return;
                    }
                    //活动尚未开始
                    int mStartTime = TimeUtils.compareTime(systemTime, startTime, "yyyy/MM/dd HH:mm:ss");
                    // Still before the start, so the purchase is refused.
                    if (mStartTime < 0) {
                        ToastUtils.showToast(ProductDetailActivity.this, "活动尚未开始");
                        mProductTypeDialog.dialogHide();
                        return;
                    }
                }
                // The buy path applies the "580" rules without a cart check, because nothing is
                // added to the cart.
                if (mProductDetailBean.data.getActivityid().equals("580")) {
                    if (mProductDetailBean.data.getIsneworder() == 1) {
                        // A "580" buy of more than one shows a toast and does not navigate, and
                        // the dialog stays open.
                        if (cacheNum > 1) {
                            ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_buy_one));
                        } else {
                            //有商品类型ID
                            if (mCurProType == 1) {
                                //检测是否满足提示条件
                                if (showLimitTip(mCurProType, curMerchTypeListBean, cacheNum)) {
                                    return;
                                } else {
                                    mProductTypeDialog.dialogHide();
                                    // The fifth argument is false for a chosen spec and true for
                                    // the single-spec case below, matching mCurProType.
                                    ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, false, mSecondKillGrouponId, mEntryType);
                                }
                            } else {
                                //直接购买
                                if (showLimitTip(mCurProType, null, cacheNum)) {
                                    return;
                                } else {
                                    mProductTypeDialog.dialogHide();
                                    // Both the multi-spec and the single-spec paths hide the
                                    // dialog before navigating, so it is closed when the user
                                    // returns.
                                    ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, true, mSecondKillGrouponId, mEntryType);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_only_new_user));
                    }
                } else {
                    //有商品类型ID
                    if (mCurProType == 1) {
                        //检测是否满足提示条件
                        if (showLimitTip(mCurProType, curMerchTypeListBean, cacheNum)) {
                            return;
                        } else {
                            mProductTypeDialog.dialogHide();
                            ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, false, mSecondKillGrouponId, mEntryType);
                        }
                    } else {
                        //直接购买
                        if (showLimitTip(mCurProType, null, cacheNum)) {
                            return;
                        } else {
                            mProductTypeDialog.dialogHide();
                            ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, true, mSecondKillGrouponId, mEntryType);
                        }
                    }
                }

            } else if (mCurMultipleSpecificationType == SELECTED) {
                // The selector mode follows the same time window, "580" and limit checks as the
                // buy mode, and it also ends in order confirmation rather than the cart.
                String systemTime = "";
                String endTime = "";
                String startTime = "";
                if (mIsSecondKill) {
                    systemTime = mProductDetailBean.data.getSystemTime();
                    endTime = mProductDetailBean.data.getEndTime();
                    startTime = mProductDetailBean.data.getStartTime();
                    //活动已结束
                    int mEndTime = TimeUtils.compareTime(systemTime, endTime, "yyyy/MM/dd HH:mm:ss");
                    if (mEndTime >= 0) {
                        //活动已结束
                        ToastUtils.showToast(ProductDetailActivity.this, "活动已结束了，下次早点来吧~");
                        mProductTypeDialog.dialogHide();
                        return;
                    }
                    /**
                     * 活动尚未开始
                     */
                    int mStartTime = TimeUtils.compareTime(systemTime, startTime, "yyyy/MM/dd HH:mm:ss");
                    if (mStartTime < 0) {
                        ToastUtils.showToast(ProductDetailActivity.this, "活动尚未开始");
                        mProductTypeDialog.dialogHide();
                        return;
                    }
                }
                if (mProductDetailBean.data.getActivityid().equals("580")) {
                    if (mProductDetailBean.data.getIsneworder() == 1) {
                        if (cacheNum > 1) {
                            ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_buy_one));
                            return;
                        } else {
                            //有商品类型ID
                            if (mCurProType == 1) {
                                //检测是否满足提示条件
                                if (showLimitTip(mCurProType, curMerchTypeListBean, cacheNum)) {
                                    return;
                                } else {
                                    mProductTypeDialog.dialogHide();
                                    ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, false, mSecondKillGrouponId, mEntryType);
                                }
                            } else {
                                //直接购买
                                if (showLimitTip(mCurProType, null, cacheNum)) {
                                    return;
                                } else {
                                    mProductTypeDialog.dialogHide();
                                    ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, true, mSecondKillGrouponId, mEntryType);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_only_new_user));
                    }
                } else {
                    //有商品类型ID
                    if (mCurProType == 1) {
                        //检测是否满足提示条件
                        if (showLimitTip(mCurProType, curMerchTypeListBean, cacheNum)) {
                            return;
                        } else {
                            mProductTypeDialog.dialogHide();
                            ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, false, mSecondKillGrouponId, mEntryType);
                        }
                    } else {
                        //直接购买
                        if (showLimitTip(mCurProType, null, cacheNum)) {
                            return;
                        } else {
                            mProductTypeDialog.dialogHide();
                            ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, curMerchTypeListBean, cacheNum, true, mSecondKillGrouponId, mEntryType);
                        }
                    }
                }
                // Reached only when no branch returned: after a navigation, or after the
                // not-new-user toast, so the dialog closes in those cases too.
                mProductTypeDialog.dialogHide();
            }

        }

        // The dialog's own add-to-cart button. It uses the same "580" and quantity rules as the
        // ADD_CAR mode whatever the stored mode is, and it does not update the selector text.
        @Override
        public void onAddCar(RespProductTypeBean.MerchTypeListBean curMerchTypeListBean, int cacheNum) {
            // getCurTypeName returns "" for a null spec, so the stored type name is then empty.
            String name = getCurTypeName(curMerchTypeListBean);
            mProductDetailBean.data.setTypeName(name);

            if (mProductDetailBean.data.getActivityid().equals("580")) {
                if (mProductDetailBean.data.getIsneworder() == 1) {
                    CarUtils.getInstance().isCarHasNewsProduct(new CarUtils.IHasNewsListener() {
                        @Override
                        public void hasNews(boolean hasNew) {
                            if (hasNew) {
                                ToastUtils.showToast(ProductDetailActivity.this, "您购物车已有新人专享商品");
                            } else {
                                if (cacheNum > 1) {
                                    ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_buy_one));
                                    return;
                                } else {
                                    if (mCurProType == 1) {
                                        addCar(curMerchTypeListBean, mProductDetailBean.data, 1);
                                    } else {
                                        addCar(mProductDetailBean.data, 1);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_only_new_user));
                }
            } else {
                if (mCurProType == 1) {
                    addCar(curMerchTypeListBean, mProductDetailBean.data, cacheNum);
                } else {
                    addCar(mProductDetailBean.data, cacheNum);
                }
            }
        }

        // The dialog's own buy button. It has no seckill time-window check, and for "580" items it
        // sends a fixed quantity of 1 to order confirmation.
        @Override
        public void onImmediatelyBuy(RespProductTypeBean.MerchTypeListBean bean, int cacheNum) {
            String name = getCurTypeName(bean);
            mProductDetailBean.data.setTypeName(name);

            if (mProductDetailBean.data.getActivityid().equals("580")) {
                if (mProductDetailBean.data.getIsneworder() == 1) {
                    if (cacheNum > 1) {
                        ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_buy_one));
                    } else {
                        //有商品类型ID
                        if (mCurProType == 1) {
                            //检测是否满足提示条件
                            if (showLimitTip(mCurProType, bean, cacheNum)) {
                                return;
                            } else {
                                mProductTypeDialog.dialogHide();
                                // Quantity 1 is passed here; cacheNum is already known to be at
                                // most 1 on this path.
                                ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, bean, 1, false, mSecondKillGrouponId, mEntryType);
                            }
                        } else {
                            //直接购买
                            if (showLimitTip(mCurProType, null, cacheNum)) {
                                return;
                            } else {
                                mProductTypeDialog.dialogHide();
                                ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, bean, 1, true, mSecondKillGrouponId, mEntryType);
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(ProductDetailActivity.this, getResources().getString(R.string.product_only_new_user));
                }
            } else {
                //有商品类型ID
                if (mCurProType == 1) {
                    //检测是否满足提示条件
                    if (showLimitTip(mCurProType, bean, cacheNum)) {
                        return;
                    } else {
                        mProductTypeDialog.dialogHide();
                        ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, bean, cacheNum, false, mSecondKillGrouponId, mEntryType);
                    }
                } else {
                    //直接购买
                    if (showLimitTip(mCurProType, null, cacheNum)) {
                        return;
                    } else {
                        mProductTypeDialog.dialogHide();
                        ViewUtity.skipToOrderConfirmDetailActivity(ProductDetailActivity.this, mProductDetailBean.data, bean, cacheNum, true, mSecondKillGrouponId, mEntryType);
                    }
                }
            }
        }
    };


    /**
     * Joins the attribute titles with single spaces; for example ["Red","L"] gives "Red L". A null
     * spec or an empty attribute list gives "".
     */
    private String getCurTypeName(RespProductTypeBean.MerchTypeListBean bean) {
        StringBuilder builder = new StringBuilder();
        if (bean == null) {
            return "";
        }
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = bean.getAttrList();
        if (attrList == null || attrList.size() == 0) {
            return "";
        }
        for (int i = 0; i < attrList.size(); i++) {
            if (i == (attrList.size() - 1)) {
                builder.append(attrList.get(i).getAttrTitle());
            } else {
                builder.append(attrList.get(i).getAttrTitle() + " ");
            }
        }
        return builder.toString();
    }

    /**
     * 显示不满足条件的提示
     * 如果满足条件就不创建订单
     */
    private boolean showLimitTip(int currentType, RespProductTypeBean.MerchTypeListBean bean, int num) {
        // Shows the toast for the first failed check and returns true, so the caller stops. Type 1
        // checks the chosen spec and type 0 checks the product; false means the purchase may
        // proceed.
        if (currentType == 1) {
            // With multiple specs, a null spec is reported as no longer on sale.
            if (bean == null) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品已停售");
                return true;
            }

            if (SHTUtils.getSoldOutState(bean.getSoldout())) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品已售罄!");
                return true;
            }

            // A limit applies only when limitQuantity is above 0. For example limit 3, already
            // bought 2, requesting 2 gives 4 > 3, so it is refused; a limit of 0 means no cap.
            if (bean.getLimitQuantity() > 0 && bean.getUserQuantity() + num > bean.getLimitQuantity()) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品限购" + bean.getLimitQuantity() + "件");
                return true;
            }

            // Stock is compared with the requested number only; cart contents are not counted on
            // the buy path.
            if (num > bean.getQuantity()) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品库存不足");
                return true;
            }

        } else {
            // Product-level checks also test onsale, which the spec-level branch above does not.
            if (SHTUtils.getSoldOutState(mProductDetailBean.data.getSoldout())) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品已售罄!");
                return true;
            }

            if (!SHTUtils.getOnSaleState(mProductDetailBean.data.getOnsale())) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品已下架!");
                return true;
            }

            if (mProductDetailBean.data.getLimitQuantity() > 0 && mProductDetailBean.data.getUserQuantity() + num > mProductDetailBean.data.getLimitQuantity()) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品限购" + mProductDetailBean.data.getLimitQuantity() + "件");
                return true;
            }

            if (num > mProductDetailBean.data.getQuantity()) {
                ToastUtils.showToast(ProductDetailActivity.this, "该商品库存不足");
                return true;
            }
        }
        return false;
    }

    /**
     * 加入购物车（没有类型的商品）
     *
     * @param productDetailBean
     */
    private void addCar(ProductEntity productDetailBean, int num) {
        // Runs the local checks first, then reads the cart count asynchronously; the request is
        // sent only from inside that callback.
        if (productDetailBean == null) {
            return;
        }

        // Sold out is checked before onsale, so an item that is both gets the sold-out toast.
        if (productDetailBean.getSoldout() == 1) {
            ToastUtils.showToast(this, "该商品已售罄");
            return;
        } else if (productDetailBean.getOnsale() == 0) {
            ToastUtils.showToast(this, "该商品已下架");
            return;
        }

        //库存不够
        if (productDetailBean.getQuantity() < num) {
            // First stock check against the requested number alone; the callback repeats it with
            // the cart quantity included.
            ToastUtils.showToast(this, "该商品库存不足");
            return;
        }

        // num1 is how many of this type the cart already holds. For example limit 5, already
        // bought 1, cart 2, adding 3 gives 6 > 5, so it is refused.
        CarUtils.getInstance().getProductNumInCarById(String.valueOf(productDetailBean.getMerchtypeid()), new CarUtils.IProductInCarNumById() {
            @Override
            public void numIncar(int num1) {
                //限购数量
                if (productDetailBean.getLimitQuantity() > 0 && (num + num1 + productDetailBean.getUserQuantity()) > productDetailBean.getLimitQuantity()) {
                    ToastUtils.showToast(ProductDetailActivity.this, "该商品限购" + productDetailBean.getLimitQuantity() + "件");
                    return;
                }
                //库存不足
                if ((num1 + num) > productDetailBean.getQuantity()) {
                    // The stock check counts cart plus new quantity but not earlier purchases.
                    ToastUtils.showToast(ProductDetailActivity.this, "该商品库存不足");
                } else {
                    //加入购物车
                    Map<String, Object> map = new HashMap<>();
                    // The cart entry is built from product-level fields; typecontent fills both
                    // typecontent and merchTypeContent.
                    map.put("isneworder", productDetailBean.getIsneworder());
                    map.put("merchandiseid", productDetailBean.getMerchandiseid());
                    map.put("merchtypeid", productDetailBean.getMerchtypeid());
                    map.put("title", productDetailBean.getTitle());
                    map.put("soldout", productDetailBean.getSoldout());
                    map.put("itemimage", productDetailBean.getItemimage());
                    map.put("typecontent", productDetailBean.getTypecontent());
                    map.put("originprice", productDetailBean.getOriginprice());
                    map.put("activityprice", productDetailBean.getActivityprice());
                    map.put("activityid", productDetailBean.getActivityid());
                    map.put("limitQuantity", productDetailBean.getLimitQuantity());
                    map.put("userQuantity", productDetailBean.getUserQuantity());
                    map.put("growarea", productDetailBean.getGrowarea());
                    map.put("quantity", productDetailBean.getQuantity());
                    map.put("maxquantity", productDetailBean.getMaxquantity());
                    map.put("categoryIdList", productDetailBean.getCategoryIdList());
                    map.put("unUseCoupon", productDetailBean.getUnUseCoupon());
                    map.put("grouponId", productDetailBean.getGrouponId());
                    map.put("addNum", num);
                    map.put("supconSign", productDetailBean.getSupconSign());
                    map.put("merchTypeContent", productDetailBean.getTypecontent());
                    // New cart entries start checked.
                    map.put("checkState", true);
                    //商品详情全部都加上
                    map.put("sellStatus", productDetailBean.getOnsale());

                    // The view model sends the add request; success comes back through the
                    // resourceAddCarLiveData observer.
                    mViewModel.addCar(map);
                    mProductTypeDialog.dialogHide();
                }
            }
        });
    }

    /**
     * 有类型的商品
     *
     * @param curMerchTypeListBean
     * @param mProductDetailBean
     * @param num
     */
    private void addCar(RespProductTypeBean.MerchTypeListBean curMerchTypeListBean, ProductEntity mProductDetailBean, int num) {
        // The parameter mProductDetailBean hides the field of the same name, so inside this method
        // it means the passed ProductEntity. Stock and limits come from the chosen spec, and
        // onsale is not checked here.
        if (curMerchTypeListBean == null || mProductDetailBean == null)
            return;
        if (curMerchTypeListBean.getSoldout() == 1) {
            ToastUtils.showToast(this, "该商品已售罄");
            return;
        }
        //库存不够
        if (curMerchTypeListBean.getQuantity() < num) {
            ToastUtils.showToast(this, "该商品库存不足");
            return;
        }

        // The cart is looked up by the spec's merch type id, so each spec is limited separately.
        CarUtils.getInstance().getProductNumInCarById(String.valueOf(curMerchTypeListBean.getMerchTypeId()), new CarUtils.IProductInCarNumById() {
            @Override
            public void numIncar(int num1) {
                //限购数量
                if (curMerchTypeListBean.getLimitQuantity() > 0 && (num + num1 + curMerchTypeListBean.getUserQuantity()) > curMerchTypeListBean.getLimitQuantity()) {
                    ToastUtils.showToast(ProductDetailActivity.this, "该商品限购" + curMerchTypeListBean.getLimitQuantity() + "件");
                    return;
                }
                //库存不足
                if ((num1 + num) > curMerchTypeListBean.getQuantity()) {
                    ToastUtils.showToast(ProductDetailActivity.this, "该商品库存不足");
                } else {
                    //加入购物车,先组织参数-
                    List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = curMerchTypeListBean.getAttrList();
                    StringBuilder builder = new StringBuilder();
                    // Builds the same space-joined attribute text as getCurTypeName, used as
                    // merchTypeContent.
                    for (int i = 0; i < attrList.size(); i++) {
                        if (i == (attrList.size() - 1)) {
                            builder.append(attrList.get(i).getAttrTitle());
                        } else {
                            builder.append(attrList.get(i).getAttrTitle() + " ");
                        }
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("isneworder", mProductDetailBean.getIsneworder());
                    map.put("merchandiseid", mProductDetailBean.getMerchandiseid());
                    map.put("merchtypeid", curMerchTypeListBean.getMerchTypeId());
                    // The title is the spec's merchandise name followed directly by its content
                    // text.
                    map.put("title", curMerchTypeListBean.getMerchandiseName() + curMerchTypeListBean.getContent());
                    map.put("soldout", curMerchTypeListBean.getSoldout());
                    // Uses the spec's image and falls back to the product image when the spec URL
                    // is empty.
                    map.put("itemimage", TextUtils.isEmpty(curMerchTypeListBean.getUrl()) ? mProductDetailBean.getItemimage() : curMerchTypeListBean.getUrl());
                    map.put("typecontent", mProductDetailBean.getTypecontent());
                    map.put("originprice", mProductDetailBean.getOriginprice());
                    // The price comes from the spec; the original price still comes from the
                    // product.
                    map.put("activityprice", curMerchTypeListBean.getPrice());
                    map.put("activityid", mProductDetailBean.getActivityid());
                    map.put("limitQuantity", curMerchTypeListBean.getLimitQuantity());
                    map.put("userQuantity", curMerchTypeListBean.getUserQuantity());
                    map.put("growarea", mProductDetailBean.getGrowarea());
                    map.put("quantity", curMerchTypeListBean.getQuantity());
                    map.put("maxquantity", mProductDetailBean.getMaxquantity());
                    map.put("categoryIdList", mProductDetailBean.getCategoryIdList());
                    map.put("unUseCoupon", mProductDetailBean.getUnUseCoupon());
                    map.put("grouponId", mProductDetailBean.getGrouponId());
                    map.put("addNum", num);
                    map.put("supconSign", mProductDetailBean.getSupconSign());
                    map.put("merchTypeContent", builder.toString());
                    map.put("checkState", true);
                    //商品详情全部都加上
                    map.put("sellStatus", mProductDetailBean.getOnsale());

                    mViewModel.addCar(map);
                    mProductTypeDialog.dialogHide();
                }
            }
        });
    }


    /**
     * Renders a detail response: it rebuilds the banner, fills either the seckill views or the
     * group-buy views according to mIsSecondKill, then fills the title, delivery, selector and
     * detail sections.
     */
    private void updateView(Response<ProductEntity> result) {
        //banner
        netWorkImgList.clear();
        // A null carousel is treated as an empty list, which shows the placeholder image.
        List<ProductEntity.CarouselFileListBean> carouselFileList = result.data.getCarouselFileList();
        if (carouselFileList == null) {
            carouselFileList = new ArrayList<>();
        }
        //去除空数据
        for (int i = 0; i < carouselFileList.size(); i++) {
            ProductEntity.CarouselFileListBean bean = carouselFileList.get(i);
            if (bean != null) {
                netWorkImgList.add(bean);
            }
        }
        // With no images the placeholder replaces the banner, and getHeight is not called because
        // it reads entry 0.
        if (netWorkImgList.size() == 0) {
            mConvenientBanner.setVisibility(View.GONE);
            mBannerDefaultImg.setVisibility(View.VISIBLE);
        } else {
            // Starts the asynchronous resize from the first image's aspect ratio before the banner
            // is made visible.
            getHeight();
            mConvenientBanner.setVisibility(View.VISIBLE);
            mBannerDefaultImg.setVisibility(View.GONE);
        }
        // Looping is off in both cases; the indicator and the page listener are added only for
        // more than one page.
        mConvenientBanner.setCanLoop(false);
        // A single image gets no indicator and no onPageSelected callbacks, so video stopping on
        // swipe cannot happen.
        if (netWorkImgList.size() == 1) {
            //轮播
            mConvenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, netWorkImgList);

        } else if (netWorkImgList.size() > 1) {
            //轮播
            mConvenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, netWorkImgList)
                    .setPageIndicator(new int[]{R.drawable.product_detail_indicator, R.drawable.product_detail_focused})
                    .setOnPageChangeListener(this);
        }

        // saleType 1 overrides the entry type chosen in getRemoteData, including 3 for seckill.
        if (result.data.getSaleType() == 1) {
            mEntryType = 4;
        }

        // Seckill mode fills the seckill bar and buy view and starts its countdown; the group-buy
        // branch below counts down to the end time only.
        if (mIsSecondKill) {
            updateSecondKillView(result);
            mGroupBuySpikeView.updateNum(result.data.getWaterQuantity(), result.data.getQuantity());
            mGroupBuySpikeView.updatePrice(result.data.getActivityprice(), result.data.getOriginprice());
            // The seckill buy view is given the intent's groupon id together with the sold-out and
            // onsale states.
            mSpikeBuyView.setData(result.data.getMerchandiseid(), mSecondKillGrouponId, result.data.getSoldout(), result.data.getOnsale());
        } else {
            //团购
            mGroupBuyView.updateNum(result.data.getWaterQuantity(), result.data.getQuantity());
            mGroupBuyView.updatePrice(result.data.getActivityprice(), result.data.getOriginprice());
            // The countdown is end minus server system time, not device time, so the device clock
            // does not shift it.
            mGroupBuyView.updateTime(TimeUtils.getDiffTime(TimeUtils.str2Date(result.data.getEndTime(), "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(result.data.getSystemTime(), "yyyy/MM/dd HH:mm:ss")));
            // saleType 1 passes true to the buy view; any other value passes false.
            if (result.data.getSaleType() == 1) {
                mBuyView.setData(result.data.getMerchandiseid(), result.data.getSoldout(), result.data.getOnsale(), true);
            } else {
                mBuyView.setData(result.data.getMerchandiseid(), result.data.getSoldout(), result.data.getOnsale(), false);
            }
        }

        //标题
        mTitleView.updateView(result.data.getTitle(), result.data.getUnUseCoupon(), result.data.getSpecial(), result.data.getContent(), result.data.getAfterSaleType(), result.data.getAfterSaleTypeDesc(), result.data.getSaleType());
        //发货
        mDeliveryView.setData("配送", result.data.getDeliverDay(), false);
        //型号的文字
        mSelectedView.setText(result.data.getTypecontent());
        //更新其余的发货信息
        mDetailView.setData(result.data.getProduceDay(), result.data.getExpirationDate(), result.data.getSaveway(), result.data.getGrowarea(), result.data.getSupplierName(), result.data.getDescription());
    }

    /**
     * 更新秒杀倒计时
     *
     * @param result
     */
    private void updateSecondKillView(Response<ProductEntity> result) {
        // Chooses among ended, waiting to start, and running, using the server's system time from
        // the response.
        String systemTime = result.data.getSystemTime();
        String endTime = result.data.getEndTime();
        String startTime = result.data.getStartTime();
        //流程是判断秒杀是否已经结束----否
        //    如果秒杀没有结束---判断秒杀是否已经开始
        //    如果没有开始（就是等待秒杀开始,倒计时显示秒杀开始时间）
        //    如果开始了（就是秒杀中，显示差值时间，并且秒购按钮显示可以使用了）
        //    如果秒杀已经结束，直接将秒杀的倒计时View销毁，并更新购买按钮
        //秒杀是否已经结束
        int mEndTime = TimeUtils.compareTime(systemTime, endTime, "yyyy/MM/dd HH:mm:ss");
        //秒杀是否已经开始
        int mStartTime = TimeUtils.compareTime(systemTime, startTime, "yyyy/MM/dd HH:mm:ss");

        // Ended: mCurIsStart is set true so that the countdown-finish subscriber does not request
        // the detail again.
        if (mEndTime >= 0) {
            //当前系统时间已到达秒杀结束时间，秒杀结束了
            //结束了就直接执行--切换按钮,销毁View
            mCurIsStart = true;
            // Switches the seckill bar straight to its finished state without starting a timer.
            mGroupBuySpikeView.countDownFinish();
        } else if (mStartTime < 0) {
            //如果秒杀还没有结束---再判断秒杀是否开始
            //当前系统时间早于秒杀开始时间，就是没有开始
            mCurIsStart = false;
            //距离秒杀开始的倒计时
            mGroupBuySpikeView.updateTime(false, TimeUtils.getDiffTime(TimeUtils.str2Date(result.data.getStartTime(), "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(result.data.getSystemTime(), "yyyy/MM/dd HH:mm:ss")), result.data.getStartTime());
        } else {
            // Running: the countdown shows the time left until the end, and true tells the bar the
            // activity has started.
            mCurIsStart = true;
            //秒杀还剩多长时间
            mGroupBuySpikeView.updateTime(true, TimeUtils.getDiffTime(TimeUtils.str2Date(result.data.getEndTime(), "yyyy/MM/dd HH:mm:ss"), TimeUtils.str2Date(result.data.getSystemTime(), "yyyy/MM/dd HH:mm:ss")), result.data.getStartTime());
        }
    }

    /**
     * Loads the first banner entry with Glide and resizes the banner when the bitmap is ready. The
     * returned array is filled only later, so callers cannot rely on its contents on return.
     */
    private int[] getHeight() {
        Glide.with(this)
                .asBitmap()
                .load(netWorkImgList.get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Stores the decoded size in the shared array before computing the ratio.
                        mWidthHeightArray[0] = resource.getWidth();
                        mWidthHeightArray[1] = resource.getHeight();

                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mConvenientBanner.getLayoutParams();//取轮播图当前的布局参数
                        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        float rateWidth = mWidthHeightArray[0];
                        float rateHeight = mWidthHeightArray[1];

                        // Ratio of width to height; for example an 800×600 image gives 1.333, and
                        // on a 1080px screen the banner becomes 1080 / 1.333 = 810px tall.
                        float rate = (rateWidth / rateHeight) * 1.0f;

                        int screenWidth = ScreenUtils.getScreenWidth(ProductDetailActivity.this);
                        //按图片宽高比计算轮播图高度
                        linearParams.height = (int) (screenWidth / rate);
                        // Replaces the provisional square size set by initBannerWH.
                        mConvenientBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                    }
                });
        return mWidthHeightArray;
    }

    /**
     * Animates the scroll view's scrollY to the top edge of the detail section over 1000 ms, which
     * brings that section into view.
     */
    private void moveToTop() {
        int toY = mDetailView.getTop();
        mAnimator = ObjectAnimator.ofInt(mScrollView, "scrollY", toY);
        mAnimator.setDuration(1000);
        mAnimator.start();
    }

    /**
     * Passes the latest scroll animator, if any, to releaseAnimator after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAnimator(mAnimator);
    }

    private void releaseAnimator(ObjectAnimator animator) {
    }

    /**
     * 访问首页
     */
    @Override
    public void onBuyViewSkipToHome() {
        //访问首页
        ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.MAIN.ordinal());
    }

    /**
     * 访问购物车
     */
    @Override
    public void onBuyViewSkipToShoppingCar() {
        //访问购物车
        ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.SHOPPINGCAR.ordinal());
    }


    /**
     * The mode is set before the null check, so a tap made before the detail loads still changes
     * the stored mode. saleType 3 and failed "580" checks stop here; otherwise the spec request
     * continues the flow in the spec observer.
     */
    @Override
    public void onBuyViewAddShoppingCar(String merchandiseid) {
        //给个判断---如果当前商品有两种规格-->就弹出来一个对话框（用于选择规格）
        this.mCurMultipleSpecificationType = ADD_CAR;
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            return;
        } else {
            // saleType 3 shows a confirm dialog with an empty title and message; both button
            // callbacks are empty, so it only informs the user.
            if (mProductDetailBean.data.getSaleType() == 3) {
                //云宝商品
                DialogUtils.showYunBaoConfirmDialog(this, "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {

                    }
                });
                return;
            }

            // A non-new-user is turned away before any spec request for a "580" item.
            if ((mProductDetailBean.data.getActivityid()).equals("580")) {
                if (mProductDetailBean.data.getIsneworder() != 1) {
                    ToastUtils.showToast(this, "这个商品只可新人购买，看看别的吧");
                    return;
                }
            }
            // The spec response arrives in the resourceProductTypeLiveData observer, which reads
            // the ADD_CAR mode set above.
            mViewModel.getProductTypeInfo(merchandiseid, grouponId);
        }
    }

    /**
     * Same guards as add-to-cart, but with IMMEDIATELY as the mode, so the spec observer follows
     * its buy branch.
     */
    @Override
    public void onBuyViewImmediatelyBuy(String merchandiseid) {
        //给个判断---如果当前商品有两种规格-->就弹出来一个对话框（用于选择规格），
        this.mCurMultipleSpecificationType = IMMEDIATELY;
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            return;
        }

        if (mProductDetailBean.data.getSaleType() == 3) {
            //云宝商品
            DialogUtils.showYunBaoConfirmDialog(this, "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {

                }
            });

            return;
        }

        if ((mProductDetailBean.data.getActivityid()).equals("580")) {
            if (mProductDetailBean.data.getIsneworder() != 1) {
                ToastUtils.showToast(this, "这个商品只可新人购买，看看别的吧");
                return;
            }
        }

        //获取需要查询的
        mViewModel.getProductTypeInfo(merchandiseid, grouponId);
    }

    /**
     * The buy bar calls this for a sold-out item instead of starting a purchase.
     */
    @Override
    public void onBuyViewSoldOut() {
        //售罄
        ToastUtils.showToast(this, "该商品已售罄!");
    }


    /**
     * 首页
     */
    @Override
    public void onSkipToHome() {
        //首页
        ViewUtity.skipToMainActivity(this, BottomTabsLayout.Tabs.MAIN.ordinal());
    }

    /**
     * 立即购买
     *
     * @param merchandiseId
     * @param spikeGrouponId
     */
    @Override
    public void onSpikeImmediately(String merchandiseId, String spikeGrouponId) {
        //给个判断---如果当前商品有两种规格-->就弹出来一个对话框（用于选择规格），
        this.mCurMultipleSpecificationType = IMMEDIATELY;
        // The spec request below uses the grouponId field, which in seckill mode holds the
        // intent's groupon id.
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            return;
        }

        if (mProductDetailBean.data.getSaleType() == 3) {
            //云宝商品
            DialogUtils.showYunBaoConfirmDialog(this, "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {

                }
            });

            return;
        }


        if ((mProductDetailBean.data.getActivityid()).equals("580")) {
            if (mProductDetailBean.data.getIsneworder() != 1) {
                ToastUtils.showToast(this, "这个商品只可新人购买，看看别的吧");
                return;
            }
        }

        //获取需要查询的
        mViewModel.getProductTypeInfo(merchandiseId, grouponId);
    }

    /**
     * Only the spec selector is routed here; the NBS enter and exit hooks bracket every click.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.product_detail_selectedView:
                //选择
                selected();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 选择商品类型(多规格)
     */
    private void selected() {
        //给个判断---如果当前商品有两种规格-->就弹出来一个对话框（用于选择规格），
        //给个判断---如果当前商品是否已经售罄或者下架了---
        this.mCurMultipleSpecificationType = SELECTED;
        // Unlike the buy and add-to-cart entries, the selector checks sold-out and onsale itself
        // before requesting specs.
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            return;
        }

        if (mProductDetailBean.data.getSaleType() == 3) {
            //云宝商品
            DialogUtils.showYunBaoConfirmDialog(this, "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {

                }
            });
            return;
        }

        // Sold out gives a toast, and an onsale value other than 1 opens the off-shelf dialog;
        // neither requests the specs.
        if (mProductDetailBean.data.getSoldout() == 1) {
            //售罄
            ToastUtils.showToast(ProductDetailActivity.this, "该商品已售罄!");
        } else if (mProductDetailBean.data.getOnsale() != 1) {
            //已下架
            DialogUtils.showProductObtainedDialog(ProductDetailActivity.this, mObtainedListener);
        } else {
            // The "580" new-user gate is applied only to items that are on sale and not sold out.
            if ((mProductDetailBean.data.getActivityid()).equals("580")) {
                if (mProductDetailBean.data.getIsneworder() != 1) {
                    ToastUtils.showToast(this, "这个商品只可新人购买，看看别的吧");
                    return;
                }
            }
            mViewModel.getProductTypeInfo(mProductDetailBean.data.getMerchandiseid(), grouponId);
        }
    }

    /**
     * For the off-shelf dialog, the left button opens the home tab and closes this screen; the
     * right button does nothing.
     */
    DialogUtils.IOnItemClickListener mObtainedListener = new DialogUtils.IOnItemClickListener() {
        @Override
        public void onLeft() {
            //下架/已停止的弹框
            ViewUtity.skipToMainActivity(ProductDetailActivity.this, BottomTabsLayout.Tabs.MAIN.ordinal());
            finish();
        }

        @Override
        public void onRight() {

        }
    };

    /**
     * 当前页面
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Stops a playing video when the user swipes to a page without a video URL. Every return
        // path calls the exit hook so the NBS enter and exit calls stay paired.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        //这里应该是当广告滑动下一页的时候----
        if (mProductDetailBean == null || mProductDetailBean.data == null) {
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        List<ProductEntity.CarouselFileListBean> carouselFileList = mProductDetailBean.data.getCarouselFileList();
        //获取集合长度
        if (carouselFileList == null || carouselFileList.size() == 0) {
            //空不播放
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        // The position is checked against the carousel list from the entity before get is called,
        // so an out-of-range position returns quietly.
        if (position > carouselFileList.size() - 1) {
            //超出范围不播放
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        ProductEntity.CarouselFileListBean bean = carouselFileList.get(position);
        if (bean == null) {
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        //代表滑动的不是视频，之前的视频就必须销毁
        if (TextUtils.isEmpty(bean.getUrlVideo())) {
            // A video is stopped only if one is recorded as playing, which also means
            // mVideoContainer has been set.
            if (mCurPlay) {
                //当前播放着
                //停止播放，销毁资源--
                stopPlay();
            }
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * 是否正在播放
     */
    private boolean mCurPlay = false;
    /**
     * Position from the latest play message.
     */
    private int mPlayPositon = 0;

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Container from the latest play message; stopPlay hides it.
     */
    private FrameLayout mVideoContainer;
    /**
     * Set by updateSecondKillView; it is false only while waiting for the seckill to start, which
     * makes the countdown-end subscriber request the detail again.
     */
    private boolean mCurIsStart = true;

    /**
     * 开始播放
     */
    EventHub.Subscriber playMsg = new EventHub.Subscriber<ProductDetailPlayMsg>() {
        // Subscribed when the field is initialized. A play message shows its container; an empty
        // URL stops there, and otherwise playback switches to the new source unless the same
        // DataSource is already playing.
        @Override
        public void onPublish(ProductDetailPlayMsg msg) {
            if (msg == null) {
                return;
            }
            // Messages with mIsPlay false are ignored; stopping happens only through
            // onPageSelected.
            if (msg.mIsPlay) {
                //播放
                mPlayPositon = msg.mPosition;
                ToastUtils.showToast(ProductDetailActivity.this, "点击播放");
                //播放
                mVideoContainer = msg.mLayout;
                if (mVideoContainer.getVisibility() != View.VISIBLE) {
                    mVideoContainer.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(msg.mUrlVideo)) {
                    return;
                }
                //先判断是不是当前正在播放的item
                DataSource dataSource = new DataSource(msg.mUrlVideo);
                // Comparing data sources avoids restarting a video that is already playing in the
                // player.
                if (dataSource.equals(AssistPlayer.get().getDataSource())) {
                    //当前正在播放着的
                } else {
                    //直接播放--切换播放
                    AssistPlayer.get().play(mVideoContainer, dataSource);
                    mCurPlay = true;
                }
            }
        }
    }.subsribe();

    /**
     * 暂停播放,销毁资源
     */
    private void stopPlay() {
        // Stops the shared player, clears the playing flag and hides the container taken from the
        // last play message.
        AssistPlayer.get().stop();
        mCurPlay = false;
        mVideoContainer.setVisibility(View.GONE);
    }

    /**
     * 倒计时结束
     */
    EventHub.Subscriber countDownTimeFinishMsg = new EventHub.Subscriber<CountDownTimeFinishMsg>() {
        // In seckill mode this switches the bar's buttons, and if the wait-for-start countdown
        // just ended it requests the detail again so updateSecondKillView recomputes the state; in
        // group-buy mode it only ends the bar's timer.
        @Override
        public void onPublish(CountDownTimeFinishMsg msg) {
            if (msg == null) {
                return;
            }
            if (msg.isFinish) {
                if (mIsSecondKill) {
                    //秒杀倒计时结束,切换按钮
                    if (mGroupBuySpikeView != null) {
                        // mCurIsStart tells the bar whether the finished countdown was the running
                        // one or the wait-for-start one.
                        mGroupBuySpikeView.destroyTime(mCurIsStart);
                    }
                    //等待开始的倒计时结束了----刷新商品详情
                    if (!mCurIsStart) {
                        // The view model is checked before the request is sent again.
                        if (mViewModel == null) {
                            return;
                        }
                        // The same ids and groupon id as the first request are used, so the
                        // response refreshes this same product.
                        mViewModel.getProductDetailInfo(mCurProductId, mCurProductTypeId, grouponId);
                    }
                } else {
                    //团购
                    if (mGroupBuyView != null) {
                        // The group-buy countdown has no follow-up request.
                        mGroupBuyView.destroyTime();
                    }
                }
            }
        }
    }.subsribe();

    /**
     * 能否进行跳转
     */
    EventHub.Subscriber skipToProductDetailMsg = new EventHub.Subscriber<ProductDetailSkipToMsg>() {
        // A message with isSkip true scrolls the page down to the detail section through
        // moveToTop.
        @Override
        public void onPublish(ProductDetailSkipToMsg msg) {
            if (msg == null) {
                return;
            }
            if (msg.isSkip) {
                //滚动到商品详情
                moveToTop();
            }
        }
    }.subsribe();


    /**
     * 订阅购物车数据
     */
    EventHub.Subscriber shoppingCarNumMsg = new EventHub.Subscriber<ShoppingCarNumMsg>() {
        // Updates the cart badge from any published count, including the one this activity
        // publishes after a successful add.
        @Override
        public void onPublish(ShoppingCarNumMsg msg) {
            if (msg == null) {
                return;
            }
            mBuyView.showCarUnReaderView(true, msg.num);
        }
    }.subsribe();

    /**
     * Tracing starts before super.onCreate so that creation, which runs initViews and the initial
     * requests, is timed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports the key press to the NBS hooks, then handles it normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The NBS begin and end hooks surround super so that only the restart itself is timed.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin and end bracketing around the resume.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Records the start with the NBS state monitor before super runs.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Records the stop with the NBS state monitor before super runs.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
