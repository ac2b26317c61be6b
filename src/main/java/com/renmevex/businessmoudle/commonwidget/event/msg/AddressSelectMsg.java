/*
 * Pairs a district id with an index as an EventHub UI message, storing both values unchanged.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class AddressSelectMsg extends EventHub.UI.Msg {
    public int districtId;
    public int index;

    public AddressSelectMsg(int districtId, int index) {
        this.districtId = districtId;
        this.index = index;
    }
}
