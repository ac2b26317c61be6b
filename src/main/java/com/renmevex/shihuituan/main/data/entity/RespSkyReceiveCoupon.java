/*
 * Models the coupons just received from the daily claim, as a list of entries with title, discount
 * amount, spend threshold and validity. validtype decides whether validday or the starttime and
 * endtime pair defines the validity.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 天天领券，领到的优惠券
 */
public class RespSkyReceiveCoupon extends BaseRespBean {

    /**
     * Received coupons in response order; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Amount and threshold are strings, so showing them as text needs no parsing but comparing
         * them numerically does.
         */
        private String money;//优惠金额
        private String amount;//满多少可用
        private int validtype;//1 领取后有效天数 2 指定时间段
        /**
         * Day count, 0 when unset.
         */
        private int validday;
        /**
         * Unlike the coupon-detail bean, the start and end here carry no separate minute fields.
         */
        private String starttime;
        private String endtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getValidtype() {
            return validtype;
        }

        public void setValidtype(int validtype) {
            this.validtype = validtype;
        }

        public int getValidday() {
            return validday;
        }

        public void setValidday(int validday) {
            this.validday = validday;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
