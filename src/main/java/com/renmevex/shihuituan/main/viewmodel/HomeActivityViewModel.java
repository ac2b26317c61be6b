/*
 * Fetches activity titles for a phone number and paged products for one activity, exposing each
 * result through its own LiveData. Both requests pass through the shared transformer, give the
 * repository's loadState to their observers, and register in mCompositeDisposable. Titles are
 * posted as received, while products arrive wrapped in Response and only its data field is posted.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespActivityProducts;
import com.renmevex.shihuituan.main.data.entity.RespActivityTitles;
import com.renmevex.shihuituan.main.data.repository.HomeRepository;

import io.reactivex.disposables.Disposable;

public class HomeActivityViewModel extends BaseViewModel<HomeRepository> {
    public MutableLiveData<RespActivityTitles> titlesLiveData = new MutableLiveData<>();
    public MutableLiveData<RespActivityProducts> productsLiveData = new MutableLiveData<>();

    public void getActivityTitles(String phoneNumber) {
        Disposable disposable = mRepository.getActivityTitles(phoneNumber)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespActivityTitles>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespActivityTitles activityTitles) {
                        titlesLiveData.postValue(activityTitles);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * pageNum and pageSize are passed through unchanged. Each call posts its page to
     * productsLiveData, replacing the previous value, so callers that append pages must keep the
     * accumulated list themselves.
     */
    public void activityProducts(int activityId, String sortId, String phoneNumber, int pageNum, int pageSize) {
        Disposable disposable = mRepository.activityProducts(activityId, sortId, phoneNumber, pageNum, pageSize)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespActivityProducts>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespActivityProducts> activityProductsResp) {
                        // A null data field is posted as null, so observers must handle it.
                        productsLiveData.postValue(activityProductsResp.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
