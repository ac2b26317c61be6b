/*
 * Response whose data is a single String: the pick-up reminder text to copy.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 复制催取件信息
 */
public class RespCopyArrivalInfoBean extends BaseRespBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
