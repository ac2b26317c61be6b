/*
 * Shows a single image, loaded from Constants.QUALIFICATIONRL into ivImage1 by ImageLoader each
 * time the screen resumes. Nothing is set up in initViews. The other lifecycle and key overrides
 * only wrap their base calls in NBS instrumentation.
 */
package com.renmevex.shihuituan.mine.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

/**
 * 获取资质
 */
@NBSInstrumented
public class QualificationActivity extends BaseActivity {

    @BindView(R.id.title)
    CommonHeaderTitle title;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;

    /**
     * Intentionally empty: the only content is the image, and it is loaded in onResume.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Posting defers the load until the view is attached and the main thread's current work,
        // such as layout, has run, so the view has its size when loading starts.
        ivImage1.post(new Runnable() {
            @Override
            public void run() {
                // This runs on every resume, not only the first, so the image is requested again
                // each time the screen comes back.
                ImageLoader.loadImageWithLoading(QualificationActivity.this, Constants.QUALIFICATIONRL, ivImage1);
            }
        });
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }


    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the create end is marked after it, so the base
        // class's setup falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Only records the key for NBS. All key handling, including back, is left to the base
        // class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass()
                .getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass()
                .getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass()
                .getName());
        super.onStop();
    }
}
