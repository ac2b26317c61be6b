/*
 * Shows a barcode scanner under a custom title bar and hands the scanner's lifecycle to a
 * CaptureManager. initViews moves the title bar below the status bar, then creates the manager
 * from the launching intent and saved state and starts decoding. Later lifecycle, state-saving,
 * permission and key callbacks are forwarded to the manager or the scanner view, so capture must
 * have been created by initViews before any of them runs. The other overrides only wrap the base
 * lifecycle in tracing hooks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.statusbar.ImmersionBar;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;

@NBSInstrumented
public class CaptureActivity extends BaseActivity {
    @BindView(R2.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;

    @BindView(R2.id.titleBar)
    ConstraintLayout titleBar;

    /**
     * Created in initViews; the forwarding methods below assume it is non-null.
     */
    private CaptureManager capture;

    /**
     * The back arrow just closes the screen; no result is set here.
     */
    @OnClick(R2.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The cast holds only while titleBar's parent is a FrameLayout, and the margin is changed
        // on the existing params object in place.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        capture = new CaptureManager(CaptureActivity.this,barcodeScannerView);
        // Reads scan options from the intent and restores manager state from savedInstanceState,
        // which is null on a first launch.
        capture.initializeFromIntent(getIntent(),savedInstanceState);
        // Starts decoding through the scanner view.
        capture.decode();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // super runs first, then the manager resumes.
        capture.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the manager store its own state next to the activity's.
        capture.onSaveInstanceState(outState);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are passed to the manager.
        capture.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The scanner view gets the key first, and the default handling runs only if it returns
        // false.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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

    public NBSTraceUnit _nbs_trace;
}
