/*
 * EventHub UI message holding partner and groupon ids; the constructor takes the partner id first,
 * and swapped String arguments would still compile.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class SelectedPartnerMsg extends EventHub.UI.Msg {

    public String grouponId;
    public String partnerId;

    public SelectedPartnerMsg(String partnerId, String grouponId) {
        this.grouponId = grouponId;
        this.partnerId = partnerId;
    }
}
