/*
 * Holds process-wide network settings in static fields and loads them from shared preferences.
 * init reads the stored environment type, falling back to Constants.NetType, and picks the base
 * URL for it. For pre-release and production it also registers the car, order and partner domain
 * names with RetrofitUrlManager; for the custom type it makes the stored custom URL the global
 * domain. It then loads the saved login token and the cache path. The setters only write
 * preferences, so their values apply the next time init runs, and RetrofitFactory reads baseUrl
 * and cachePath when it builds its single instance, so init must run before that.
 */
package com.renmevex.businessmoudle.commonwidget.network;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.Constants;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * @description 网络请求配置
 */
public class NetConfig {
    /**
     * 网络环境 0:测试 1:预发 2:正式 3:自定义路由
     */
    public static int netType;
    /**
     * 接口地址
     */
    public static String baseUrl;
    /**
     * 缓存路径
     */
    public static String cachePath;

    /**
     * 登录token
     */
    public static String token;
    /**
     * 临时token
     */
    public static String tempToken;

    public static void init() {
        //读取本地SP的网络配置信息
        netType = SharePrefsUtils.with(App.getContext())
                .readInt("netType", Constants.NetType);
        Logger.d("NetConfig", "netType=" + netType);
        // A type outside 0 to 3 matches no case, leaving baseUrl as it was and registering no
        // domains; test (0) sets only the base URL.
        switch (netType) {
            case 0:
                baseUrl = Constants.BASEURL_TEST;
                break;
            case 1:
                baseUrl = Constants.BASEURL_PRE;
                RetrofitUrlManager.getInstance()
                        .putDomain("car", Constants.CAR_PRE);
                RetrofitUrlManager.getInstance()
                        .putDomain("order", Constants.ORDER_PRE);
                RetrofitUrlManager.getInstance()
                        .putDomain("partner", "https://partner-pre.example");
                break;
            case 2:
                baseUrl = Constants.BASEURL;
                RetrofitUrlManager.getInstance()
                        .putDomain("car", Constants.CAR);
                RetrofitUrlManager.getInstance()
                        .putDomain("order", Constants.ORDER);
                RetrofitUrlManager.getInstance()
                        .putDomain("partner", Constants.PARTNER);
                break;
            case 3:
                // Custom route: the URL saved by setCustomBaseUrl becomes both baseUrl and
                // RetrofitUrlManager's global domain.
                baseUrl = SharePrefsUtils.with(App.getContext())
                        .read("customBaseUrl");
                RetrofitUrlManager.getInstance()
                        .setGlobalDomain(baseUrl);
                break;
        }
        // The token field is refreshed only here; setToken writes preferences but leaves this
        // field unchanged until init runs again.
        token = SharePrefsUtils.with(App.getContext()).read("login_token");
        cachePath = Constants.cachePath;
    }

    /**
     * 设置网络环境
     *
     * @param type 0:测试 1:预发 2:正式 3:自定义路由
     */
    public static void setNetType(int type) {
        // Persists the choice only; init must run again to apply it to baseUrl and the URL
        // manager.
        SharePrefsUtils.with(App.getContext()).writeInt("netType", type);
    }

    /**
     * Only read back by init when the stored type is 3.
     */
    public static void setCustomBaseUrl(String customBaseUrl) {
        SharePrefsUtils.with(App.getContext()).write("customBaseUrl", customBaseUrl);
    }

    /**
     * 往SP中写入登录token
     *
     * @param token 登录token
     */
    public static void setToken(String token) {
        SharePrefsUtils.with(App.getContext()).write("login_token", token);
    }
}
