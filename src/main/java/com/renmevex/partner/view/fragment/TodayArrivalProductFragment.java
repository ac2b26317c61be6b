/*
 * Shows today's arrival-notice product list in a RecyclerView and lets the user remove a product,
 * search the list and confirm sending the notice. Three EventHub subscribers, registered when the
 * fragment object is built, turn tab, send and move messages into PartnerViewModel requests.
 * dataObserver listens on the view model's LiveData and either fills the adapter or shows the
 * empty view. mData holds the last today-list response so that a send request is refused when
 * nothing arrived today. Results loop back: a successful removal reloads the list, and a
 * successful send publishes a success message.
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
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.common.event.ArrivalNoticeCurTabMsg;
import com.renmevex.partner.common.event.ArrivalNoticeMoveInOrOutSuccessMsg;
import com.renmevex.partner.common.event.ArrivalNoticeSureSendMsg;
import com.renmevex.partner.common.event.ArrivalNoticeSureSendSuccessMsg;
import com.renmevex.partner.data.entity.ProductBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSearchBean;
import com.renmevex.partner.data.entity.RespTodayDetailBean;
import com.renmevex.partner.view.adapter.ArrivalNoticeTodayAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

public class TodayArrivalProductFragment extends AbsFragment<PartnerViewModel> {

    private static final String TAG = "TodayArrivalProductFrag";
    @BindView(R.id.arrival_notice_todayList)
    RecyclerView mArrivalNoticeTodayList;
    @BindView(R.id.arrival_notice_today_errorView)
    CommonErrorView mTodayErrorView;
    /**
     * Tab index a tab message must carry for this fragment to react; compared with
     * ArrivalNoticeCurTabMsg.curTab.
     */
    private static final int TODAY_ARRIVAL = 0;
    /**
     * Passed unchanged as the second argument of getSearchArrivalNoticeData.
     */
    private static final int SEARCH_TYPE = 1;
    private ArrivalNoticeTodayAdapter mProductAdapter;
    /**
     * Set only by the today-list observer, never by search results, so sureSendHub checks today's
     * list even while search results are on screen; it is null until the first response arrives,
     * and again after a response with no data.
     */
    private RespTodayDetailBean.DataBeanX mData;

    @Override
    public int getContentView() {
        return R.layout.fragment_today_arrival_product;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        mArrivalNoticeTodayList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created in initViews, so anything that touches the adapter depends on initViews having
        // run first.
        mProductAdapter = new ArrivalNoticeTodayAdapter(R.layout.item_arrival_notice_product_layout, getContext());
        mArrivalNoticeTodayList.setAdapter(mProductAdapter);
        // 10 dp is converted to pixels for the screen density, e.g. 30 px at density 3.
        mArrivalNoticeTodayList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(App.getContext(), 10), 1));
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes whichever list was set last, today's list or a search result.
                ProductBean productBean = mProductAdapter.getData().get(position);
                if (productBean == null) return;
                // Only the row's action view opens the removal confirmation dialog; clicks on
                // other child views are ignored.
                if (view.getId() == R.id.arrival_notice_action) {
                    DialogUtil.showArrivalNoticeDialog(getContext(), new IOnItemClickListener() {
                        @Override
                        public void onLeft() {

                        }

                        @Override
                        public void onRight() {
                            // Removal runs only from the right button; its result arrives in
                            // arrivalNoticeOutData, whose observer reloads today's list when code
                            // is 0.
                            mViewModel.getArrivalNoticeOutData(productBean);
                        }
                    },"确认移出本商品?",productBean.getImage(),productBean.getAbbreviation(),productBean.getMerchtypeContent());
                }
            }
        });
    }

    /**
     * Subscribed in a field initializer, so it is live from construction, possibly before
     * mViewModel exists, hence the null check below.
     */
    EventHub.Subscriber searchHub = new EventHub.Subscriber<ArrivalNoticeCurTabMsg>() {
        @Override
        public void onPublish(ArrivalNoticeCurTabMsg msg) {
            if (null == msg) return;
            if (msg.curTab == TODAY_ARRIVAL) {
                if (mViewModel == null) return;
                // Null or empty search text reloads the full today list; any other text runs a
                // search whose result arrives through arrivalNoticeSearchData.
                if (TextUtils.isEmpty(msg.searchContent)) {
                    mViewModel.getArrivalNoticeTodayData();
                } else {
                    mViewModel.getSearchArrivalNoticeData(msg.searchContent, SEARCH_TYPE);
                }
            }
        }
    }.subsribe();

    EventHub.Subscriber sureSendHub = new EventHub.Subscriber<ArrivalNoticeSureSendMsg>() {
        @Override
        public void onPublish(ArrivalNoticeSureSendMsg msg) {
            if (msg == null) return;
            // A message with isOnClick false, such as the one published below, is skipped here, so
            // republishing does not re-enter this branch.
            if (msg.isOnClick) {
                if (mData == null) return;
                List<ProductBean> datas = mData.getData();
                // When today's last list is empty, no request is sent and the user gets a toast
                // instead.
                if (datas == null || datas.size() == 0) {
                    ToastUtils.showToast(getContext(), "今日没有到货商品了");
                    return;
                }
                if (mViewModel == null) return;
                mViewModel.getArrivalNoticeSureSendData(msg.remarkText);
                // Follow-up message carrying false, published once the send request is issued.
                ArrivalNoticeSureSendMsg msg1 = new ArrivalNoticeSureSendMsg(false);
                msg1.publish();
            }
        }
    }.subsribe();

    EventHub.Subscriber moveInOrMoveOutHub = new EventHub.Subscriber<ArrivalNoticeMoveInOrOutSuccessMsg>() {
        @Override
        public void onPublish(ArrivalNoticeMoveInOrOutSuccessMsg msg) {
            if (null == msg) return;
            // Only a successful move-in reloads today's list; a message with isMoveInSuccess false
            // does nothing.
            if (msg.isMoveInSuccess) {
                if (mViewModel == null) return;
                mViewModel.getArrivalNoticeTodayData();
            }
        }
    }.subsribe();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes each time the fragment is shown again, so changes made while it was hidden
        // appear.
        if (!hidden) {
            if (mViewModel == null) return;
            mViewModel.getArrivalNoticeTodayData();
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Initial load of today's list; the response reaches the arrivalNoticeTodayData observer.
        mViewModel.getArrivalNoticeTodayData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observers are tied to this fragment's lifecycle, so they stop receiving updates once it
        // is destroyed.
        mViewModel.arrivalNoticeTodayData.observe(this, new Observer<RespTodayDetailBean>() {
            @Override
            public void onChanged(@Nullable RespTodayDetailBean bean) {
                if (bean == null) return;
                RespTodayDetailBean.DataBeanX data = bean.getData();
                // Stored before the null check, so a response with null data clears mData and
                // later send requests return early.
                mData = bean.getData();
                if (data == null) return;
                List<ProductBean> productBeanList = data.getData();
                // A missing or empty list shows the empty view and leaves the adapter's rows as
                // they were; only a non-empty list replaces them via setNewData.
                if (productBeanList == null || productBeanList.size() == 0) {
                    mTodayErrorView.show(R.drawable.empty,"暂无内容");
                    return;
                } else {
                    mTodayErrorView.hide();
                    mProductAdapter.setNewData(productBeanList);
                }
            }
        });
        mViewModel.arrivalNoticeSearchData.observe(this, new Observer<RespArrivalNoticeSearchBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSearchBean respMoveDetailBean) {
                if (respMoveDetailBean == null) return;
                // Search results replace the rows the same way as the today list but leave mData
                // unchanged.
                List<ProductBean> productBeanList = respMoveDetailBean.getData();
                if (productBeanList == null || productBeanList.size() == 0) {
                    mTodayErrorView.show(R.drawable.empty,"暂无内容");
                    return;
                } else {
                    mTodayErrorView.hide();
                    mProductAdapter.setNewData(productBeanList);
                }
            }
        });
        mViewModel.arrivalNoticeOutData.observe(this, new Observer<BaseRespBean>() {
            @Override
            public void onChanged(@Nullable BaseRespBean baseRespBean) {
                if (baseRespBean == null) return;
                // Only code 0 triggers a reload; any other code leaves the list as it is.
                if (baseRespBean.code == 0) {
                    mViewModel.getArrivalNoticeTodayData();
                }
            }
        });
        mViewModel.arrivalNoticeSureSendData.observe(this, new Observer<BaseRespBean>() {
            @Override
            public void onChanged(@Nullable BaseRespBean baseRespBean) {
                if (baseRespBean == null) return;
                // Code 0 publishes ArrivalNoticeSureSendSuccessMsg for other subscribers; other
                // codes publish nothing.
                if (baseRespBean.code == 0)
                    new ArrivalNoticeSureSendSuccessMsg(true).publish();
            }
        });
    }
}
