// Stand-in for Tencent COS (cos-android): the upload client, speaking a plain HTTP protocol of its own.
// putObjectAsync POSTs multipart/form-data to the upload URL given to the constructor: part "key" holds the
// request's cosPath, part "file" the file's bytes under its file name. The server answers 2xx with the JSON
// {"url": "<where the object can be read>"}, which becomes CosXmlResult.accessUrl. Another status is a
// CosXmlServiceException; a missing file, a network error or an answer without "url" is a CosXmlClientException.
// The listener is called on the main thread.
package com.tencent.cos.xml;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CosXmlSimpleService {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String uploadUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CosXmlSimpleService(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void putObjectAsync(final CosXmlRequest request, final CosXmlResultListener listener) {
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            failClient(request, listener, "no file " + file, null);
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", request.getCosPath())
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        CLIENT.newCall(new Request.Builder().url(uploadUrl).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failClient(request, listener, "upload failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (!response.isSuccessful()) {
                        final CosXmlServiceException e = new CosXmlServiceException(response.code(), text);
                        mainHandler.post(() -> listener.onFail(request, null, e));
                        return;
                    }
                    String url = new JSONObject(text).optString("url");
                    if (url.isEmpty()) {
                        failClient(request, listener, "no url in the answer: " + text, null);
                        return;
                    }
                    final CosXmlResult result = new CosXmlResult();
                    result.accessUrl = url;
                    mainHandler.post(() -> listener.onSuccess(request, result));
                } catch (IOException | JSONException e) {
                    failClient(request, listener, "bad answer", e);
                }
            }
        });
    }

    private void failClient(CosXmlRequest request, CosXmlResultListener listener, String message, Throwable cause) {
        final CosXmlClientException e = new CosXmlClientException(message, cause);
        mainHandler.post(() -> listener.onFail(request, e, null));
    }
}
