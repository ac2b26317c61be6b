/*
 * Holds income figures: a start time and a groupon id as Strings, and two double totals,
 * withdrawed and withdrawing, each behind a plain getter and setter.
 */
package com.renmevex.partner.data.entity;

public class IncomeDataBean {
    private String startTime;
    /**
     * Doubles default to 0.0, so an unset amount reads as zero rather than missing. Binary doubles
     * can also show rounding in sums such as 0.1 + 0.2.
     */
    private double withdrawed;
    private double withdrawing;
    private String grouponId;

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getWithdrawed() {
        return withdrawed;
    }

    public void setWithdrawed(double withdrawed) {
        this.withdrawed = withdrawed;
    }

    public double getWithdrawing() {
        return withdrawing;
    }

    public void setWithdrawing(double withdrawing) {
        this.withdrawing = withdrawing;
    }
}
