/*
 * Holds one city or site entry as an id, a display name and the id of its parent entry. toString
 * returns the name, so a picker can list the bean directly.
 */
package com.renmevex.shihuituan.mine.data.entity;

/**
 * 城市选择器中的城市/站点
 */
public class CityBean {

    private int cityId;
    private String cityName;
    private int parentId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    //城市选择器中显示的文字
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return cityName;
    }
}
