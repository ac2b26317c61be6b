/*
 * Holds the add-to-cart reply: the total number of items now in the cart.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 加入购物车，返回购物车商品总数
 */
public class RespAddcar {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
