/*
 * Retrofit interface for the second-floor category screen: the category list, products for a
 * chosen category and the recommended list. Each posts a caller-built body and returns its bean
 * directly rather than inside Response.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondProductBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * kingKongSecondList posts to the same path with the same return type as HomeApi.listDiamond.
 */
public interface KingKongSecondAPI {

    //首页中金刚二楼数据(商品分类)
    @POST("/mc/diamond/list-category")
    Observable<RespKingKongSecondSoldOutBean> kingKongSecondSoldOut(@Body RequestBody body);

    //首页中金刚二楼数据(滑动左边item,查询二楼金刚数据)
    @POST("/mc/diamond/list-by-category")
    Observable<RespKingKongSecondProductBean> kingKongSecondChildProductList(@Body RequestBody body);

    //首页中金刚二楼数据 (金刚推荐)
    @POST("/mc/diamond/list-diamond")
    Observable<RespKingKongSecondListBean> kingKongSecondList(@Body RequestBody body);

}
