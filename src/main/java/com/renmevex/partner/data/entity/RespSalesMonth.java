/*
 * Carries one month's sales figure together with beatCityName and beatNumber. All three are plain
 * strings, so nothing here parses or range-checks them.
 */
package com.renmevex.partner.data.entity;

public class RespSalesMonth {
    private String beatCityName;
    private String beatNumber;

    /**
     * Kept as text; callers must parse it before doing arithmetic.
     */
    private String salesQuantity;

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
