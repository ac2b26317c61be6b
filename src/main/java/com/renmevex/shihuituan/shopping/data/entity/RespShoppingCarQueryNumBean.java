/*
 * Holds the decoded reply of the cart-count query: totals, counts, a select-all flag, a code and a
 * list of nested item records. Fields are private and reached only through getters and setters
 * that pass values in and out without checks. The structure matches the delete and edit replies
 * field for field, yet each of them defines its own nested item class.
 */
package com.renmevex.shihuituan.shopping.data.entity;

import java.util.List;

/**
 * 需获取数量的购物车数据
 */


public class RespShoppingCarQueryNumBean {


    /**
     * totalAmount : 3
     * savingMoney : 58
     * totalCount : 1
     * checkCount : 1
     * checkAll : true
     * merchTypeList : [{"merchandiseid":"54400000004","merchtypeid":"54400000005","addNum":1,"activityid":"222","isneworder":0,"quantity":1}]
     * code : 0
     */

    private double totalAmount;
    /**
     * totalAmount and savingMoney are double, so the sample's 3 and 58 read as 3.0 and 58.0.
     */
    private double savingMoney;
    private int totalCount;
    private int checkCount;
    /**
     * If never set, it reads false, and isCheckAll returns it as stored; the sample reply has it
     * true, with checkCount equal to totalCount at 1.
     */
    private boolean checkAll;
    private int code;
    /**
     * Null until set; callers get the live list back from getMerchTypeList, not a copy.
     */
    private List<MerchTypeListBean> merchTypeList;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getSavingMoney() {
        return savingMoney;
    }

    public void setSavingMoney(double savingMoney) {
        this.savingMoney = savingMoney;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public boolean isCheckAll() {
        return checkAll;
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MerchTypeListBean> getMerchTypeList() {
        return merchTypeList;
    }

    public void setMerchTypeList(List<MerchTypeListBean> merchTypeList) {
        this.merchTypeList = merchTypeList;
    }

    /**
     * Static nested, so instances need no outer reply object. Its ids are String while addNum,
     * quantity and isneworder are int, matching the sample's quoted and unquoted values.
     */
    public static class MerchTypeListBean {
        /**
         * merchandiseid : 54400000004
         * merchtypeid : 54400000005
         * addNum : 1
         * activityid : 222
         * isneworder : 0
         * quantity : 1
         */

        private String merchandiseid;
        private String merchtypeid;
        private int addNum;
        private int quantity;
        private String activityid;
        /**
         * The sample shows 0 here; the code attaches no meaning to the value.
         */
        private int isneworder;

        public String getMerchandiseid() {
            return merchandiseid;
        }

        public void setMerchandiseid(String merchandiseid) {
            this.merchandiseid = merchandiseid;
        }

        public String getMerchtypeid() {
            return merchtypeid;
        }

        public void setMerchtypeid(String merchtypeid) {
            this.merchtypeid = merchtypeid;
        }

        public int getAddNum() {
            return addNum;
        }

        public void setAddNum(int addNum) {
            this.addNum = addNum;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public int getIsneworder() {
            return isneworder;
        }

        public void setIsneworder(int isneworder) {
            this.isneworder = isneworder;
        }
    }
}
