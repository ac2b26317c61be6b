/*
 * Holds one order's detail for display. It has identifiers, status and delivery codes, recipient
 * and group-leader details, money values kept as strings, and one entry per purchased item. Each
 * item has its own status, pickup code and after-sale state. Order-level fields describe the whole
 * order, while each MerchTypeListBean describes one sub-order, so items of one order can be in
 * different after-sale states. No value is parsed or checked here.
 */
package com.renmevex.shihuituan.mine.data.entity;

import java.util.List;

/**
 * 订单详情
 */
public class RespOrderDetail {

    /**
     * Two separate string identifiers; nothing in this class ties one to the other.
     */
    private String orderId;
    private String orderCode;
    /**
     * Kept as text, so displaying it needs no parsing, but comparing it or counting down from it
     * needs parsing with the noted pattern.
     */
    private String orderDateline;//yyyy-MM-dd HH:mm:ss
    /**
     * Valid codes run from 1 to 7; the int default of 0 means the field was never set.
     */
    private int status;//1参团，2待收货，3已完成，4已退款，5待支付，6已取消，7已参团
    /**
     * As with status, 0 means unset rather than a delivery mode.
     */
    private int deliveryType;//1 到店自提 2 配送 3 发物流 4 云报
    /**
     * Only the value 4 is given a meaning here; other values are not told apart.
     */
    private int orderClientType;//4 小程序下单
    private String recipient;
    private String tel;
    private String address;
    private String nickname;//团长
    private String avatar;
    private String grouponId;
    /**
     * amount, couponMoney and expressFee are strings, so any arithmetic needs parsing first. For
     * example, add "5.00" and "3.00" as BigDecimal values to avoid binary float rounding.
     */
    private String amount;//实付
    private String couponMoney;
    private String expressFee;
    private String thirdpartCompany;
    /**
     * Null when unset; each entry is one purchased item of this order.
     */
    private List<MerchTypeListBean> merchTypeList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDateline() {
        return orderDateline;
    }

    public void setOrderDateline(String orderDateline) {
        this.orderDateline = orderDateline;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getOrderClientType() {
        return orderClientType;
    }

    public void setOrderClientType(int orderClientType) {
        this.orderClientType = orderClientType;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getThirdpartCompany() {
        return thirdpartCompany;
    }

    public void setThirdpartCompany(String thirdpartCompany) {
        this.thirdpartCompany = thirdpartCompany;
    }

    public List<MerchTypeListBean> getMerchTypeList() {
        return merchTypeList;
    }

    public void setMerchTypeList(List<MerchTypeListBean> merchTypeList) {
        this.merchTypeList = merchTypeList;
    }

    /**
     * One line of the order. Its status and after-sale fields are per item and separate from the
     * order-level status.
     */
    public static class MerchTypeListBean {

        private String suborderId;
        private String coverImage;
        private String abbreviation;
        private int quantity;
        private String content;//规格
        private String price;
        private String deliveryDescription;
        /**
         * Held per item, so items in one order can have different pickup codes.
         */
        private String code;//取货码
        private int status;
        /**
         * 0 is both the int default and a listed value, so an unset field reads the same as an
         * item that already has a work order.
         */
        private int workorderSign;//0 已有工单 1 可申请售后
        /**
         * Read together with workorderSign; stays 0 when unset.
         */
        private int workId;
        /**
         * Display text for the after-sale type, kept as given.
         */
        private String afterSaleTypeDesc;

        public String getSuborderId() {
            return suborderId;
        }

        public void setSuborderId(String suborderId) {
            this.suborderId = suborderId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDeliveryDescription() {
            return deliveryDescription;
        }

        public void setDeliveryDescription(String deliveryDescription) {
            this.deliveryDescription = deliveryDescription;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWorkorderSign() {
            return workorderSign;
        }

        public void setWorkorderSign(int workorderSign) {
            this.workorderSign = workorderSign;
        }

        public int getWorkId() {
            return workId;
        }

        public void setWorkId(int workId) {
            this.workId = workId;
        }

        public String getAfterSaleTypeDesc() {
            return afterSaleTypeDesc;
        }

        public void setAfterSaleTypeDesc(String afterSaleTypeDesc) {
            this.afterSaleTypeDesc = afterSaleTypeDesc;
        }
    }
}
