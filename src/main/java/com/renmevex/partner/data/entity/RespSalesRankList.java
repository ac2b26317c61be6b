/*
 * Holds a ranking list in which each item has a name, an avatar and a sales figure. It extends no
 * base class and does no sorting, so the rank order is simply the list order as given.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

/**
 * 历史销量排名
 */
public class RespSalesRankList {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public static class Item {

        private String nickName;
        private String avatar;
        /**
         * Held as a double rather than text, so items can be compared or sorted numerically
         * without parsing; an unset value reads as 0.0.
         */
        private double salesAmount;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(double salesAmount) {
            this.salesAmount = salesAmount;
        }
    }
}
