/*
 * Requests product lists, category product lists and product specs, and adds items to the cart,
 * through ProductRepository. Each call runs the repository Observable through the shared
 * transformer and subscribes a BaseDisposableObserver, which is then tracked in
 * mCompositeDisposable. Unlike ProductDetailViewModel, only response.data is posted, so observers
 * get the payload and never see the response code.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespAddcar;
import com.renmevex.shihuituan.main.data.entity.RespMainProducts;
import com.renmevex.shihuituan.main.data.entity.RespProductTypeBean;
import com.renmevex.shihuituan.main.data.repository.ProductRepository;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProductViewModel extends BaseViewModel<ProductRepository> {

    /**
     * This field and categoryProductsLiveData share the RespMainProducts type but are fed by
     * different calls, so a screen can observe the two lists apart.
     */
    public MutableLiveData<RespMainProducts> mainProductsLiveData = new MutableLiveData<>();
    public MutableLiveData<RespMainProducts> categoryProductsLiveData = new MutableLiveData<>();
    public MutableLiveData<RespProductTypeBean> merchTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<RespAddcar> adddCarLiveData = new MutableLiveData<>();


    /**
     * 获取拼团商品
     */
    public void groupon(String searchName, String sortBy, int page, int size) {
        // page and size go to the repository untouched. Nothing here checks them or merges pages,
        // so each post replaces the previous list value.
        Disposable disposable = mRepository.groupon(searchName, sortBy, page, size)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMainProducts>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespMainProducts> response) {
                        // The payload is posted as is, with no null or code check.
                        mainProductsLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 拼团分类商品
     */
    public void categoryByGroupon(String skuCategoryId, String searchName, String sortBy, int page, int size) {
        // Follows the same flow as groupon, with skuCategoryId added in front, and sends its
        // results to categoryProductsLiveData instead.
        Disposable disposable = mRepository.categoryByGroupon(skuCategoryId, searchName, sortBy, page, size)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMainProducts>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespMainProducts> response) {
                        categoryProductsLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询商品规格
     */
    public void merchType(String activityId , String categoryId , String skuMerchId) {
        // This uses a different repository call from ProductDetailViewModel's getProductTypeInfo,
        // though both yield RespProductTypeBean.
        Disposable disposable = mRepository.merchType(activityId , categoryId , skuMerchId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespProductTypeBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespProductTypeBean> response) {
                        merchTypeLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * No loadState is handed to this observer, unlike the three loads above.
     */
    public void addCar(Map<String,Object> map) {
        Disposable disposable = mRepository.addCar(map)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespAddcar>>() {
                    @Override
                    public void onSuccess(Response<RespAddcar> response) {
                        // Only a response with code 0 reaches adddCarLiveData. Any other code
                        // posts nothing, so observers see only adds answered with code 0.
                        if (response.code == 0) {
                            adddCarLiveData.postValue(response.data);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
