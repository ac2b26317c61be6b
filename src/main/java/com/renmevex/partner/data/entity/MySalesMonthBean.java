/*
 * Carries a monthly sales figure with a beatCityName and a beatNumber, all Strings passed through
 * plain accessors.
 */
package com.renmevex.partner.data.entity;

public class MySalesMonthBean {
    /**
     * Kept as text, so numeric formatting or comparison needs parsing. It is null until a setter
     * runs.
     */
    private String salesQuantity;
    private String beatCityName;
    private String beatNumber;

    public String getSalesQuantity() {
        return salesQuantity;
    }

    public void setSalesQuantity(String salesQuantity) {
        this.salesQuantity = salesQuantity;
    }

    public String getBeatCityName() {
        return beatCityName;
    }

    public void setBeatCityName(String beatCityName) {
        this.beatCityName = beatCityName;
    }

    public String getBeatNumber() {
        return beatNumber;
    }

    public void setBeatNumber(String beatNumber) {
        this.beatNumber = beatNumber;
    }
}
