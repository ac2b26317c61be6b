/*
 * Retrofit service for search. It offers a GET for highlighted items whose query comes from a map
 * and a POST search, both decoded straight into beans. It also has product-type and add-to-cart
 * calls that share their paths, wrapper and Domain-Name header with ClassificationApi.
 */
package com.renmevex.shihuituan.classifycation.data.api;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.shihuituan.classifycation.data.entity.RespSearchProBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespTenHighLightsBean;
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

public interface SearchApi {
    /**
     * 分类页-10大亮点API
     */
    @GET("/mc/merchandise/selected")
    Observable<RespTenHighLightsBean> tenHighLightsToPostJson(@QueryMap Map<String, Object> urlParamsMap);

    /**
     * Returns the bean directly, without the Response wrapper used by the last two calls.
     */
    @POST("/groupmerchandise/search")
    Observable<RespSearchProBean> searchResultToPostJson(@Body RequestBody requestBody);

    @POST("/mc/merchandise/merchtype")
    Observable<Response<RespProductTypeBean>> getProType(@Body RequestBody requestBody);

    @POST("/cart/member/addCart")
    @Headers({"Domain-Name:car"})
    Observable<Response<RespAddcar>> addCar(@Body RequestBody requestBody);
}
