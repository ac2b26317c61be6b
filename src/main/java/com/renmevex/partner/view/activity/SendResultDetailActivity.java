/*
 * Shows the outcome of sending an arrival notice: success and failure counts, a list of failed
 * recipients, and a bottom button that sends SMS. getRemoteData asks PartnerViewModel for the
 * summary and the failure detail, and the observers registered in dataObserver render each
 * LiveData result as it arrives. A click on the bottom layout requests the SMS send, and a
 * response with code 0 re-requests both summary and detail so the counts and list refresh. The
 * lifecycle overrides at the end call the base method wrapped in NBS tracing hooks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultDetailBean;
import com.renmevex.partner.data.entity.RespArrivalNoticeSendResultSmsBean;
import com.renmevex.partner.view.adapter.SendResultAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

/**
 * <Pre>
 * 发送结果
 * </Pre>
 */
@NBSInstrumented
public class SendResultDetailActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.send_result_headerTitle)
    CommonHeaderTitle sendResultHeaderTitle;
    @BindView(R.id.send_result_successTv)
    TextView mSendResultSuccessTv;
    @BindView(R.id.send_result_failureTv)
    TextView mSendResultFailureTv;
    @BindView(R.id.send_result_tip)
    TextView sendResultTip;
    @BindView(R.id.send_result_recyclerView)
    RecyclerView mSendResultRecyclerView;
    /**
     * Section holding the failure list; shown when the summary reports at least one failure and
     * hidden when it reports none.
     */
    @BindView(R.id.send_result_detailLayout)
    LinearLayout mSendResultDetailLayout;
    /**
     * Clickable SMS control; its enabled state follows the summary's smsNum, and it is disabled
     * once smsNum reaches exactly 2.
     */
    @BindView(R.id.send_result_bottomLayout)
    LinearLayout mSendResultBottomLayout;
    /**
     * Displays the SMS count out of 2, and its background switches between gray (limit reached)
     * and green.
     */
    @BindView(R.id.send_result_sendConditionTv)
    TextView mSendConditionTv;


    /**
     * Created in initViews; the detail observer replaces its rows through setNewData.
     */
    private SendResultAdapter mSendResultAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Rows use the failure item layout, so each entry in the detail list is drawn as one
        // failed recipient.
        mSendResultAdapter = new SendResultAdapter(R.layout.item_send_result_failure_layout,this);
        mSendResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSendResultRecyclerView.setAdapter(mSendResultAdapter);

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Without a view model nothing is requested and the screen keeps its empty initial state.
        if (null==mViewModel){
            return;
        }
        // The two requests are independent; each result comes back through its own LiveData
        // observed in dataObserver, in whatever order they finish.
        mViewModel.getArrivalNoticeSendResultData();
        mViewModel.getArrivalNoticeSendResultDetailData();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observing with the activity as lifecycle owner means callbacks only arrive while it is
        // started, and the observer is dropped when it is destroyed.
        mViewModel.arrivalNoticeSendResultData.observe(this, new Observer<RespArrivalNoticeSendResultBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSendResultBean respArrivalNoticeSendResultBean) {
                if (null==respArrivalNoticeSendResultBean){
                    return;
                }
                RespArrivalNoticeSendResultBean.DataBean data = respArrivalNoticeSendResultBean.getData();
                if (null==data){
                    return;
                }
                // For successNum 8 and failNum 2 the two labels read "发送成功：8人" and "发送失败：2人".
                mSendResultSuccessTv.setText("发送成功："+data.getSuccessNum()+"人");
                mSendResultFailureTv.setText("发送失败："+data.getFailNum()+"人");
                // For smsNum 1 this reads "发送短信(1/2)".
                mSendConditionTv.setText("发送短信"+"("+data.getSmsNum()+"/2)");
                // With failures the detail section is shown and the detail is fetched again so the
                // list matches this summary; with zero failures the section is hidden and the list
                // is left as it was.
                if (data.getFailNum()>0){
                    mSendResultDetailLayout.setVisibility(View.VISIBLE);
                    mViewModel.getArrivalNoticeSendResultDetailData();
                }else{
                    mSendResultDetailLayout.setVisibility(View.GONE);
                }
                // Only the value 2 disables the control; every other value, including anything
                // above 2, leaves it enabled with the green background. A disabled view does not
                // turn touches into clicks, so onClick cannot request another SMS send.
                if (data.getSmsNum()==2){
                    mSendConditionTv.setBackgroundResource(R.drawable.arrival_notice_bottom_gray_shape);
                    mSendResultBottomLayout.setEnabled(false);
                }else{
                    mSendResultBottomLayout.setEnabled(true);
                    mSendConditionTv.setBackgroundResource(R.drawable.arrival_notice_send_gradient_green_shape);
                }

            }
        });
        mViewModel.arrivalNoticeSendResultDetailData.observe(this, new Observer<RespArrivalNoticeSendResultDetailBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSendResultDetailBean respArrivalNoticeSendResultDetailBean) {
                if (null==respArrivalNoticeSendResultDetailBean){
                    return;
                }
                List<RespArrivalNoticeSendResultDetailBean.DetailDataBean> detailDataBeans = respArrivalNoticeSendResultDetailBean.getData();
                // A null or empty result still calls setNewData, with null, so rows from an
                // earlier result do not stay on screen.
                if (null==detailDataBeans||detailDataBeans.size()==0){
                    mSendResultAdapter.setNewData(null);
                    return;
                }
                mSendResultAdapter.setNewData(detailDataBeans);
            }
        });
        mViewModel.arrivalNoticeSendResultSmsData.observe(this, new Observer<RespArrivalNoticeSendResultSmsBean>() {
            @Override
            public void onChanged(@Nullable RespArrivalNoticeSendResultSmsBean respArrivalNoticeSendResultSmsBean) {
                if (null == respArrivalNoticeSendResultSmsBean) {
                    return;
                }
                // Only code 0 triggers the refresh of summary and detail; any other code leaves
                // the screen unchanged.
                if (respArrivalNoticeSendResultSmsBean.code==0){
                    mViewModel.getArrivalNoticeSendResultData();
                    mViewModel.getArrivalNoticeSendResultDetailData();
                }
            }
        });
    }

    @OnClick({R.id.send_result_bottomLayout})
    public void onClick(View view) {
        // Every path out of this method calls onClickEventExit, keeping each enter paired with one
        // exit.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        final int id = view.getId();
        if (R.id.send_result_bottomLayout == id) {
            if (null == mViewModel) {
                // The exit must come before the early return, or the enter recorded above would
                // stay unpaired.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            mViewModel.getArrivalNoticeSendResultSmsData();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup is included in the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
