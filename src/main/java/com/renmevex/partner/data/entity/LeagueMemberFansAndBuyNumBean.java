/*
 * Pairs two counts, fansNum and monthBuyNum, both stored as Strings. Callers parse them before
 * arithmetic and get null when a count is unset.
 */
package com.renmevex.partner.data.entity;

public class LeagueMemberFansAndBuyNumBean {

    private String fansNum;

    private String monthBuyNum;

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getMonthBuyNum() {
        return monthBuyNum;
    }

    public void setMonthBuyNum(String monthBuyNum) {
        this.monthBuyNum = monthBuyNum;
    }
}
