/*
 * Retrofit interface for login and for fetching personal-center user info. Both post a RequestBody
 * and return results wrapped in Response.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.main.data.entity.RespUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * login yields this module's RespUserInfoBean, while getUserInfo yields the shared RespUserInfo
 * type.
 */
public interface LoginApi {

    //登录
    @POST("/app/user/login")
    Observable<Response<RespUserInfoBean>> login(@Body RequestBody body);

    //获取个人中心信息
    @POST("/user/getUserInfo")
    Observable<Response<RespUserInfo>> getUserInfo(@Body RequestBody body);

}
