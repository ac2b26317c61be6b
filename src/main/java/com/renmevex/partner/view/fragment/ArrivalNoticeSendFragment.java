/*
 * Sets up no views of its own and, on each remote-data load, asks the shared PartnerViewModel for
 * the arrival-notice send result.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.partner.R;
import com.renmevex.partner.viewmodel.PartnerViewModel;

public class ArrivalNoticeSendFragment extends AbsFragment<PartnerViewModel> {
    @Override
    public int getContentView() {
        return R.layout.fragment_arrival_notice_send;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Skips the request while the view model is not set.
        if (mViewModel == null) return;
        mViewModel.getArrivalNoticeSendResultData();
    }
}
