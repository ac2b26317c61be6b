/*
 * Drives the home screen: each load first asks the view model whether the user is a partner, and
 * that answer either starts the location flow (no bound partner) or fills the page for the bound
 * partner and group. The isPartner observer picks one of four outcomes: a resting-partner notice,
 * a closed-partner dialog, a no-group notice, or getData's fan-out of banner, diamond, seckill,
 * activity, category, cart-count and sky-check requests, each answered by its own LiveData
 * observer. The fields partnerId, groupId, cityId and siteId carry the current selection into
 * every request, and errorStatus records which notice is showing so the error button and the share
 * action can act on it. EventHub subscribers react to partner changes, countdowns, empty product
 * pages and tab switches, and onDestroy unsubscribes them along with the location listener.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.basemoudle.utils.statusbar.ImmersionBar;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.HomeProductCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.HomeStopPlayerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.MainTabBackTop;
import com.renmevex.businessmoudle.commonwidget.event.msg.NoProductMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerIsRestMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.PartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SelectedPartnerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.ShoppingCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchHomeTabMsg;
import com.renmevex.businessmoudle.commonwidget.network.ResponseError;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.CountDownTimeView;
import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.businessmoudle.view.youthbanner.Banner;
import com.renmevex.businessmoudle.view.youthbanner.listener.OnBannerListener;
import com.renmevex.businessmoudle.view.youthbanner.loader.ImageLoader;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.RespBannerList;
import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.data.entity.RespCopyGroupon;
import com.renmevex.shihuituan.main.data.entity.RespHomeActivityBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.data.entity.RespShareGrouponData;
import com.renmevex.shihuituan.main.data.entity.RespShopCarNum;
import com.renmevex.shihuituan.main.data.entity.RespSkyCheck;
import com.renmevex.shihuituan.main.data.entity.RespSkyReceiveCoupon;
import com.renmevex.shihuituan.main.view.HomeActivityView;
import com.renmevex.shihuituan.main.view.HomeNewPeopleView;
import com.renmevex.shihuituan.main.view.HomeSeckillView;
import com.renmevex.shihuituan.main.view.HomeTypeView;
import com.renmevex.shihuituan.main.view.activity.NearPartnersActivity;
import com.renmevex.shihuituan.main.view.adapter.HomeTabPageAdapterRefresh;
import com.renmevex.shihuituan.main.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
@NBSInstrumented
public class HomeFragment extends AbsFragment<HomeViewModel> implements TencentLocationListener, View.OnClickListener {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.prodcutPager)
    ViewPager prodcutViewPager;
    @BindView(R.id.productTab)
    XTabLayout productTabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shows the location, pickup-point and network notices; its button click reaches onClick as
     * R.id.empty_view_button, where errorStatus decides the action.
     */
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.homeTypeView)
    HomeTypeView homeTypeView;
    @BindView(R.id.seckillView)
    HomeSeckillView seckillView;
    @BindView(R.id.homeNewPeopleView)
    HomeNewPeopleView homeNewPeopleView;
    @BindView(R.id.homeActivityView)
    HomeActivityView homeActivityView;
    /**
     * A second notice view, used only for the resting-partner and no-group states; getRemoteData
     * and the seckill observer change its top margin.
     */
    @BindView(R.id.commonPartnerView)
    CommonErrorView commonPartnerView;
    /**
     * Driven by CountDownTimeMsg; when it finishes the whole page reloads, and onDestroy stops it.
     */
    @BindView(R.id.countTimeView)
    CountDownTimeView countTimeView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_signleHot)
    RelativeLayout singleHot;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_declare)
    TextView tvDeclare;
    @BindView(R.id.tv_funsNum)
    TextView funsNum;
    @BindView(R.id.rl_funs)
    RelativeLayout rlFuns;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_seckill_more)
    TextView tvSeckillMore;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_copyGroupon)
    TextView tvCopyGroupon;

    /**
     * Compared against the tab strip's on-screen y to detect when the strip reaches the top of the
     * screen.
     */
    private int statusBarHeight;
    /**
     * Reusable buffer for getLocationOnScreen; index 1 holds the y coordinate.
     */
    private int[] location = new int[2];
    // 是否位于顶端
    private boolean isBackTop;
    private Context context;
    private List<RespBannerList.DataBean> bannerImages = new ArrayList<>();
    /**
     * The category pager's data; after each category response, index 0 is always the added 热卖
     * entry and the server categories follow it.
     */
    private List<RespCategoryList.DataBean> catgoryList = new ArrayList<>();
    private HomeTabPageAdapterRefresh catgoryPageAdapter;
    /**
     * Horizontal scroll of the tab strip, saved before a pull-to-refresh and put back once the
     * category list has been rebuilt.
     */
    private int categoryTabOffset;
    private RxPermissions rxPermissions;
    private String[] requestPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private TencentLocationRequest locationRequest;
    private TencentLocationManager locationManager;
    /**
     * These four ids start empty and are set by the isPartner observer or by SelectedPartnerMsg;
     * they are passed to every view-model request.
     */
    private String partnerId = "";
    private String groupId = "";
    private String cityId = "";
    private String siteId = "";
    /**
     * Filled in two steps: product details come from NoProductMsg for page 0, and path, title and
     * image are added in the share observer just before the dialog opens.
     */
    private ShareEntity shareEntity = new ShareEntity();
    private RespPartnerInfo respPartnerInfo;
    /**
     * When this is 1, tapping the fans area opens the member list.
     */
    private int showGroupMember;
    /**
     * Set when a countdown message reports no running group; it lets sharing go ahead even in the
     * NOGROUP state, and getRemoteData clears it.
     */
    private boolean hasFutureGroup;

    /**
     * Any non-null rest-status message triggers a full refresh: refresh scrolls to the top and
     * auto-refreshes, which runs getRemoteData.
     */
    EventHub.Subscriber partnerStateMsgSubscriber = new EventHub.Subscriber<PartnerIsRestMsg>() {
        @Override
        public void onPublish(PartnerIsRestMsg partnerIsRestMsg) {
            if (partnerIsRestMsg != null) {
                refresh();
            }
        }
    }.subsribe();

    /**
     * Which notice is showing. PARTNERREST and NOGROUP use commonPartnerView, and the others use
     * commonErrorView. onClick branches on this value, and getRemoteData resets it to NONE.
     */
    private enum ErrosStatus {
        NOLOCPERMISSION, LOCERROR, PARTNERREST, NOGROUP, SELECTPARTNER, NETERROR, NONE
    }

    private ErrosStatus errorStatus;

    /**
     * Hides the error notice on any selection. Only when the chosen partner differs from the
     * stored one does it adopt the new ids and call updateBPid, whose code 0 in
     * updatePartnerLiveData reloads the page.
     */
    EventHub.Subscriber partnerMsgSubscriber = new EventHub.Subscriber<SelectedPartnerMsg>() {
        @Override
        public void onPublish(SelectedPartnerMsg partnerMsg) {
            if (commonErrorView != null) {
                commonErrorView.hide();
            }
            if (!UserInfoUtils.getInstance().getPartnerId().equals(partnerMsg.partnerId)) {
                partnerId = partnerMsg.partnerId;
                groupId = partnerMsg.grouponId;
                mViewModel.updateBPid(partnerMsg.partnerId);
            }
        }
    }.subsribe();

    /**
     * With a running group the countdown is set and started; without one, the no-group notice is
     * shown and hasFutureGroup is set so sharing still works.
     */
    EventHub.Subscriber countDownTimeMsgSubscriber = new EventHub.Subscriber<CountDownTimeMsg>() {
        @Override
        public void onPublish(CountDownTimeMsg countDownTimeMsg) {
            if (countTimeView != null) {
                if (countDownTimeMsg.hasGroupon) {
                    countTimeView.setTime(countDownTimeMsg.hour, countDownTimeMsg.min, countDownTimeMsg.second);
                    countTimeView.start();
                    // The listener is set again on every message; when the countdown ends, the
                    // page data is reloaded.
                    countTimeView.setCountDownListener(new CountDownTimeView.CountDownListener() {
                        @Override
                        public void onFisnish() {
                            getRemoteData();
                        }
                    });
                } else {
                    hasFutureGroup = true;
                    errorStatus = ErrosStatus.NOGROUP;
                    commonPartnerView.show(R.drawable.home_groupon_unstart, errorTips[3]);
                }
            }

        }
    }.subsribe();

    /**
     * position is a category page index. Any page other than the first that has no products is
     * dropped from the tabs. Page 0 with no products shows the no-group notice; otherwise its
     * first product feeds the share card.
     */
    EventHub.Subscriber noProductMsgSubscriber = new EventHub.Subscriber<NoProductMsg>() {
        @Override
        public void onPublish(NoProductMsg noProductMsg) {
            if (noProductMsg.position != 0) {
                if (noProductMsg.size == 0) {
                    // Bounds check, because earlier removals shrink the list and a late message
                    // can carry a stale index.
                    if (catgoryList.size() > noProductMsg.position) {
                        // For partners (isPartner 1) the last tab is kept even when empty.
                        // Example: with 4 tabs, position 3 is kept for a partner and removed for
                        // anyone else.
                        if (!(UserInfoUtils.getInstance().isPartner() == 1 && noProductMsg.position == catgoryList.size() - 1)) {
                            catgoryList.remove(noProductMsg.position);
                            catgoryPageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                if (noProductMsg.size == 0) {
                    errorStatus = ErrosStatus.NOGROUP;
                    commonPartnerView.show(R.drawable.home_groupon_unstart, errorTips[3]);
                } else {
                    commonPartnerView.hide();
                    shareEntity.productImgUrl = noProductMsg.productImgUrl;
                    shareEntity.productName = noProductMsg.productName;
                    shareEntity.productActivityPrice = noProductMsg.productActivityPrice;
                    shareEntity.productOriginalPrice = noProductMsg.productOriginalPrice;
                    shareEntity.soldOut = noProductMsg.soldOut;
                }
            }
        }
    }.subsribe();

    /**
     * When the home tab is switched to, the cart quantities are read and rebroadcast as
     * HomeProductCarNumMsg so the product lists can show their counts.
     */
    EventHub.Subscriber switchHomeMsg = new EventHub.Subscriber<SwitchHomeTabMsg>() {
        @Override
        public void onPublish(SwitchHomeTabMsg switchHomeTabMsg) {
            if (switchHomeTabMsg == null) {
                return;
            }
            if (switchHomeTabMsg.isSwitch) {
                CarUtils.getInstance().getProductsNumInCar(new CarUtils.IAllProductInCarNum() {
                    @Override
                    public void numsIncar(Map<String, Integer> map) {
                        HomeProductCarNumMsg productCarNumMsg = new HomeProductCarNumMsg(map);
                        productCarNumMsg.publish();
                    }
                });
            }
        }
    }.subsribe();

    /**
     * Indexed by the notices: 0 missing location permission, 1 location failure with retry, 2
     * partner resting, 3 no group yet, 4 choose a pickup point.
     */
    private String[] errorTips = {
            "请定位，体验\"好邻购\"优质服务",
            "请重新加载，获取定位，体验\"好邻购\"优质服务",
            "团长休息中",
            "目前还没有开始的团购，请等待～",
            "您还没有选择提货点，请选择提货点，再进行购物",
            "当前网络异常，请尝试重新联网",
    };

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Kept for the observers and banner clicks, which run after initViews.
        this.context = getContext();
        rxPermissions = new RxPermissions(getActivity());
        locationRequest = TencentLocationRequest.create();
        // The interval in milliseconds is the largest int, and onLocationChanged removes updates
        // on its first callback, so one request yields one fix.
        locationRequest.setInterval(Integer.MAX_VALUE);
        locationManager = TencentLocationManager.getInstance(getContext());

        rlFuns.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvCopyGroupon.setOnClickListener(this);

        commonErrorView.setOnClickListener(this);
        commonPartnerView.setOnClickListener(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The tab scroll is saved here and put back by the category observer after the
                // rebuilt list resets the strip.
                categoryTabOffset = productTabLayout.getScrollX();
                getRemoteData();
            }
        });
        // Only pull-down refresh is used; product paging happens inside the child pages.
        smartRefreshLayout.setEnableLoadMore(false);
        // Posted so that it runs after layout, once the CoordinatorLayout has attached a behavior
        // to the app bar. canDrag returning true lets the app bar always be dragged by touch.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });
        statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        // Example: with a status bar 72px high, a tab strip at y=60 publishes MainTabBackTop(true)
        // once; when it moves back below 72, MainTabBackTop(false) is published once.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                productTabLayout.getLocationOnScreen(location);
                if (location[1] <= statusBarHeight) {
                    if (!isBackTop) {
                        new MainTabBackTop(true).publish();
                        isBackTop = true;
                    }
                } else {
                    if (isBackTop) {
                        new MainTabBackTop(false).publish();
                        isBackTop = false;
                    }
                }
            }
        });
        initBanner();
        initProductList();
    }

    // 滚动条轮播
    private void initBanner() {
        // The objects passed to banner.update are the DataBean entries, so path is cast back to
        // read the image URL; each image gets 4dp rounded corners.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader.loadImage(context, ((RespBannerList.DataBean) path).getImgUrl(), imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(context);
                imageView.setAngle(DisplayUtil.dip2px(context, 4));

                return imageView;
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {
                // position indexes bannerImages, the same list given to banner.update, so a click
                // maps to its entry.
                final RespBannerList.DataBean item = bannerImages.get(position);
                switch (item.getBannerType()) {
                    case 1:
                        //优惠券
                        ViewUtity.skipToCouponDetail(context, item.getCouponId());
                        break;
                    // Type 2 opens the partner application page; any other type is ignored.
                    case 2:
                        ViewUtity.skipToApplyPartnerPre(context);
                        break;
                    case 3:
                        //链接
                        ViewUtity.skipToHomeBannerImg(context, item.getBannerName(), item.getLandingUrl());
                        break;
                }
            }
        });
    }

    private void initProductList() {
        // The adapter is built over catgoryList; later code changes that list and calls
        // notifyDataSetChanged instead of creating a new adapter.
        catgoryPageAdapter = new HomeTabPageAdapterRefresh(getChildFragmentManager(), catgoryList);
        // Keeps one page on each side of the current one alive.
        prodcutViewPager.setOffscreenPageLimit(1);
        prodcutViewPager.setAdapter(catgoryPageAdapter);
        productTabLayout.setupWithViewPager(prodcutViewPager);

    }

    @Override
    protected void getRemoteData() {
        // Clears the per-load flags and puts the partner notice's margin back to 65dp, since the
        // seckill observer may have set it to 255dp. Only isPartner is requested here; every other
        // request follows from its observer.
        super.getRemoteData();
        hasFutureGroup = false;
        errorStatus = ErrosStatus.NONE;
        ((RelativeLayout.LayoutParams) commonPartnerView.getLayoutParams()).topMargin = DisplayUtil.dip2px(getContext(), 65);
        mViewModel.isPartner();
    }

    /**
     * Sends all section requests at once with the current ids; each answer lands in its own
     * observer, with no order between them.
     */
    private void getData() {
        getPartnerInfo();
        mViewModel.bannerList(partnerId);
        mViewModel.listDiamond(groupId, partnerId);
        mViewModel.sendKill(partnerId);
        mViewModel.getActivity(groupId, partnerId);
        mViewModel.categoryList(groupId, partnerId);
        mViewModel.queryCartNum(groupId, partnerId);
        mViewModel.skyCheck(cityId, siteId, groupId);
    }

    private void getPartnerInfo() {
        mViewModel.getPartnerInfo(groupId, partnerId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Code 0 means the partner switch from updateBPid succeeded, so the page reloads with the
        // new binding.
        mViewModel.updatePartnerLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                if (code != null && code == 0) {
                    getRemoteData();
                }
            }
        });
        mViewModel.isPartnerLiveData.observe(this, new Observer<RespIsPartner>() {
            @Override
            public void onChanged(@Nullable RespIsPartner respIsPartner) {
                // saveUserState stores 1 when isOld is 0, and 0 otherwise.
                UserInfoUtils.getInstance().saveUserState(respIsPartner.getIsOld() == 0 ? 1 : 0);
                UserInfoUtils.getInstance().setIsPartner(respIsPartner.getIsPartner());
                UserInfoUtils.getInstance().saveIsPartnerInfo(respIsPartner);
                // When Constants.isProhibitWorkOrder is set, only isPartner 1 counts as a partner;
                // otherwise user type 3 counts too.
                if (Constants.isProhibitWorkOrder) {
                    new PartnerMsg(respIsPartner.getIsPartner() == 1).publish();
                } else {
                    new PartnerMsg((respIsPartner.getIsPartner() == 1 || respIsPartner.getUserType() == 3)).publish();
                }
                new EventMsg<>("tag_notify", "type_ispartnerinfo_notify").publish();
                // No bound partner (id 0 or below) means the user must pick one, which starts from
                // the location flow.
                if (respIsPartner.getBelongPartnerId() <= 0) {
                    locate();
                } else {
                    // Numeric ids are turned into strings for the requests and also persisted
                    // through UserInfoUtils.
                    partnerId = "" + respIsPartner.getBelongPartnerId();
                    groupId = "" + respIsPartner.getGrouponId();
                    UserInfoUtils.getInstance().savePartnerId(partnerId);
                    UserInfoUtils.getInstance().saveGrouponId(groupId);
                    cityId = "" + respIsPartner.getCityId();
                    UserInfoUtils.getInstance().saveCityId(respIsPartner.getCityId());
                    siteId = "" + respIsPartner.getSiteId();
                    UserInfoUtils.getInstance().saveSiteId(respIsPartner.getSiteId());
                    showGroupMember = respIsPartner.getShowGroupMember();
                    // enableStatus 0 is handled separately from rest: a partner viewing their own
                    // page gets the rest notice with the header filled, and anyone else gets a
                    // dialog plus the choose-pickup-point notice.
                    if (respIsPartner.getEnableStatus() == 0) {
                        if (respIsPartner.getIsPartner() == 1) {
                            getPartnerInfo();
                            errorStatus = ErrosStatus.PARTNERREST;
                            commonPartnerView.show(R.drawable.home_partner_rest, errorTips[2]);
                        } else {
                            // The left button opens the nearby-partner picker with the stored
                            // coordinates; the right button only closes the dialog.
                            DialogUtils.showConfirmDialog(getActivity(),
                                    "所属团长已关闭", "亲爱的用户，您所属的团长已关闭，\n请您选择附近的团长下单，取货",
                                    "我知道了", new DialogUtils.IOnItemClickListener() {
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
                            errorStatus = ErrosStatus.SELECTPARTNER;
                            commonErrorView.show(0, errorTips[4], "选择提货点", HomeFragment.this);
                        }
                    } else if (respIsPartner.getRest() == 1) {
                        commonErrorView.hide();
                        getPartnerInfo();
                        errorStatus = ErrosStatus.PARTNERREST;
                        commonPartnerView.show(R.drawable.home_partner_rest, errorTips[2]);
                    } else if (respIsPartner.getGrouponId() <= 0) {
                        commonErrorView.hide();
                        getPartnerInfo();
                        errorStatus = ErrosStatus.NOGROUP;
                        commonPartnerView.show(R.drawable.home_groupon_unstart, errorTips[3]);
                        mViewModel.sendKill(partnerId);
                    } else {
                        // The normal path: the group header is shown and every section is
                        // requested.
                        commonErrorView.hide();
                        rlGroup.setVisibility(View.VISIBLE);
                        getData();
                    }
                }
            }
        });
        mViewModel.partnerInfoLiveData.observe(this, new Observer<RespPartnerInfo>() {
            @Override
            public void onChanged(@Nullable RespPartnerInfo respPartnerInfo) {
                // The latest info is kept for the share image and the fans-area click.
                if (respPartnerInfo != null) {
                    HomeFragment.this.respPartnerInfo = respPartnerInfo;
                    com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader.loadCircleImage(context, respPartnerInfo.getAvatar(), ivHead);
                    tvName.setText(respPartnerInfo.getNickname());
                    tvLocation.setVisibility(View.VISIBLE);
                    tvLocation.setText(respPartnerInfo.getResidentialname());
                    tvDeclare.setText(respPartnerInfo.getTitle());
                    funsNum.setText(respPartnerInfo.getFansTotal() + "");
                }
            }
        });
        mViewModel.shareLiveData.observe(this, new Observer<RespShareGrouponData>() {
            @Override
            public void onChanged(@Nullable RespShareGrouponData data) {
                if (data != null) {
                    // soldOut comes from NoProductMsg for page 0; when it is 1, the share dialog
                    // never opens.
                    if (shareEntity.soldOut == 1) {
                        ToastUtils.showToast(context, "该团无商品，无法分享");
                    } else {
                        shareEntity.path = SharePathUtils.shareHomePage();
                        shareEntity.params = SharePathUtils.getShareHomePageParams();
                        shareEntity.title = "邀请您一起参加" + data.getNickname() + "发起的" + data.getAddress() + "团购";
                        if (respPartnerInfo != null) {
                            shareEntity.imagePath = respPartnerInfo.getShareImageUrl();
                        }
                        ShareUtils.getInstance().shareDialog(getActivity(), shareEntity, 0);
                    }
                }
            }
        });
        mViewModel.bannerLiveData.observe(this, new Observer<RespBannerList>() {
            @Override
            public void onChanged(@Nullable RespBannerList respBannerList) {
                // A null list leaves the banner as it was, and an empty list hides it.
                List<RespBannerList.DataBean> banner = respBannerList.getData();
                if (banner != null) {
                    if (banner.size() == 0) {
                        HomeFragment.this.banner.setVisibility(View.GONE);
                    } else {
                        HomeFragment.this.banner.setVisibility(View.VISIBLE);
                        // The list is copied into bannerImages so click positions match what the
                        // banner shows.
                        bannerImages.clear();
                        bannerImages.addAll(banner);
                        HomeFragment.this.banner.update(bannerImages);
                    }
                }
            }
        });
        mViewModel.diamondLiveData.observe(this, new Observer<RespKingKongSecondListBean>() {
            @Override
            public void onChanged(@Nullable RespKingKongSecondListBean respKingKongSecondListBean) {
                if (respKingKongSecondListBean == null || respKingKongSecondListBean.getData() == null
                        || respKingKongSecondListBean.getData().getDiamondInfo() == null || respKingKongSecondListBean.getData().getDiamondInfo().size() == 0) {
                    homeTypeView.setVisibility(View.GONE);
                } else {
                    homeTypeView.setVisibility(View.VISIBLE);
                    homeTypeView.initType(respKingKongSecondListBean.getData().getDiamondInfo());
                }
            }
        });
        mViewModel.sendkillLiveData.observe(this, new Observer<RespSecondKillData>() {
            @Override
            public void onChanged(@Nullable RespSecondKillData respSecondKillData) {
                if (respSecondKillData != null && respSecondKillData.getData() != null) {
                    // In the no-group state, if seckill items exist while the notice is visible,
                    // the banner, group header and diamond grid are hidden and the notice's top
                    // margin becomes 255dp; getRemoteData resets it to 65dp.
                    if (errorStatus == ErrosStatus.NOGROUP && respSecondKillData.getData().size() > 0 && commonPartnerView.getVisibility() == View.VISIBLE) {
                        banner.setVisibility(View.GONE);
                        rlGroup.setVisibility(View.GONE);
                        homeTypeView.setVisibility(View.GONE);
                        ((RelativeLayout.LayoutParams) commonPartnerView.getLayoutParams()).topMargin = DisplayUtil.dip2px(getContext(), 255);
                    }
                    seckillView.initSeckill(getChildFragmentManager(), respSecondKillData);
                }
            }
        });
        mViewModel.activityLiveData.observe(this, new Observer<RespHomeActivityBean>() {
            @Override
            public void onChanged(@Nullable RespHomeActivityBean respHomeActivityBean) {
                if (respHomeActivityBean != null && respHomeActivityBean.getData() != null) {
                    homeActivityView.initView(respHomeActivityBean);
                }
            }
        });
        mViewModel.categoryListLiveData.observe(this, new Observer<RespCategoryList>() {
            @Override
            public void onChanged(@Nullable RespCategoryList resp) {
                // The list is rebuilt from scratch. With no categories the tab strip is hidden and
                // the single-hot header shows; either way 热卖 is put at index 0. Example: a
                // response of [A, B] gives [热卖, A, B].
                catgoryList.clear();
                if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                    catgoryList.addAll(resp.getData());
                    productTabLayout.setVisibility(View.VISIBLE);
                    singleHot.setVisibility(View.INVISIBLE);
                } else {
                    productTabLayout.setVisibility(View.INVISIBLE);
                    singleHot.setVisibility(View.VISIBLE);
                }
                RespCategoryList.DataBean hot = new RespCategoryList.DataBean();
                hot.setTitle("热卖");
                catgoryList.add(0, hot);
                catgoryPageAdapter.notifyDataSetChanged();
                // Puts back the tab scroll saved in onRefresh (0 if no refresh has happened).
                productTabLayout.setScrollX(categoryTabOffset);
            }
        });
        mViewModel.cartNumLiveData.observe(this, new Observer<RespShopCarNum>() {
            @Override
            public void onChanged(@Nullable RespShopCarNum respShopCarNum) {
                // The total count is broadcast for the cart badge.
                new ShoppingCarNumMsg(respShopCarNum.getTotalCount()).publish();
            }
        });

        mViewModel.copyGrouponLiveData.observe(this, new Observer<RespCopyGroupon>() {
            @Override
            public void onChanged(@Nullable RespCopyGroupon respCopyGroupon) {
                if (respCopyGroupon != null) {
                    String content = respCopyGroupon.getContent();
                    DialogUtils.copyGroupon(context, content);
                }
            }
        });

        mViewModel.skyCheckLiveData.observe(this, new Observer<RespSkyCheck>() {
            @Override
            public void onChanged(@Nullable RespSkyCheck respSkyCheck) {
                // hasSky 1 triggers skyReceive, whose coupon data opens the red-packet dialog
                // below.
                if (respSkyCheck != null && respSkyCheck.getHasSky() == 1) {
                    mViewModel.skyReceive(groupId);
                }
            }
        });

        mViewModel.skyReceiveCouponLiveData.observe(this, new Observer<RespSkyReceiveCoupon>() {
            @Override
            public void onChanged(@Nullable RespSkyReceiveCoupon respSkyReceiveCoupon) {
                if (respSkyReceiveCoupon != null && respSkyReceiveCoupon.getData() != null) {
                    DialogUtils.showRedPacketDialog(context, respSkyReceiveCoupon.getData());
                }
            }
        });
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
    }

    @Override
    protected void showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
        // Stops the pull-to-refresh spinner on failure; NETERROR makes the error button retry the
        // full load.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        errorStatus = ErrosStatus.NETERROR;
        ResponseError.switchErrorView(errorMsg, commonErrorView, this);
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        // Only a network notice is hidden on success, so location, pickup-point and partner
        // notices stay up.
        if (errorStatus == ErrosStatus.NETERROR) {
            commonErrorView.hide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Playback is stopped only when the fragment is hidden; showing it again publishes
        // nothing.
        if (hidden) {
            new HomeStopPlayerMsg(true).publish();
        }
    }

    @Override
    public void onDestroy() {
        // Every EventHub subscriber created in the field initializers is released here, and
        // location updates are removed so the SDK holds no callback to this fragment.
        super.onDestroy();
        if (partnerStateMsgSubscriber != null) {
            partnerStateMsgSubscriber.unsubscribe();
        }
        if (partnerMsgSubscriber != null) {
            partnerMsgSubscriber.unsubscribe();
        }
        if (countDownTimeMsgSubscriber != null) {
            countDownTimeMsgSubscriber.unsubscribe();
        }
        if (noProductMsgSubscriber != null) {
            noProductMsgSubscriber.unsubscribe();
        }
        if (switchHomeMsg != null) {
            switchHomeMsg.unsubscribe();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(HomeFragment.this);
        }
        EventHub.deactivate(this);
        if (countTimeView != null) {
            countTimeView.stop();
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.empty_view_button:
                // NOLOCPERMISSION opens the system settings and switches to LOCERROR, so the next
                // tap locates again. NONE, PARTNERREST and NOGROUP do nothing.
                switch (errorStatus) {
                    case NOLOCPERMISSION:
                        SoulPermission.getInstance().goPermissionSettings();
                        errorStatus = ErrosStatus.LOCERROR;
                        commonErrorView.show(0, errorTips[1], "重新加载", HomeFragment.this);
                        break;
                    case LOCERROR:
                        locate();
                        break;
                    case SELECTPARTNER:
                        Intent intent = new Intent(getActivity(), NearPartnersActivity.class);
                        intent.putExtra("lat", UserInfoUtils.getInstance().getLat());
                        intent.putExtra("lon", UserInfoUtils.getInstance().getLon());
                        startActivity(intent);
                        break;
                    case NETERROR:
                        getRemoteData();
                        break;
                }
                break;
            case R.id.rl_funs:
                // Works only after partner info has arrived and showGroupMember is 1.
                if (respPartnerInfo != null && showGroupMember == 1) {
                    ViewUtity.skipToAttendPeople(context, respPartnerInfo);
                }
                break;
            case R.id.tv_copyGroupon:
                mViewModel.copyGroupon(groupId, partnerId);
                break;
            case R.id.tv_share:
                // Sharing is refused while the partner rests, and when there is no group unless a
                // countdown message set hasFutureGroup; otherwise the share data is requested and
                // its observer opens the dialog.
                if (errorStatus == ErrosStatus.PARTNERREST) {
                    ToastUtils.showToast(getContext(), "该团长休息中，无法分享该团");
                } else if (errorStatus == ErrosStatus.NOGROUP && !hasFutureGroup) {
                    ToastUtils.showToast(getContext(), "该团长未开团，无法分享");
                } else {
                    mViewModel.share(groupId, partnerId);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Works only when the app bar uses AppBarLayout.Behavior. A non-zero offset means the header
     * is collapsed, so the product pages scroll to top and the offset is set to 0 to expand it.
     */
    public void backTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior params = layoutParams.getBehavior();
        if (!(params instanceof AppBarLayout.Behavior)) {
            return;
        }
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params;
        if (behavior.getTopAndBottomOffset() != 0) {
            catgoryPageAdapter.backTop();
            behavior.setTopAndBottomOffset(0);
        }
    }

    /**
     * The null check covers calls made before the views are bound; autoRefresh fires onRefresh,
     * which runs getRemoteData.
     */
    public void refresh() {
        if (smartRefreshLayout != null) {
            backTop();
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * requestEach emits once per permission, so accept runs for fine and coarse location
     * separately. A granted permission restarts updates, and removing them first avoids a double
     * registration. A non-zero result from requestLocationUpdates shows the retry notice.
     */
    public void locate() {
        rxPermissions.requestEach(requestPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            locationManager.removeUpdates(HomeFragment.this);
                            int result = locationManager.requestLocationUpdates(locationRequest, HomeFragment.this);
                            if (result != 0) {
                                errorStatus = ErrosStatus.LOCERROR;
                                commonErrorView.show(0, errorTips[1], "重新加载", HomeFragment.this);
                            }
                        } else {
                            // Denied with a rationale still available: a retry can ask again.
                            // Denied without one: only the settings page can grant it, so the
                            // button goes there.
                            if (permission.shouldShowRequestPermissionRationale) {
                                errorStatus = ErrosStatus.LOCERROR;
                                commonErrorView.show(0, errorTips[1], "重新加载", HomeFragment.this);
                            } else {
                                errorStatus = ErrosStatus.NOLOCPERMISSION;
                                commonErrorView.show(0, errorTips[0], "去开启定位", HomeFragment.this);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errcode, String s) {
        // errcode 0 is a successful fix: updates stop, the coordinates are saved for later picker
        // launches, the picker opens, and the choose-pickup-point notice stays up until
        // SelectedPartnerMsg hides it.
        if (errcode == 0) {
            if (locationManager != null) {
                locationManager.removeUpdates(HomeFragment.this);
            }
            UserInfoUtils.getInstance().saveLat(tencentLocation.getLatitude());
            UserInfoUtils.getInstance().saveLon(tencentLocation.getLongitude());
            Intent intent = new Intent(getActivity(), NearPartnersActivity.class);
            intent.putExtra("lat", tencentLocation.getLatitude());
            intent.putExtra("lon", tencentLocation.getLongitude());
            startActivity(intent);
            errorStatus = ErrosStatus.SELECTPARTNER;
            commonErrorView.show(0, errorTips[4], "选择提货点", HomeFragment.this);
        } else {
            // Any failure stops updates and shows the retry notice, whose button calls locate
            // again.
            if (locationManager != null) {
                locationManager.removeUpdates(HomeFragment.this);
            }
            errorStatus = ErrosStatus.LOCERROR;
            commonErrorView.show(0, errorTips[1], "重新加载", HomeFragment.this);
        }
    }

    /**
     * Status changes from the location SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

}
