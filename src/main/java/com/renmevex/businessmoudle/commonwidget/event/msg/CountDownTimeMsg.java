/*
 * Carries a time split into hour, minute and second, plus a groupon flag, as an EventHub UI
 * message; no value is range-checked.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class CountDownTimeMsg extends EventHub.UI.Msg {

    //是否开启团购优惠
    public boolean hasGroupon;
    public int hour;
    public int min;
    public int second;

    public CountDownTimeMsg(boolean hasGroupon, int hour, int min, int second) {
        this.hasGroupon = hasGroupon;
        this.hour = hour;
        this.min = min;
        this.second = second;
    }
}
