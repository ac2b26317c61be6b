/*
 * EventHub UI message carrying one rest flag, taken from the constructor argument.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class PartnerIsRestMsg extends EventHub.UI.Msg {

    public boolean isRest;

    public PartnerIsRestMsg(boolean isRest) {
        this.isRest = isRest;
    }
}
