/*
 * Holds a single address string for the current location.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 当前定位地址
 */
public class RespAddress {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
