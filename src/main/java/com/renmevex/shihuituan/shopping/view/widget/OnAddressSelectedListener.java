/*
 * Receives the region dialog's result, with unreached levels null, or its close tap.
 */
package com.renmevex.shihuituan.shopping.view.widget;

import com.renmevex.shihuituan.main.data.entity.ProvinceCityBean;

/**
 * 地区选择结果：省、市、区、街道，没有的级别为null
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(ProvinceCityBean province, ProvinceCityBean city, ProvinceCityBean county, ProvinceCityBean street);

    void onCloseSelected();
}
