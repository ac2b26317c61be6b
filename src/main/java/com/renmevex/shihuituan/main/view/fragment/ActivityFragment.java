/*
 * Shows the paged product list of one activity, whose id comes from the fragment arguments, with
 * pull-to-refresh and load-more. The refresh and load-more listeners set `page` and `isLoadMore`
 * and then call `getRemoteData`, which asks the view model for that page. The `productsLiveData`
 * observer then either replaces the list and rebuilds the adapter through `initList`, or appends
 * the new page to the adapter. `initList` chooses a one-column or two-column layout and sends item
 * clicks to detail navigation, cart add/remove with a fly-to-cart animation, buy-now, or inline
 * video. A playing video is stopped when its row scrolls out of view, when the fragment is hidden,
 * or when it is destroyed.
 */
package com.renmevex.shihuituan.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.common.utils.addcar.AddCarAnimator;
import com.renmevex.shihuituan.common.utils.addcar.CarUtils;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespActivityProducts;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.view.CommonAddCarView;
import com.renmevex.shihuituan.main.view.activity.HomeActivity;
import com.renmevex.shihuituan.main.view.adapter.HomeProductListAdapter;
import com.renmevex.shihuituan.main.viewmodel.HomeActivityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends AbsFragment<HomeActivityViewModel> {
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout rlContent;
    private RecyclerView recyclerView;
    /**
     * Cleared and refilled on every first-page response and handed to the adapter built by
     * `initList`; the click handler reads items from it by adapter position.
     */
    private List<ProductEntity> activityList = new ArrayList<>();
    /**
     * `activityId` stays 0 when no arguments are supplied. `size` (20) is the request page size,
     * the "no more data" threshold in the observer, and the grid threshold in `initList`.
     */
    private int activityId, page = 1, size = 20;
    /**
     * Tells the observer whether the next response is an appended page; the observer resets it to
     * false once that page is handled.
     */
    private boolean isLoadMore = false;
    /**
     * Window coordinates for the add-to-cart animation. They are filled right after `addCar` is
     * called and read inside `addCarSuccess`.
     */
    private int[] startPosition = new int[2];
    private int[] recyclerPosition = new int[2];
    private int[] endPosition = new int[2];
    /**
     * Rebuilt by `initList` on every first-page response, so it is null until the first response
     * arrives.
     */
    private HomeProductListAdapter gridLayoutAdapter;
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise spacing
     * would stack on each refresh.
     */
    private SpaceItemDecoration spaceItemDecoration;

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        // Without arguments, `activityId` keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null)
            activityId = bundle.getInt("ACTIVITYID");

        rlContent = v.findViewById(R.id.rl_content);
        recyclerView = v.findViewById(R.id.recyclerView);
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; `showErrorView` steps it back if the
                // request fails.
                page++;
                isLoadMore = true;
                getRemoteData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and marks the response as a replacement,
                // not an append.
                page = 1;
                isLoadMore = false;
                getRemoteData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative `mPlayPosition` means no video is playing, the same test `stopPlayer`
                // uses.
                if (gridLayoutAdapter.mPlayPosition >= 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) { //线性布局
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // For example, if the video plays at position 3 and rows 5..12 are
                        // visible, then 3 < 5 and playback is stopped.
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        if (gridLayoutAdapter.mPlayPosition < firstItemPosition ||
                                gridLayoutAdapter.mPlayPosition > lastItemPosition)
                            stopPlayer();
                    } else if (layoutManager instanceof GridLayoutManager) { //网格布局
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                        if (gridLayoutAdapter.mPlayPosition < firstItemPosition ||
                                gridLayoutAdapter.mPlayPosition > lastItemPosition)
                            stopPlayer();
                    }
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The request combines the activity id with the current user's groupon and partner ids,
        // plus the current page and size.
        mViewModel.activityProducts(activityId, UserInfoUtils.getInstance().getGrouponId(),
                UserInfoUtils.getInstance().getPartnerId(), page, size);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observation is tied to this fragment's lifecycle, so callbacks stop when it is
        // destroyed.
        mViewModel.productsLiveData.observe(this, new Observer<RespActivityProducts>() {
            @Override
            public void onChanged(@Nullable RespActivityProducts respActivityProducts) {
                // A null response is ignored, which leaves the list and the refresh state
                // unchanged here.
                if (respActivityProducts != null) {
                    List<ProductEntity> list = respActivityProducts.getGrouponMerchandiseList();
                    // First page: replace the data and rebuild the adapter. A page shorter than
                    // `size` (for example 12 of 20) ends load-more at once.
                    if (!isLoadMore) {
                        activityList.clear();
                        activityList.addAll(list);
                        initList();
                        if (list.size() < size)
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Reset before the empty check so the next response is not mistaken for an
                        // append.
                        isLoadMore = false;
                        // An empty page ends load-more; `page` stays advanced, and further loading
                        // is disabled anyway.
                        if (list == null || list.size() == 0) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Appends through the adapter so the new rows are inserted and shown.
                        gridLayoutAdapter.addData(list);
                    }
                }
            }
        });
    }

    /**
     * Picks the layout from the size of the first page. With 20 or more items (a full page), it
     * uses a two-column grid and the activity item layout; with 19 or fewer, a single-column list.
     * Because it runs on every refresh, the layout can switch between the two.
     */
    private void initList() {
        RecyclerView.LayoutManager layoutManager;
        int layout = R.layout.item_home_product;
        int spanCount = 1;
        if (activityList.size() >= 20) {
            layout = R.layout.item_home_activity_product;
            spanCount = 2;
            layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
        }

        // The last argument is true only in grid mode, so the adapter can tell which layout it is
        // rendering.
        gridLayoutAdapter = new HomeProductListAdapter(getContext(), layout, activityList, spanCount == 2);
        gridLayoutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes `activityList`, the same list the adapter was built with.
                ProductEntity productEntity = activityList.get(position);
                switch (view.getId()) {
                    case R.id.itemView:
                        // Sale type 1 opens the detail screen with an extra `true` flag; every
                        // other type uses the shorter overload.
                        if (productEntity.getSaleType() == 1)
                            ViewUtity.skipToProductDetailActivity(getContext(), productEntity.getMerchandiseid(), productEntity.getMerchtypeid(), true);
                        else
                            ViewUtity.skipToProductDetailActivity(getContext(), productEntity.getMerchandiseid(), productEntity.getMerchtypeid());
                        break;
                    // These three child views share one add-to-cart path with a quantity of 1.
                    case R.id.iv_add:
                    case R.id.iv_addCar:
                    case R.id.tv_multiChoice:
                        CarUtils.getInstance().addCar(getActivity(), productEntity, UserInfoUtils.getInstance().getGrouponId(), 1, new CarUtils.IAddCar() {
                            @Override
                            public void selectedSku(RespProductTypeBean.MerchTypeListBean typeListBean, boolean typeChanged, int num) {

                            }

                            @Override
                            public void addCarSuccess(int carNum, int num) {
                                ((HomeActivity) getActivity()).setCarNum(carNum);
                                // `getViewByPosition` returns null when the row's view cannot be
                                // found, so the counter update is skipped in that case.
                                CommonAddCarView addCartView = (CommonAddCarView) adapter.getViewByPosition(recyclerView, position, R.id.addCarView);
                                if (addCartView != null)
                                    addCartView.setNum(num);
                                AddCarAnimator.getInstance().animate(getContext(), rlContent, startPosition, endPosition, recyclerPosition);
                            }
                        });
                        // Start is the tapped view's window position and the recycler's position
                        // is captured too. The end point is 35dp from the left and 85dp above the
                        // screen bottom; for example, at density 3 on a 1920px-tall screen, end =
                        // (105, 1665).
                        view.getLocationInWindow(startPosition);
                        recyclerView.getLocationInWindow(recyclerPosition);
                        endPosition[0] = DisplayUtil.dip2px(getContext(), 35);
                        endPosition[1] = ScreenUtils.getScreenHeight(getContext()) - DisplayUtil.dip2px(getContext(), 85);
                        break;
                    case R.id.iv_del:
                        // The current quantity is read from the row's counter view and passed to
                        // `delCar`; on success, both the cart badge and that counter are updated.
                        final CommonAddCarView addCartView = (CommonAddCarView) adapter.getViewByPosition(recyclerView, position, R.id.addCarView);
                        CarUtils.getInstance().delCar(getContext(), productEntity, UserInfoUtils.getInstance().getGrouponId(), addCartView.getNum(), new CarUtils.IDelCar() {
                            @Override
                            public void delCarSuccess(int carNum, int num) {
                                ((HomeActivity) getActivity()).setCarNum(carNum);
                                addCartView.setNum(num);
                            }
                        });
                        break;
                    case R.id.tv_immediatelyBuy:
                        // Sale type 3 only shows an informational dialog whose two callbacks do
                        // nothing.
                        if (productEntity.getSaleType() == 3) {
                            DialogUtils.showYunBaoConfirmDialog(getContext(), "", "", "我知道了", new DialogUtils.IOnItemClickListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {

                                }
                            });
                        } else {
                            // Otherwise a SKU is chosen first, and `selectedSku` goes to order
                            // confirmation with that SKU, quantity and change flag.
                            // `addCarSuccess` is left empty on this path.
                            CarUtils.getInstance().getSku(getContext(), productEntity, UserInfoUtils.getInstance().getGrouponId(), -1, 2, new CarUtils.IAddCar() {
                                @Override
                                public void selectedSku(RespProductTypeBean.MerchTypeListBean typeListBean, boolean typeChanged, int num) {
                                    ViewUtity.skipToOrderConfirmDetailActivity(getContext(), productEntity, typeListBean, num, typeChanged, "", 4);
                                }

                                @Override
                                public void addCarSuccess(int carNum, int num) {

                                }
                            });
                        }
                        break;
                    case R.id.ivStartVideo:
                        // The adapter's `mPlayPosition` is what `onScrolled` and `stopPlayer`
                        // check when deciding to stop playback.
                        gridLayoutAdapter.startVideo(productEntity.getCoverVideo(), position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(gridLayoutAdapter);
        // Removes the previous decoration before adding the new one, because the recycler view is
        // reused across refreshes.
        if (spaceItemDecoration != null)
            recyclerView.removeItemDecoration(spaceItemDecoration);
        // 10dp spacing, laid out according to the current span count (1 or 2).
        spaceItemDecoration = new SpaceItemDecoration(DisplayUtil.dip2px(getContext(), 10), spanCount);
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public int getContentView() {
        // This layout must contain `rl_content`, `recyclerView` and `smartRefreshLayout`, which
        // `initViews` looks up.
        return R.layout.common_recyclerview_refresh_loadmore;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the pager hides this page, any playing video is stopped.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
            stopPlayer();
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Closes whichever gesture is active so the header or footer stops spinning; when neither
        // is active, nothing is finished.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing)
            smartRefreshLayout.finishRefresh();
        else if (smartRefreshLayout.getState() == RefreshState.Loading)
            smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void showErrorView(String error) {
        super.showErrorView(error);
        if (smartRefreshLayout.getState() == RefreshState.Refreshing)
            smartRefreshLayout.finishRefresh();
        else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            // A failed load-more rolls the page back. For example, if page 3 fails, `page` returns
            // to 2, and the next load-more requests 3 again.
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so the video does not outlive the fragment.
        stopPlayer();
    }

    private void stopPlayer() {
        // Safe to call before `initList` has created the adapter, and a no-op when nothing is
        // playing.
        if (gridLayoutAdapter != null && gridLayoutAdapter.mPlayPosition >= 0) {
            gridLayoutAdapter.stopVideo();
        }
    }
}
