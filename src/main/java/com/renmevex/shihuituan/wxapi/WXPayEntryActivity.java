/*
 * Handles WeChat pay callbacks. Only pay-type responses act: the result goes out as PayResultMsg,
 * the cart pay status is updated when it is -1, and on success the pay-success screen opens before
 * the activity finishes. Any code other than ERR_OK, cancel included, counts as not paid.
 */
package com.renmevex.shihuituan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.msg.PayResultMsg;
import com.renmevex.shihuituan.common.ViewUtity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调：支付结果交给下单页（PayResultMsg）和购物车付款状态，付成功去支付成功页；取消和失败都算没付成功
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getmWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.getmWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
            // A value of -1 marks a cart payment in progress and is replaced by 1 for paid or 2
            // for not paid. Any other stored value is left untouched.
            if (UserInfoUtils.getInstance().getShoppingCarPayStatus() == -1) {
                //购物车付款结束
                UserInfoUtils.getInstance().saveShoppingCarPayStatus(paid ? 1 : 2);
            }
            // Published for both outcomes, carrying the paid flag.
            new PayResultMsg(paid).publish();
            if (paid) {
                // Launched before finish, using this activity as the context.
                ViewUtity.skipToPaySuccess(this);
            }
        }
        finish();
    }
}
