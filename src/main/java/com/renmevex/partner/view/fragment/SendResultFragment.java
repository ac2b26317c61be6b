/*
 * Shows whether an arrival-notice send is still running or has finished by switching between a
 * sending view and a success view. mCurSendStatus is set by two event-hub messages and by the
 * top-data response. It decides which view is visible and which query runs. While sending,
 * getArrivalNoticeTopData is queried again 5 seconds after each response that reports status 2.
 * Once sent, getArrivalNoticeSendResultData loads the success and failure counts into the success
 * view.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.ArrivalNoticeSendResultMsg;
import com.renmevex.partner.common.event.ArrivalNoticeSureSendSuccessMsg;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeTopBean;
import com.renmevex.partner.view.ArrivalNoticeSendSuccessView;
import com.renmevex.partner.view.ArrivalNoticeSendingVew;
import com.renmevex.partner.viewmodel.PartnerViewModel;

public class SendResultFragment extends AbsFragment<PartnerViewModel> {

    @BindView(R2.id.send_result_success)
    ArrivalNoticeSendSuccessView mSendResultSuccess;

    @BindView(R2.id.send_result_sending)
    ArrivalNoticeSendingVew mSendResultSending;

    private static final String TAG = SendResultFragment.class.getSimpleName();

    /**
     * Compared with the status in the top-data response; any other status value is ignored.
     */
    private static final int SEND_STATUS_SENT = 0;
    private static final int SEND_STATUS_SENDING = 2;
    private int mCurSendStatus = SEND_STATUS_SENDING;

    /**
     * Shared by every instance of this class. Callbacks are posted with the posting fragment as
     * their token, so onDestroy removes only that fragment's callbacks.
     */
    private static Handler mHandler = new Handler();

    /**
     * Delay between status polls, in milliseconds (5 × 1000 = 5000).
     */
    private int timeSec = 5 * 1000;

    @Override
    public int getContentView() {
        return R.layout.fragment_send_result;
    }

    @Override
    protected void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        mSendResultSuccess.setOnSendResultClick(new ArrivalNoticeSendSuccessView.IOnCLickListener() {
            @Override
            public void onSendResult() {
                ViewUtity.skipToSendResultDetailActivity(getContext());
            }
        });
    }

    /**
     * Switches the visible view before checking the view model, so the layout follows the status
     * even when no query can be sent.
     */
    private void updateView() {
        if (mCurSendStatus == SEND_STATUS_SENDING) {
            showView(true);
            if (mViewModel == null) {
                return;
            }
            mViewModel.getArrivalNoticeTopData();
        } else if (mCurSendStatus == SEND_STATUS_SENT) {
            showView(false);
            if (mViewModel == null) {
                return;
            }
            mViewModel.getArrivalNoticeSendResultData();
        }
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        updateView();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.arrivalNoticeTopData.observe(this, new Observer<RespArrivalNoticeTopBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeTopBean respArrivalNoticeTopBean) {
                if (respArrivalNoticeTopBean == null) {
                    return;
                }
                RespArrivalNoticeTopBean.DataBean data = respArrivalNoticeTopBean.getData();
                if (data == null) {
                    return;
                }
                // Any status other than 2 or 0 changes neither state nor views and schedules no
                // further poll, so polling stops.
                if (Integer.valueOf(data.getStatus()) == SEND_STATUS_SENDING) {
                    mCurSendStatus = SEND_STATUS_SENDING;
                    showView(true);

                    // Schedules the next poll 5000 ms ahead on the uptime clock. The runnable
                    // checks the status again because a sent message may have arrived in the
                    // meantime.
                    mHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            if (mCurSendStatus != SEND_STATUS_SENDING) {
                                return;
                            }
                            if (mViewModel == null) {
                                return;
                            }
                            mViewModel.getArrivalNoticeTopData();
                        }
                    }, SendResultFragment.this, SystemClock.uptimeMillis() + timeSec);
                } else if (Integer.valueOf(data.getStatus()) == SEND_STATUS_SENT) {
                    mCurSendStatus = SEND_STATUS_SENT;
                    showView(false);

                    if (mViewModel == null) {
                        return;
                    }
                    mViewModel.getArrivalNoticeSendResultData();
                }
            }
        });

        mViewModel.arrivalNoticeSendResultData.observe(this, new Observer<RespArrivalNoticeSendResultBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSendResultBean respArrivalNoticeSendResultBean) {
                if (respArrivalNoticeSendResultBean == null) {
                    return;
                }
                RespArrivalNoticeSendResultBean.DataBean data = respArrivalNoticeSendResultBean.getData();
                if (data == null) {
                    return;
                }
                // Both counts are turned into strings by concatenating them with an empty string.
                mSendResultSuccess.setData("" + data.getSuccessNum(), "" + data.getFailNum());
            }
        });
    }

    private void showView(boolean isSending) {
        // Returns without changes when either view is not bound.
        if (mSendResultSuccess == null || mSendResultSending == null) {
            return;
        }
        if (isSending) {
            mSendResultSending.setVisibility(View.VISIBLE);
            mSendResultSuccess.setVisibility(View.GONE);
        } else {
            mSendResultSending.setVisibility(View.GONE);
            mSendResultSuccess.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // Removes this fragment's pending polls so none runs after it is destroyed.
        mHandler.removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    /**
     * Subscribed when the fragment is constructed. It only sets the status; nothing is shown or
     * loaded until updateView runs from getRemoteData.
     */
    EventHub.Subscriber firstEnterHub =
            new EventHub.Subscriber<ArrivalNoticeSendResultMsg>() {
                @Override
                public void onPublish(ArrivalNoticeSendResultMsg arrivalNoticeSendResultMsg) {
                    if (arrivalNoticeSendResultMsg == null) {
                        return;
                    }
                    if (arrivalNoticeSendResultMsg.sendResultState) {
                        mCurSendStatus = SEND_STATUS_SENT;
                    } else {
                        mCurSendStatus = SEND_STATUS_SENDING;
                    }
                }
            }.subsribe();

    /**
     * A message with isSent true switches to the sent state at once and loads the results; a false
     * value is ignored.
     */
    EventHub.Subscriber sendResultHub =
            new EventHub.Subscriber<ArrivalNoticeSureSendSuccessMsg>() {
                @Override
                public void onPublish(ArrivalNoticeSureSendSuccessMsg arrivalNoticeSureSendSuccessMsg) {
                    if (arrivalNoticeSureSendSuccessMsg == null) {
                        return;
                    }
                    if (arrivalNoticeSureSendSuccessMsg.isSent) {
                        mCurSendStatus = SEND_STATUS_SENT;
                        updateView();
                    }
                }
            }.subsribe();
}
