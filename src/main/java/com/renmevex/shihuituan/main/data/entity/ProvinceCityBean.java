/*
 * Holds one entry of the region hierarchy: a numeric district id and the title to display.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 省市区（街道）
 */
public class ProvinceCityBean {

    private int districtId;
    private String title;

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
