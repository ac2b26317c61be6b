/*
 * Carries three commission amounts (total, waiting and arrived), each kept as a String exactly as
 * set, with one getter and setter per field.
 */
package com.renmevex.partner.data.entity;

public class CommissionHistoryMoneyBean {
    /**
     * The amounts are Strings, so any sum or comparison needs parsing first. An unset field is
     * null, not zero.
     */
    private String totalCommission;
    private String waitForCommission;
    private String arrivalCommission;

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getWaitForCommission() {
        return waitForCommission;
    }

    public void setWaitForCommission(String waitForCommission) {
        this.waitForCommission = waitForCommission;
    }

    public String getArrivalCommission() {
        return arrivalCommission;
    }

    public void setArrivalCommission(String arrivalCommission) {
        this.arrivalCommission = arrivalCommission;
    }
}
