/*
 * Builds the request for placing an order before payment. It holds the partner and group-buy ids,
 * the delivery address and contact, a note, an optional coupon, the payment source, the delivery
 * type and a list of line items. The caller fills it through the setters; the class itself only
 * stores values. Id types are mixed: partnerId, grouponId and userCouponId are strings, while
 * partnerResidentialId and addressId are ints, so an unset int id reads as 0 and an unset string
 * id as null.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 下单(预支付)
 */
public class ResqOrderBean {

    private String partnerId;
    private String grouponId;
    /**
     * Held apart from grouponId, so both must be set separately even when they carry the same
     * value.
     */
    private String currentGrouponId;//物理小区ID
    private int partnerResidentialId;
    /**
     * Sent alongside the copied tel, recipient and address text, so the id and the text should
     * describe the same address.
     */
    private int addressId;
    private String tel;
    private String recipient;
    private String address;
    private String note;
    /**
     * Null until set; as a String it can be absent, unlike the int ids, whose default is 0.
     */
    private String userCouponId;
    private int payOrderSource;//支付来源
    private int deliveryType;
    /**
     * Each OrderBean is one merchandise and spec with its own quantity, so the same merchandise in
     * two specs takes two entries.
     */
    private List<OrderBean> order;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getCurrentGrouponId() {
        return currentGrouponId;
    }

    public void setCurrentGrouponId(String currentGrouponId) {
        this.currentGrouponId = currentGrouponId;
    }

    public int getPartnerResidentialId() {
        return partnerResidentialId;
    }

    public void setPartnerResidentialId(int partnerResidentialId) {
        this.partnerResidentialId = partnerResidentialId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getPayOrderSource() {
        return payOrderSource;
    }

    public void setPayOrderSource(int payOrderSource) {
        this.payOrderSource = payOrderSource;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public static class OrderBean {

        private String merchandiseId;
        /**
         * This is an int here, but merchTypeId is a String in the prepay error reply, so matching
         * an error back to a line item needs a conversion between the two.
         */
        private int merchTypeId;
        private int quantity;
        /**
         * Stays null unless set, since a String field has no other default.
         */
        private String activityId;

        public String getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(String merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public int getMerchTypeId() {
            return merchTypeId;
        }

        public void setMerchTypeId(int merchTypeId) {
            this.merchTypeId = merchTypeId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}
