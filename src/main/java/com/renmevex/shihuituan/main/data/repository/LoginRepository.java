/*
 * Supplies the login and user-info Observables. One exchanges a login code for user data; the
 * other reuses the user info cached in UserInfoUtils when present and otherwise asks the server.
 */
package com.renmevex.shihuituan.main.data.repository;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.RetrofitFactory;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;
import com.renmevex.shihuituan.main.data.api.LoginApi;
import com.renmevex.shihuituan.main.data.entity.RespUserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginRepository extends BaseRepository {

    public Observable<Response<RespUserInfoBean>> getLoginUserInfo(String code) {
        Map<String,Object> map=new HashMap<>();
        // The code is the only field in the JSON body; no session identifier is added to this
        // request.
        map.put("code",code);
        RequestBody requestBody=RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
        LoginApi api=RetrofitFactory.getInstance().create(LoginApi.class);
        return api.login(requestBody);
    }

    /**
     * 获取用户信息
     */
    public Observable<Response<RespUserInfo>> getUserInfo(){
        RespUserInfo userInfo = UserInfoUtils.getInstance().getUserInfo();
        Observable<Response<RespUserInfo>> observable;
        // A cached RespUserInfo skips the network: it is wrapped with Response.success and emitted
        // at once. When the cache is null, an empty JSON object is posted to LoginApi's user-info
        // endpoint instead.
        if(userInfo == null){
            HashMap<String, Object> map = new HashMap<>();
            RequestBody body = RetrofitFactory.getInstance().getJsonRequestBodybyMap(map);
            LoginApi api = RetrofitFactory.getInstance().create(LoginApi.class);
            observable = api.getUserInfo(body);
        }else {
            // Observable.just captures userInfo now, so a subscriber receives the cached object as
            // it was when this method ran, even if the cache changes before subscription.
            observable = Observable.just(Response.success(userInfo));
        }
        return observable;
    }
}
