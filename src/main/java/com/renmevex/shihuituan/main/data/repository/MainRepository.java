/*
 * Collects the main screen's calls: a JSON post keyed by a fixed userId, a user-info lookup that
 * prefers the UserInfoUtils cache, and an app version check. Each method returns an Observable
 * built through RetrofitFactory, and the class holds no state of its own.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.appupdate.data.api.AppUpdateApi;
import com.renmevex.shihuituan.appupdate.data.entity.CheckVersionData;
import com.renmevex.shihuituan.main.data.api.TestApi;
import com.renmevex.shihuituan.main.data.entity.TestBean;
import com.renmevex.shihuituan.mine.data.api.MineApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MainRepository extends BaseRepository {
    public Observable<Response<TestBean>> getData() {
        Map<String,Object>map=new HashMap<>();
        // The userId is a literal, so every call sends the same value no matter which user is
        // logged in.
        map.put("userId","76038550476");
        RequestBody requestBody = RetrofitFactory
                .getInstance()
                .getJsonRequestBodybyMap(map);
        TestApi testApi=RetrofitFactory.getInstance().create(TestApi.class);
        return testApi.testPostJson(requestBody);
    }

    public Observable<Response<RespUserInfo>> getUserInfo() {
        RespUserInfo userInfo = UserInfoUtils.getInstance().getUserInfo();
        Observable<Response<RespUserInfo>> observable;
        // Same cache-first rule as LoginRepository.getUserInfo, but the fallback request goes to
        // MineApi's user-info endpoint with an empty JSON body.
        if (userInfo == null) {
            HashMap<String, Object> map = new HashMap<>();
            RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
            MineApi api = RetrofitFactory.getInstance().create(MineApi.class);
            observable = api.getUserInfo(body);
        } else {
            observable = Observable.just(Response.success(userInfo));
        }
        return observable;
    }

    //检查版本更新
    public Observable<Response<CheckVersionData>> checkVersion(){
        // No session field is read and no body is built, so this call does not depend on
        // UserInfoUtils holding any user data.
        return RetrofitFactory.getInstance().create(AppUpdateApi.class).checkVersion();
    }

}
