/*
 * Holds one bank's bankCommonName as a String, null until set.
 */
package com.renmevex.partner.data.entity;

/**
 * 银行名
 */
public class BankCardNameBean {

    private String bankCommonName;

    public String getBankCommonName() {
        return bankCommonName;
    }

    public void setBankCommonName(String bankCommonName) {
        this.bankCommonName = bankCommonName;
    }
}
