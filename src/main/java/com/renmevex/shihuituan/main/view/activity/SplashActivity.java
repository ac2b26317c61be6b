/*
 * Shows a loading dialog and requests the current user's info as soon as the views are ready. On
 * success it opens the main tab once a 3-second minimum splash time has passed, and caches the
 * returned user info. On error it opens the login screen after one second. Navigation is posted as
 * a delayed runnable on the splash image, and onDestroy both cancels the pending request and
 * removes that runnable. The remaining lifecycle overrides wrap their super calls with NBS
 * instrumentation calls.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.CustomRoundAngleImageView;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.mine.data.api.MineApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

@NBSInstrumented
public class SplashActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @BindView(R.id.splash_img)
    CustomRoundAngleImageView mSplashImg;
    /**
     * Request start time, so the time the request took can be subtracted from SPLASH_TIME.
     */
    private long startMills;
    /**
     * Held so onDestroy can cancel a request that is still in flight.
     */
    private Disposable mDisposable;
    /**
     * Held so onDestroy can remove a navigation that has not run yet.
     */
    private Runnable mSkipRunnable;

    @Override
    public void initViews(Bundle savedInstanceState) {
        getToken();
    }


    private void getToken() {
        DialogShow.getInstance().show_loading(SplashActivity.this);
        startMills = System.currentTimeMillis();
        // The body is built from an empty map, so the request carries no parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        mDisposable = RetrofitFactory.getInstance().create(MineApi.class)
                .getUserInfo(body)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUserInfo>>() {

                    @Override
                    public void onSuccess(Response<RespUserInfo> result) {
                        DialogShow.getInstance().close_loading();
                        // Waits only for what is left of the splash time: a 1200 ms request gives
                        // 3000 - 1200 = 1800 ms, and a 3500 ms request gives -500, which is
                        // clamped to 0.
                        long delayTime = SPLASH_TIME - (System.currentTimeMillis() - startMills);
                        // When the image exists this navigation is only posted, so if this
                        // callback runs on the main thread the user-info save below finishes
                        // before the next screen starts.
                        skipToActivity(true, delayTime > 0 ? delayTime : 0);
                        // A null result or null data skips the caching step, but the app still
                        // navigates to the main screen.
                        if (result != null && result.data != null) {
                            UserInfoUtils.getInstance().saveUserInfo(result.data);
                            UserInfoUtils.getInstance().saveUserId(result.data.getUserId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogShow.getInstance().close_loading();
                        // Every error goes to login after a fixed 1000 ms, however long the
                        // request took.
                        skipToActivity(false, 1000);
                    }
                });
    }

    /**
     * Minimum time in milliseconds that the splash stays visible on the success path.
     */
    private static final long SPLASH_TIME = 3000;

    private void skipToActivity(final boolean intoMain, long delayTime) {

        // With no image to post on, navigation happens at once and the delay is ignored.
        if (mSplashImg != null) {
            // The runnable is stored in a field so that onDestroy can remove it before it fires.
            mSplashImg.postDelayed(mSkipRunnable = new Runnable() {

                @Override
                public void run() {
                    if (intoMain) {
                        // The main screen is opened on the tab whose index is the MAIN constant's
                        // ordinal.
                        ViewUtity.skipToMainActivity(SplashActivity.this, BottomTabsLayout.Tabs.MAIN.ordinal());
                    } else {
                        ViewUtity.skipToLoginActivity(SplashActivity.this);
                    }
                    // Finishing the activity removes the splash from the back stack, so Back does
                    // not return to it.
                    finish();
                }
            }, delayTime);
        } else {
            if (intoMain) {
                ViewUtity.skipToMainActivity(SplashActivity.this, BottomTabsLayout.Tabs.MAIN.ordinal());
            } else {
                ViewUtity.skipToLoginActivity(SplashActivity.this);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from scheduling navigation after the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Removing the pending jump stops a destroyed splash from opening another screen.
        if (mSplashImg != null && mSkipRunnable != null) {
            mSplashImg.removeCallbacks(mSkipRunnable);
        }
        super.onDestroy();
    }

}
