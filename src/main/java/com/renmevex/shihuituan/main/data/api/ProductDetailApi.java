/*
 * Declares the Retrofit endpoints for product detail: detail and type info, adding to the cart,
 * merchandise join info, cart count and detail sharing. Every call returns an RxJava Observable of
 * a Response-wrapped bean, and its request body is serialized by the caller.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailAddCarBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailTeamMemberBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProductDetailApi {

    /**
     * Paths without a leading slash, here and for merchtype and merchandise/join, resolve relative
     * to the base URL's path rather than the host root, unlike the cart and partner paths.
     */
    @POST("mc/merchandise/detail")
    Observable<Response<ProductEntity>> getProductDetail(@Body RequestBody body);

    @POST("mc/merchandise/merchtype")
    Observable<Response<RespProductTypeBean>> getProductTypeInfo(@Body RequestBody body);

    @Headers("Domain-Name:car")
    @POST("/cart/member/addCart")
    Observable<Response<RespProductDetailAddCarBean>> addCarInfo(@Body RequestBody body);


    @POST("merchandise/join")
    Observable<Response<RespProductDetailTeamMemberBean>> getProductDetailTeam(@Body RequestBody body);


    @Headers("Domain-Name:car")
    @POST("/cart/member/queryCartNum")
    Observable<Response<RespCarNumBean>> getCarNum(@Body RequestBody body);

    /**
     * 分享详情页
     */
    @Headers("Domain-Name:partner")
    @POST("/community/shareDetail")
    Observable<Response<RespShareData>> shareDetail(@Body RequestBody body);
}
