/*
 * Response for an arrival notice search, extending BaseRespBean, whose data field is a flat list
 * of ProductBean that is null until set.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 到货通知搜索
 */
public class RespArrivalNoticeSearchBean extends BaseRespBean {

    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }

    public void setData(List<ProductBean> data) {
        this.data = data;
    }
}
