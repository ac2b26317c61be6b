/*
 * Builds the JSON request bodies for the shopping-cart endpoints and returns the Retrofit
 * observables that carry them. Each method fills a fresh HashMap from the UserInfoUtils singleton
 * and its own arguments. It turns the map into a JSON RequestBody through RetrofitFactory and
 * passes that body to the matching ShoppingCarApi method. The repository keeps no state between
 * calls, so the methods do not depend on each other or on call order.
 */
package com.renmevex.shihuituan.shopping.data.repository;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.shopping.data.api.ShoppingCarApi;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarQueryNumBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description : 购物车
 */
public class ShoppingCarRepository extends BaseRepository {

    /**
     * 购物车列表
     */
    public Observable<RespShoppingCarListBean> getShoppingCarList() {
        // Group and partner IDs are read from the current user at call time, so a call made after
        // the user changes sends the new IDs.
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // Unlike the other methods here, the list call returns the bean itself rather than one
        // wrapped in Response.
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).shoppingCarListToPostJson(body);
    }

    /**
     * 购物车------单个商品的添加或减少或选中
     */
    public Observable<Response<RespShoppingCarEditBean>> editShoppingCarList(String merchandiseId, String merchTypeId,
                                                                             int soldOut, boolean checked, int addNum) {
        // The JSON keys are sent exactly as written: merchandiseid, merchtypeid and soldout are
        // lowercase while addNum and grouponId are camel case. Renaming a key changes what the
        // server receives.
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("merchandiseid", merchandiseId);
        params.put("merchtypeid", merchTypeId);
        params.put("soldout", soldOut);
        params.put("checked", checked);
        params.put("addNum", addNum);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).editShoppingCarToPostJson(body);
    }

    /**
     * 购物车------全选/全不选
     */
    public Observable<Response<RespShoppingCarEditBean>> editAllShoppingCarList(String merchandiseId, String merchTypeId,
                                                                                int soldOut, int sellStatus, boolean checked, String addNum) {
        // Only soldOut, sellStatus and checked come from the arguments. The item IDs and addNum
        // always go out as empty strings, whatever the caller passes.
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("merchandiseid", "");
        params.put("merchtypeid", "");
        params.put("soldout", soldOut);
        params.put("sellStatus", sellStatus);
        params.put("checked", checked);
        params.put("addNum", "");
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).editAllShoppingCarToPostJson(body);
    }

    /**
     * 查询购物车数量
     */
    public Observable<Response<RespShoppingCarQueryNumBean>> queryShoppingCarNum() {
        // This sends the same two keys as getShoppingCarList, read the same way.
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).queryShoppingCarNumToPostJson(body);
    }


    /**
     * 购物车删除单个商品
     */
    public Observable<Response<RespShoppingCarDelBean>> delShoppingCarItem(String selectedSearch, String merchandiseid, String merchandiseids
            , String merchTypeId, String merchTypeIds, String status) {
        Map<String, Object> params = new HashMap<>();
        // grouponId goes through Long.valueOf here; it is the only method that converts the ID
        // before putting it in the map.
        params.put("grouponId", Long.valueOf(UserInfoUtils.getInstance().getGrouponId()));
        // Of the six parameters, only merchandiseid reaches the body, and it is stored under the
        // merchtypeid key. Every other key is sent as an empty string.
        params.put("merchandiseid", "");
        params.put("merchtypeid", merchandiseid);
        params.put("soldout", "");
        params.put("sellStatus", "");
        params.put("checked", "");
        params.put("addNum", "");
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).delShoppingCarItemToPostJson(body);
    }

    /**
     * 是否是合伙人
     */
    public Observable<Response<RespIsPartner>> isPartner() {
        // The body holds a single partnerId key with an empty string; no user data is read for
        // this call.
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", "");
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory.getInstance().create(ShoppingCarApi.class).isPartner(body);
    }

}
