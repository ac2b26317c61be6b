/*
 * Downloads a URL through a Retrofit streaming GET and writes the body to a file on the io
 * scheduler, reporting through IDownloadListener. The order of callbacks is: start before the
 * request, percentage steps while writing, then finish or failure on the main thread. Progress
 * calls come from inside writeFile, so they run on the io thread, unlike the other three. Each
 * instance owns one OkHttp client and one API built from its base URL.
 */
package com.renmevex.businessmoudle.commonwidget.network.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件(如新版本apk)并回调进度
 */
public class DownloadHelper {

    private interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private final DownloadApi api;
    private final IDownloadListener listener;

    public DownloadHelper(String baseUrl, IDownloadListener listener) {
        this.listener = listener;
        // In OkHttp the read timeout limits each wait for data on the stream, not the length of
        // the whole download.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadApi.class);
    }

    /**
     * @param url      下载地址
     * @param filePath 保存路径
     */
    public void download(String url, final String filePath) {
        // This runs on the caller's thread, before the request is subscribed.
        listener.onStartDownload();
        api.download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> writeFile(body, new File(filePath)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> listener.onFinishDownload(),
                        e -> listener.onFail(e.getMessage() == null ? "下载失败" : e.getMessage()));
    }

    private File writeFile(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        // If the folder is missing and mkdirs fails, the IOException ends the stream and reaches
        // onFail.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录 " + parent);
        }
        // contentLength is -1 when the server sends no length, which turns off the percentage
        // reports below.
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // done * 100 is computed as a long, so large files do not overflow int. For
                    // example, 5,242,880 of 10,485,760 bytes gives 50. A value is reported only
                    // when the integer percentage changes, so the call count stays at 101 or
                    // fewer.
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
        }
        // Without a known length no percentage was reported during the write, so a single 100 is
        // sent once it ends.
        if (total <= 0) {
            listener.onProgress(100);
        }
        return file;
    }
}
