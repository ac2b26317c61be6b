/*
 * Entry screen for applying as a partner. Its one button either goes straight to the application
 * form or first asks the view model whether an application already exists. The ISCHECKED intent
 * extra, read in initViews, picks the branch. When the check is requested, the reply arrives
 * through checkApplyPartnerLiveData, observed in dataObserver. That observer opens either the
 * check screen or the form and then closes this activity. The lifecycle overrides only wrap the
 * base calls with NBS tracing calls.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.viewmodel.ApplyPartnerViewModel;

@NBSInstrumented
public class ApplyPartnerPre extends AbsActivity<ApplyPartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.applypartner_button)
    ImageView applypartnerButton;

    /**
     * Comes from the ISCHECKED extra and stays false when the intent is null or lacks the extra.
     */
    private boolean isChecked;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            isChecked = intent.getBooleanExtra("ISCHECKED", false);
        }
    }

    /**
     * With isChecked true, no request is made. Otherwise the request is fired here and its reply
     * is handled later in dataObserver.
     */
    @OnClick(R.id.applypartner_button)
    public void onViewClicked() {
        if (isChecked) {
            ViewUtity.skipToApplyPartner(this);
            finish();
        } else {
            mViewModel.checkApplyPartner();
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.checkApplyPartnerLiveData.observe(this, new Observer<Response<RespCheckApplyPatner>>() {
            @Override
            public void onChanged(@Nullable Response<RespCheckApplyPatner> response) {
                if (response != null) {
                    // A positive partnerApplyId means an application already exists, so its data
                    // goes to the check screen. Zero or a negative id opens a fresh form. For
                    // example, id 12 opens the check screen and id 0 opens the form.
                    if (response.data.getPartnerApplyId() > 0) {
                        ViewUtity.skipToApplyPartnerCheck(ApplyPartnerPre.this, response.data);
                    } else {
                        ViewUtity.skipToApplyPartner(ApplyPartnerPre.this);
                    }
                    // Both branches finish this screen, so back navigation does not return to it.
                    // A null response leaves the screen open.
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applypartner_pre;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
        // span.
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
