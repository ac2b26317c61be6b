/*
 * Holds the bound bank card details cardno, idcard, idname and phone, all Strings with plain
 * getters and setters and null until set.
 */
package com.renmevex.partner.data.entity;

/**
 * 绑定的银行卡
 */
public class BankCardInfoBean {

    private String cardno;
    private String idcard;
    private String idname;
    private String phone;

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdname() {
        return idname;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
