/*
 * Describes one commission record: an int status plus texts for pay time, quantity, prices,
 * brokerage, rebate, coupon and product price, a cover image and a short name. Every field has a
 * matching getter and setter that stores or returns the value unchanged, with no checks or
 * conversion.
 */
package com.renmevex.partner.data.entity;

public class CommissionRecordBean {

    /**
     * Stays 0 until set, so 0 cannot be told apart from a status that was never filled in.
     */
    private int status;
    private String specsTypeContent;
    private String payTime;
    /**
     * Quantity and all the money fields below are Strings, not numbers. Callers must parse them
     * before arithmetic, and an unset one is null, so parsing it without a check throws.
     */
    private String quantity;
    private String payPrice;
    private String brokerage;
    private String coverImage;
    private String rebateAmount;
    private String couponPrice;

    /**
     * Product price sits beside pay price and coupon price as a separate text. The bean derives
     * none of them from the others.
     */
    private String productPrice;
    private String abbreviation;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getSpecsTypeContent() {
        return specsTypeContent;
    }

    public void setSpecsTypeContent(String specsTypeContent) {
        this.specsTypeContent = specsTypeContent;
    }
}
