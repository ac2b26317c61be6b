/*
 * Builds home-page product requests against HomeApi and returns each Observable unsubscribed.
 * groupon hands its parameter map to the API directly. categoryByGroupon, merchType and addCar
 * wrap the map as a JSON RequestBody first, and categoryByGroupon and merchType convert their
 * string ids to integers before sending.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.HomeApi;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespMainProducts;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ProductRepository extends BaseRepository {

    public Observable<Response<RespMainProducts>> groupon(String partnerId, String grouponId, int p, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("partnerId", partnerId);
        map.put("grouponId", grouponId);
        // p and size carry paging and are sent as given, with no range check.
        map.put("p", p);
        map.put("size", size);
        // The raw map goes to the API here, unlike the JSON RequestBody built by the other
        // methods.
        return RetrofitFactory.getInstance().create(HomeApi.class).groupon(map);
    }

    public Observable<Response<RespMainProducts>> categoryByGroupon(String grouponId, String categoryid, String partnerId, int p, int size) {
        Map<String, Object> map = new HashMap<>();
        // Integer.parseInt throws NumberFormatException for null or non-numeric text before any
        // Observable exists. For example, "12" is sent as the JSON number 12, while categoryid
        // stays a string.
        map.put("grouponId", Integer.parseInt(grouponId));
        map.put("categoryid", categoryid);
        map.put("partnerId", Integer.parseInt(partnerId));
        // isPartner is read from the user singleton at call time rather than passed in.
        map.put("isPartner", UserInfoUtils.getInstance().isPartner());
        map.put("p", p);
        map.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(HomeApi.class).categoryByGroupon(requestBody);

    }

    public Observable<Response<RespProductTypeBean>> merchType(String merchandiseId, String grouponId, String partnerId) {
        Map<String, Object> map = new HashMap<>();
        // All three ids must be numeric strings, because each is parsed the same way as in
        // categoryByGroupon.
        map.put("merchandiseId", Integer.parseInt(merchandiseId));
        map.put("grouponId", Integer.parseInt(grouponId));
        map.put("partnerId", Integer.parseInt(partnerId));
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(HomeApi.class).merchtype(requestBody);
    }

    public Observable<Response<RespAddcar>> addCar(Map<String, Object> map) {
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(HomeApi.class).addCar(requestBody);
    }
}
