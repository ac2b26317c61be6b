/*
 * Shows a paged list of products for one category, read from the fragment arguments, loading ten
 * items per page through the view model and showing them with a product adapter. Pull-to-refresh
 * resets to page 1 and load-more moves to the next page. Both set mCurIsRefresh, which the
 * LiveData observer later reads to decide whether to replace the list, append to it, or mark that
 * there is no more data. Clicks on item children lead to product detail, inline video, cart
 * add/remove with a fly-to-cart animation, or an immediate-buy flow. Video playback stops when the
 * playing row scrolls out of view, when the page is hidden, and on destroy.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.AddCarAnimator;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondProductBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.adapter.HomeProductListAdapter;
import com.renmevex.shihuituan.main.viewmodel.KingKongViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：金刚二级vp页尾页
 */
public class KingKongSecondProductFragment extends AbsFragment<KingKongViewModel> {

    @BindView(R.id.king_kong_second_proList)
    RecyclerView mKingKongSecondProList;
    @BindView(R.id.king_kong_second_smartRefreshLayout)
    SmartRefreshLayout mKingKongSecondSmartRefreshLayout;
    @BindView(R.id.king_kong_errorView)
    CommonErrorView mKingKongErrorView;
    @BindView(R.id.king_kong_second_footer)
    ClassicsFooter mKingKongFooterView;
    @BindView(R.id.king_kong_second_layout)
    RelativeLayout mKingKongLayout;

    /**
     * Backing list passed to the adapter at construction; refreshes clear and refill this same
     * list object rather than replacing it.
     */
    private List<ProductEntity> productEntityList = new ArrayList<>();
    private HomeProductListAdapter mKingKongProductAdapter;
    /**
     * Category from the "CATEGORY" argument; while it is null, every load path returns without
     * sending a request.
     */
    private RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean mCategoryData;
    /**
     * Starts true and is set by the refresh and load-more listeners; it decides how the next
     * response is applied and which indicator is finished.
     */
    private boolean mCurIsRefresh = true;
    /**
     * Page asked for last: reset to 1 on refresh and incremented before each load-more request.
     */
    private int mCurPage = 1;
    private String mCurGrouponid;

    /**
     * Message shown with the empty drawable when a refresh returns no products.
     */
    private String mEmptyTipStr = "当前类目还在采购中！";

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Arguments may be absent, in which case mCategoryData stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCategoryData = bundle.getParcelable("CATEGORY");
        }
        mKingKongSecondProList.setLayoutManager(new LinearLayoutManager(getContext()));
        mKingKongProductAdapter = new HomeProductListAdapter(getContext(), R.layout.item_home_product, productEntityList);
        mKingKongSecondProList.setAdapter(mKingKongProductAdapter);
        // Binding the adapter to the RecyclerView lets getViewByPosition find row views later in
        // the click handlers.
        mKingKongProductAdapter.bindToRecyclerView(mKingKongSecondProList);
        // Adds a 10dp gap between rows.
        mKingKongSecondProList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getContext(), 10), 1));
        mKingKongSecondSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Flag and page change before the null check, so the observer treats the next
                // response as load-more. For example, after a refresh at page 1, the first
                // load-more asks for page 2 with page size 10.
                mCurIsRefresh = false;
                mCurPage++;
                if (mCategoryData == null) return;
                mViewModel.getKingKongSecondChildProductList(String.valueOf(mCategoryData.getCategoryid()), mCurPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the observer replace the whole list with the
                // response.
                mCurIsRefresh = true;
                mCurPage = 1;
                if (mCategoryData == null) return;
                mViewModel.getKingKongSecondChildProductList(String.valueOf(mCategoryData.getCategoryid()), mCurPage, 10);
            }
        });

        mKingKongProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early on an empty data list before the position lookup.
                List<ProductEntity> productList = mKingKongProductAdapter.getData();
                if (productList == null || productList.size() <= 0) {
                    return;
                }
                ProductEntity productBean = productList.get(position);
                if (productBean == null) {
                    return;
                }
                // Chooses the action from the id of the child view that was clicked.
                switch (view.getId()) {
                    case R.id.itemView:
                        // Sale type 1 uses the detail navigation overload with an extra true; all
                        // other types use the three-argument form.
                        if (productBean.getSaleType() == 1) {
                            ViewUtity.skipToProductDetailActivity(getContext(), productBean.getMerchandiseid(), productBean.getMerchtypeid(), true);
                        } else {
                            ViewUtity.skipToProductDetailActivity(getContext(), productBean.getMerchandiseid(), productBean.getMerchtypeid());
                        }
                        break;
                    case R.id.ivStartVideo:
                        // Playback state is kept in the adapter's mPlayPosition, which the scroll
                        // listener and stopPlayer read.
                        mKingKongProductAdapter.startVideo(productBean.getCoverVideo(), position);
                        break;
                    // Three button ids share one add-to-cart path with quantity 1 and the current
                    // user's groupon id.
                    case R.id.iv_add:
                    case R.id.iv_addCar:
                    case R.id.tv_multiChoice:
                        CarUtils.getInstance().addCar(getContext(), productBean, UserInfoUtils.getInstance().getGrouponId(), 1, new CarUtils.IAddCar() {
                            @Override
                            public void addCarSuccess(int goodsId, int goodsNum) {
                                // Animates inside mKingKongLayout from the tapped view toward the
                                // cart point using the shared coordinate arrays, then updates the
                                // row's quantity widget if that row view is still found.
                                AddCarAnimator.getInstance().animate(getContext(), mKingKongLayout, startPosition, endPosition, recyclerPosition);
                                CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);
                                if (addCarView != null) {
                                    addCarView.setNum(goodsNum);
                                }
                            }

                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean skuEntity, boolean totalPriceVisibility, int num) {

                            }
                        });
                        // These coordinates are written after addCar is called; the success
                        // callback reads the shared arrays whenever it runs. For example, if 45dp
                        // and 95dp convert to 135px and 285px on a screen 2000px tall, the end
                        // point is (135, 1715).
                        view.getLocationInWindow(startPosition);
                        mKingKongSecondProList.getLocationInWindow(recyclerPosition);
                        endPosition[0] = DisplayUtil.dip2px(getContext(), 45);
                        endPosition[1] = ScreenUtils.getScreenHeight(getContext()) - DisplayUtil.dip2px(getContext(), 95);
                        break;
                    case R.id.iv_del:
                        // The current count is read from the row's quantity widget and passed to
                        // delCar; the callback writes back the count it returns.
                        CommonAddCarView addCarView = (CommonAddCarView) adapter.getViewByPosition(position, R.id.addCarView);
                        CarUtils.getInstance().delCar(getContext(), productBean, UserInfoUtils.getInstance().getGrouponId(), addCarView.getNum(), new CarUtils.IDelCar() {
                            @Override
                            public void delCarSuccess(int goodsId, int num) {
                                addCarView.setNum(num);
                            }
                        });
                        break;
                    case R.id.tv_immediatelyBuy:
                        // Sale type 3 only shows an acknowledgement dialog whose buttons do
                        // nothing.
                        if (productBean.getSaleType() == 3) {//云报商品暂时不支持立即购买
                            DialogUtils.showYunBaoConfirmDialog(getContext(), "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {

                                }
                            });
                        } else {
                            // Other types open SKU selection through getSku with -1 and 2. Only
                            // selectedSku acts, going to order confirmation with the chosen SKU,
                            // quantity and price-visibility flag.
                            CarUtils.getInstance().getSku(getContext(), productBean, UserInfoUtils.getInstance().getGrouponId(), -1, 2, new CarUtils.IAddCar() {
                                @Override
                                public void addCarSuccess(int goodsId, int goodsNum) {
                                }

                                @Override
                                public void selectedSku(RespProductTypeBean.MerchTypeListBean skuEntity, boolean totalPriceVisibility, int num) {
                                    ViewUtity.skipToOrderConfirmDetailActivity(getContext(), productBean, skuEntity, num, totalPriceVisibility, "", 4);
                                }
                            });
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        mKingKongSecondProList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView1, int dx, int dy) {
                super.onScrolled(recyclerView1, dx, dy);
                // A negative mPlayPosition means no row is playing, so the visibility check is
                // skipped.
                if (mKingKongProductAdapter.mPlayPosition >= 0) {
                    RecyclerView.LayoutManager layoutManager = mKingKongSecondProList.getLayoutManager();

                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        int last = linearLayoutManager.findLastVisibleItemPosition();
                        // Stops playback once the playing row is outside the visible range, for
                        // example playing row 3 while rows 5 to 9 are visible.
                        if (mKingKongProductAdapter.mPlayPosition < first || mKingKongProductAdapter.mPlayPosition > last) {
                            stopPlayer();
                        }
                    }
                }

            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_king_kong_second_product;
    }

    /**
     * Finishes whichever indicator the current request started, chosen by mCurIsRefresh.
     */
    private void initRefreshLoadMoreState() {
        if (mCurIsRefresh) {
            mKingKongSecondSmartRefreshLayout.finishRefresh();
        } else {
            mKingKongSecondSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page in a pager stops any video that is playing.
        if (!isVisibleToUser) {
            stopPlayer();
        }

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        if (mCategoryData != null) {
            // The first load always asks for page 1 with size 10 and does not touch mCurPage or
            // mCurIsRefresh.
            mViewModel.getKingKongSecondChildProductList(String.valueOf(mCategoryData.getCategoryid()), 1, 10);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.resourceKingKongSecondChildProListLiveData.observe(this, new Observer<RespKingKongSecondProductBean>() {
            @Override
            public void onChanged(@Nullable RespKingKongSecondProductBean respKingKongSecondProductBean) {
                // A null response or null data returns early, before any indicator is finished or
                // the list changes.
                if (respKingKongSecondProductBean == null) return;
                RespKingKongSecondProductBean.DataBean data = respKingKongSecondProductBean.getData();
                if (data == null) return;
                mCurGrouponid = data.getGrouponid();
                List<ProductEntity> productList = data.getGrouponMerchandiseList();
                // The indicator is finished before the data is applied, on both the refresh and
                // load-more paths.
                initRefreshLoadMoreState();
                if (mCurIsRefresh) {
                    // An empty refresh clears the list and shows the empty view with mEmptyTipStr.
                    if (productList == null || productList.size() == 0) {
                        productEntityList.clear();
                        mKingKongProductAdapter.notifyDataSetChanged();
                        // The empty view is shown only if the adapter reports no items after the
                        // clear.
                        if (mKingKongProductAdapter.getItemCount() == 0) {
                            mKingKongErrorView.show(R.drawable.classify_empty, mEmptyTipStr);
                        }
                    } else {
                        // Items are replaced in place so the adapter's list reference stays valid.
                        productEntityList.clear();
                        productEntityList.addAll(productList);
                        mKingKongProductAdapter.notifyDataSetChanged();
                        mKingKongErrorView.hide();
                    }
                } else {
                    // An empty load-more page marks the footer as having no more data; otherwise
                    // the page is appended through addData.
                    if (productList == null || productList.size() == 0) {
                        mKingKongSecondSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mKingKongProductAdapter.addData(productList);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing video when the fragment is destroyed.
        stopPlayer();
    }

    private void stopPlayer() {
        // The adapter is null if initViews never ran; a negative play position means nothing is
        // playing.
        if (mKingKongProductAdapter != null && mKingKongProductAdapter.mPlayPosition >= 0) {
            mKingKongProductAdapter.stopVideo();
        }
    }

    /**
     * Window x,y coordinate pairs shared between the add-to-cart click and its animation callback,
     * reused on every click.
     */
    private int[] startPosition = new int[2];
    private int[] recyclerPosition = new int[2];
    private int[] endPosition = new int[2];
}
