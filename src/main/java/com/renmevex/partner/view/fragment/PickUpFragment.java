/*
 * Lists the orders of the pick-up tab and shows an empty-state view when a result has no orders.
 * Each load calls the view model's getPendingOrderListData with page mCurPage, page size `size`,
 * the current search type, taken status PICK_UP and the current search text. A load starts from
 * getRemoteData, from onHiddenChanged when the fragment is shown again, or from a tab-0 search
 * message that has isClickSearch set. Results come back through the getPendingOrderData observer.
 * It stamps each order with PICK_UP and then replaces the adapter's whole data set.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.event.PendingOrderSearchMsg;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.view.adapter.PendingOrderAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

public class PickUpFragment extends AbsFragment<PartnerViewModel>{

    @BindView(R2.id.pick_up_recyclerView)
    RecyclerView mPickUpRecyclerView;

    @BindView(R2.id.pick_up_commonErrorView)
    CommonErrorView mPickUpCommonErrorView;

    private PendingOrderAdapter mAdapter;

    private static final String TAG = PickUpFragment.class.getSimpleName();

    /**
     * Search type sent with every request. It starts at 2, the same value as PHONE_NUMBER, and a
     * tab-0 search message replaces it with that message's curType.
     */
    private int mCurSearchType = 2;

    /**
     * Page sent with every request. Nothing in this class changes it from 1, so only the first
     * page is ever requested.
     */
    private int mCurPage = 1;

    private int size = 10;

    /**
     * Search text from the last tab-0 search message. It is null until such a message arrives and
     * is passed to the view model unchanged.
     */
    private String  mSearchText;

    private static final int WE_CHAT_NICK_NAME = 0;
    private static final int NAME = 1;
    private static final int PHONE_NUMBER = 2;
    /**
     * Taken status of this tab. It is used both as the request filter and as the value written
     * into every order that comes back.
     */
    private static final int PICK_UP = 0;

    @Override
    public int getContentView() {
        return R.layout.fragment_pick_up;
    }

    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        mPickUpRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The observer replaces this adapter's data wholesale with setNewData, so rows are never
        // appended.
        mAdapter = new PendingOrderAdapter(R.layout.item_pending_order_layout,getContext());
        mPickUpRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment goes from hidden to shown. If the view model is
        // not set yet, nothing is requested.
        if(!hidden){
            if (mViewModel == null){
                return;
            }
            mViewModel.getPendingOrderListData(mCurPage,size,mCurSearchType,PICK_UP,mSearchText);
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        if (mViewModel == null){
            return;
        }
        mViewModel.getPendingOrderListData(mCurPage,size,mCurSearchType,PICK_UP,mSearchText);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.getPendingOrderData.observe(this, new Observer<RespPendingOrderBean>() {
            @Override
            public void onChanged(@Nullable RespPendingOrderBean respPendingOrderBean) {
                // A null response or a missing data wrapper leaves the list and the error view as
                // they were.
                if (respPendingOrderBean == null){
                    return;
                }
                RespPendingOrderBean.DataBeanX data = respPendingOrderBean.getData();
                if (data == null){
                    return;
                }
                List<RespPendingOrderBean.DataBeanX.DataBean> curData = data.getData();
                // A null or empty order list shows the empty-state view and returns early, so the
                // adapter keeps its previous rows.
                if (curData == null || curData.size() == 0){
                    mPickUpCommonErrorView.show(R.drawable.empty,"没有已提走订单");
                    return;
                }
                mPickUpCommonErrorView.hide();
                // Null entries are skipped here but stay in the list handed to the adapter.
                for (int i = 0; i < curData.size(); i++) {
                    RespPendingOrderBean.DataBeanX.DataBean dataBean = curData.get(i);
                    if (dataBean == null){
                        continue;
                    }
                    dataBean.setTakenStatus(PICK_UP);
                }
                mAdapter.setNewData(curData);
            }
        });
    }

    /**
     * Subscribed as soon as the fragment object is constructed, because this is a field
     * initializer. Messages for any tab other than 0 are ignored. A tab-0 message always updates
     * the search state but reloads only when isClickSearch is true; otherwise the new values take
     * effect on the next load.
     */
    EventHub.Subscriber pendingOrderSearchMsg =
            new EventHub.Subscriber<PendingOrderSearchMsg>() {
        @Override
        public void onPublish(PendingOrderSearchMsg pendingOrderSearchMsg) {
            if (pendingOrderSearchMsg == null) {
                return;
            }
            if(pendingOrderSearchMsg.curTab == 0){
                mCurSearchType = pendingOrderSearchMsg.curType;
                mSearchText = pendingOrderSearchMsg.searchText;
                if(pendingOrderSearchMsg.isClickSearch){
                    getRemoteData();
                }
            }
        }
    }.subsribe();
}
