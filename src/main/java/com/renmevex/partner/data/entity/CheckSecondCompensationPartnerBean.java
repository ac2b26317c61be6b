/*
 * Holds one int flag, isSecondCompensationPartner, behind a plain getter and setter pair. An unset
 * bean reads 0.
 */
package com.renmevex.partner.data.entity;

public class CheckSecondCompensationPartnerBean {

    private int isSecondCompensationPartner;

    public int getIsSecondCompensationPartner() {
        return isSecondCompensationPartner;
    }

    public void setIsSecondCompensationPartner(int isSecondCompensationPartner) {
        this.isSecondCompensationPartner = isSecondCompensationPartner;
    }
}
