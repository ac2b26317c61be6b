/*
 * Response that adds one AddressBean payload, data, to the fields inherited from BaseRespBean;
 * data stays null until set.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 默认地址
 */
public class RespUserDefaultAddressBean extends BaseRespBean {
    private AddressBean data;

    public AddressBean getData() {
        return data;
    }

    public void setData(AddressBean data) {
        this.data = data;
    }
}
