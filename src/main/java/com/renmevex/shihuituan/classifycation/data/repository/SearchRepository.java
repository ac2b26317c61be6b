/*
 * Provides the network calls behind the search screen: paged tag loading, paged keyword search,
 * SKU lookup and add-to-cart. Each method builds a HashMap from its arguments and the current
 * UserInfoUtils ids. It then calls SearchApi with either that map or a JSON RequestBody made from
 * it by RetrofitFactory. getProType and addCar build exactly the same requests as the methods of
 * the same name in ClassificationRepository.
 */
package com.renmevex.shihuituan.classifycation.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.classifycation.data.api.SearchApi;
import com.renmevex.shihuituan.classifycation.data.entity.RespSearchProBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespTenHighLightsBean;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchRepository extends BaseRepository {
    /**
     * 获取标签
     *
     * @param i
     * @return
     */
    public Observable<RespTenHighLightsBean> getTenHighLight(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("p", i);
        map.put("size", 10);
        // The raw map is handed to tenHighLightsToPostJson, so its encoding depends on that API
        // declaration and does not go through getJsonRequestBodybyMap.
        return RetrofitFactory.getInstance().create(SearchApi.class).tenHighLightsToPostJson(map);
    }

    /**
     * 搜索结果
     *
     * @param s
     * @return
     */
    public Observable<RespSearchProBean> getSearchProResult(String s, int position) {
        Map<String, Object> map = new HashMap<>();
        // Only partnerId is taken from the user, with no grouponId. The keyword is sent unchanged
        // as title, and position is the page p. SearchActivity always passes 1, so each new search
        // starts from the first page of 10.
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("title", s);
        map.put("p", position);
        map.put("size", 10);

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(SearchApi.class).searchResultToPostJson(requestBody);
    }

    /**
     * 获取sku
     *
     * @param merchandiseid
     * @return
     */
    public Observable<Response<RespProductTypeBean>> getProType(String merchandiseid) {
        Map<String, Object> map = new HashMap<>();
        // Throws NumberFormatException on the calling thread for a null or non-numeric id, before
        // any request exists.
        map.put("merchandiseId", Integer.parseInt(merchandiseid));
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(SearchApi.class).getProType(requestBody);
    }

    /**
     * 加入购物车
     *
     * @param parameter
     * @return
     */
    public Observable<Response<RespAddcar>> addCar(Map<String, Object> parameter) {
        // The caller's map is sent as-is and must already contain every field the request needs.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(parameter);
        return RetrofitFactory.getInstance().create(SearchApi.class).addCar(requestBody);
    }
}
