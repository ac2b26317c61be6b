/*
 * Base for view models that hold a repository of type T and collect RxJava subscriptions, so that
 * pending requests can be cancelled together.
 */
package com.renmevex.businessmoudle.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renmevex.basemoudle.utils.TUtils;
import com.renmevex.businessmoudle.mvvm.data.BaseRepository;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel<T extends BaseRepository> extends ViewModel {

    public String tag = "";
    public CompositeDisposable mCompositeDisposable = null;
    public T mRepository = (T) TUtils.getNewInstance(this, 0);


    public BaseViewModel() {
        tag = TUtils.getInstanceName(this, 0);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 取消rxJava
     */
    public void cancelRequest() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes the current subscriptions but leaves the container usable, unlike
            // dispose, so later requests can still be added.
            mCompositeDisposable.clear();
        }
    }
}
