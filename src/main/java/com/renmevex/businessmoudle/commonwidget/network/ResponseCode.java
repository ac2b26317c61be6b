/*
 * Named status constants for success, failure and expired token: 200, 400 and 401.
 */
package com.renmevex.businessmoudle.commonwidget.network;

public class ResponseCode {

    /**
     * 返回状态:200--成功
     */
    public static final int SUCCESS = 200;

    /**
     * 返回状态:400--失败
     */
    public static final int ERROR = 400;

    /**
     * 返回状态:401--token过期
     */
    public static final int TOKENEXPIRE = 401;
}
