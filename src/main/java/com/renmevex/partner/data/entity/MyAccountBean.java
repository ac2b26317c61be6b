/*
 * Holds account values appId, balance and cardno as Strings.
 */
package com.renmevex.partner.data.entity;

/**
 * 我的账户
 */
public class MyAccountBean {

    private String appId;
    /**
     * A String, so callers must parse it before doing arithmetic.
     */
    private String balance;
    private String cardno;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
