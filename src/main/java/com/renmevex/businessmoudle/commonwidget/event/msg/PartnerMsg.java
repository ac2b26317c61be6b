/*
 * EventHub UI message carrying one partner flag, stored exactly as passed in.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class PartnerMsg extends EventHub.UI.Msg {

    public boolean isPartner;

    public PartnerMsg(boolean isPartner) {
        this.isPartner = isPartner;
    }
}
