/*
 * Shows a paged sales-performance list headed by a summary row. The TYPE argument selects the
 * mode: group rows when type is 1, monthly rows otherwise. getRemoteData requests both the total
 * and page `page` of the list. Pull-to-refresh resets page to 1 and calls getRemoteData, while
 * load-more increments page and requests only the list. Both responses feed performTotal, which
 * backs the adapter: the top-total observer keeps one RespSalesPerformTopTotal at index 0, and the
 * list observer clears or appends rows after it. The isRefresh flag tells the list observer and
 * showErrorView which kind of request is completing.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.RespSalesPerformTopTotal;
import com.renmevex.partner.data.entity.RespSalesPerformTotal;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SalesPerformFragment extends AbsFragment<PartnerViewModel> {

    @BindView(R2.id.sales_perform_errorView)
    CommonErrorView errorView;
    @BindView(R2.id.sales_perform_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.sales_perform_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over performTotal itself, so edits to that list appear after notifyDataSetChanged.
     */
    private BaseQuickAdapter adapter;

    //1团队业绩
    public int type;
    /**
     * 1-based page of the list request. Load-more advances it, and showErrorView moves it back
     * after a failed load-more.
     */
    private int page = 1;
    /**
     * Set by each refresh or load-more and starts false. The first load through getRemoteData
     * leaves it false, so it is handled like a load-more: rows are appended, and an empty result
     * marks the end of the data.
     */
    private boolean isRefresh;

    /**
     * Rows behind the adapter. Index 0 may hold the summary row; RespSalesPerformTopTotal must be
     * a subtype of the row bean, since it is stored in this list and cast back in convert.
     */
    private List<RespSalesPerformTotal.GroupSalePerformanceListBean> performTotal = new ArrayList<>();

    private boolean isGroupSalesPerform() {
        return type == 1;
    }

    @Override
    public int getContentView() {
        return R.layout.sales_perform_fragment;
    }

    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        // Without arguments type stays 0, which selects the monthly mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("TYPE");
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSalesPerformData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSalesPerformData(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds a single layout for both kinds of row. Only the title and the two amount fields
        // differ between the summary, group and monthly cases.
        adapter = new BaseQuickAdapter<RespSalesPerformTotal.GroupSalePerformanceListBean, BaseViewHolder>(R.layout.item_sales_perform_list_layout, performTotal) {
            @Override
            protected void convert(BaseViewHolder helper, RespSalesPerformTotal.GroupSalePerformanceListBean item) {
                TextView title = helper.getView(R.id.item_sales_perform_title);
                TextView saleAmount = helper.getView(R.id.item_sales_perform_saleAmount);
                TextView earn = helper.getView(R.id.item_sales_perform_earn);
                // An exact class comparison picks out the summary row, so a subclass of
                // RespSalesPerformTopTotal would be drawn as an ordinary row.
                if (item.getClass() == RespSalesPerformTopTotal.class) {
                    RespSalesPerformTopTotal mParent = (RespSalesPerformTopTotal) item;
                    title.setText("合计业绩");
                    saleAmount.setText("￥" + mParent.getTotalSales().getValue());
                    earn.setText("￥" + mParent.getTotalEarn().getValue());
                } else {
                    if (isGroupSalesPerform()) {
                        String id = "";
                        String time = "";
                        // The title is the group id on the first line and, if a start time exists,
                        // the start date reformatted from yyyy-MM-dd on the second line.
                        id = "ID:" + item.getGroupId();
                        if (item.getStartTime() != null) {
                            time = TimeUtils.string2String(item.getStartTime(), "yyyy-MM-dd", "MM月dd日团");
                        }
                        SpannableString spannableString = new SpannableString(id + "\n" + time);
                        // The first span covers the id and the newline; the second covers the
                        // rest. For example, "ID:12" has length 5, so characters 0–5 ("ID:12\n")
                        // get color_333333 and characters from 6 on get color_999999.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, id.length() + 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), id.length() + 1, spannableString.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                        title.setText(spannableString);
                    } else {
                        // Monthly rows show their yyyy-MM month string reformatted to the label
                        // pattern.
                        title.setText(TimeUtils.string2String(item.getMonth(), "yyyy-MM", "yyyy年MM月"));
                    }
                    saleAmount.setText("￥" + item.getSalesVolume().getValue());
                    earn.setText("￥" + item.getEarn().getValue());
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Refresh restarts from page 1 and reloads the total too; load-more advances one page and
     * requests only that page of the list.
     */
    private void getSalesPerformData(Boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            getRemoteData();
        } else {
            // Incremented before the request, and showErrorView rolls it back if the load fails.
            page++;
            mViewModel.getSalesPerformList(type, page);
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The total is requested on the first load and on every refresh, but never on load-more.
        mViewModel.getSalesPerformTotal();
        mViewModel.getSalesPerformList(type, page);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.salesPerformTopTotalData.observe(this, new Observer<RespSalesPerformTopTotal>() {
            @Override
            public void onChanged(@Nullable RespSalesPerformTopTotal respSalesPerformTopTotal) {
                // Keeps exactly one summary row at index 0: it replaces an existing one, otherwise
                // inserts in front of the other rows. A null total leaves the list unchanged.
                if (respSalesPerformTopTotal != null) {
                    if (performTotal.size() != 0) {
                        if (performTotal.get(0).getClass() == RespSalesPerformTopTotal.class) {
                            performTotal.set(0, respSalesPerformTopTotal);
                        } else {
                            performTotal.add(0, respSalesPerformTopTotal);
                        }
                    } else {
                        performTotal.add(0, respSalesPerformTopTotal);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.salesPerformTotalData.observe(this, new Observer<RespSalesPerformTotal>() {
            @Override
            public void onChanged(@Nullable RespSalesPerformTotal respSalesPerformTotal) {
                // A refresh clears all list rows but keeps a summary row already at index 0, then
                // appends the new page below.
                if (isRefresh) {
                    if (performTotal.size() != 0) {
                        RespSalesPerformTotal.GroupSalePerformanceListBean bean = performTotal.get(0);
                        if (bean.getClass() == RespSalesPerformTopTotal.class) {
                            performTotal.clear();
                            performTotal.add(0, bean);
                        } else {
                            performTotal.clear();
                        }
                    }
                } else {
                    // On load-more and on the first load, a null or empty page tells the refresh
                    // layout that no more data exists. The group or monthly list is checked
                    // according to the mode.
                    if (isGroupSalesPerform()) {
                        if (respSalesPerformTotal == null || respSalesPerformTotal.getGroupSalePerformanceList().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        if (respSalesPerformTotal == null || respSalesPerformTotal.getMonthGroupSalePerformanceList().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // New rows are appended after the existing ones, so page N follows page N-1.
                if (respSalesPerformTotal != null) {
                    if (isGroupSalesPerform()) {
                        performTotal.addAll(respSalesPerformTotal.getGroupSalePerformanceList());
                    } else {
                        performTotal.addAll(respSalesPerformTotal.getMonthGroupSalePerformanceList());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Undoes the increment of a failed load-more so the next attempt asks for the same page. For
     * example, a failed request for page 3 drops page back to 2, and the next load-more requests 3
     * again. The empty view is shown only when there are no rows at all.
     */
    @Override
    protected void showErrorView(String errorTip) {
        super.showErrorView(errorTip);
        if (!isRefresh && page > 1) {
            page--;
        }
        if (performTotal.isEmpty()) {
            errorView.show("暂无业绩数据");
        }
        finishRefresh();
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        finishRefresh();
    }

    /**
     * Ends whichever indicator is currently running; in any other state the layout is left alone.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
