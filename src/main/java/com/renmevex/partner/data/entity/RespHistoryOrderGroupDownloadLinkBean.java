/*
 * Carries one address string, null until set, with no base class fields.
 */
package com.renmevex.partner.data.entity;

/**
 * 导出历史拼单
 */
public class RespHistoryOrderGroupDownloadLinkBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
