/*
 * A generic result that adds a status and a typed data payload to the code and msg inherited from
 * BaseRespBean. One static factory exists per status, so a page can switch on status to show
 * loading, error or content.
 */
package com.renmevex.businessmoudle.commonwidget.network;

/**
 * 接口返回(code、msg、data), 也作为请求状态(status)通知页面
 */
public class Response<T> extends BaseRespBean {

    public enum Status {
        LOADING, ERROR, SUCCESS
    }

    public Status status;
    public T data;

    public T getData() {
        return data;
    }

    /**
     * Only status is set, so code, msg and data keep their defaults.
     */
    public static <T> Response<T> loading() {
        Response<T> response = new Response<>();
        response.status = Status.LOADING;
        return response;
    }

    public static <T> Response<T> success() {
        return success(null);
    }

    public static <T> Response<T> success(T data) {
        Response<T> response = new Response<>();
        response.status = Status.SUCCESS;
        // Only success sets code to 0. error sets only status and msg.
        response.code = 0;
        response.data = data;
        return response;
    }

    public static <T> Response<T> error(String msg) {
        Response<T> response = new Response<>();
        response.status = Status.ERROR;
        response.msg = msg;
        return response;
    }
}
