/*
 * Shows the pending orders that have not been picked up and loads them through the shared
 * PartnerViewModel, which publishes results to the getPendingOrderData LiveData observed in
 * dataObserver. A fetch is requested from getRemoteData and again each time the fragment is shown
 * after being hidden, always with the current search type and text. Search criteria arrive through
 * an EventHub subscription and are stored in fields, so the next fetch uses them. A one-time
 * explanatory banner stays hidden once the user acknowledges it, tracked by a stored preference
 * flag.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.view.CommonErrorView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.event.PendingOrderSearchMsg;
import com.renmevex.partner.data.entity.RespPendingOrderBean;
import com.renmevex.partner.view.NoPickUpTopView;
import com.renmevex.partner.view.adapter.PendingOrderAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

public class NoPickUpFragment extends AbsFragment<PartnerViewModel> {

    @BindView(R2.id.no_pick_up_topView)
    NoPickUpTopView noPickUpTopView;
    @BindView(R2.id.no_pick_up_recyclerView)
    RecyclerView mNoPickUpRecyclerView;
    @BindView(R2.id.no_pick_up_commonErrorView)
    CommonErrorView mNoPickUpCommonErrorView;
    private PendingOrderAdapter mAdapter;

    /**
     * Search field codes sent with each request; the default search type is PHONE_NUMBER.
     */
    private static final int WE_CHAT_NICK_NAME = 0;
    private static final int NAME = 1;
    private static final int PHONE_NUMBER = 2;

    /**
     * Value of this tab in search events, also sent as the list filter and stamped onto each
     * returned order as its taken status.
     */
    private static final int NO_PICK_UP = 1;


    private int mCurSearchType = PHONE_NUMBER;
    private String mSearchText = "";

    /**
     * Page and size are only read here, so every request asks for page 1 with 10 orders.
     */
    private int mCurPage = 1;
    private int size = 10;
    @Override
    public int getContentView() {
        return R.layout.fragment_no_pick_up;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        mNoPickUpRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PendingOrderAdapter(R.layout.item_pending_order_layout,getContext());
        mNoPickUpRecyclerView.setAdapter(mAdapter);

        // A true flag means the user already dismissed the banner, so it stays hidden on every
        // later visit.
        if (SharePrefsUtils.with(App.getContext()).readBoolean("no_pick_up_know",false)) {
            //以及知晓描述，不需要展示该控制了
            noPickUpTopView.setVisibility(View.GONE);
        } else {
            noPickUpTopView.setVisibility(View.VISIBLE);
        }

        noPickUpTopView.setOnKnowListener(new NoPickUpTopView.IOnKnowListener() {
            @Override
            public void onKnowClick() {
                // Persisting the flag before hiding keeps the banner hidden the next time this
                // view is built.
                SharePrefsUtils.with(App.getContext()).writeBoolean("no_pick_up_know",true);
                noPickUpTopView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshing only when becoming visible avoids requests for a hidden tab.
        if (hidden) {
            return;
        }

        // The view model may not exist yet, so a show event before setup is ignored.
        if (mViewModel == null) {
            return;
        }
        // Refetches with whatever criteria the last search event stored, so a search entered while
        // hidden takes effect here.
        mViewModel.getPendingOrderListData(mCurPage,size,mCurSearchType, NO_PICK_UP, mSearchText);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();

        if (mViewModel == null) {
            return;
        }
        mViewModel.getPendingOrderListData(mCurPage,size,mCurSearchType
                , NO_PICK_UP, mSearchText);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        mViewModel.getPendingOrderData.observe(this, new Observer<RespPendingOrderBean>() {
            @Override
            public void onChanged(RespPendingOrderBean bean) {
                if (bean == null) {
                    return;
                }
                RespPendingOrderBean.DataBeanX data = bean.getData();
                if (data == null) {
                    return;
                }
                List<RespPendingOrderBean.DataBeanX.DataBean> list = data.getData();
                // A null or empty list shows the empty state and leaves the adapter's previous
                // items in place.
                if (list == null || list.size() == 0) {
                    //数据为空的情况
                    mNoPickUpCommonErrorView.show(R.drawable.empty, "没有未提走订单");
                } else {
                    mNoPickUpCommonErrorView.hide();
                    for (int i = 0; i < list.size(); i++) {
                        RespPendingOrderBean.DataBeanX.DataBean dataBean = list.get(i);
                        if (dataBean != null) {
                            //未提走
                            dataBean.setTakenStatus(NO_PICK_UP);
                        }
                    }
                    // Replaces the adapter contents with the new page rather than appending.
                    mAdapter.setNewData(list);
                }

            }
        });
    }

    /**
     * Subscribes as soon as the fragment object is built, so events can arrive before the views
     * exist.
     */
    EventHub.Subscriber pendingOrderSearchMsg = new EventHub.Subscriber<PendingOrderSearchMsg>() {
        @Override
        public void onPublish(PendingOrderSearchMsg event) {
            if (event == null) {
                return;
            }
            // Events for other tabs are ignored, so their criteria never leak into this list.
            if (event.curTab == NO_PICK_UP) {
                //是未提走订单哦
                mCurSearchType = event.curType;
                mSearchText = event.searchText;
                // Without an explicit search click the criteria are only stored and used on the
                // next fetch.
                if (event.isClickSearch) {
                    //用户主动点击搜索，重新去拉一次数据
                    getRemoteData();
                }
            }
        }
    }.subsribe();
}
