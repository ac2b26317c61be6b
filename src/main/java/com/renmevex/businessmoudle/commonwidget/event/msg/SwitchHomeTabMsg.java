/*
 * EventHub UI message with one switch flag for the home tab, stored as given.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class SwitchHomeTabMsg extends EventHub.UI.Msg {

    public boolean isSwitch;

    public SwitchHomeTabMsg(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }
}
