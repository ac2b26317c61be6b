/*
 * Declares the Retrofit endpoints for orders, payment, partner applications, user info, cities,
 * SMS, QR codes and messages. Each method returns an RxJava Observable of the shared Response
 * wrapper, and no request is sent until the caller subscribes. Most methods take a prebuilt
 * RequestBody that is posted as is, so the caller owns its encoding. Methods marked with a
 * Domain-Name header send order or partner as its value; the rest send no such header.
 */
package com.renmevex.shihuituan.mine.data.api;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.data.bean.RespMyOrderList;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.partner.data.entity.RespHistoryGroupOrderSkuSearchBean;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.data.entity.RespCityList;
import com.renmevex.shihuituan.mine.data.entity.RespGoPay;
import com.renmevex.shihuituan.mine.data.entity.RespMessageList;
import com.renmevex.shihuituan.mine.data.entity.RespOrderDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApi {

    /**
     * Every path here starts with a slash, which Retrofit resolves against the base URL's host,
     * dropping any path segment the base URL carries.
     */
    @POST("/customer/join/list")
    Observable<Response<RespMyOrderList>> orderList(@Body RequestBody body);


    @POST("/customer/join/detail")
    Observable<Response<RespOrderDetail>> orderDetail(@Body RequestBody body);

    /**
     * This is the only endpoint here tagged for the order domain; the partner-tagged ones follow
     * below.
     */
    @Headers("Domain-Name:order")
    @POST("/trade/to-pay")
    Observable<Response<RespGoPay>> goPay(@Body RequestBody body);

    /**
     * Endpoints typed Response<Object>, like this one, leave the payload untyped, so the caller
     * relies on the wrapper's other fields.
     */
    @POST("/revokeOrder/revoke-order")
    Observable<Response<Object>> revokeOrder(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/payorder/list-goods")
    Observable<Response<RespHistoryGroupOrderSkuSearchBean>> historyOrderGroupSearchBySkuName(@Body RequestBody body);

    /**
     * This returns the same RespMyOrderList type as orderList and partnerMemberOrderrderList, but
     * from the partner domain.
     */
    @Headers("Domain-Name:partner")
    @POST("/partner/v2/join/list")
    Observable<Response<RespMyOrderList>> historyOrderGroupSearchByIds(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/partnerMember/shopOrders/detail")
    Observable<Response<RespOrderDetail>> orderPartnerDetail(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/partnerMember/shopOrders")
    Observable<Response<RespMyOrderList>> partnerMemberOrderrderList(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/payorder/confirm-goods")
    Observable<Response<Object>> confirmOrder(@Body RequestBody body);

    /**
     * A GET request that sends the number as the mobile query parameter instead of in a body.
     */
    @GET("/sms/register")
    Observable<Response<Object>> smsCode(@Query("mobile") String tel);

    /**
     * Takes no arguments and yields the payload as a plain String.
     */
    @GET("/community/getqr")
    Observable<Response<String>> getQrCode();

    @POST("/user/getUserInfo")
    Observable<Response<RespUserInfo>> getUserInfo(@Body RequestBody body);

    @POST("/user/v2/cityList")
    Observable<Response<RespCityList>> cityList(@Body RequestBody body);

    @POST("/apply/partner")
    Observable<Response<Object>> applyPartner(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/apply/get")
    Observable<Response<RespCheckApplyPatner>> checkApplyPartner(@Body RequestBody body);

    @Headers("Domain-Name:partner")
    @POST("/apply/revoke")
    Observable<Response<Object>> applyPartnerRevoke(@Body RequestBody body);

    @POST("/user/message/list")
    Observable<Response<RespMessageList>> messageList(@Body RequestBody body);

    // 平台消息是否已读
    @POST("/user/message/isReadAll")
    Observable<Response<RespUnreadMessage>> unreadMessage(@Body RequestBody body);

    // 消息列表全部已读
    @POST("/user/message/readAll")
    Observable<Response<Object>> readAll(@Body RequestBody body);

    // 删除消息
    @POST("/user/message/delete")
    Observable<Response<Object>> deleteMessage(@Body RequestBody body);


}
