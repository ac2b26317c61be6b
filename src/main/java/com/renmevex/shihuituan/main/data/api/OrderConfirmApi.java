/*
 * Declares the Retrofit endpoints behind order confirmation: receipt addresses and provinces,
 * coupons, cart listing, editing, deletion and count, the to-pay and pre-pay trade calls,
 * old-account recovery and order sharing. Each method returns a cold RxJava Observable, so no
 * request is sent until a caller subscribes, and every new subscription sends it again. The
 * address, coupon, cart-list and to-pay calls emit their bean directly, while the later calls wrap
 * it in Response, so callers must unpack the two kinds differently. GET calls take a QueryMap, and
 * POST calls take a RequestBody the caller has already serialized.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.main.data.entity.RespAddReceiptAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespCommonBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespUpdateOldBean;
import com.renmevex.shihuituan.main.data.entity.RespUserAddressListBean;
import com.renmevex.shihuituan.main.data.entity.RespUserDefaultAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespUserProvinceCityBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path here starts with a slash, so Retrofit resolves it against the host root and discards
 * any path segment of the base URL. Methods annotated with a Domain-Name header send it with the
 * value car, order or partner, and the rest send no such header. Each QueryMap entry becomes a
 * query parameter from its toString value, and Retrofit rejects a null key or value with an
 * IllegalArgumentException.
 */
public interface OrderConfirmApi {
    //    确认订单获取默认收货地址
    @GET("/address/get")
    Observable<RespOrderConfirmAddressBean> getOrderConfirmAddress(@QueryMap Map<String,Object> map);
    //    确认订单获取可用优惠券
    @POST("/coupon/myCoupons")
    Observable<RespOrderConfirmCouponBean> getOrderConfirmCoupon(@Body RequestBody body);
    //    确认订单获取我的地址列表
    @POST("/address/getExpressAddressList")
    Observable<RespUserAddressListBean> getUserAddressList(@Body RequestBody body);
    //    确认订单我的地址列表中设置默认收货地址
    @GET("/address/getexpress")
    Observable<RespUserDefaultAddressBean> getUserDefaultAddress(@QueryMap Map<String,Object> map);
    //    确认订单我的地址列表中设置默认收货地址中获取省市
    @GET("/address/province")
    Observable<RespUserProvinceCityBean> getUserProvinceCity(@QueryMap Map<String,Object> map);
    //    确认订单我的地址列表中删除地址
    @POST("/address/deladdress")
    Observable<RespCommonBean> delUserAddress(@Body RequestBody body);
    //    确认订单我的地址列表页面添加收货地址
    @POST("/address/addExpressAddress")
    Observable<RespAddReceiptAddressBean> addUserReceiptAddress(@Body RequestBody body);
    //    确认订单我的地址列表页面，编辑收货地址，修改
    @POST("/address/updateExpressAddress")
    Observable<RespAddReceiptAddressBean> updateUserReceiptAddress(@Body RequestBody body);
    //    ①	确认订单信息(购物车页面)
    @Headers("Domain-Name:car")
    @POST("/cart/member/cartList")
    Observable<RespShoppingCarListBean> getCarListToPostJson(@Body RequestBody body);
    //    ②去结算(订单确认信息)
    @Headers("Domain-Name:order")
    @POST("/trade/to-pay")
    Observable<RespToPayBean> toPay(@Body RequestBody body);

    //   找回旧账号接口
    @POST("/user/updateOld")
    Observable<Response<RespUpdateOldBean>> updateOld(@Body RequestBody body);

    //   分享：分享订单
    @Headers("Domain-Name:partner")
    @POST("/community/v2/shareOrderImage")
    Observable<Response<RespShareData>> shareOrder(@Body RequestBody body);

    /**
     * 我的购物车删除商品
     */
    @Headers("Domain-Name:car")
    @POST("/cart/member/cartDel")
    Observable<Response<RespShoppingCarDelBean>> delShoppingCarItemToPostJson(@Body RequestBody body);

    /**
     * 我的购物车编辑商品信息
     */
    @Headers("Domain-Name:car")
    @POST("/cart/member/cartEdit")
    Observable<Response<RespShoppingCarEditBean>> editShoppingCarToPostJson(@Body RequestBody body);

    /**
     * Declared identically in ProductDetailApi, so both interfaces send the same request and parse
     * the same Response of RespCarNumBean, with whatever JSON body the caller builds.
     */
    @Headers("Domain-Name:car")
    @POST("/cart/member/queryCartNum")
    Observable<Response<RespCarNumBean>> getCarNum(@Body RequestBody body);

    /**
     * 预支付接口
     */
    @Headers("Domain-Name:order")
    @POST("/trade/pay-trade-order")
    Observable<Response<RespWeChatDetailBean>> prePay(@Body RequestBody body);

}
