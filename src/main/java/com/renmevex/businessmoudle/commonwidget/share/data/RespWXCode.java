/*
 * Response bean with one image URL, filled by the JSON parser and read through getUrl.
 */
package com.renmevex.businessmoudle.commonwidget.share.data;

/**
 * 小程序码
 */
public class RespWXCode {

    /**
     * 小程序码图片地址
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
