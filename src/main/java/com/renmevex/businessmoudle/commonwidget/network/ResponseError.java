/*
 * Holds user-facing error message strings, plus a helper that picks which CommonErrorView state to
 * show from one of those messages, passing the retry click listener through.
 */
package com.renmevex.businessmoudle.commonwidget.network;

import android.view.View;

import com.renmevex.businessmoudle.view.CommonErrorView;

public class ResponseError {

    public static final String UNKNOWN_ERROR = "未知错误";
    public static final String PARSE_ERROR = "解析服务器响应数据失败";
    public static final String BAD_NETWORK = "服务器异常";
    public static final String CONNECT_ERROR = "网络连接失败,请检查网络";
    public static final String CONNECT_TIMEOUT = "连接超时,请稍后再试";
    public static final String UPGRADE_REQUIRE = "您的app版本过低，请更新到最新版本";

    public static void switchErrorView(String msg,CommonErrorView commonErrorView,
                                       View.OnClickListener onClickListener){

        // Matching is by exact string: only the timeout and server-error messages get their own
        // views, and every other message, including connection failures, parse errors and server
        // text, shows the no-network view. A null msg throws NullPointerException from the string
        // switch.
        switch (msg){
            case CONNECT_TIMEOUT:
                commonErrorView.showBusinessTimeout(onClickListener);
                break;
            case BAD_NETWORK:
                commonErrorView.showBusinessRequestFail(onClickListener);
                break;
            default:
                commonErrorView.showBusinessNoNet(onClickListener);
                break;

        }
    }


}
