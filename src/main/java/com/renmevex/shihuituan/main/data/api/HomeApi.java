/*
 * Retrofit interface for the home screen: banners, category grid, daily coupons, special
 * activities, products, partner data, sharing, group buying, cart counts and fan totals. Every
 * method returns an RxJava Observable, and with Retrofit's RxJava adapter the request is only sent
 * when that Observable is subscribed. Callers build the RequestBody themselves, so its JSON fields
 * must match what each server path expects.
 */
package com.renmevex.shihuituan.main.data.api;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.share.data.RespWXCode;
import com.renmevex.shihuituan.main.data.entity.RespActivityProducts;
import com.renmevex.shihuituan.main.data.entity.RespActivityTitles;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespAddress;
import com.renmevex.shihuituan.main.data.entity.RespAttendPeople;
import com.renmevex.shihuituan.main.data.entity.RespBannerList;
import com.renmevex.shihuituan.main.data.entity.RespCategoryList;
import com.renmevex.shihuituan.main.data.entity.RespCopyGroupon;
import com.renmevex.shihuituan.main.data.entity.RespFanNum;
import com.renmevex.shihuituan.main.data.entity.RespHomeActivityBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespMainProducts;
import com.renmevex.shihuituan.main.data.entity.RespNearPartners;
import com.renmevex.shihuituan.main.data.entity.RespPartnerInfo;
import com.renmevex.shihuituan.main.data.entity.RespPartnerSeting;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespSecondKillData;
import com.renmevex.shihuituan.main.data.entity.RespShareGrouponData;
import com.renmevex.shihuituan.main.data.entity.RespShopCarNum;
import com.renmevex.shihuituan.main.data.entity.RespSkyCheck;
import com.renmevex.shihuituan.main.data.entity.RespSkyReceiveCoupon;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeApi {

    //获取首页中轮播图数据
    @POST("/banner/list")
    Observable<RespBannerList> bannerList(@Body RequestBody body);

    //获取首页中金刚区数据
    @POST("/index/categoryList")
    Observable<RespCategoryList> categoryList(@Body RequestBody body);

    //验证今日是否已使用指定优惠券
    @POST("/coupon/sky/check")
    Observable<Response<RespSkyCheck>> skyCheck(@Body RequestBody body);

    //领取天天领券
    @POST("/coupon/sky/receives")
    Observable<RespSkyReceiveCoupon> skyReceives(@Body RequestBody body);

    //查询首页中活动信息
    @POST("/index/list-specialactivityTitle")
    Observable<RespActivityTitles> getActivityTitles(@Body RequestBody body);

    //查询首页中活动信息V2
    @POST("/index/list-specialactivityV2")
    Observable<RespHomeActivityBean> getActivity(@Body RequestBody body);

    //获取商品分类
    @POST("/mc/merchandise/merchtype")
    Observable<Response<RespProductTypeBean>> merchtype(@Body RequestBody body);

    //获取首页中金刚二楼数据 (金刚推荐)
    @POST("/mc/diamond/list-diamond")
    Observable<RespKingKongSecondListBean> listDiamond(@Body RequestBody body);

    //首页中金刚二楼数据-秒杀列表
    @POST("/index/secondKill")
    Observable<RespSecondKillData> secondKill(@Body RequestBody body);

    //查询当前地址信息 ..手动切换城市
    @POST("/address/local")
    Observable<Response<RespAddress>> local(@Body RequestBody body);

    //根据商品分类分页查询惊爆价商品
    @POST("index/categoryByGroupon")
    Observable<Response<RespMainProducts>> categoryByGroupon(@Body RequestBody body);
    //获取活动商品列表
    @POST("/mc/specialactivity/list-merchandise")
    Observable<Response<RespActivityProducts>> activityProducts(@Body RequestBody body);
    //检查当前用户是否是合伙人
    @POST("/user/isPartner")
    Observable<Response<RespIsPartner>> isPartner(@Body RequestBody body);
    //当前用户信息
    @POST("/index/getPartnerInfo")
    Observable<Response<RespPartnerInfo>> getPartnerInfo(@Body RequestBody body);
    //更新用户的 bPid
    @POST("/user/updateBPid")
    Observable<Response<Object>> updateBPid(@Body RequestBody body);
    //获取合伙人设置的分佣比例
    @Headers("Domain-Name:partner")
    @POST("/partner/getPartnerSetting")
    Observable<Response<RespPartnerSeting>> getPartnerSetting(@Body RequestBody body);
    //合伙人查找附近的合伙人s
    @Headers("Domain-Name:partner")
    @POST("/partner/near")
    Observable<Response<RespNearPartners>> nearPartners(@Body RequestBody body);
    //获取微信小程序码
    @POST("/community/wxACodeUnlimit")
    Observable<Response<RespWXCode>> wxCode(@Body RequestBody body);
    /**
     * Fetches share-image data for a group purchase, wrapped in Response like the mini-program
     * code call before it.
     */
    @POST("/community/shareImage")
    Observable<Response<RespShareGrouponData>> share(@Body RequestBody body);
    //根据商品分类分页查询惊爆价商品
    @GET("/index/groupon")
    Observable<Response<RespMainProducts>> groupon(@QueryMap Map<String,Object> params);
    //根据拼团id查看
    @POST("/groupon/copy-groupon")
    Observable<Response<RespCopyGroupon>> copyGroupon (@Body RequestBody body);
    //根据拼团id查询参团人员
    @Headers("Domain-Name:partner")
    @POST("/payorder/list-by-groupon")
    Observable<Response<RespAttendPeople>> attendPeople(@Body RequestBody body);
    //添加购物车
    @Headers("Domain-Name:car")
    @POST("/cart/member/addCart")
    Observable<Response<RespAddcar>> addCar(@Body RequestBody body);
    //查询购物车商品总数
    @Headers("Domain-Name:car")
    @POST("/cart/member/queryCartNum")
    Observable<Response<RespShopCarNum>> queryCartNum(@Body RequestBody body);
    //获取当前用户的粉丝数量
    @POST("/fans/getTotal")
    Observable<Response<RespFanNum>> getFansNum(@Body RequestBody body);
}
