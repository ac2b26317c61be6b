/*
 * Models the coupon-detail response as a list of coupon entries, each with title, face value,
 * spend threshold, issue and receive counts, the caller's receive state and a validity window.
 * Amounts and counts arrive as strings and flags as ints, so readers parse the strings and compare
 * the flags with the values noted on each field. The empty flag lets a list carry a placeholder
 * card alongside real coupons.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 优惠券详情
 */
public class RespCouponDetailBean extends BaseRespBean {

    /**
     * Coupon entries in response order; the field starts null and stays so until set.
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
        private String money;//面额
        private String amount;//满多少可用
        /**
         * An int flag that is never set stays 0, which never matches the documented value 1.
         */
        private int usertype;//1 新人券
        private int isrepeated;//1 可重复领取
        /**
         * Issued and received totals are strings, so checking whether receivenum has reached
         * quantity needs numeric parsing first: as strings, "9" sorts after "10".
         */
        private String quantity;//发行总量
        private String receivenum;//已领取总量
        private int isReceived;//1 已领取
        private int validtype;//1 领取后有效天数 2 时间段
        /**
         * Day count read together with validtype 1; under validtype 2 the start and end pairs
         * define the window instead.
         */
        private int validday;
        /**
         * Each time point is split into a date string and a four-digit time string with no
         * separator, so display code joins and formats the two itself.
         */
        private String starttime;//2018.07.24
        private String startMin;//1423
        private String endtime;
        private String endMin;
        private boolean empty;//全部领完时显示的空券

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

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public int getIsrepeated() {
            return isrepeated;
        }

        public void setIsrepeated(int isrepeated) {
            this.isrepeated = isrepeated;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getReceivenum() {
            return receivenum;
        }

        public void setReceivenum(String receivenum) {
            this.receivenum = receivenum;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public void setIsReceived(int isReceived) {
            this.isReceived = isReceived;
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

        public String getStartMin() {
            return startMin;
        }

        public void setStartMin(String startMin) {
            this.startMin = startMin;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getEndMin() {
            return endMin;
        }

        public void setEndMin(String endMin) {
            this.endMin = endMin;
        }

        public boolean getEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
