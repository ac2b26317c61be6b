/*
 * Exposes order-confirmation, cart and address network calls to the UI through LiveData fields.
 * Each public method asks the OrderConfirmRepository held in mRepository for an Observable and
 * composes it with the shared RxTransformerUtils transformer. It then subscribes with a
 * BaseDisposableObserver whose onSuccess posts the result to one matching LiveData field, and adds
 * the returned Disposable to mCompositeDisposable. The calls are independent: none waits for
 * another, and a screen learns of results only by observing the fields. Some observers receive
 * mRepository.loadState and some do not, and only the pre-pay and to-pay calls add their own error
 * handling.
 */
package com.renmevex.shihuituan.main.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.event.msg.TradeToOrderOrToPayErrorMsg;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.main.data.entity.AddressBean;
import com.renmevex.shihuituan.main.data.entity.RespAddReceiptAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespCarNumBean;
import com.renmevex.shihuituan.main.data.entity.RespCommonBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespOrderConfirmCouponBean;
import com.renmevex.shihuituan.main.data.entity.RespShareData;
import com.renmevex.shihuituan.main.data.entity.RespToPayBean;
import com.renmevex.shihuituan.main.data.entity.RespUpdateOldBean;
import com.renmevex.shihuituan.main.data.entity.RespUserAddressListBean;
import com.renmevex.shihuituan.main.data.entity.RespUserDefaultAddressBean;
import com.renmevex.shihuituan.main.data.entity.RespUserProvinceCityBean;
import com.renmevex.shihuituan.main.data.entity.RespWeChatDetailBean;
import com.renmevex.shihuituan.main.data.entity.ResqOrderBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarDelBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarEditBean;
import com.renmevex.shihuituan.shopping.data.entity.RespShoppingCarListBean;

import io.reactivex.disposables.Disposable;

/**
 * Typed on OrderConfirmRepository so that mRepository, which every method below calls, exposes the
 * order, cart and address requests.
 */
public class OrderConfirmViewModel extends BaseViewModel<OrderConfirmRepository> {

    /**
     * Filled by getOrderConfirmAddressInfo. Because values arrive through postValue, observers see
     * only the latest one if several are posted before the main thread runs.
     */
    public MutableLiveData<RespOrderConfirmAddressBean> resourceAddressLiveData = new MutableLiveData<>();
    public MutableLiveData<RespOrderConfirmCouponBean> resourceCouponLiveData = new MutableLiveData<>();
    /**
     * Holds the whole Response wrapper rather than only its data field, so observers receive the
     * wrapper as returned.
     */
    public MutableLiveData<Response<RespWeChatDetailBean>> resourcePrePayLiveData = new MutableLiveData<>();
    /**
     * Set by getToPayInfo with an unwrapped bean. On failure nothing is posted here, so observers
     * must rely on the error message published in onError.
     */
    public MutableLiveData<RespToPayBean> resourceToPayLiveData = new MutableLiveData<>();
    public MutableLiveData<RespShoppingCarListBean> resourceCarListLiveData = new MutableLiveData<>();
    /**
     * Like resourcePrePayLiveData, this keeps the Response wrapper instead of unwrapping data.
     */
    public MutableLiveData<Response<RespUpdateOldBean>> resourceUpdateUserOldLiveData = new MutableLiveData<>();
    //分享拼购订单
    public MutableLiveData<RespShareData> shareOrderLiveData = new MutableLiveData<>();
    //获取购物车数量
    public MutableLiveData<RespCarNumBean> resourceCarNumLiveData = new MutableLiveData<>();
    //获取收货地址列表
    public MutableLiveData<RespUserAddressListBean> resourceAddressListLiveData = new MutableLiveData<>();
    //删除用户地址
    public MutableLiveData<RespCommonBean> resourceDelUserReceiptAddressLiveData = new MutableLiveData<>();
    //添加用户地址
    public MutableLiveData<RespAddReceiptAddressBean> resourceAddUserReceiptAddressLiveData = new MutableLiveData<>();
    //编辑用户地址
    public MutableLiveData<RespAddReceiptAddressBean> resourceUpdateUserReceiptAddressLiveData = new MutableLiveData<>();
    //获取用户默认地址
    public MutableLiveData<RespUserDefaultAddressBean> resourceUserDefaultAddressLiveData = new MutableLiveData<>();
    //获取市级地址
    public MutableLiveData<RespUserProvinceCityBean> resourceGetUserProvinceCityLiveData = new MutableLiveData<>();
    //删除购物车商品
    public MutableLiveData<Response<RespShoppingCarDelBean>> delCarLiveData = new MutableLiveData<>();
    //编辑购物车数量
    public MutableLiveData<Response<RespShoppingCarEditBean>> editCarLiveData = new MutableLiveData<>();


    public void getOrderConfirmAddressInfo() {
        // subscribeWith attaches the observer and returns that same observer as the Disposable
        // that is kept below.
        Disposable disposable = mRepository.getOrderConfirmAddress()
                .compose(RxTransformerUtils.<RespOrderConfirmAddressBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespOrderConfirmAddressBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespOrderConfirmAddressBean respOrderConfirmAddressBean) {
                        resourceAddressLiveData.postValue(respOrderConfirmAddressBean);
                    }
                });
        // Registering the subscription in mCompositeDisposable lets it be disposed together with
        // the others. Without this it would sit outside that group disposal.
        mCompositeDisposable.add(disposable);
    }

    public void getOrderConfirmCouponInfo() {
        Disposable disposable = mRepository.getOrderConfirmCoupon()
                .compose(RxTransformerUtils.<RespOrderConfirmCouponBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespOrderConfirmCouponBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespOrderConfirmCouponBean respOrderConfirmAddressBean) {
                        resourceCouponLiveData.postValue(respOrderConfirmAddressBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Requests pre-payment details for the given order bean and posts the full Response. On any
     * error it runs the base handling first and then publishes a TRADE_TO_ORDER trade error
     * message.
     */
    public void getPrePayInfo(ResqOrderBean orderId) {
        Disposable disposable = mRepository.getPrePayInfo(orderId)
                .compose(RxTransformerUtils.<Response<RespWeChatDetailBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespWeChatDetailBean>>() {
                    @Override
                    public void onSuccess(Response<RespWeChatDetailBean> respWeChatDetailBean) {
                        resourcePrePayLiveData.postValue(respWeChatDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's handling still happens
                        // before the message goes out. Removing it would skip that handling.
                        super.onError(e);
                        // A new message instance is created and published for each failure. The
                        // same TRADE_TO_ORDER constant is used here and in getToPayInfo.
                        new TradeToOrderOrToPayErrorMsg(TradeToOrderOrToPayErrorMsg.TRADE_TO_ORDER).publish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Takes the order id as a String, unlike getPrePayInfo, which takes a ResqOrderBean, and posts
     * the unwrapped RespToPayBean.
     */
    public void getToPayInfo(String orderId) {
        Disposable disposable = mRepository.getToPayInfo(orderId)
                .compose(RxTransformerUtils.<RespToPayBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespToPayBean>() {
                    @Override
                    public void onSuccess(RespToPayBean respToPayBean) {
                        resourceToPayLiveData.postValue(respToPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        new TradeToOrderOrToPayErrorMsg(TradeToOrderOrToPayErrorMsg.TRADE_TO_ORDER).publish();
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Loads the cart list with loadState attached and posts the bean as it is. Errors go to
     * BaseDisposableObserver's own handling because onError is not overridden.
     */
    public void getShoppingCarListData() {
        Disposable disposable = mRepository.getShoppingCarList()
                .compose(RxTransformerUtils.<RespShoppingCarListBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespShoppingCarListBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespShoppingCarListBean respShoppingCarListBean) {
                        resourceCarListLiveData.postValue(respShoppingCarListBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Sends the update-old request with loadState attached and posts the full Response wrapper to
     * resourceUpdateUserOldLiveData.
     */
    public void updateUserOldState() {
        Disposable disposable = mRepository.updateUserOld()
                .compose(RxTransformerUtils.<Response<RespUpdateOldBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUpdateOldBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespUpdateOldBean> respUpdateOldBean) {
                        resourceUpdateUserOldLiveData.postValue(respUpdateOldBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Unlike most calls here, this one unwraps the Response and posts only its data field, so
     * observers of shareOrderLiveData never see the wrapper.
     */
    public void shareOrder(String orderId) {
        Disposable disposable = mRepository.shareOrder(orderId)
                .compose(RxTransformerUtils.<Response<RespShareData>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShareData>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespShareData> respShareDataResponse) {
                        // If the response carries a null data field, null is posted and observers
                        // must handle it.
                        shareOrderLiveData.postValue(respShareDataResponse.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Like shareOrder, this unwraps the Response and posts only data, but it passes no loadState
     * to the observer.
     */
    public void getCarNum() {
        Disposable disposable = mRepository.getCarNum()
                .compose(RxTransformerUtils.<Response<RespCarNumBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCarNumBean>>() {
                    @Override
                    public void onSuccess(Response<RespCarNumBean> respCarNumBeanResponse) {
                        resourceCarNumLiveData.postValue(respCarNumBeanResponse.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //获取用户地址列表
    public void getUserReceiptAddressList() {
        // The address list, delete, add and update calls all use the no-argument observer. The
        // default-address and province-city lookups pass loadState instead.
        Disposable disposable = mRepository.getAddressList()
                .compose(RxTransformerUtils.<RespUserAddressListBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespUserAddressListBean>() {
                    @Override
                    public void onSuccess(RespUserAddressListBean respUserAddressListBean) {
                        resourceAddressListLiveData.postValue(respUserAddressListBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //删除用户地址
    public void delUserReceiptAddress(int addressId) {
        // addressId is forwarded unchecked, and the RespCommonBean result is posted whatever it
        // reports.
        Disposable disposable = mRepository.delUserReceiptAddress(addressId)
                .compose(RxTransformerUtils.<RespCommonBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespCommonBean>() {
                    @Override
                    public void onSuccess(RespCommonBean respCommonBean) {
                        resourceDelUserReceiptAddressLiveData.postValue(respCommonBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //添加用户地址
    public void addUserReceiptAddress(AddressBean addressBean, int receiptFlag) {
        // receiptFlag is forwarded untouched with the AddressBean. Add and update post to separate
        // LiveData fields even though both carry RespAddReceiptAddressBean, so observers can tell
        // which operation finished.
        Disposable disposable = mRepository.addUserReceiptAddress(addressBean, receiptFlag)
                .compose(RxTransformerUtils.<RespAddReceiptAddressBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespAddReceiptAddressBean>() {
                    @Override
                    public void onSuccess(RespAddReceiptAddressBean respAddReceiptAddressBean) {
                        resourceAddUserReceiptAddressLiveData.postValue(respAddReceiptAddressBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //编辑用户地址
    public void updateUserReceiptAddress(AddressBean addressBean, int receiptFlag) {
        Disposable disposable = mRepository.updateUserReceiptAddress(addressBean, receiptFlag)
                .compose(RxTransformerUtils.<RespAddReceiptAddressBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespAddReceiptAddressBean>() {
                    @Override
                    public void onSuccess(RespAddReceiptAddressBean respAddReceiptAddressBean) {
                        resourceUpdateUserReceiptAddressLiveData.postValue(respAddReceiptAddressBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //获取用户默认地址信息
    public void getUserDefaultAddress() {
        // Posts the default-address bean with loadState attached. It shares no field with the
        // address list, so both can be observed at once.
        Disposable disposable = mRepository.getUserDefaultAddress()
                .compose(RxTransformerUtils.<RespUserDefaultAddressBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespUserDefaultAddressBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespUserDefaultAddressBean respUserDefaultAddressBean) {
                        resourceUserDefaultAddressLiveData.postValue(respUserDefaultAddressBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //获取市级地址
    public void getUserProvinceCity(int provinceId) {
        // provinceId is passed through without checks, so zero or negative ids reach the
        // repository as given.
        Disposable disposable = mRepository.getUserProvinceCity(provinceId)
                .compose(RxTransformerUtils.<RespUserProvinceCityBean>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<RespUserProvinceCityBean>(mRepository.loadState) {
                    @Override
                    public void onSuccess(RespUserProvinceCityBean respUserProvinceCityBean) {
                        resourceGetUserProvinceCityLiveData.postValue(respUserProvinceCityBean);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //商品购物车移除
    public void delShoppingCar(String grouponNo, String merchandiseId, String merchtypeId, String objId, String objtype, String shoppingCartId) {
        // The six identifiers are forwarded to delShoppingCarItem in the same order. Swapping two
        // of the String arguments would still compile but send the wrong fields.
        Disposable disposable = mRepository.delShoppingCarItem(grouponNo, merchandiseId, merchtypeId, objId, objtype, shoppingCartId)
                .compose(RxTransformerUtils.<Response<RespShoppingCarDelBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarDelBean>>(mRepository.loadState) {
                    @Override
                    public void onSuccess(Response<RespShoppingCarDelBean> respShoppingCarDelBeanResponse) {
                        delCarLiveData.postValue(respShoppingCarDelBeanResponse);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //购物车编辑数量
    public void editShoppingCar(String cartId, String grouponNo, int merchandiseId, boolean method, int group, int num) {
        // method, group and num are passed straight to editShoppingCarList with no validation, and
        // the full Response is posted to editCarLiveData.
        Disposable disposable = mRepository.editShoppingCarList(cartId, grouponNo, merchandiseId, method, group, num)
                .compose(RxTransformerUtils.<Response<RespShoppingCarEditBean>>observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespShoppingCarEditBean>>() {
                    @Override
                    public void onSuccess(Response<RespShoppingCarEditBean> respShoppingCarEditBeanResponse) {
                        editCarLiveData.postValue(respShoppingCarEditBeanResponse);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
