/*
 * Declares the Retrofit endpoints for the shopping cart. Every method is a POST whose JSON body
 * the caller builds as an OkHttp RequestBody. Each returns an RxJava Observable that, with
 * Retrofit's Rx adapter, sends nothing until it is subscribed.
 */
package com.renmevex.shihuituan.shopping.data.api;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarQueryNumBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 接口
 */

public interface ShoppingCarApi {
    /**
     * 用户是否是合伙人
     *
     * @param body
     * @return
     */
    @POST("/user/isPartner")
    Observable<Response<RespIsPartner>> isPartner(@Body RequestBody body);

    /**
     * The cart endpoints carry the "Domain-Name:car" header, which isPartner above lacks; the
     * delete reply decodes into RespShoppingCarDelBean wrapped in Response.
     */
    @Headers({"Domain-Name:car"})
    @POST("/cart/member/cartDel")
    Observable<Response<RespShoppingCarDelBean>> delShoppingCarItemToPostJson(@Body RequestBody body);    //删除指定商品

    @Headers({"Domain-Name:car"})
    @POST("/cart/member/editCheckAll")
    Observable<Response<RespShoppingCarEditBean>> editAllShoppingCarToPostJson(@Body RequestBody body);    //编辑全部购物车的商品

    /**
     * Shares RespShoppingCarEditBean with the edit-all call, so one class decodes both replies and
     * a field change affects both.
     */
    @Headers({"Domain-Name:car"})
    @POST("/cart/member/cartEdit")
    Observable<Response<RespShoppingCarEditBean>> editShoppingCarToPostJson(@Body RequestBody body);    //编辑指定购物车的商品

    @Headers({"Domain-Name:car"})
    @POST("/cart/member/queryCartNum")
    Observable<Response<RespShoppingCarQueryNumBean>> queryShoppingCarNumToPostJson(@Body RequestBody body);    //需获取数量的购物车数量

    /**
     * Unlike the others, this reply is not wrapped in Response; RespShoppingCarListBean extends
     * BaseRespBean and is decoded directly.
     */
    @Headers("Domain-Name:car")
    @POST("/cart/member/cartList")
    Observable<RespShoppingCarListBean> shoppingCarListToPostJson(@Body RequestBody requestBody);    //购物车列表


}
