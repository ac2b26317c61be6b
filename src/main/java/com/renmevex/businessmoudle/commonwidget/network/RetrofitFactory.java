/*
 * Builds one shared Retrofit setup and hands out service interfaces and JSON request bodies. The
 * lazily created singleton configures an OkHttp client with a 100 MB disk cache under
 * NetConfig.cachePath, 15-second timeouts, header and logging interceptors, RetrofitUrlManager
 * domain switching and NetworkBench instrumentation, then a Gson converter and an RxJava2 call
 * adapter. A default Retrofit is built from NetConfig.baseUrl once, at construction, so
 * NetConfig.init must run before the first getInstance call, and later changes to baseUrl are not
 * picked up. create(service) uses that default, while create(baseUrl, service) builds a new
 * Retrofit from the shared builder on each call.
 */
package com.renmevex.businessmoudle.commonwidget.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.renmevex.basemoudle.utils.GsonUtils;
import com.renmevex.businessmoudle.commonwidget.network.intercepter.HttpHeaderInterceptor;
import com.renmevex.businessmoudle.commonwidget.network.intercepter.HttpLoggerInterceptor;
import com.renmevex.businessmoudle.commonwidget.network.transform.NullTypeAdapterFactory;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description 网路请求工具
 */
@NBSInstrumented
public class RetrofitFactory {

    /**
     * Shared builder reused by create(String, Class); each such call sets its base URL on this
     * same builder before building.
     */
    private final Retrofit.Builder retrofit;
    /**
     * Default Retrofit bound to NetConfig.baseUrl; stays null when baseUrl was empty at
     * construction.
     */
    private Retrofit build;


    private RetrofitFactory() {
        File httpCacheDirectory = new File(NetConfig.cachePath, "HttpCache");
        //设置缓存 100M
        int cacheSize = 100 * 1024 * 1024;
        // cacheSize is 100 * 1024 * 1024 = 104,857,600 bytes, the limit OkHttp's cache keeps the
        // HttpCache directory under.
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        // Application interceptors run in the order added, so the logging interceptor sees each
        // request after the header interceptor has handled it.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().
                connectTimeout(15, TimeUnit.SECONDS).
                readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(HttpLoggerInterceptor.getLoggerInterceptor())
                .cache(cache);

        // RetrofitUrlManager wraps the builder so requests can have their host replaced by the
        // domain names or global domain registered in NetConfig.init.
        httpClient = RetrofitUrlManager.getInstance().with(httpClient);

        // builderInit turns the wrapped builder into the OkHttpClient that Retrofit actually uses.
        OkHttpClient build1 = NBSOkHttp3Instrumentation.builderInit(httpClient);
        Gson gson = new GsonBuilder()
                //配置你的Gson
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                //null 也要保留键
                .serializeNulls()
                .registerTypeAdapterFactory(new NullTypeAdapterFactory<>())
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
        this.retrofit = new Retrofit.Builder().client(build1)
                //解析方法
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Without a base URL no default Retrofit is built, and create(service) then throws.
        if (!TextUtils.isEmpty(NetConfig.baseUrl)) {
            build = this.retrofit .baseUrl(NetConfig.baseUrl).build();
        }

    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first getInstance call, under
     * class-initialization locking.
     */
    private static class RetrofitFactoryHolder {
        private static final RetrofitFactory INSTANCE = new RetrofitFactory();
    }

    public static final RetrofitFactory getInstance() {
        return RetrofitFactoryHolder.INSTANCE;
    }


    /**
     * 创建对应的ApiService
     */
    public <T> T create(final Class<T> service) {
        // Throws NullPointerException with this message when the default Retrofit was never built.
        checkNotNull(build, "BaseUrl not init,you should init first!");
        return build.create(service);
    }

    public <T> T create(String baseUrl, final Class<T> service) {
        // Builds a fresh Retrofit every call; Retrofit rejects a base URL whose path does not end
        // in '/'.
        return this.retrofit.baseUrl(baseUrl).build().create(service);
    }

    private <T> T checkNotNull(@Nullable T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Serializes with GsonUtils rather than the converter's Gson, then wraps the text as a UTF-8
     * JSON body.
     */
    public RequestBody getJsonRequestBodybyMap(Map<String, Object> map) {
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return body;
    }

    /**
     * Same as the map variant, for any object.
     */
    public RequestBody getJsonRequestBodybyObject(Object object) {
        String json = GsonUtils.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return body;
    }

}
