/*
 * Runs the WeChat login screen. A tap on the WeChat image or text sends a WeChat authorization
 * request, or first shows the protocol dialog while the agreement toggle is off. The returned auth
 * code arrives as a WeChatCodeMsg through EventHub and is passed to LoginViewModel.getLoginResult.
 * The observer on resourceLoginLiveData then saves the token and user id, requests user info,
 * opens the main screen and closes this one. mIsReader is shared state between the agreement
 * toggle and the login entry. A back press only finishes the screen when it comes within 2000 ms
 * of the previous one.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.interf.IOnDialogClicklistener;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.WeChatCodeMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespUserInfoBean;
import com.renmevex.shihuituan.main.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录
 */
@Route(path = "/mainmodule/LoginActivity")
@NBSInstrumented
public class LoginActivity extends AbsActivity<LoginViewModel> {
    public NBSTraceUnit _nbs_trace;
    /**
     * Bound in LoginActivity_ViewBinding, which also routes this view's clicks to onClick.
     */
    @BindView(R.id.loginWeChat)
    ImageView mLoginImg;
    @BindView(R.id.loginWeChatReader)
    TextView mReaderTv;
    /**
     * Whether the agreement toggle is ticked. It starts false, so the first login tap shows the
     * protocol dialog, and only reader() changes it.
     */
    private boolean mIsReader = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Runs on every login result the view model posts. The screen is left only when the result
        // carries a non-empty token; a null response, null data or empty token leaves the user
        // here with no message.
        mViewModel.resourceLoginLiveData.observe(this, new Observer<Response<RespUserInfoBean>>() {
            @Override
            public void onChanged(@Nullable Response<RespUserInfoBean> resource) {
                if (resource == null) {
                    return;
                }
                RespUserInfoBean respUserBean = resource.data;
                if (respUserBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(respUserBean.getToken())) {
                    if (mViewModel != null) {
                        // The user-info request is started before the token and user id are stored
                        // on the next lines.
                        mViewModel.getUserInfo();
                    }
                    UserInfoUtils.getInstance().saveToken(respUserBean.getToken());
                    // Appending "" turns the id into text, so an id of 1024 is stored as "1024".
                    UserInfoUtils.getInstance().saveUserId(respUserBean.getUserId() + "");
                    Logger.e("result=", resource.code + "---" + resource.msg);
                    ViewUtity.skipToMainActivity(LoginActivity.this);
                    // Finishing here keeps back navigation from the main screen from returning to
                    // login.
                    finish();
                }
            }
        });

    }

    /**
     * 微信授权登录
     */
    EventHub.Subscriber<WeChatCodeMsg> mLoggingMsgSubscriber = new EventHub.Subscriber<WeChatCodeMsg>() {
        @Override
        public void onPublish(WeChatCodeMsg msg) {
            // This subscriber is created and subscribed while the activity object is being built.
            // Null messages, empty codes, or a view model not yet set all drop the code without
            // starting a login.
            if (msg != null && !TextUtils.isEmpty(msg.code)) {
                if (mViewModel == null) {
                    return;
                }
                mViewModel.getLoginResult(msg.code);
            }
        }
    }.subsribe();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscriber is an inner object holding the activity, so it is unsubscribed here to
        // stop further login codes from reaching a destroyed screen.
        if (mLoggingMsgSubscriber != null) {
            mLoggingMsgSubscriber.unsubscribe();
        }
        EventHub.deactivate(this);
    }

    @OnClick({R.id.loginWeChatTv, R.id.loginWeChatProtocol, R.id.loginWeChatReader,
            R.id.loginWeChat})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The image and the text both start login, the reader view flips the agreement toggle, and
        // the protocol view opens the policy page.
        switch (v.getId()) {
            case R.id.loginWeChatTv:
            case R.id.loginWeChat:
                startLoginEntry();
                break;
            //阅读使用协议
            case R.id.loginWeChatReader:
                reader();
                break;
            case R.id.loginWeChatProtocol:
                ViewUtity.skipToPolicy(this);
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 开始微信登录
     */
    private void startLoginEntry() {
        // Without the toggle ticked, login goes through the dialog. Only "同意" (the right button)
        // continues to WeChat, the left button does nothing here, and the read link opens the
        // policy page.
        if (!mIsReader) {
            DialogUtil.showLoginProtocolDialog(this, "", "", "不同意", "同意", new IOnDialogClicklistener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                    startWeChatLog();
                }

                @Override
                public void onRead() {
                    ViewUtity.skipToPolicy(LoginActivity.this);
                }
            });
        } else {
            startWeChatLog();
        }
    }

    /**
     * 阅读使用协议
     */
    private void reader() {
        // Each call flips mIsReader and swaps the icon left of the reader text between the
        // selected and unselected images.
        if (mIsReader) {
            mIsReader = false;
            Drawable nav_up = getResources().getDrawable(R.drawable.loging_un_selecte);
            // / 这一步必须要做,否则不会显示.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // setCompoundDrawables uses the bounds set just above, here each drawable's minimum
            // width and height.
            mReaderTv.setCompoundDrawables(nav_up, null, null, null);
        } else {
            mIsReader = true;
            Drawable nav_up = getResources().getDrawable(R.drawable.loging_selected);
            // / 这一步必须要做,否则不会显示.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            mReaderTv.setCompoundDrawables(nav_up, null, null, null);
        }
    }

    /**
     * 开始微信登录
     */
    private void startWeChatLog() {
        // Without the WeChat app there is no way to authorize, so the user gets a toast and no
        // request is sent.
        if (!App.getmWxApi().isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端");
            return;
        }
        // The request asks for the snsapi_userinfo scope with state "wechat_login". The reply is
        // not read here; this class takes login codes only through mLoggingMsgSubscriber.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        App.getmWxApi().sendReq(req);

    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always toast, because the current time minus 0 exceeds 2000.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Only the first down event of the back key is handled here; other keys, up events and
        // held-key repeats go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

            // Example: a press at 10000 ms toasts and stores 10000. A press at 11500 ms (1500
            // later) finishes, but one at 12500 ms (2500 later) toasts again and stores 12500.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtils.showToast(LoginActivity.this, "请先登录");
            } else {
                finish();
            }
            // Returning true consumes the key, so the default back behaviour does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the traced span
        // covers the base class's creation work.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the NBS state monitor around the superclass calls.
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
