/*
 * Builds product-detail requests. Each method fills a HashMap with ids, turns it into a JSON
 * RequestBody through RetrofitFactory and calls the matching ProductDetailApi method, returning
 * its Observable unsubscribed. Most methods add the current partnerId from the UserInfoUtils
 * singleton, but getProductDetailTeam leaves it out. getCarNum also reads grouponId from there,
 * and addCar sends a caller-built map untouched.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.ProductDetailApi;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailAddCarBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailTeamMemberBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ProductDetailRepository extends BaseRepository {
    //获取商品详情
    public Observable<Response<ProductEntity>> getProductDetail(String merchId, String merchtypeId,String grouponId) {
        // The map keys become the JSON field names, so they must match what the endpoint expects.
        // grouponId is passed in here rather than read from UserInfoUtils as in getCarNum.
        Map<String, Object> map = new HashMap<>();
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        map.put("grouponId", grouponId);
        map.put("merchandiseId", merchId);
        map.put("merchtypeId", merchtypeId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        // create is called afresh on every request; this class holds no API field.
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).getProductDetail(requestBody);
    }

    //获取商品正在拼团列表
    public Observable<Response<RespProductDetailTeamMemberBean>> getProductDetailTeam(String merchId, String grouponId) {
        // Only the groupon and merchandise ids are sent here, with no partnerId.
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", grouponId);
        map.put("merchandiseId", merchId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).getProductDetailTeam(requestBody);
    }

    //获取商品分类
    public Observable<Response<RespProductTypeBean>> getProductType(String merchandiseId, String grouponId){
        Map<String, Object> map = new HashMap<>();
        map.put("merchandiseId",merchandiseId);
        map.put("grouponId",grouponId);
        // Sends the same three ids as getProductDetail, minus merchtypeId.
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).getProductTypeInfo(requestBody);
    }

    //详情页加入购物车
    public Observable<Response<RespProductDetailAddCarBean>> addCar(Map<String, Object> map){
        // The caller owns the map and its keys. Nothing is added or checked, so it must already
        // hold every field the add-to-cart endpoint needs.
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).addCarInfo(requestBody);
    }


    public Observable<Response<RespCarNumBean>> getCarNum() {
        Map<String, Object> map = new HashMap<>();
        // Both ids come from the current user's stored info at call time, so the count follows
        // whichever groupon is selected then.
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).getCarNum(requestBody);
    }

    //详情页分享
    public Observable<Response<RespShareData>> shareDetail(String merchandiseId, String grouponId){
        Map<String, Object> map = new HashMap<>();
        map.put("merchandiseId",merchandiseId);
        map.put("grouponId",grouponId);
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        return RetrofitFactory.getInstance().create(ProductDetailApi.class).shareDetail(requestBody);
    }
}
