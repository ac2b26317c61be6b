/*
 * Holds one page of an after-sale service list: a total page count and the entries on it. Both
 * levels are plain mutable holders with getters and setters and no logic or checks.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

/**
 * 售后服务列表
 */
public class AfterSaleBean {

    /**
     * Stays 0 until set.
     */
    private int totalPages;
    /**
     * Null until set; the class never creates an empty list itself.
     */
    private List<DataListBean> dataList;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One after-sale entry; every field is independent, and the class checks nothing about how
     * they fit together.
     */
    public static class DataListBean {

        private String workId;
        private String userAvatar;
        private String userNickName;
        private String dateLine;
        private String coverimage;
        private String abbreviation;
        /**
         * Kept as a String; nothing here parses it or checks that it is numeric.
         */
        private String price;
        private int quantity;
        /**
         * status, manageType, expressStatus and displayYn are int codes whose meaning this class
         * does not define; each reads 0 until set.
         */
        private int status;
        private int manageType;
        private int expressStatus;
        /**
         * Stored as an int, not a boolean, so any value can be set here.
         */
        private int displayYn;

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getDateLine() {
            return dateLine;
        }

        public void setDateLine(String dateLine) {
            this.dateLine = dateLine;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getManageType() {
            return manageType;
        }

        public void setManageType(int manageType) {
            this.manageType = manageType;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }

        public int getDisplayYn() {
            return displayYn;
        }

        public void setDisplayYn(int displayYn) {
            this.displayYn = displayYn;
        }
    }
}
