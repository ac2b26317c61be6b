/*
 * Builds the requests for the lifestyle section's category list, per-category product pages and
 * hot-sales list, and returns the Retrofit Observables from KingKongSecondAPI without subscribing
 * to them. Each method reads the session's partnerId, and grouponId where needed, from the
 * UserInfoUtils singleton at call time. It turns a key/value map into a JSON RequestBody through
 * RetrofitFactory, then creates the API proxy and invokes one endpoint. The repository keeps no
 * state between calls, so the three methods can be called in any order.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.KingKongSecondAPI;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondProductBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 金刚区 => 生活方式
 */
public class KingKongSecondRepository extends BaseRepository {

    /**
     * 请求 生活方式 分类列表
     */
    public Observable<RespKingKongSecondListBean> getKingKongSecondList(){
        Map<String, Object> map = new HashMap<>();
        // partnerId is read when the method runs, not when the repository is created, so a request
        // built before the session holds a partner sends whatever UserInfoUtils returns at that
        // moment.
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        KingKongSecondAPI kingKongSecondAPI = RetrofitFactory.getInstance().create(KingKongSecondAPI.class);
        return kingKongSecondAPI.kingKongSecondList(requestBody);

    }

    /**
     * 全部分类 => 二级列表
     * @param categoryId
     * @param p
     * @param size
     */
    public Observable<RespKingKongSecondProductBean> getKingKongSecondChildProductList(String categoryId, int p, int size){
        Map<String, Object> map = new HashMap<>();

        map.put("categoryId", categoryId);
        // Product pages are scoped by the caller's categoryId together with both session
        // identifiers, unlike the category list, which sends only partnerId.
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        // p and size pass through unchecked, so page numbering and valid ranges are left to the
        // server.
        map.put("p", p);
        map.put("size", size);

        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        KingKongSecondAPI kingKongSecondAPI = RetrofitFactory.getInstance().create(KingKongSecondAPI.class);

        return kingKongSecondAPI.kingKongSecondChildProductList(requestBody);

    }

    /**
     * 获取 生活方式 => 热卖榜商品列表
     */
    public Observable<RespKingKongSecondSoldOutBean> getKingKongSecondSoldOut(){
        Map<String, Object> map = new HashMap<>();
        map.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        map.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        KingKongSecondAPI kingKongSecondAPI = RetrofitFactory.getInstance().create(KingKongSecondAPI.class);
        return kingKongSecondAPI.kingKongSecondSoldOut(requestBody);
    }
}
