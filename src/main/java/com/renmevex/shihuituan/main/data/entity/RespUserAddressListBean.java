/*
 * Holds the address-list response as a list of AddressBean entries from the same package, null
 * until set.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class RespUserAddressListBean extends BaseRespBean {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }
}
