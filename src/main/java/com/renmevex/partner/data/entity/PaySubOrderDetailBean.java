/*
 * Carries one sub-order line: short name, cover image, merchandise type name, a double price, an
 * int quantity and a buyer nickname, all through plain accessors.
 */
package com.renmevex.partner.data.entity;

public class PaySubOrderDetailBean {

    private String abbreviation;
    private String coverimage;
    private String merchtypeName;
    /**
     * No line total is stored. A caller computing price × quantity gets a double, for example 12.5
     * × 3 = 37.5, and price may show binary rounding.
     */
    private double price;
    private int quantity;
    private String userNickName;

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

    public String getMerchtypeName() {
        return merchtypeName;
    }

    public void setMerchtypeName(String merchtypeName) {
        this.merchtypeName = merchtypeName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
