/*
 * Declares the single Retrofit POST that fetches the full second-kill listing as an Observable.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.shihuituan.main.data.entity.RespSpikeSecondKillBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 秒杀
 */
public interface SpikeSecondKillApi {

    /**
     * The bean is emitted unwrapped, not inside Response.
     */
    @POST("/index/secondKillAll")
    Observable<RespSpikeSecondKillBean> secondKillAll(@Body RequestBody body);


}
