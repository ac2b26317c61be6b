/*
 * Base RxJava observer for API calls whose bodies extend BaseRespBean. An optional MutableLiveData
 * receives Response loading on start, success when the body's code is 0, and error with a message
 * otherwise. A non-zero code is routed into onError with the server's msg, so business failures
 * and transport failures share one path. onError maps the throwable to a user message, posts it,
 * and toasts it unless it is the parse-error text. Subclasses implement only onSuccess, which runs
 * after success is posted.
 */
package com.renmevex.businessmoudle.commonwidget.network.baseobserver;

import android.net.ParseException;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.event.msg.LoginMsg;
import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.commonwidget.network.ResponseError;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @description 网络请求订阅者基类,用于获取返回数据
 */
public abstract class BaseDisposableObserver<T extends BaseRespBean> extends DisposableObserver<T> {
    private static final String TAG = "BaseDisposableObserver";
    /**
     * Null when the no-arg constructor is used; every state post is skipped then.
     */
    private MutableLiveData<Response> mutableLiveData;
    private Class<T> clazz;

    public BaseDisposableObserver() {
        this(null);
    }

    public BaseDisposableObserver(MutableLiveData<Response> mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始请求
        if (mutableLiveData != null) {
            // postValue lets this run off the main thread; LiveData delivers the value to
            // observers on the main thread.
            mutableLiveData.postValue(Response.loading());
        }
    }

    @Override
    public void onNext(T t) {
        //  结束请求
        if (t.code == 0) {
            if (mutableLiveData != null) {
                mutableLiveData.postValue(Response.success());
            }
            onSuccess(t);
        } else {
            // Business failure: msg becomes the throwable's message, which onError's fallback
            // branch passes through unchanged as the shown text.
            onError(new Throwable(t.msg));
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(TAG, e.getMessage());
        // Stays -1 for anything that is not an HTTP error, sending it to the default branch.
        int statusCode = -1;
        String message;
        //   HTTP错误
        if (e instanceof retrofit2.HttpException) {
            HttpException error = (HttpException) e;
            statusCode = error.code();

            // An OkHttp body can be read only once, so this log consumes the error body.
            ResponseBody responseBody = error.response().errorBody();
            try {
                Logger.e(TAG,"body=" + responseBody.string());
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        // Examples: HTTP 401 publishes LoginMsg(true) and a login prompt; HTTP 426 opens the
        // update screen; HTTP 500 gives BAD_NETWORK; a SocketTimeoutException, being an
        // InterruptedIOException, gives CONNECT_TIMEOUT.
        switch (statusCode) {
            case 401: {
                new LoginMsg(true).publish();
                message = "请先登录";
            }
            break;
            default:
                if (e instanceof retrofit2.HttpException) {
                    //   HTTP错误
                    if (426 == ((HttpException) e).code()) {
                        //需要更新app
                        ARouter.getInstance().build("/mainmodule/AppUpdateActivity").navigation();
                        message = ResponseError.UPGRADE_REQUIRE;
                    } else {
                        message = ResponseError.BAD_NETWORK;
                    }

                } else if (e instanceof ConnectException
                        || e instanceof UnknownHostException) {
                    //   连接错误
                    message = ResponseError.CONNECT_ERROR;
                } else if (e instanceof InterruptedIOException) {
                    //  连接超时
                    message = ResponseError.CONNECT_TIMEOUT;
                } else if (e instanceof JsonParseException
                        || e instanceof JSONException
                        || e instanceof ParseException) {
                    //  解析错误
                    message = ResponseError.PARSE_ERROR;
                } else {
                    // Fallback keeps the throwable's own message, which for a non-zero code from
                    // onNext is the server's msg.
                    message = e.getMessage();
                }
                break;
        }

        // The error state is posted before any toast.
        if (mutableLiveData != null) {
            mutableLiveData.postValue(Response.error(message));
        }

        // Parse errors reach LiveData but show no toast; every other message, including the login
        // prompt, is toasted.
        if (!ResponseError.PARSE_ERROR.equals(message)){
            ToastUtils.showToast(App.getContext(), message);
        }

    }

    /**
     * Completion posts no state, so the success state comes only from onNext.
     */
    @Override
    public void onComplete() {

    }


    /**
     * Called only for bodies with code 0, after the LiveData success post.
     */
    public abstract void onSuccess(T t);
}
