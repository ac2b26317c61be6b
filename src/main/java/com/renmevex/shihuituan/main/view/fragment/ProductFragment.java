/*
 * Shows one home tab's product list as a vertically scrolling, paged RecyclerView. Tab 0 requests
 * products through the groupon call, and any other tab requests them by the category passed in the
 * arguments. Both calls take ids read from shared preferences. Responses arrive through two
 * LiveData observers, which either replace the list (first load) or append to it (load-more,
 * chosen by the isLoadMore flag the adapter callback sets). They also publish NoProductMsg, and
 * the tab 0 observer publishes a CountDownTimeMsg as well. Row clicks open details, play an inline
 * video, add or remove cart items with a fly-to-cart animation, or start a purchase. Event-hub
 * subscribers keep cart counts in sync and stop playback, as do scrolling the playing row out of
 * view and hiding the tab.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.HomeProductCarNumMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.HomeStopPlayerMsg;
import com.renmevex.businessmoudle.commonwidget.event.msg.NoProductMsg;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.AddCarAnimator;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.data.entity.RespMainProducts;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.adapter.HomeProductListAdapter;
import com.renmevex.shihuituan.main.viewmodel.ProductViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductFragment extends AbsFragment<ProductViewModel> {

    private static final String TAG = "ProductFragment";

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvProductList;
    @BindView(R.id.commonErrorView)
    CommonErrorView commonErrorView;

    private View rootView;
    private List<ProductEntity> productList = new ArrayList<>();//商品列表
    private HomeProductListAdapter productAdapter;//商品列表adapter

    /**
     * These three arrays are written in the add-to-cart click branch just after CarUtils.addCar is
     * invoked, and the animator reads them when addCarSuccess runs.
     */
    private int[] startPosition = new int[2];//购物车动画初始位置
    private int[] recyclerPosition = new int[2];//RecyclerView locaton位置
    private int[] endPosition = new int[2];//购物车动画结束位置
    /**
     * Product of the most recently clicked row; every child click reassigns it, and the cart and
     * purchase callbacks created in that click read it.
     */
    private ProductEntity merchandiseBean;
    /**
     * Latest response from either observer; the add and delete cart clicks take its groupon id, so
     * they rely on a response having been received.
     */
    private RespMainProducts respMainProducts;
    /**
     * Set true by the adapter's load-more callback and cleared by whichever observer handles the
     * reply; it decides append versus replace and also suppresses the loading view.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page counter; getData sends the current value and then increments it, so the first
     * request asks for page 1 and the next load-more for page 2.
     */
    private int page = 1;
    /**
     * Page size; a first page shorter than this marks the list as complete.
     */
    private int size = 15;
    private RespCategoryList.DataBean category;
    /**
     * Tab 0 selects the groupon request; any other value uses the category id.
     */
    private int tabPosition;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Kept so the cart animation can draw over the whole fragment layout.
        this.rootView = rootView;
        Bundle arguments = getArguments();
        // Without arguments, category stays null and tabPosition stays 0, so the groupon path is
        // taken.
        if (arguments != null) {
            category = arguments.getParcelable("CATEGORY");
            tabPosition = arguments.getInt("POSITION");
        }
        // Both pull gestures are off; paging is driven by the adapter's load-more, and
        // SmartRefreshLayout's load-more is switched on later only to show the no-more-data
        // footer.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        rvProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 滑出rv，stop video
                 */
                if (productAdapter.mPlayPosition < 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = rvProductList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Stops playback once the playing row leaves the visible range; for example,
                    // playing row 2 while rows 5 to 9 are visible stops it.
                    if (productAdapter.mPlayPosition < firstVisibleItem || productAdapter.mPlayPosition > lastVisibleItem) {
                        stopPlayer();
                    }
                }
            }
        });
        // The adapter wraps productList itself, so clearing and refilling that list followed by
        // notifyDataSetChanged refreshes the rows.
        productAdapter = new HomeProductListAdapter(getContext(), R.layout.item_home_product, productList);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                merchandiseBean = productList.get(position);
                switch (view.getId()) {
                    case R.id.itemView:
                        // Sale type 1 passes an extra true flag to the detail screen; every other
                        // type uses the shorter call.
                        if (merchandiseBean.getSaleType() == 1) {
                            ViewUtity.skipToProductDetailActivity(getContext(), merchandiseBean.getMerchandiseid(), merchandiseBean.getMerchtypeid(), true);
                        } else {
                            ViewUtity.skipToProductDetailActivity(getContext(), merchandiseBean.getMerchandiseid(), merchandiseBean.getMerchtypeid());
                        }
                        break;
                    case R.id.ivStartVideo:
                        productAdapter.startVideo(merchandiseBean.getCoverVideo(), position);
                        break;
                    // All three ids fall through to the same add-to-cart path with quantity 1.
                    case R.id.iv_add:   //选择商品类型
                    case R.id.tv_multiChoice: //多属性商品
                    case R.id.iv_addCar:  //加入购物车
                        CarUtils.getInstance().addCar(getContext(), merchandiseBean, respMainProducts.getGrouponid(), 1, new CarUtils.IAddCar() {
                            @Override
                            public void addCarSuccess(int adapterPosition, int curAddProductNum) {
                                //购物车动画
                                AddCarAnimator.getInstance().animate(getContext(), (ViewGroup) rootView, startPosition, endPosition, recyclerPosition);
                                // Updates the row's counter with the new quantity;
                                // getViewByPosition returns null for a row that is not laid out,
                                // and then nothing is updated.
                                CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);
                                if (addCarView != null) {
                                    addCarView.setNum(curAddProductNum);
                                }
                            }

                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeListBean, boolean isSingleWhole, int addProductNum) {

                            }
                        });
                        //获取商品在window中的location
                        view.getLocationInWindow(startPosition);
                        rvProductList.getLocationInWindow(recyclerPosition);

                        // Non-partners aim the animation at 0.625 of the screen width, partners at
                        // half. On a 1080px-wide screen, a non-partner gets 675 minus 5dp, about
                        // 660px at density 3. The y end is the screen height, the bottom edge.
                        double widthProportion = (UserInfoUtils.getInstance().isPartner() != 1) ? 0.625 : 0.5;

                        endPosition[0] = (int) (ScreenUtils.getScreenWidth(getContext()) * widthProportion - DisplayUtil.dip2px(getContext(), 5));
                        endPosition[1] = ScreenUtils.getScreenHeight(getContext());
                        break;
                    case R.id.iv_del:
                        // The quantity passed to delCar is read from the row's own counter view,
                        // and the success callback writes the new count back to that same view.
                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);
                        CarUtils.getInstance().delCar(getContext(), merchandiseBean, respMainProducts.getGrouponid(), addCarView.getNum(), new CarUtils.IDelCar() {
                            @Override
                            public void delCarSuccess(int position, int curAddProductNum) {
                                addCarView.setNum(curAddProductNum);
                            }
                        });
                        break;
                    case R.id.tv_immediatelyBuy:
                        // Sale type 3 only shows a single-button dialog whose handlers do nothing,
                        // so no purchase starts.
                        if(merchandiseBean.getSaleType()==3) {
                            DialogUtils.showYunBaoConfirmDialog(getContext(), "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {

                                }
                            });
                        }else {
                            // Opens SKU selection using the groupon id from UserInfoUtils instead
                            // of the last response.
                            CarUtils.getInstance().getSku(getContext(), merchandiseBean, UserInfoUtils.getInstance().getGrouponId(), -1, 2, new CarUtils.IAddCar() {
                                @Override
                                public void addCarSuccess(int position, int curAddProductNum) {
                                }

                                @Override
                                public void selectedSku(RespProductTypeBean.MerchTypeListBean merchTypeListBean, boolean isSingleWhole, int position) {
                                    // Stores the chosen SKU's attribute titles on the product
                                    // before opening order confirmation with that SKU.
                                    String typeName = getCurTypeName(merchTypeListBean);
                                    //保存当前商品型号名称
                                    merchandiseBean.setTypeName(typeName);
                                    ViewUtity.skipToOrderConfirmDetailActivity(getContext(), merchandiseBean, merchTypeListBean, position, isSingleWhole, "", 4);
                                }
                            });
                        }
                        break;
                }
            }
        });
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Must be set before getData so the observer appends the reply instead of
                // replacing the list.
                isLoadMore = true;
                getData();
            }
        }, rvProductList);
        rvProductList.setAdapter(productAdapter);
        // Adds 10dp spacing between rows.
        rvProductList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getContext(), 10), 1));
    }

    @Override
    protected void showLoadingView() {
        // Only the first load of tab 0 shows the loading view; load-more pages and other tabs
        // never do.
        if (!isLoadMore && tabPosition == 0) {
            //只有分区团长专属 显示加载view
            super.showLoadingView();
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        getData();
    }

    private void getData() {
        // The two requests take the same ids in a different order: partnerId then groupId for tab
        // 0, and groupId, category id, partnerId otherwise.
        if (tabPosition == 0) {
            //分区团长专属，tabPosition = 0
            mViewModel.groupon(SharePrefsUtils.with(getContext()).read("partnerId"),
                    SharePrefsUtils.with(getContext()).read("groupId"), page++, size);
        } else {
            mViewModel.categoryByGroupon(SharePrefsUtils.with(getContext()).read("groupId"), category.getCategoryId(),
                    SharePrefsUtils.with(getContext()).read("partnerId"), page++, size);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Handles tab 0 replies, which also drive the countdown.
        mViewModel.mainProductsLiveData.observe(this, new Observer<RespMainProducts>() {
            @Override
            public void onChanged(@NonNull RespMainProducts respMainProducts) {
                ProductFragment.this.respMainProducts = respMainProducts;
                List<ProductEntity> merchandiseList = respMainProducts.getGrouponMerchandiseList();
                // Append path: an empty page ends paging and shows the no-more-data footer;
                // otherwise the rows are added and the load-more spinner is completed.
                if (isLoadMore) {
                    isLoadMore = false;
                    if (merchandiseList == null || merchandiseList.size() == 0) {
                        productAdapter.loadMoreEnd(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        productAdapter.addData(merchandiseList);
                        productAdapter.loadMoreComplete();
                    }
                } else {
                    // Replace path: the list is cleared even when the reply has no product list,
                    // leaving it empty.
                    productList.clear();
                    if (merchandiseList != null) {
                        productList.addAll(merchandiseList);
                        if (merchandiseList.size() != 0) {
                            // Picks the first product whose soldout value is not 1, or the last
                            // product if every one is sold out. For example, [sold out, available,
                            // available] picks the second, and [sold out, sold out] picks the
                            // second.
                            ProductEntity firstNotSoldOutBean = null;
                            for (int i = 0; i < merchandiseList.size(); i++) {
                                ProductEntity productEntity = merchandiseList.get(i);
                                if (productEntity.getSoldout() != 1) {
                                    firstNotSoldOutBean = productEntity;
                                    break;
                                }
                                if (i == merchandiseList.size() - 1 && firstNotSoldOutBean == null) {
                                    firstNotSoldOutBean = productEntity;
                                }
                            }
                            // Publishes the product count together with the chosen product's
                            // image, title, prices and sold-out state.
                            new NoProductMsg(tabPosition, merchandiseList.size(), firstNotSoldOutBean.getItemimage(), firstNotSoldOutBean.getTitle(),
                                    firstNotSoldOutBean.getActivityprice(), firstNotSoldOutBean.getOriginprice(), firstNotSoldOutBean.getSoldout()).publish();
                        } else {
                            new NoProductMsg(tabPosition, merchandiseList.size()).publish();
                        }
                        // A short first page, for example 9 rows against a size of 15, means no
                        // further pages exist.
                        if (merchandiseList.size() < size) {
                            productAdapter.loadMoreEnd(true);
                            smartRefreshLayout.setEnableLoadMore(true);
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    productAdapter.notifyDataSetChanged();
                }

                // All three times are parsed with the same fixed pattern.
                Date startTime = TimeUtils.str2Date(respMainProducts.getStarttime(), "yyyy/MM/dd HH:mm:ss");
                Date endTime = TimeUtils.str2Date(respMainProducts.getEndtime(), "yyyy/MM/dd HH:mm:ss");
                Date systemTime = TimeUtils.str2Date(respMainProducts.getSystemTime(), "yyyy/MM/dd HH:mm:ss");
                // While the system time lies strictly inside the start–end window, publishes an
                // active countdown built from elements 1 to 3 of the difference between system
                // time and end time.
                if (startTime.getTime() < systemTime.getTime() && endTime.getTime() > systemTime.getTime()) {
                    long[] diff = TimeUtils.getDateDiff(systemTime, endTime);
                    if (diff != null && diff.length >= 3) {
                        new CountDownTimeMsg(true, (int) diff[1], (int) diff[2], (int) diff[3]).publish();
                    }
                } else if (startTime.getTime() > systemTime.getTime()) {
                    new CountDownTimeMsg(false, 0, 0, 0).publish();
                }
            }
        });
        // Handles category tab replies with the same append and replace rules, but it publishes
        // only the product count and has no countdown.
        mViewModel.categoryProductsLiveData.observe(this, new Observer<RespMainProducts>() {
            @Override
            public void onChanged(@NonNull RespMainProducts respMainProducts) {
                ProductFragment.this.respMainProducts = respMainProducts;
                List<ProductEntity> merchandiseList = respMainProducts.getGrouponMerchandiseList();
                if (isLoadMore) {
                    isLoadMore = false;
                    if (merchandiseList == null || merchandiseList.size() == 0) {
                        productAdapter.loadMoreEnd(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        productAdapter.addData(merchandiseList);
                        productAdapter.loadMoreComplete();
                    }
                } else {
                    productList.clear();
                    if (merchandiseList != null) {
                        productList.addAll(merchandiseList);
                        if (merchandiseList.size() < size) {
                            productAdapter.loadMoreEnd(true);
                            // Null checks guard view fields that may already be unbound when a
                            // reply arrives.
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.setEnableLoadMore(true);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        new NoProductMsg(tabPosition, merchandiseList.size()).publish();
                    }
                    productAdapter.notifyDataSetChanged();
                    if (commonErrorView != null) {
                        // An empty list shows the error view with its no-products text; otherwise
                        // the view is hidden.
                        if (productList.size() == 0) {
                            commonErrorView.show("暂无团长专属商品");
                        } else {
                            commonErrorView.hide();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the tab, for example by paging away in a ViewPager, stops any playing video.
        if (!isVisibleToUser) {
            stopPlayer();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_product;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the cart-count subscriber and removes scroll listeners before stopping
        // playback.
        if (homeProductCarNumMsgSubscriber != null) {
            homeProductCarNumMsgSubscriber.unsubscribe();
        }
        EventHub.deactivate(this);
        if (rvProductList != null) rvProductList.clearOnScrollListeners();
        stopPlayer();
    }

    /**
     * 刷新ProductEntity购物车商品数量
     */
    EventHub.Subscriber<HomeProductCarNumMsg> homeProductCarNumMsgSubscriber = new EventHub.Subscriber<HomeProductCarNumMsg>() {
        @Override
        public void onPublish(HomeProductCarNumMsg msg) {
            // Products found in the map take its count; products absent from it are reset to 0.
            // Only rows whose count changed are redrawn; for example, a product at 2 that is
            // missing from the map becomes 0 and its row is notified.
            if (msg == null || msg.map == null) return;
            for (int i = 0; i < productList.size(); i++) {
                ProductEntity entity = productList.get(i);
                //如果map中有
                if (msg.map.containsKey(entity.getMerchandiseid())) {
                    if (entity.getCartTotalGoods() != msg.map.get(entity.getMerchandiseid())) {
                        entity.setCartTotalGoods(msg.map.get(entity.getMerchandiseid()));
                        if (productAdapter != null) {
                            productAdapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    if (entity.getCartTotalGoods() != 0) {
                        entity.setCartTotalGoods(0);
                        if (productAdapter != null) {
                            productAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }.subsribe();

    /**
     * Subscribed when the fragment instance is constructed; a message with isStop true stops
     * playback.
     */
    EventHub.Subscriber<HomeStopPlayerMsg> stopPlayerMsg = new EventHub.Subscriber<HomeStopPlayerMsg>() {
        @Override
        public void onPublish(HomeStopPlayerMsg msg) {
            if (msg != null && msg.isStop == true) stopPlayer();
        }
    }.subsribe();


    /**
     * Joins attribute titles with single spaces and no trailing space, so "Red" and "500g" give
     * "Red 500g"; a null or empty list gives "".
     */
    private String getCurTypeName(RespProductTypeBean.MerchTypeListBean bean) {

        StringBuilder typeName = new StringBuilder();
        List<RespProductTypeBean.MerchTypeListBean.AttrListBean> attrList = bean.getAttrList();
        if (attrList == null || attrList.size() == 0) {
            return "";
        }
        for (int i = 0; i < attrList.size(); i++) {
            if (i == attrList.size() - 1) {
                typeName.append(attrList.get(i).getAttrTitle());
            } else typeName.append(attrList.get(i).getAttrTitle()).append(" ");
        }
        return typeName.toString();
    }

    private void stopPlayer() {
        // Stops only when a row is actually playing.
        if (productAdapter != null && productAdapter.mPlayPosition >= 0) {
            productAdapter.stopVideo();
        }
    }


    public void backTop() {
        if (rvProductList != null) {
            // Jumps to the first row without animated scrolling.
            rvProductList.scrollToPosition(0);
        }
    }
}
