/*
 * Retrofit interface for coupon list, detail and receive calls plus the cart list. Each posts a
 * caller-built RequestBody and returns an RxJava Observable of the parsed bean.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.shihuituan.main.data.entity.RespCouponDetailBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponReceiveBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponAPI {

    //优惠券
    @POST("/coupon/myCoupons")
    Observable<RespCouponListBean> couponList(@Body RequestBody body);

    @POST("/coupon/couponsdetail")
    Observable<RespCouponDetailBean> couponDetail(@Body RequestBody body);

    @POST("/coupon/receives")
    Observable<RespCouponReceiveBean> couponReceive(@Body RequestBody body);

    /**
     * Only this call sends the Domain-Name header, with value car. The three coupon calls above go
     * without any extra header.
     */
    @Headers("Domain-Name:car")
    @POST("/cart/member/cartList")
    Observable<RespShoppingCarListBean> getCarListToPostJson(@Body RequestBody body);

}
