/*
 * Callbacks a tab widget calls with the position of a newly selected or reselected tab.
 */
package com.renmevex.shihuituan.main.view;

/**
 * 自定义TabLayout监听
 */

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
