/*
 * Connects the shopping-cart screen to ShoppingCarRepository. Each public method subscribes to one
 * repository call, applies the shared Rx transformer and wraps the result in a
 * BaseDisposableObserver built on the repository's loadState, so loading and error reporting go
 * there. Only onSuccess posts to this class's LiveData, so errors never reach these fields and
 * screens watch loadState for them. Every subscription is added to mCompositeDisposable from the
 * base class.
 */
package com.renmevex.shihuituan.shopping.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.common.user.RespIsPartner;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;
import com.renmevex.shihuituan.shopping.data.repository.ShoppingCarRepository;

import io.reactivex.disposables.Disposable;

public class ShoppingCarListViewModel extends BaseViewModel<ShoppingCarRepository> {

    /**
     * Holds the bare list body, unlike the edit and delete fields, which keep the whole Response
     * wrapper.
     */
    public MutableLiveData<RespShoppingCarListBean> getCarListLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespShoppingCarEditBean>> editCarLiveData = new MutableLiveData<>();
    /**
     * Kept apart from editCarLiveData so that a select-all result can be told from a single-item
     * edit.
     */
    public MutableLiveData<Response<RespShoppingCarEditBean>> editAllCarLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespShoppingCarDelBean>> delCarLiveData = new MutableLiveData<>();
    /**
     * Holds only the data part. It is posted only when both the response and its data are
     * non-null, so an empty answer leaves the previous value in place.
     */
    public MutableLiveData<RespIsPartner> isPartnerLiveData = new MutableLiveData<>();

    /**
     * 购物车列表
     */
    public void getShoppingCarListData() {
        // The repository call returns an Observable whose result is delivered through the shared
        // transformer before onSuccess sees it.
        Disposable disposable = mRepository.getShoppingCarList()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespShoppingCarListBean>(mRepository.loadState) {

                    @Override
                    public void onSuccess(RespShoppingCarListBean response) {
                        // postValue hands the value to observers on the main thread, whichever
                        // thread onSuccess runs on.
                        getCarListLiveData.postValue(response);
                    }
                });
        // Registered with the composite owned by the base view model.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 修改单个商品的选中状态或数量
     */
    public void editShoppingCar(String merchandiseId, String merchTypeId, int soldOut, boolean checked, int addNum) {
        // Every argument goes to the repository unchanged; soldOut and addNum stay ints here.
        Disposable disposable = mRepository.editShoppingCarList(merchandiseId, merchTypeId, soldOut, checked, addNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarEditBean>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespShoppingCarEditBean> response) {
                        editCarLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 全选或全不选
     */
    public void editAllShoppingCar(String merchandiseId, String merchTypeId, int soldOut, int sellStatus, boolean checked, String addNum) {
        // Takes addNum as a String and adds sellStatus, unlike the single-item edit.
        Disposable disposable = mRepository.editAllShoppingCarList(merchandiseId, merchTypeId, soldOut, sellStatus, checked, addNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarEditBean>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespShoppingCarEditBean> response) {
                        editAllCarLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 删除商品：按规格id删除
     */
    public void delShoppingCar(String merchandiseId, String merchTypeId, String soldOut, String sellStatus, String checked, String addNum) {
        // Every field is passed as a String, exactly as the caller gives it.
        Disposable disposable = mRepository.delShoppingCarItem(merchandiseId, merchTypeId, soldOut, sellStatus, checked, addNum)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarDelBean>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespShoppingCarDelBean> response) {
                        delCarLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询团长状态（是否休息）
     */
    public void isPartner() {
        Disposable disposable = mRepository.isPartner()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespIsPartner>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespIsPartner> response) {
                        // Both checks keep a null from ever being posted.
                        if (response != null && response.data != null) {
                            isPartnerLiveData.postValue(response.data);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
