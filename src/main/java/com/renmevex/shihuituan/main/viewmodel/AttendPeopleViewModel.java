/*
 * Loads a page of attending people for an id and id type and publishes the unwrapped payload
 * through attendPeopleLiveData. The repository observable goes through the shared transformer, the
 * observer receives the repository's loadState, and the subscription is kept in
 * mCompositeDisposable.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespAttendPeople;
import com.renmevex.shihuituan.main.data.repository.HomeRepository;

import io.reactivex.disposables.Disposable;

public class AttendPeopleViewModel extends BaseViewModel<HomeRepository> {
    
    public MutableLiveData<RespAttendPeople> attendPeopleLiveData = new MutableLiveData<>();
    
    public void attendPeople(String id, String idType, int page, int size) {
        Disposable disposable = mRepository.attendPeople(id, idType, page, size)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAttendPeople>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespAttendPeople> response) {
                        // postValue may be called from any thread; if several pages arrive before
                        // the main thread runs, observers see only the latest.
                        attendPeopleLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
