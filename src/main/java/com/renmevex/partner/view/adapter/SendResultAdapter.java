/*
 * Shows one row per entry of an arrival-notice send-result detail list, filling a user view with
 * avatar and nickname and a text view with the failure reason.
 */
package com.renmevex.partner.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultDetailBean;
import com.renmevex.partner.view.SendResultUserView;

public class SendResultAdapter extends BaseQuickAdapter<RespArrivalNoticeSendResultDetailBean.DetailDataBean, BaseViewHolder> {
    /**
     * Set from the constructor; convert does not read it.
     */
    private Context mContext;
    public SendResultAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RespArrivalNoticeSendResultDetailBean.DetailDataBean item) {
        SendResultUserView sendResultUserView = helper.getView(R.id.send_result_failureUserView);
        TextView failureResultTv = helper.getView(R.id.send_result_failureTv);

        // The views are looked up before this check, so a null item leaves the recycled row
        // showing whatever it was last bound to.
        if (item == null) return;
        sendResultUserView.setData(item.getAvatar(),item.getNickname());
        failureResultTv.setText(item.getFailResult());

    }
}
