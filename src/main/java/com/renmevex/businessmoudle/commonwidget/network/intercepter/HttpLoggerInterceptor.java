/*
 * Logs each request through Logger under the HttpLogger tag: method, URL and JSON body before it
 * is sent, then response code, URL and JSON body after. Any body that is not JSON is logged as
 * empty text.
 */
package com.renmevex.businessmoudle.commonwidget.network.intercepter;

import com.renmevex.basemoudle.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求与响应
 */
public class HttpLoggerInterceptor implements Interceptor {
    private static final String TAG = "HttpLogger";
    private static final long MAX_BODY = 64 * 1024;

    public static Interceptor getLoggerInterceptor() {
        return new HttpLoggerInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        // Only a body whose media subtype is json is copied into a Buffer and read as UTF-8 for
        // the log line.
        if (request.body() != null && isJson(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Logger.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        String answer = response.body() != null && isJson(response.body().contentType())
                ? response.peekBody(MAX_BODY).string() : "";
        Logger.d(TAG, "<-- " + response.code() + " " + request.url() + " " + answer);
        return response;
    }

    private static boolean isJson(MediaType type) {
        // The subtype must equal json exactly. "application/json; charset=utf-8" matches, while
        // "application/problem+json" and text types do not.
        return type != null && "json".equals(type.subtype());
    }
}
