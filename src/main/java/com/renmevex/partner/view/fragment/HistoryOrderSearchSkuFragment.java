/*
 * Lists group orders that match a SKU name search, paged with pull-to-refresh and load-more.
 * getSearchSkuData sets the page and mode, reads the term from the "search" argument and asks the
 * view model. The observer then replaces or appends rows, and an empty page ends the active
 * refresh or load-more with no more data. getRemoteData only calls super, so nothing is requested
 * until a refresh, a load-more or an outside call to getSearchSkuData.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespHistoryGroupOrderSkuSearchBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderSearchSkuFragment extends AbsFragment<PartnerViewModel> {


    @BindView(R.id.search_sku_receclerView)
    RecyclerView searchSkuRececlerView;
    @BindView(R.id.search_sku_errorView)
    CommonErrorView searchSkuErrorView;
    @BindView(R.id.search_sku_refresh)
    SmartRefreshLayout searchSkuRefresh;

    private String search;
    /**
     * Backing list of the adapter; each row is one DataBean.
     */
    private List<RespHistoryGroupOrderSkuSearchBean.DataBean> searchList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private int type;
    private int size = 20;
    /**
     * Set to 1 on refresh, raised for each load-more, and stepped back when a load-more fails.
     */
    private int page;
    /**
     * Mode of the last request; the observer reads it to choose between replacing and appending.
     */
    private boolean isRefresh;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("TYPE");
        }

        searchSkuRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSearchSkuData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSearchSkuData(true);
            }
        });

        // The layout manager reports vertical orientation whatever value is set on it.
        searchSkuRececlerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public int getOrientation() {
                return VERTICAL;
            }

        });
        // The spacing is 15 dp converted to pixels for this display.
        searchSkuRececlerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getActivity(),15),1));
        adapter = new BaseQuickAdapter<RespHistoryGroupOrderSkuSearchBean.DataBean, BaseViewHolder>(R.layout.item_hisotry_search_order_layout, searchList) {
            @Override
            protected void convert(BaseViewHolder helper, RespHistoryGroupOrderSkuSearchBean.DataBean item) {
                TextView searchDate = helper.getView(R.id.search_date);
                TextView searchId = helper.getView(R.id.search_group_id);
                TextView searchName = helper.getView(R.id.search_sku_name);
                TextView searchCount = helper.getView(R.id.search_sku_count);
                ImageView searchImage = helper.getView(R.id.search_sku_icon);
                searchDate.setText(item.getGrouponDate());
                searchId.setText("团购ID:" + item.getGrouponId());
                searchName.setText(item.getAbbreviation());
                // Type content and buyer count are shown together on one line.
                searchCount.setText(item.getTypeContent() + "   " + item.getBuyerCount() + "人已购买");
                ImageLoader.loadImage(getActivity(), item.getCoverImage(), searchImage);
            }
        };
        searchSkuRececlerView.setAdapter(adapter);

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        mViewModel.historyGroupSearchBySkuName.observe(this, new Observer<RespHistoryGroupOrderSkuSearchBean>() {
            @Override
            public void onChanged(@Nullable RespHistoryGroupOrderSkuSearchBean data) {
                // A null or empty page on refresh clears the list and finishes the refresh with no
                // more data. On load-more, it only finishes loading with no more data.
                if (data == null || data.getData().size() == 0) {
                    if (isRefresh) {
                        searchList.clear();
                        adapter.notifyDataSetChanged();
                        searchSkuRefresh.finishRefreshWithNoMoreData();
                    } else {
                        searchSkuRefresh.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }

                // A refresh replaces the list; a load-more appends to it.
                if (isRefresh) {
                    searchList.clear();

                }
                searchList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Public so the host can start or page a search.
     */
    public void getSearchSkuData(Boolean isRefresh) {
        // Stored before the request so the observer knows which mode the response belongs to.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        // The term is read again on each call, so every page uses the current "search" argument.
        search = getArguments().getString("search");
        mViewModel.historyOrderGroupSearchBySkuName(search, page, size);
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_history_order_search_sku;
    }


    @Override
    protected void showErrorView(String errorMsg) {
        super.showErrorView(errorMsg);
        // Only a failed load-more steps the page back, so the next pull-up retries the same page.
        // For example, page 3 fails, page becomes 2, and the next load-more requests 3.
        if (!isRefresh) {
            page--;
        }
        // Shows a fixed message whatever errorMsg says.
        searchSkuErrorView.show("暂无订单数据");
        finishRefresh();
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }


    private void finishRefresh() {
        // Ends whichever indicator is running; in any other state it does nothing.
        if (searchSkuRefresh.getState() == RefreshState.Refreshing) {
            searchSkuRefresh.finishRefresh();
        } else if (searchSkuRefresh.getState() == RefreshState.Loading) {
            searchSkuRefresh.finishLoadMore();
        }
    }
}
