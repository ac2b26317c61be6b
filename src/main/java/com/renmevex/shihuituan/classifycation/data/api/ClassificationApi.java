/*
 * Retrofit service for the classification page. Each method maps to one endpoint and returns an
 * RxJava Observable that emits the decoded reply. Most calls post a JSON RequestBody that the
 * caller builds, and the groupon listing is a GET whose query string comes from a map. The first
 * five calls decode straight into beans; the rest decode into a Response wrapper around the
 * payload. The groupon path has no leading slash, so Retrofit resolves it under the base URL's
 * path rather than from the host root.
 */
package com.renmevex.shihuituan.classifycation.data.api;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassificationLeftBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyContentBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespClassifyLikeContentBean;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 分类页Api
 */
public interface ClassificationApi {
    /**
     * 分类页-左侧数据API
     */
    @POST("/mc/groupClassify/v3/categoryList")
    Observable<RespClassificationLeftBean> classificationLeftToPostJson(@Body RequestBody requestBody);

    /**
     * 分类页-商品内容API
     */
    @POST("/index/categoryByGroupon")
    Observable<RespClassifyContentBean> classifyContentToPostJson(@Body RequestBody requestBody);

    /**
     * 分类页-猜你喜欢数据API
     */
    @POST("/mc/groupClassify/queryGuessLike")
    Observable<RespClassifyLikeContentBean> classifyLikeContentToPostJson(@Body RequestBody requestBody);

    /**
     * 集市分类数据
     */
    @GET("index/groupon")
    Observable<RespClassifyContentBean> classifyAllToPostJson(@QueryMap Map<String, Object> params);

    /**
     * 金刚区商品列表接口
     */
    @POST("/mc/diamond/list-merchandise")
    Observable<RespClassifyContentBean> classifyKingKongProduct(@Body RequestBody requestBody);

    /**
     * Same path and return type as SearchApi.getProType; the product type sits inside the Response
     * wrapper.
     */
    @POST("/mc/merchandise/merchtype")
    Observable<Response<RespProductTypeBean>> getProType(@Body RequestBody requestBody);

    @POST("/user/isPartner")
    Observable<Response<RespIsPartner>> isPartner(@Body RequestBody requestBody);

    /**
     * The payload type is Object, so callers can rely only on the wrapper's own fields, not on
     * typed data.
     */
    @POST("/user/updateBPid")
    Observable<Response<Object>> updateBPid(@Body RequestBody requestBody);

    /**
     * Adds a fixed Domain-Name header with the value car to this request only; the same call
     * exists in SearchApi.
     */
    @POST("/cart/member/addCart")
    @Headers({"Domain-Name:car"})
    Observable<Response<RespAddcar>> addCar(@Body RequestBody requestBody);
}
