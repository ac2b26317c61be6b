/*
 * EventHub UI message with one switch flag for the shopping car tab, stored as passed.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class SwitchShoppingCarTabMsg extends EventHub.UI.Msg {

    public boolean isSwitch;

    public SwitchShoppingCarTabMsg(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }
}
