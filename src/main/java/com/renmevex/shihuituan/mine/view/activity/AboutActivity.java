/*
 * Screen that shows the app version and three rows that open the update, policy and qualification
 * screens. getLayoutId and initViews override BaseActivity hooks: one names the layout and the
 * other fills the version text. The ButterKnife bindings supply the two text views and route row
 * clicks to onViewClicked. Each lifecycle override wraps its super call in NBS agent hooks, so the
 * agent records when each phase starts and ends.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.utils.VersionUtil;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.appupdate.activity.AppUpdateActivity;
import com.renmevex.shihuituan.common.ViewUtity;

@NBSInstrumented
public class AboutActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_version_logo)
    TextView tvVersionLogo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both text views get the same string, so a version name v gives "版本v". Both views must
        // already be bound when this runs.
        String version = VersionUtil.getVersionName(this);
        tvVersion.setText(String.format("版本%s", version));
        tvVersionLogo.setText(String.format("版本%s", version));

    }

    @OnClick({R.id.rl_app_update, R.id.rl_policy, R.id.rl_qualification})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each case matches one of the ids in the click
        // annotation, and any other view falls to the empty default.
        switch (view.getId()) {
            case R.id.rl_app_update:
                //跳转升级
                AppUpdateActivity.gotoActivity(this, true);
                break;
            case R.id.rl_policy:
                //跳转用户政策
                ViewUtity.skipToPolicy(this);
                break;
            case R.id.rl_qualification:
                //跳转公司认证
                ViewUtity.skipToQualification(this);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so everything that call does falls inside the
        // traced span. The end hook runs after it returns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the agent, then keeps the default key handling by returning the
        // super result.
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
        // Reports the stop to the state monitor before super.onStop, pairing with the started call
        // in onStart. There is no end hook here.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
