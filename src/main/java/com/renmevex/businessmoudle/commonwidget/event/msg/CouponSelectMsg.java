/*
 * EventHub UI message carrying a use flag, a discount price held as an int and a user coupon id,
 * all stored without validation.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class CouponSelectMsg extends EventHub.UI.Msg {

    public boolean isUse;
    public int discountPrice;
    public String userCouponId;

    public CouponSelectMsg(boolean isUse, int discountPrice, String userCouponId) {
        this.isUse = isUse;
        this.discountPrice = discountPrice;
        this.userCouponId = userCouponId;
    }
}
