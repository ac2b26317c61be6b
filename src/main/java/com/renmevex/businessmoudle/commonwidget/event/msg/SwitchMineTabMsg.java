/*
 * EventHub UI message with one switch flag for the mine tab, copied unchanged.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class SwitchMineTabMsg extends EventHub.UI.Msg {

    public boolean isSwitch;

    public SwitchMineTabMsg(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }
}
