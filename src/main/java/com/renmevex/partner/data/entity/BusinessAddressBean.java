/*
 * Holds the merchant's sending address as three Strings (name, mobile, address), each null until
 * set.
 */
package com.renmevex.partner.data.entity;

/**
 * 商家寄件地址
 */
public class BusinessAddressBean {

    private String name;
    private String mobile;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
