/*
 * Pairs one date string with an actual sales figure held as a double. Unset sales read as 0.0, and
 * the date is null until set.
 */
package com.renmevex.partner.data.entity;

/**
 * 任务明细
 */
public class SellThroughBean {

    private String date;
    private double actualSales;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getActualSales() {
        return actualSales;
    }

    public void setActualSales(double actualSales) {
        this.actualSales = actualSales;
    }
}
