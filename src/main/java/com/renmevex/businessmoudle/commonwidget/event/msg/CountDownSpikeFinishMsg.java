/*
 * EventHub UI message with one flag; the field's initial false is always replaced by the
 * constructor argument.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class CountDownSpikeFinishMsg extends EventHub.UI.Msg {
    public boolean isFinish = false;

    public CountDownSpikeFinishMsg(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
