/*
 * Holds a list of per-item earning rows and extends no base class, so the list is all it carries.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

/**
 * 团的商品预计收益列表
 */
public class RespHistoryGroupPreEarnSkuListBean {

    /**
     * Null until set, which is a different state from an empty list; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item row with an image, a short name, a count and three money values.
     */
    public static class DataBean {

        private String coverimage;
        private String abbreviation;
        /**
         * Primitive, so an unset count reads as 0 rather than null.
         */
        private int quantity;
        /**
         * Price, brokerage and rebate amount are strings, so arithmetic needs parsing first; for
         * example, quantity 3 with price "2.50" gives 7.50 only after the string is converted.
         */
        private String price;
        private String brokerage;
        private String rebateAmount;

        public String getCoverimage() {
            return coverimage;
        }

        public void setCoverimage(String coverimage) {
            this.coverimage = coverimage;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public void setBrokerage(String brokerage) {
            this.brokerage = brokerage;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }
    }
}
