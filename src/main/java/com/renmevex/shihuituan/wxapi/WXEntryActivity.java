/*
 * Receives callbacks from the WeChat SDK. Both onCreate and onNewIntent pass the intent to the
 * app-wide API, which calls onReq or onResp, and each of those finishes the activity. Only a
 * successful sign-in response publishes its code as WeChatCodeMsg; a failure, a cancel or any
 * other response type publishes nothing.
 */
package com.renmevex.shihuituan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.event.msg.WeChatCodeMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调：授权登录拿到code后交给LoginActivity（WeChatCodeMsg），分享的回调直接关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getmWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest callback rather than the one
        // that started the activity.
        setIntent(intent);
        App.getmWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Both the type check and ERR_OK are required before the cast and the publish.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            new WeChatCodeMsg(((SendAuth.Resp) baseResp).code).publish();
        }
        finish();
    }
}
