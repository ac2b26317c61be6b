/*
 * Lists products expected to arrive, filled from two view-model streams: the full expected list
 * and search results, which share one adapter and one empty-state view. Both paths pass their
 * product list through sortTimeShow, which orders items by delivery-day value in descending
 * numeric order and marks the first item of each same-day run so its day is shown. Tapping an
 * item's action button opens a confirm dialog whose right button requests a move-in for that
 * product. A success reply (code 0) reloads the list and publishes a move success message. The
 * list is reloaded on the first remote-data load, whenever the fragment becomes visible again, and
 * when a tab message targets this tab.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.common.event.ArrivalNoticeCurTabMsg;
import com.renmevex.partner.common.event.ArrivalNoticeMoveInOrOutSuccessMsg;
import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSearchBean;
import com.renmevex.partner.data.entity.RespExpectedDetailBean;
import com.renmevex.partner.view.adapter.ArrivalNoticeExpectedAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.Collections;
import java.util.List;

public class ExpectedArrivalProductFragment extends AbsFragment<PartnerViewModel> {

    private static final String TAG = "ExpectedArrivalProductF";

    /**
     * Tab index in ArrivalNoticeCurTabMsg that selects this fragment; messages for other tabs are
     * ignored.
     */
    private static final int EXPECTED_ARRIVAL = 1;

    //搜索类型
    private static final int SEARCH_TYPE = 3;

    @BindView(R.id.arrival_notice_expectedList)
    RecyclerView mArrivalNoticeExpectedList;

    @BindView(R.id.arrival_notice_expected_errorView)
    CommonErrorView mExpectedErrorView;

    /**
     * Backs the list; both the expected-data observer and the search observer replace its rows
     * through setNewData.
     */
    private ArrivalNoticeExpectedAdapter mProductAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_expected_arrival_product;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        mArrivalNoticeExpectedList.setLayoutManager(new LinearLayoutManager(getContext()));
        mProductAdapter = new ArrivalNoticeExpectedAdapter(R.layout.item_arrival_notice_product_layout, getContext());
        mArrivalNoticeExpectedList.setAdapter(mProductAdapter);

        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in the adapter's current data, so the position must
                // index that list.
                ProductBean productBean = mProductAdapter.getData().get(position);
                if (productBean == null) return;
                // Only the action button opens the dialog; other child clicks on the row do
                // nothing.
                if (view.getId() == R.id.arrival_notice_action) {
                    DialogUtil.showArrivalNoticeDialog(getContext(), new IOnItemClickListener() {
                        @Override
                        public void onLeft() {

                        }

                        // Confirming sends the move-in request for this product and its reply
                        // arrives through arrivalNoticeInData; the left button does nothing here.
                        @Override
                        public void onRight() {
                            mViewModel.getArrivalNoticeInData(productBean);
                        }
                    }, "确认移入本商品?", productBean.getImage(), productBean.getAbbreviation(), productBean.getMerchtypeContent());
                }
            }
        });


    }

    /**
     * Refetches the expected list each time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mViewModel.getArrivalNoticeExpectedData();
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.getArrivalNoticeExpectedData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.arrivalNoticeExpectedData.observe(this, new Observer<RespExpectedDetailBean>() {
            @Override
            public void onChanged(@Nullable RespExpectedDetailBean respExpectedDetailBean) {
                if (respExpectedDetailBean == null) return;
                RespExpectedDetailBean.DataBeanX dataBeanX = respExpectedDetailBean.getData();
                if (dataBeanX == null) return;
                List<ProductBean> productDataBeans = dataBeanX.getData();
                // A missing or empty list shows the empty-state image and text instead of updating
                // the adapter.
                if (productDataBeans == null || productDataBeans.size() == 0) {
                    mExpectedErrorView.show(R.drawable.empty, "暂无内容");
                    return;
                }
                mExpectedErrorView.hide();
                List<ProductBean> sortedData = sortTimeShow(productDataBeans);
                mProductAdapter.setNewData(sortedData);
            }
        });

        // Search replies carry a flat product list rather than the nested data of the expected
        // reply, but are shown the same way.
        mViewModel.arrivalNoticeSearchData.observe(this, new Observer<RespArrivalNoticeSearchBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSearchBean bean) {
                if (bean == null) return;
                List<ProductBean> productDataBeans = bean.getData();
                if (productDataBeans == null || productDataBeans.size() == 0) {
                    mExpectedErrorView.show(R.drawable.empty, "暂无内容");
                    return;
                }
                mExpectedErrorView.hide();
                List<ProductBean> sortedData = sortTimeShow(productDataBeans);
                mProductAdapter.setNewData(sortedData);
            }
        });

        mViewModel.arrivalNoticeInData.observe(this, new Observer<BaseRespBean>() {
            @Override
            public void onChanged(@Nullable BaseRespBean baseRespBean) {
                if (baseRespBean == null) return;
                // Only code 0 counts as success: the expected list is reloaded and a move success
                // message carrying true is published to other subscribers.
                if (baseRespBean.code == 0) {
                    mViewModel.getArrivalNoticeExpectedData();
                    new ArrivalNoticeMoveInOrOutSuccessMsg(true).publish();
                }
            }
        });
    }


    /**
     * Sorts the list in place, largest delivery-day value first, and returns the same list, or
     * null for null input. For each i the inner loop walks j down from i-1 to 0 and swaps
     * neighbours j and j+1 whenever the later one is larger; equal values are never swapped, so
     * their order is kept. Example with values 12, 34, 15: i=1 swaps to 34, 12, 15; i=2 moves 15
     * past 12 but not past 34, giving 34, 15, 12.
     */
    private List<ProductBean> sortTimeShow(List<ProductBean> data) {
        if (data == null) return null;
        if (data.size() > 1) {
            for (int i = 1; i < data.size(); i++) {
                for (int j = i - 1; j >= 0; j--) {
                    ProductBean product = data.get(j);
                    // Null entries are never part of a swap, so they keep their positions.
                    if (product == null) continue;
                    ProductBean productBeforeIt = data.get(j + 1);
                    if (productBeforeIt == null) continue;
                    if (compareTime(productBeforeIt.getDeliveryDay(), product.getDeliveryDay())) {
                        Collections.swap(data, j, j + 1);
                    }
                }
            }
        }
        // Marks which items show their delivery day: the first item always does, and each later
        // one only when its day differs from the item before it, so a run of equal days shows the
        // day once.
        for (int i = 0; i < data.size(); i++) {
            ProductBean productBean = data.get(i);
            if (productBean == null) continue;
            if (i == 0) {
                productBean.setShowTime(true);
            } else {
                ProductBean productBeforeIt = data.get(i - 1);
                if (productBean.getDeliveryDay().equals(productBeforeIt.getDeliveryDay())) {
                    productBean.setShowTime(false);
                } else {
                    productBean.setShowTime(true);
                }
            }
        }
        return data;
    }

    /**
     * Returns true when target's number is greater than base's, after every hyphen is removed and
     * the rest is parsed with Integer.parseInt, so 3-41 becomes 341; text that is not an int after
     * that throws NumberFormatException.
     */
    private boolean compareTime(String target, String base) {
        boolean needSwap = false;
        target = target.replace("-", "");
        base = base.replace("-", "");
        if (Integer.parseInt(target) > Integer.parseInt(base)) {
            needSwap = true;
        }
        return needSwap;
    }


    /**
     * Subscribes as soon as the fragment is constructed; a message for this tab reloads the full
     * list when the search text is empty and otherwise runs a search with SEARCH_TYPE.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<ArrivalNoticeCurTabMsg>() {
        @Override
        public void onPublish(ArrivalNoticeCurTabMsg msg) {
            if (msg == null) return;
            if (msg.curTab == EXPECTED_ARRIVAL) {
                // Drops the message while the view model is not set.
                if (mViewModel == null) return;
                if (TextUtils.isEmpty(msg.searchContent)) {
                    mViewModel.getArrivalNoticeExpectedData();
                } else {
                    mViewModel.getSearchArrivalNoticeData(msg.searchContent, SEARCH_TYPE);
                }
            }
        }
    }.subsribe();
}
