package com.renmevex.businessmoudle.commonwidget.network.download;

/**
 * 下载回调: onStartDownload、onFinishDownload、onFail 在主线程, onProgress 在下载线程
 */
public interface IDownloadListener {

    void onStartDownload();

    /**
     * @param progress 0-100
     */
    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String msg);
}
