/*
 * Builds coupon and cart requests. Each method puts its arguments into a new HashMap, turns it
 * into a JSON RequestBody through RetrofitFactory, and returns the Observable from a CouponAPI
 * proxy without subscribing. Each call asks RetrofitFactory for a fresh CouponAPI proxy rather
 * than holding one. Only getShoppingCarList reads the stored user ids.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.CouponAPI;
import com.renmevex.shihuituan.main.data.entity.RespCouponDetailBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponReceiveBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述: 优惠券数据
 */
public class CouponReository extends BaseRepository {

    //优惠券详情
    public Observable<RespCouponDetailBean> getCouponDetail(String ids) {
        Map<String, Object> params = new HashMap<>();
        // ids goes in as one string under couponIds, so several coupons must already be joined
        // into this one value by the caller.
        params.put("couponIds", ids);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory
                .getInstance()
                .create(CouponAPI.class).couponDetail(requestBody);
    }

    //优惠券领取
    public Observable<RespCouponReceiveBean> couponReceive(String ids) {
        Map<String, Object> params = new HashMap<>();
        // Same body shape as getCouponDetail; only the endpoint and result type differ.
        params.put("couponIds", ids);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory
                .getInstance()
                .create(CouponAPI.class).couponReceive(requestBody);
    }

    //优惠券列表
    public Observable<RespCouponListBean> getCouponList(String expire, String category) {
        Map<String, Object> params = new HashMap<>();
        params.put("expire", expire);
        params.put("category", category);
        // Page 1 and size 100 are fixed, so this method cannot fetch later pages; expire and
        // category pass through unchanged.
        params.put("p", 1);
        params.put("size", 100);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory
                .getInstance()
                .create(CouponAPI.class).couponList(requestBody);
    }

    //获取购物车
    public Observable<RespShoppingCarListBean> getShoppingCarList() {
        Map<String, Object> params = new HashMap<>();
        // Both ids are read from UserInfoUtils when this method runs, so the body holds the values
        // stored at that moment, not at subscription time.
        params.put("grouponId", UserInfoUtils.getInstance().getGrouponId());
        params.put("partnerId", UserInfoUtils.getInstance().getPartnerId());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return RetrofitFactory
                .getInstance()
                .create(CouponAPI.class).getCarListToPostJson(requestBody);
    }
}
