/*
 * OkHttp interceptor that copies each request and adds the platform header, versionCode when App
 * has a context, and the token from NetConfig when it is not empty, then sends the copy on.
 * header() replaces any value of the same name already on the request.
 */
package com.renmevex.businessmoudle.commonwidget.network.intercepter;

import android.text.TextUtils;

import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.utils.VersionUtil;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头: 登录token, 以及服务端判断是否需要升级(426)所用的客户端平台和版本号
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android");
        // Requests made while App has no context are sent without versionCode.
        if (App.getContext() != null) {
            builder.header("versionCode", String.valueOf(VersionUtil.getVersionCode(App.getContext())));
        }
        if (!TextUtils.isEmpty(NetConfig.token)) {
            builder.header("token", NetConfig.token);
        }
        return chain.proceed(builder.build());
    }
}
