/*
 * Shows a pending partner application and lets the user withdraw it. On each start, the data comes
 * from a parcelable extra if there is one; otherwise the view model's check request is sent and
 * its observer stores the result in the same field. Either path ends in intView, which fills the
 * texts, turns on the withdraw button and spins the check icon. Withdrawing goes through a confirm
 * dialog to applyPartnerRevoke, and the revoke observer then closes the screen. onDestroy stops
 * the animator, which is created once.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.viewmodel.ApplyPartnerViewModel;

/**
 * 申请合伙人审核中
 *
 */
@NBSInstrumented
public class ApplyPartnerCheckActivity extends AbsActivity<ApplyPartnerViewModel> implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_detailloc)
    TextView tvDetailloc;
    @BindView(R.id.inviteId)
    TextView inviteId;
    @BindView(R.id.tv_inviteId)
    TextView tvInviteId;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_revokeApply)
    TextView tvRevokeApply;

    /**
     * Must be set before intView runs. The withdraw listener is attached only in intView, so a tap
     * can never see this field unset.
     */
    private RespCheckApplyPatner respCheckApplyPatner;
    private ObjectAnimator ivCheckAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_partner_check;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // This runs on every start, not only on creation. Returning to the screen re-reads the
        // extra or sends the request again, and intView may run many times.
        Intent intent = getIntent();
        if (intent != null && intent.getParcelableExtra("RESPCHECKAPPLYPATNER") != null) {
            respCheckApplyPatner = intent.getParcelableExtra("RESPCHECKAPPLYPATNER");
            intView();
        } else {
            mViewModel.checkApplyPartner();
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.checkApplyPartnerLiveData.observe(this, new Observer<Response<RespCheckApplyPatner>>() {
            @Override
            public void onChanged(@Nullable Response<RespCheckApplyPatner> respCheckApplyPatnerResponse) {
                // A null response or null data is ignored, so the screen stays empty and the
                // withdraw button stays inactive.
                if (respCheckApplyPatnerResponse != null && respCheckApplyPatnerResponse.data != null) {
                    respCheckApplyPatner = respCheckApplyPatnerResponse.data;
                    intView();
                }
            }
        });

        mViewModel.revokeApplyLiveData.observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(@Nullable Response<Object> objectResponse) {
                // Each emission shows the success toast and closes the screen.
                ToastUtils.showToast(ApplyPartnerCheckActivity.this, "撤回成功");
                finish();
            }
        });
    }

    private void intView() {
        tvName.setText(respCheckApplyPatner.getName());
        tvPhone.setText(respCheckApplyPatner.getTel());
        // The region is shown as parent and child city names joined by one space, like the text
        // the apply screen shows.
        tvDistrict.setText(respCheckApplyPatner.getZhuCityname() + " " + respCheckApplyPatner.getZiCityname());
        tvDetailloc.setText(respCheckApplyPatner.getAddress());

        tvRevokeApply.setOnClickListener(this);

        // Built on the first intView call and reused by later calls, which only start it again.
        if (ivCheckAnimator == null) {
            // One full turn, 0 to 360 degrees, takes 1000 ms. After the first end, the 500 ms
            // start delay applies to every restart, so each later cycle lasts about 1.5 s.
            ivCheckAnimator = ObjectAnimator.ofFloat(ivCheck, "rotation", 0f, 360f);
            ivCheckAnimator.setDuration(1000);
            ivCheckAnimator.setRepeatMode(ValueAnimator.RESTART);
            ivCheckAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // keep rotating with a short pause between turns until the animator is released
                    if (ivCheckAnimator != null) {
                        ivCheckAnimator.setStartDelay(500);
                        ivCheckAnimator.start();
                    }
                }
            });
        }
        ivCheckAnimator.start();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_revokeApply:
                DialogUtils.showConfirmCancleDialog(ApplyPartnerCheckActivity.this, "", "您的申请正在审核中\n是否撤回申请？", "取消", "确定",
                        new DialogUtils.IOnItemClickListener() {
                            @Override
                            public void onRight() {
                                // The id becomes a string through concatenation, for example 42
                                // becomes "42".
                                mViewModel.applyPartnerRevoke(respCheckApplyPatner.getPartnerApplyId() + "");
                            }

                            @Override
                            public void onLeft() {
                            }
                        });
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared before cancel(). cancel() also fires onAnimationEnd, which then
        // sees null and does not start the animation again.
        if (ivCheckAnimator != null) {
            ObjectAnimator animator = ivCheckAnimator;
            ivCheckAnimator = null;
            animator.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // This and the remaining lifecycle overrides only wrap the superclass call with the
        // tracing agent's hooks.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
