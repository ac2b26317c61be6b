/*
 * Returns a transformer for compose() that subscribes the upstream on the io scheduler and
 * delivers its items on the Android main thread.
 */
package com.renmevex.businessmoudle.commonwidget.network.transform;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换: 在io线程请求, 在主线程回调
 */
public class RxTransformerUtils {

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
