/*
 * Runs four coupon and cart requests, and each one publishes its result to its own LiveData field.
 * Every method applies the shared transformer to a repository observable, posts the bean on
 * success and adds the subscription to mCompositeDisposable. Only the cart request hands the
 * repository's loadState to its observer; the three coupon requests use the no-argument observer.
 * Results arrive as plain beans, not wrapped in Response as in the other view models here.
 */
package com.renmevex.shihuituan.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.RespCouponDetailBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponListBean;
import com.renmevex.shihuituan.main.data.entity.RespCouponReceiveBean;
import com.renmevex.shihuituan.main.data.repository.CouponReository;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.disposables.Disposable;

/**
 * 领取优惠券及优惠券列表
 */
public class CouponViewModel extends BaseViewModel<CouponReository> {
    /**
     * Observers of these fields get only the latest posted value, so two quick calls of the same
     * request can collapse into one notification.
     */
    public MutableLiveData<RespCouponDetailBean> resourceCouponDetailLiveData=new MutableLiveData<>();
    public MutableLiveData<RespCouponReceiveBean> resourceCouponReceiveLiveData=new MutableLiveData<>();
    public MutableLiveData<RespCouponListBean> resourceCouponListLiveData=new MutableLiveData<>();
    public MutableLiveData<RespShoppingCarListBean> resourceCarListLiveData = new MutableLiveData<>();

    public void getCouponDetail(String couponId) {
        Disposable disposable = mRepository.getCouponDetail(couponId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCouponDetailBean>() {
                    @Override
                    public void onSuccess(RespCouponDetailBean respCouponDetailBean) {
                        resourceCouponDetailLiveData.postValue(respCouponDetailBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Only onSuccess is overridden, so this class posts nothing when the request fails; any
     * failure handling lives in BaseDisposableObserver.
     */
    public void couponReceive(String couponId) {
        Disposable disposable = mRepository.couponReceive(couponId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCouponReceiveBean>() {
                    @Override
                    public void onSuccess(RespCouponReceiveBean respCouponReceiveBean) {
                        resourceCouponReceiveLiveData.postValue(respCouponReceiveBean);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The phone number and coupon id go straight to the repository, and the whole
     * RespCouponListBean is posted with no unwrapping step.
     */
    public void getCouponList(String phoneNumber,String couponId) {
        Disposable disposable = mRepository.getCouponList(phoneNumber,couponId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCouponListBean>() {
                    @Override
                    public void onSuccess(RespCouponListBean respCouponListBean) {
                        resourceCouponListLiveData.postValue(respCouponListBean);
                    }

                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Takes no arguments; which cart is fetched is decided inside the repository.
     */
    public void getShoppingCarListData() {
        Disposable disposable = mRepository.getShoppingCarList()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespShoppingCarListBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespShoppingCarListBean respShoppingCarListBean) {
                        resourceCarListLiveData.postValue(respShoppingCarListBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
