/*
 * Drives the partner-application screen. Each public method starts one repository request, passes
 * it through the shared Rx transformer and subscribes with a BaseDisposableObserver built on the
 * repository's loadState. Successful results are pushed into public LiveData fields with
 * postValue, and the UI observes those fields. applyPartner, applyPartnerRevoke and
 * checkApplyPartner publish the whole Response so observers can read its code, cityList publishes
 * only the data payload, and smsCode publishes nothing. Every subscription is added to the
 * inherited mCompositeDisposable.
 */
package com.renmevex.shihuituan.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.data.entity.RespCityList;
import com.renmevex.shihuituan.mine.data.repository.ApplyPartnerRepository;

import io.reactivex.disposables.Disposable;

public class ApplyPartnerViewModel extends BaseViewModel<ApplyPartnerRepository> {

    /**
     * Holds only the payload of the last successful cityList call, not the Response wrapper around
     * it.
     */
    public MutableLiveData<RespCityList> cityListMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the whole Response from applyPartner, so observers judge the outcome from its code
     * as well as its data.
     */
    public MutableLiveData<Response<Object>> applyPartnerLiveData = new MutableLiveData<>();

    public MutableLiveData<Response<Object>> revokeApplyLiveData = new MutableLiveData<>();

    public MutableLiveData<Response<RespCheckApplyPatner>> checkApplyPartnerLiveData = new MutableLiveData<>();

    public void applyPartner(String trueName, String phone, String smsVerification, int cityId, String channels, String references) {
        // All six arguments are forwarded unchanged, and nothing here checks them for empty or
        // null values, so input must be validated before this call.
        Disposable disposable = mRepository.applyPartner(trueName, phone, smsVerification, cityId, channels, references)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> response) {
                        // postValue lets this callback run off the main thread; if two results
                        // arrive before the main thread handles them, observers see only the later
                        // one.
                        applyPartnerLiveData.postValue(response);
                    }
                });
        // Registering the subscription ties it to the composite, so it can be disposed together
        // with the ViewModel's other requests.
        mCompositeDisposable.add(disposable);
    }

    public void cityList() {
        Disposable disposable = mRepository.cityList()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCityList>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespCityList> response) {
                        cityListMutableLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void smsCode(String phone) {
        Disposable disposable = mRepository.smsCode(phone)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    // The empty body means a successful send changes no field of this class, and
                    // no LiveData reports it.
                    @Override
                    public void onSuccess(Response<Object> response) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * applyId is forwarded as given; the result goes to revokeApplyLiveData rather than
     * applyPartnerLiveData, so an observer of one never sees the other's result.
     */
    public void applyPartnerRevoke(String applyId) {
        Disposable disposable = mRepository.applyPartnerRevoke(applyId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> response) {
                        revokeApplyLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void checkApplyPartner() {
        Disposable disposable = mRepository.checkApplyPartner()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCheckApplyPatner>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespCheckApplyPatner> response) {
                        // This LiveData belongs to this ViewModel alone; MineViewModel has its own
                        // field of the same name, so a check run there does not reach observers
                        // here.
                        checkApplyPartnerLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
