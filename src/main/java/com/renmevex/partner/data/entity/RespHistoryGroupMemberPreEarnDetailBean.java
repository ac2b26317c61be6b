/*
 * Plain holder of one member's display values and money figures, with no base class; each getter
 * returns what its setter last stored, and each field is null until set.
 */
package com.renmevex.partner.data.entity;

/**
 * 团的预计收益
 */
public class RespHistoryGroupMemberPreEarnDetailBean {

    private String nickName;
    private String avatar;
    private String residentialName;
    /**
     * Sales amount and expected income are kept as text, not numbers, so any sum or comparison has
     * to parse them first and handle a null or non-numeric value.
     */
    private String salesAmount;
    private String expectedIncome;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getExpectedIncome() {
        return expectedIncome;
    }

    public void setExpectedIncome(String expectedIncome) {
        this.expectedIncome = expectedIncome;
    }
}
