/*
 * Loads a product's detail, team members, spec types, cart count and share data, and adds items to
 * the cart, each through ProductDetailRepository. Every method follows one path: the repository's
 * Observable runs through the shared RxTransformerUtils transformer, a BaseDisposableObserver
 * subscribes to it, and on success the whole Response wrapper is posted to that method's own
 * LiveData field. Each subscription goes into the base class's mCompositeDisposable. The calls
 * don't depend on one another, and none reads another's result.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailAddCarBean;
import com.renmevex.shihuituan.main.data.entity.RespProductDetailTeamMemberBean;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;
import com.renmevex.shihuituan.main.data.repository.ProductDetailRepository;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProductDetailViewModel extends BaseViewModel<ProductDetailRepository> {
    /**
     * Each of these fields receives the whole Response rather than response.data, so observers
     * must check the code and the payload themselves. postValue keeps only the latest value if two
     * arrive before the main thread dispatches.
     */
    public MutableLiveData<Response<ProductEntity>> resourceProductDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespProductDetailTeamMemberBean>> resourceTeamLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespProductTypeBean>> resourceProductTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespProductDetailAddCarBean>> resourceAddCarLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespCarNumBean>> resourceCarNumLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespShareData>> shareLiveData = new MutableLiveData<>();

    /**
     * The three ids go to the repository unchanged, with no null or empty check here.
     */
    public void getProductDetailInfo(String activityId, String merchId, String teamId) {
        // subscribeWith returns the observer itself, which is a Disposable, so the subscription
        // can be tracked below.
        Disposable disposable = mRepository.getProductDetail(activityId, merchId, teamId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<ProductEntity>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<ProductEntity> response) {
                        // postValue works from any thread, so this holds whatever scheduler the
                        // transformer applies.
                        resourceProductDetailLiveData.postValue(response);
                    }

                });
        // The subscription is tracked so the base class can dispose it with the other requests. An
        // untracked subscription would be left out of that cleanup.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Unlike getProductDetailInfo, no team id is sent.
     */
    public void getProductDetailTeamInfo(String activityId, String merchId) {
        Disposable disposable = mRepository.getProductDetailTeam(activityId, merchId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductDetailTeamMemberBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespProductDetailTeamMemberBean> response) {
                        resourceTeamLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getProductTypeInfo(String activityId, String merchId) {
        Disposable disposable = mRepository.getProductType(activityId, merchId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductTypeBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespProductTypeBean> response) {
                        resourceProductTypeLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The caller-built map goes straight to the repository, and its keys and values are not
     * checked here. The Response posted on success still carries the server code for the caller to
     * test.
     */
    public void addCar(Map<String,Object> map) {
        Disposable disposable = mRepository.addCar(map)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductDetailAddCarBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespProductDetailAddCarBean> response) {
                        resourceAddCarLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getCarNum() {
        // Unlike the other calls, this one does not hand mRepository.loadState to the observer.
        // Whatever that state tracks for the other requests is not fed by this one; the result
        // reaches observers only through resourceCarNumLiveData.
        Disposable disposable = mRepository.getCarNum()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCarNumBean>>() {
                    @Override
                    public void onSuccess(Response<RespCarNumBean> response) {
                        resourceCarNumLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The activity and merchant ids are passed unchanged, and the result goes to shareLiveData
     * under the same rules as the other loads.
     */
    public void shareDetail(String activityId, String merchant) {
        Disposable disposable = mRepository.shareDetail(activityId, merchant)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShareData>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespShareData> response) {
                        shareLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
