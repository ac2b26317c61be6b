/*
 * Requests unread-message data, a paged message list, read-all and delete actions, a QR code
 * string and the partner-application status. Every request follows the same pattern: a repository
 * Observable, the shared Rx transformer, a BaseDisposableObserver, and a postValue into one public
 * LiveData field. Every subscription goes into the inherited mCompositeDisposable. readAll has an
 * empty success handler and so updates no field. getQrCode differs from the rest by building its
 * observer without mRepository.loadState.
 */
package com.renmevex.shihuituan.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.baseobserver.BaseDisposableObserver;
import com.renmevex.businessmoudle.commonwidget.network.transform.RxTransformerUtils;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.businessmoudle.mvvm.viewmodel.BaseViewModel;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.data.entity.RespMessageList;
import com.renmevex.shihuituan.mine.data.repository.MineRepository;

import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel<MineRepository> {

    /**
     * The constructor does no setup; mRepository and mCompositeDisposable are not declared here,
     * so they are inherited from BaseViewModel.
     */
    public MineViewModel() {
    }

    /**
     * These fields are created eagerly so that observers can attach before any request runs; each
     * one keeps only the last posted value.
     */
    public MutableLiveData<RespUnreadMessage> unreadMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<RespMessageList> messageListLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<Object>> deleteMessageLiveData = new MutableLiveData<>();
    /**
     * Holds response.data as a plain String, and is set only when getQrCode receives a non-null
     * Response.
     */
    public MutableLiveData<String> qrCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<RespCheckApplyPatner>> checkApplyPartnerLiveData = new MutableLiveData<>();

    public void unreadMessage() {
        Disposable disposable = mRepository.unreadMessage()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespUnreadMessage>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespUnreadMessage> response) {
                        unreadMessageLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * index and count go straight to the repository without range checks; messageListLiveData
     * keeps only the latest page, so a caller that appends pages must merge each posted page into
     * its own list.
     */
    public void messageList(int index, int count) {
        Disposable disposable = mRepository.messageList(index, count)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespMessageList>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespMessageList> response) {
                        // This replaces, rather than appends to, any page that was posted earlier.
                        messageListLiveData.postValue(response.data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void readAll() {
        Disposable disposable = mRepository.readAll()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    // Because a successful read-all posts nothing, a screen that shows unread data
                    // has to call unreadMessage again to refresh it.
                    @Override
                    public void onSuccess(Response<Object> response) {
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    public void deleteMessage(int messageId) {
        Disposable disposable = mRepository.deleteMessage(messageId)
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<Object>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<Object> response) {
                        // The whole Response is posted so the observer can check its code;
                        // messageId is not echoed back, so the observer must remember which
                        // message it asked to delete.
                        deleteMessageLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    public void getQrCode() {
        Disposable disposable = mRepository.getQrCode()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<String>>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // When the Response is null, nothing is posted and qrCodeLiveData keeps
                        // its previous string.
                        if (response != null) {
                            qrCodeLiveData.postValue(response.data);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    public void checkApplyPartner() {
        Disposable disposable = mRepository.checkApplyPartner()
                .compose(RxTransformerUtils.observableTransformer())
                .subscribeWith(new BaseDisposableObserver<Response<RespCheckApplyPatner>>(mRepository.loadState) {

                    @Override
                    public void onSuccess(Response<RespCheckApplyPatner> response) {
                        // This is separate from ApplyPartnerViewModel's field of the same name;
                        // each ViewModel instance posts only to its own field.
                        checkApplyPartnerLiveData.postValue(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
