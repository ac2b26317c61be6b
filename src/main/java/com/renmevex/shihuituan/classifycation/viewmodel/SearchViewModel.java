/*
 * Backs the search screen: setGetTenHighLightData and getSearchProResultData fetch paged lists,
 * getProType fetches a product type, and addCar adds to the cart, each by one SearchRepository
 * call run through the shared Rx transformer. Each result goes to its own LiveData by postValue,
 * and each subscription joins mCompositeDisposable from BaseViewModel. All observers but the cart
 * one are given mRepository.loadState.
 */
package com.renmevex.shihuituan.classifycation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.classifycation.data.entity.RespSearchProBean;
import com.renmevex.shihuituan.classifycation.data.entity.RespTenHighLightsBean;
import com.renmevex.shihuituan.classifycation.data.repository.SearchRepository;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * @Description: 搜索viewmodel
 */

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    /**
     * Fed by setGetTenHighLightData, despite its setter-like name; each page replaces the previous
     * value.
     */
    public MutableLiveData<RespTenHighLightsBean> getTenHighLightLiveData = new MutableLiveData<>();//10个爆款数据
    /**
     * A new search or page replaces the value; results are not joined here.
     */
    public MutableLiveData<RespSearchProBean> getSearchProResultLiveData = new MutableLiveData<>();//搜索结果数据

    public MutableLiveData<RespProductTypeBean> getProTypeLiveData=new MutableLiveData<>();//获取商品类型

    public MutableLiveData<RespAddcar> addCarLiveData=new MutableLiveData<>();//加入购物车回传购物车数量

    /**
     * 获取10款爆品数据
     *
     */
    public void setGetTenHighLightData(int pageNum) {
        // pageNum goes to the repository unchanged; paging is driven by the caller.
        Disposable mDisposable = mRepository.getTenHighLight(pageNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespTenHighLightsBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespTenHighLightsBean data) {
                        getTenHighLightLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 获取搜索结果
     *
     */
    public void getSearchProResultData(String key,int pageNum) {
        // key and pageNum go to the repository unchanged, with no trimming or empty-key check.
        Disposable mDisposable = mRepository.getSearchProResult(key,pageNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespSearchProBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespSearchProBean data) {
                        getSearchProResultLiveData.postValue(data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }
    /**
     * 获取商品类型
     * @param category_id
     */
    public void getProType(String category_id) {
        Disposable mDisposable = mRepository.getProType(category_id)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductTypeBean>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespProductTypeBean> data) {
                        // Unwraps data.data and posts it as it is, so an observer may receive
                        // null.
                        getProTypeLiveData.postValue(data.data);
                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

    /**
     * 添加购物车
     * @param map  参数
     */
    public void addCar(Map<String, Object> map) {
        Disposable mDisposable = mRepository.addCar(map)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAddcar>>() {

                    @Override
                    public void onSuccess(Response<RespAddcar> data) {
                        // Only code 0 posts the cart result; any other code leaves addCarLiveData
                        // unchanged.
                        if(data.code==0){
                            addCarLiveData.postValue(data.data);
                        }

                    }
                });

        mCompositeDisposable.add(mDisposable);
    }

}
