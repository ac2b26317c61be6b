/*
 * Response that adds a list of ProvinceCityBean entries, data, to the BaseRespBean fields; data
 * stays null until set.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 省市列表
 */
public class RespUserProvinceCityBean extends BaseRespBean {


    private List<ProvinceCityBean> data;

    public List<ProvinceCityBean> getData() {
        return data;
    }

    public void setData(List<ProvinceCityBean> data) {
        this.data = data;
    }
}
