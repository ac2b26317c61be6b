/*
 * Handles sign-in. getLoginResult exchanges a code for the login response and publishes the whole
 * Response, while getUserInfo fetches the profile and stores it through UserInfoUtils without
 * touching any LiveData. Both observers receive the repository's loadState.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespUserInfoBean;
import com.renmevex.shihuituan.main.data.repository.LoginRepository;

import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    /**
     * 登录结果监听
     */
    public MutableLiveData<Response<RespUserInfoBean>> resourceLoginLiveData = new MutableLiveData<>();

    /**
     * The code string is forwarded untouched; keeping the Response wrapper lets observers read its
     * code field as well as the user data.
     */
    public void getLoginResult(String code) {
        Disposable dis = mRepository.getLoginUserInfo(code)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUserInfoBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespUserInfoBean> respResourceData) {
                        resourceLoginLiveData.postValue(respResourceData);
                    }
                });
        mCompositeDisposable.add(dis);
    }


    public void getUserInfo() {
        Disposable dis = mRepository.getUserInfo()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUserInfo>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespUserInfo> respResourceData) {
                        // Both checks are needed because getUserId is called on data; when either
                        // is null nothing is saved and the stored user info stays as it was.
                        if (null != respResourceData && null != respResourceData.data) {
                            UserInfoUtils.getInstance().saveUserInfo(respResourceData.data);
                            UserInfoUtils.getInstance().saveUserId(respResourceData.data.getUserId());
                        }
                    }
                });
        mCompositeDisposable.add(dis);
    }
}
