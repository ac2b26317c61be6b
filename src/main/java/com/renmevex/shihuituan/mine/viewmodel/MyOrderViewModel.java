/*
 * Loads orders and acts on them through three list queries, two detail queries, revoke and confirm
 * actions, and a payment request. Each is a repository Observable passed through the shared Rx
 * transformer and subscribed with a BaseDisposableObserver bound to mRepository.loadState.
 * getOrderList, historyOrderGroupSearchByIds and getPartnerMemberOrderList all post into the same
 * orderListLiveData, so a screen observes a single list whichever query filled it. Detail results
 * keep the Response wrapper, the two actions post only the response code, and goPay posts only the
 * payload. Each subscription is added to mCompositeDisposable.
 */
package com.renmevex.shihuituan.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.data.bean.RespMyOrderList;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.mine.data.entity.RespGoPay;
import com.renmevex.shihuituan.mine.data.entity.RespOrderDetail;
import com.renmevex.shihuituan.mine.data.repository.MyOrderRepository;

import io.reactivex.disposables.Disposable;

public class MyOrderViewModel extends BaseViewModel<MyOrderRepository> {
    /**
     * Three list queries share this field, and it holds whichever result was posted last. For
     * example, if getOrderList and getPartnerMemberOrderList are both in flight, observers end up
     * with the list from the one that succeeds later, with no marker of which query produced it.
     */
    public MutableLiveData<RespMyOrderList> orderListLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespOrderDetail>> orderDetailLiveData = new MutableLiveData<>();
    /**
     * This is kept apart from orderDetailLiveData although both carry RespOrderDetail, so a screen
     * can tell a partner detail from an ordinary order detail by which field changed.
     */
    public MutableLiveData<Response<RespOrderDetail>> orderPartnerDetailLiveData = new MutableLiveData<>();

    /**
     * These two fields carry only the response's code, not its data, so observers decide the
     * outcome by comparing that code.
     */
    public MutableLiveData<Integer> revokeOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> confirmLiveData = new MutableLiveData<>();

    /**
     * Receives only the payload of goPay, without its response code.
     */
    public MutableLiveData<RespGoPay> payLiveData = new MutableLiveData<>();

    public MyOrderViewModel() {
    }

    /**
     * @param index   页码索引
     * @param count   条数
     * @param orderStatus 状态
     */
    public void getOrderList(int index, int count, int orderStatus) {
        // The arguments pass through untouched, and the repository interprets the paging and
        // status values.
        Disposable disposable = mRepository.getOrderList(index, count, orderStatus)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMyOrderList>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespMyOrderList> response) {
                        orderListLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * @param orderIds   订单Id分组id
     * @param pageNo   页码索引
     * @param pageSize   条数
     */
    public void historyOrderGroupSearchByIds(String orderIds, int pageNo, int pageSize) {
        Disposable disposable = mRepository.historyOrderGroupSearchByIds(orderIds, pageNo, pageSize)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMyOrderList>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespMyOrderList> response) {
                        // A null Response is skipped here, which leaves the previous list in
                        // orderListLiveData.
                        if (response != null) {
                            orderListLiveData.postValue(response.data);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * @param orderStatus   订单状态
     * @param index    页码索引
     * @param count   条数
     */
    public void getPartnerMemberOrderList(int memberType,String orderStatus, int index, int count) {
        // memberType goes first and orderStatus is a String here, unlike the int status in
        // getOrderList; the values are forwarded in the same order they arrive.
        Disposable disposable = mRepository.getPartnerMemberOrderList(memberType,orderStatus,index,count)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMyOrderList>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespMyOrderList> response) {
                        orderListLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }



    /**
     * //订单组成明细
     */
    public void orderDetail(String orderNumber) {
        Disposable disposable = mRepository.orderDetail(orderNumber)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespOrderDetail>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespOrderDetail> response) {
                        // The whole Response is posted so the screen can read both the code and
                        // the RespOrderDetail data.
                        orderDetailLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * //合作商订单详情
     */
    public void orderPartnerDetail(String id) {
        Disposable disposable = mRepository.orderPartnerDetail(id)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespOrderDetail>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespOrderDetail> response) {
                        orderPartnerDetailLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * //申请撤销
     */
    public void revokeOrder(String id, String orderNumber, String remarks) {
        Disposable disposable = mRepository.revokeOrder(id, orderNumber, remarks)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> response) {
                        // Posting only the code drops id and orderNumber, so an observer that must
                        // update one row has to keep those values from when it called revokeOrder.
                        revokeOrderLiveData.postValue(response.code);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * //确认订单
     */
    public void confirmOrder(String id, String orderNumber, String remarks) {
        Disposable disposable = mRepository.confirmOrder(id, orderNumber, remarks)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> response) {
                        // This has the same shape as revokeOrder but posts to confirmLiveData, so
                        // a confirm result is never mistaken for a revoke result.
                        confirmLiveData.postValue(response.code);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * 去支付
     */

    public void goPay(String orderNumber) {
        // orderNumber is forwarded unchanged, and nothing here checks the order's state before
        // payment is requested.
        Disposable disposable = mRepository.goPay(orderNumber)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespGoPay>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespGoPay> response) {
                        // Only the RespGoPay payload is posted, so the caller cannot see the
                        // response code.
                        payLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
