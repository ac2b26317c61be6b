package com.renmevex.businessmoudle.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.businessmoudle.common.activitymanage.LocalActivityManager;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description :基础Application
 */
public class App extends Application {
    /**
     * 微信开放平台的 AppID
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static Context mContext;
    private static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        registerToWX();
        NetConfig.init();
        ARouter.init(this);
        SoulPermission.init(this);
        //记录存活的Activity, 用于全部关闭
        registerActivityLifecycleCallbacks(new LocalActivityManager());
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
    }

    public static Context getContext() {
        return mContext;
    }

    public static IWXAPI getmWxApi() {
        return mWxApi;
    }
}
