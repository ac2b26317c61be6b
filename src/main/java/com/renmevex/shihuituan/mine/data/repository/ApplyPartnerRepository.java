/*
 * Builds the network calls for applying to become a partner, revoking an application and checking
 * its status. Most methods put their arguments into a map under the server's field names, turn it
 * into a JSON request body through RetrofitFactory, and return the Observable from the matching
 * MineApi method. The request is only sent when a caller subscribes. No state is kept between
 * calls.
 */
package com.renmevex.shihuituan.mine.data.repository;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.mine.data.api.MineApi;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.data.entity.RespCityList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ApplyPartnerRepository extends BaseRepository {

    /**
     * The arguments become six keys plus a seventh fixed one, so applyPartner("A", "1", "9", 5,
     * "x", "7") sends city as the number 5 and the other values as strings.
     */
    public Observable<Response<Object>> applyPartner(String name, String tel, String captcha, int city,
                                                     String address, String inviteId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("name", name);
        requestMap.put("tel", tel);
        requestMap.put("captcha", captcha);
        requestMap.put("city", city);
        requestMap.put("address", address);
        requestMap.put("inviteId", inviteId);
        // Every request from this method sends bdId as 0; no argument can change it.
        requestMap.put("bdId",0);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).applyPartner(body);
    }

    public Observable<Response<RespCityList>> cityList() {
        // The map stays empty, but a body is still built because the MineApi method takes one.
        HashMap<String, Object> requestMap = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).cityList(body);
    }

    /**
     * The phone number is handed straight to MineApi, with no JSON body built.
     */
    public Observable<Response<Object>> smsCode(String tel) {
        return RetrofitFactory.getInstance().create(MineApi.class).smsCode(tel);
    }

    public Observable<Response<Object>> applyPartnerRevoke(String partnerApplyId) {
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("partnerApplyId", partnerApplyId);
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).applyPartnerRevoke(body);
    }

    /**
     * Builds the same empty-body request as MineRepository.checkApplyPartner; keep the two in step
     * if the request changes.
     */
    public Observable<Response<RespCheckApplyPatner>> checkApplyPartner() {
        HashMap<String, Object> requestMap = new HashMap<>();
        RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(requestMap);
        return RetrofitFactory.getInstance().create(MineApi.class).checkApplyPartner(body);
    }
}
