/*
 * Runs three requests through MainRepository: a data fetch, a user profile refresh and a version
 * check, each with the repository's loadState and registered in mCompositeDisposable. getData and
 * checkVersion publish the full Response into LiveData. getUserInfo instead writes to
 * UserInfoUtils and then announces the change as an EventMsg.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.shihuituan.appupdate.data.entity.CheckVersionData;
import com.renmevex.shihuituan.main.data.entity.TestBean;
import com.renmevex.shihuituan.main.data.repository.MainRepository;

import io.reactivex.disposables.Disposable;

public class MainViewModel extends BaseViewModel<MainRepository> {

    public MutableLiveData<Response<TestBean>> resourceLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<CheckVersionData>> checkVersionData = new MutableLiveData<>();

    public void getData() {
        Disposable disposable = mRepository.getData()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<TestBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<TestBean> bannerResResponse) {
                        resourceLiveData.postValue(bannerResResponse);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getUserInfo(){
        Disposable disposable = mRepository.getUserInfo()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUserInfo>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespUserInfo> response) {
                        // Both checks are needed because getUserId is read from data; when either
                        // is null nothing is saved and no event is published.
                        if(null != response && null != response.data){
                            UserInfoUtils.getInstance().saveUserInfo(response.data);
                            UserInfoUtils.getInstance().saveUserId(response.data.getUserId());
                            // Published only after both saves, so any receiver that reads
                            // UserInfoUtils on this event finds the new profile; the same data
                            // object also travels as the event payload.
                            new EventMsg<>("tag_notify", "type_userinfo_notify", response.data).publish();
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void checkVersion() {
        Disposable disposable = mRepository.checkVersion()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<CheckVersionData>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<CheckVersionData> checkVersionDataResponse) {
                        // The whole Response is posted, so observers can inspect its code as well
                        // as the version data.
                        checkVersionData.postValue(checkVersionDataResponse);
                    }

                    // Overriding onError without calling super replaces the base observer's error
                    // handling with a null post, so checkVersionData observers must treat null as
                    // the failed check, distinct from any non-null Response.
                    @Override
                    public void onError(Throwable e) {
                        checkVersionData.postValue(null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
