/*
 * Response to adding or editing a delivery address; its data is only the saved address id, as an
 * int.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 添加(编辑)收货地址，data 为地址id
 */
public class RespAddReceiptAddressBean extends BaseRespBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
