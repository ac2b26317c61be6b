/*
 * Loads three product listings through KingKongSecondRepository and posts each raw response body
 * into its own LiveData for the screen to observe. Every request passes the repository's loadState
 * to its observer and registers its subscription in mCompositeDisposable. The methods share no
 * state and may run in any order.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondProductBean;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondSoldOutBean;
import com.renmevex.shihuituan.main.data.repository.KingKongSecondRepository;

import io.reactivex.disposables.Disposable;

public class KingKongViewModel extends BaseViewModel<KingKongSecondRepository> {
    public MutableLiveData<RespKingKongSecondListBean> resourceKingKongSecondListLiveData = new MutableLiveData<>();
    /**
     * Holds only the latest page: each call to getKingKongSecondChildProductList replaces the
     * previous value rather than appending to it, so any build-up across pages has to happen in
     * the observer.
     */
    public MutableLiveData<RespKingKongSecondProductBean> resourceKingKongSecondChildProListLiveData = new MutableLiveData<>();
    public MutableLiveData<RespKingKongSecondSoldOutBean> resourceKingKongSecondSoldOuttLiveData = new MutableLiveData<>();

    public void getKingKongSecondList() {
        Disposable disposable = mRepository.getKingKongSecondList()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespKingKongSecondListBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespKingKongSecondListBean respKingKongSecondListBean) {
                        resourceKingKongSecondListLiveData.postValue(respKingKongSecondListBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * categoryId, pageIndex and pageSize are forwarded unchanged with no validation. For example,
     * pageIndex 2 with pageSize 20 is passed as those two numbers, and the reply overwrites
     * whatever page was posted before, even if an earlier page's reply arrives later.
     */
    public void getKingKongSecondChildProductList(String categoryId, final int pageIndex, int pageSize) {
        Disposable disposable = mRepository.getKingKongSecondChildProductList(categoryId, pageIndex, pageSize)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespKingKongSecondProductBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespKingKongSecondProductBean respproductbean) {
                        resourceKingKongSecondChildProListLiveData.postValue(respproductbean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getKingKongSecondSoldOut() {
        // Same shape as the other two loads: no arguments, the body is posted as is, and the
        // subscription is tracked for disposal.
        Disposable disposable = mRepository.getKingKongSecondSoldOut()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespKingKongSecondSoldOutBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespKingKongSecondSoldOutBean respKingKongSecondSoldOutBean) {
                        resourceKingKongSecondSoldOuttLiveData.postValue(respKingKongSecondSoldOutBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
