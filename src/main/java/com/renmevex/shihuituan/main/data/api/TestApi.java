/*
 * Declares Retrofit calls for a query GET, a streamed download, a multipart upload and a JSON POST
 * that sends a fixed Cookie header.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.main.data.entity.TestBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TestApi {

    @GET("/api/apigrouporder/grouporder/home/v2/homePage")
    Observable<Response<TestBean>> test(@Query("AreaCode") String AreaCode);

    /**
     * Url replaces the whole request URL, and Streaming hands back the body unbuffered, so the
     * subscriber must read and close it.
     */
    @GET
    @Streaming
    Observable<ResponseBody> testDownload(@Url String url);

    /**
     * This is a raw Observable, so the emitted type is unchecked.
     */
    @Multipart
    @POST("/")
    Observable testUpload(@Part MultipartBody.Part file);

    @Headers({"Cookie: SCN=YOUR_SESSION_COOKIE"})
    @POST("/message/countMessage")
    Observable<Response<TestBean>> testPostJson(@Body RequestBody body);
}
