/*
 * Describes one product: merchandise and type ids, short name, type content, image, an int
 * quantity, delivery day and out date, plus a showTime flag. All accessors store or return values
 * unchanged.
 */
package com.renmevex.partner.data.entity;

public class ProductBean {
    private String merchandiseId;
    private String abbreviation;
    private String merchtypeContent;
    private String image;
    /**
     * The only numeric field. It reads 0 both when unset and when the quantity is truly zero.
     */
    private int quantity;
    private String merchtypeId;
    private String deliveryDay;
    private String outDate;

    /**
     * The accessors are named getShowTime and setShowTime, so accessor-based tools see a property
     * called showTime while field-based tools see isShowTime. Renaming either side changes which
     * name those tools use.
     */
    private boolean isShowTime;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public String getMerchtypeContent() {
        return merchtypeContent;
    }

    public void setMerchtypeContent(String merchtypeContent) {
        this.merchtypeContent = merchtypeContent;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMerchtypeId() {
        return merchtypeId;
    }

    public void setMerchtypeId(String merchtypeId) {
        this.merchtypeId = merchtypeId;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    /**
     * Returns false until setShowTime(true) is called.
     */
    public boolean getShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }
}
