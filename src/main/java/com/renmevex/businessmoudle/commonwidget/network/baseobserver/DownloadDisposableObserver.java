/*
 * Observer for download responses: when built with a non-empty path, it saves each emitted item,
 * cast to ResponseBody, to that path through FileUtils, toasts on success and then calls
 * onSuccess. A save that yields no existing file goes to onError, which does nothing here, and
 * onSuccess is skipped.
 */
package com.renmevex.businessmoudle.commonwidget.network.baseobserver;

import android.text.TextUtils;

import com.renmevex.basemoudle.utils.FileUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import okhttp3.ResponseBody;

public abstract class DownloadDisposableObserver<T> extends DisposableObserver<T> {

    private String path;

    public DownloadDisposableObserver(){

    }

    public DownloadDisposableObserver(String path){
        this.path = path;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
       if (!TextUtils.isEmpty(path)){
           // With a path set, T must be a ResponseBody, or this cast throws ClassCastException.
           File file = FileUtils.saveFile(path, (ResponseBody) t);
           if (null != file && file.exists()){
               ToastUtils.showToast(App.getContext(),"下载成功");
           }else {
               onError(new Throwable("file is null or file not exists"));
               return;
           }
       }
       // Without a path the item goes straight to onSuccess with no save.
       onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }



    public abstract void onSuccess(T t);
}
