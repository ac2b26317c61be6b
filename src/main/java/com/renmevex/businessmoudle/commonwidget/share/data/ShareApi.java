/*
 * Retrofit endpoints for sharing: a POST returning a wrapped mini-program code result, and a GET
 * streaming an image from any given URL.
 */
package com.renmevex.businessmoudle.commonwidget.share.data;

import com.renmevex.businessmoudle.commonwidget.network.Response;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ShareApi {

  /**
   * 获取小程序二维码图片
   */
  @POST("/community/wxACodeUnlimit")
  Observable<Response<RespWXCode>> wxCode(@Body RequestBody body);

  @Streaming
  @GET
  Observable<ResponseBody> downloadImage(@Url String url);
}
