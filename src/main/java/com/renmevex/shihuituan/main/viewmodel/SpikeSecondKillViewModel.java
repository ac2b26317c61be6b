/*
 * Loads the full second-kill list through SpikeSecondKillRepository and exposes it in
 * resourceSecondKillAllLiveData. It uses the same transformer, observer and composite-disposable
 * pattern as the other view models.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespSpikeSecondKillBean;
import com.renmevex.shihuituan.main.data.repository.SpikeSecondKillRepository;

import io.reactivex.disposables.Disposable;

public class SpikeSecondKillViewModel extends BaseViewModel<SpikeSecondKillRepository> {

    public MutableLiveData<RespSpikeSecondKillBean> resourceSecondKillAllLiveData = new MutableLiveData<>();

    public void getSecondKillAll() {
        // The observer here is typed on RespSpikeSecondKillBean itself rather than on a Response
        // wrapper. So the repository's Observable must emit the bean directly, and there is no
        // response code to check.
        Disposable disposable = mRepository.getSecondKillAll()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSpikeSecondKillBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespSpikeSecondKillBean response) {
                        resourceSecondKillAllLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
