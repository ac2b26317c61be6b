/*
 * Builds the home-screen requests. Each method puts its arguments into a new HashMap, turns it
 * into a JSON RequestBody via RetrofitFactory, and returns the matching call on the shared homeApi
 * proxy as an Observable without subscribing. Threading and error handling are left to the caller.
 * Arguments go into the map unchecked. categoryList, bannerList, sendKill, getActivity,
 * getActivityTitles, skyReceive and listDiamond return bare beans, while the rest return beans
 * wrapped in Response, so callers unwrap them differently. Only categoryList reads extra state,
 * the isPartner flag from UserInfoUtils.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.HomeApi;
import com.renmevex.shihuituan.main.data.entity.RespActivityProducts;
import com.renmevex.shihuituan.main.data.entity.RespActivityTitles;
import com.renmevex.shihuituan.main.data.entity.RespAddress;
import com.renmevex.shihuituan.main.data.entity.RespAttendPeople;
import com.renmevex.shihuituan.main.data.entity.RespBannerList;
import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.data.entity.RespCopyGroupon;
import com.renmevex.shihuituan.main.data.entity.RespFanNum;
import com.renmevex.shihuituan.main.data.entity.RespHomeActivityBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespNearPartners;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.data.entity.RespPartnerSeting;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.data.entity.RespShareGrouponData;
import com.renmevex.shihuituan.main.data.entity.RespShopCarNum;
import com.renmevex.shihuituan.main.data.entity.RespSkyCheck;
import com.renmevex.shihuituan.main.data.entity.RespSkyReceiveCoupon;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述: 数据
 */
public class HomeRepository extends BaseRepository {
    /**
     * Created once when the class loads and shared by every instance and method, so
     * RetrofitFactory must be usable before HomeRepository is first touched. A failure here
     * surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static HomeApi homeApi = RetrofitFactory.getInstance().create(HomeApi.class);

    /**
     * Nothing to set up: all request state lives in the static homeApi and in each call's own map.
     */
    public HomeRepository() {
    }

    //附近团长
    public Observable<Response<RespNearPartners>> getNearPartners(double lat, double lng) {
        Map<String, Object> params = new HashMap<>();
        // lat and lng go in as boxed Double values here, whereas local puts them in as strings, so
        // the two maps hold different value types.
        params.put("lat", lat);
        params.put("lng", lng);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.nearPartners(requestBody);
    }

    //修改默认小区
    public Observable<Response<Object>> updateBPid(String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // The payload type is Object, so callers can only inspect the Response wrapper or cast its
        // content.
        return homeApi.updateBPid(requestBody);
    }

    //判断用户是否是团长
    public Observable<Response<RespIsPartner>> isPartner() {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", "");
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.isPartner(requestBody);
    }

    //获取团长信息
    public Observable<Response<RespPartnerInfo>> getPartnerInfo(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.getPartnerInfo(requestBody);
    }

    //获取拉活设置信息
    public Observable<Response<RespPartnerSeting>> getPartnerSetting(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // Sends the same two keys as getPartnerInfo; only the endpoint and result type differ.
        return homeApi.getPartnerSetting(requestBody);
    }

    //根据团长ID统计粉丝数量
    public Observable<Response<RespFanNum>> getFansNum(String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.getFansNum(requestBody);
    }

    //分享
    public Observable<Response<RespShareGrouponData>> share(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.share(requestBody);
    }

    //获取金刚区列表
    public Observable<RespCategoryList> categoryList(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        // isPartner is read from UserInfoUtils when this method runs, so a later change to that
        // flag does not reach an already built request.
        params.put("isPartner", UserInfoUtils.getInstance().isPartner());
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // Returns the bare RespCategoryList, with no Response wrapper to unwrap.
        return homeApi.categoryList(requestBody);
    }

    //定位
    public Observable<Response<RespAddress>> local(String lat, String lng) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.local(requestBody);
    }


    //购物车数量
    public Observable<Response<RespShopCarNum>> queryCartNum(String grouponId,String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // The RespShopCarNum body carries totals and per-line ids, inside a Response layer that is
        // unwrapped first.
        return homeApi.queryCartNum(requestBody);
    }

    //轮播图
    public Observable<RespBannerList> bannerList(String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.bannerList(requestBody);
    }


    //切换小区
    public Observable<Response<RespCopyGroupon>> copyGroupon(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.copyGroupon(requestBody);
    }


    //拼团参与
    public Observable<Response<RespAttendPeople>> attendPeople(String grouponId, String partnerId, int p, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        // p and size go in unchanged with no range check; CouponReository.getCouponList fixes them
        // at 1 and 100, while here the caller chooses.
        params.put("p", p);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.attendPeople(requestBody);
    }

    //秒杀
    public Observable<RespSecondKillData> sendKill(String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // The API method is secondKill, and the result is a bare RespSecondKillData.
        return homeApi.secondKill(requestBody);
    }

    //活动信息
    public Observable<RespHomeActivityBean> getActivity(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.getActivity(requestBody);
    }

    //获取活动标题
    public Observable<RespActivityTitles> getActivityTitles(String grouponId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // Only grouponId is sent; no partnerId goes into this body.
        return homeApi.getActivityTitles(requestBody);
    }

    //商品列表
    public Observable<Response<RespActivityProducts>> activityProducts(int specialId, String grouponId, String partnerId, int p, int size) {
        Map<String, Object> params = new HashMap<>();
        // specialId goes in as a boxed Integer beside the string ids, and p and size pass through
        // as in attendPeople.
        params.put("specialId", specialId);
        params.put("grouponId", grouponId);
        params.put("partnerId", partnerId);
        params.put("p", p);
        params.put("size", size);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.activityProducts(requestBody);
    }

    //检查是否有名额
    public Observable<Response<RespSkyCheck>> skyCheck(String siteId, String subSiteId, String grouponId) {
        Map<String, Object> params = new HashMap<>();
        // siteId and subSiteId are sent only by this request; the hasSky field of the returned
        // RespSkyCheck carries the result.
        params.put("siteId", siteId);
        params.put("subSiteId", subSiteId);
        params.put("grouponId", grouponId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.skyCheck(requestBody);
    }

    //领取优惠券
    public Observable<RespSkyReceiveCoupon> skyReceive(String grouponId) {
        Map<String, Object> params = new HashMap<>();
        params.put("grouponId", grouponId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        // The API method is skyReceives, and unlike skyCheck the result is not wrapped in
        // Response.
        return homeApi.skyReceives(requestBody);
    }

    //金刚区二级列表
    public Observable<RespKingKongSecondListBean> listDiamond(String grouponId, String partnerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("partnerId", partnerId);
        RequestBody requestBody = RetrofitFactory.getInstance().getJsonRequestBodybyMap(params);
        return homeApi.listDiamond(requestBody);
    }
}
