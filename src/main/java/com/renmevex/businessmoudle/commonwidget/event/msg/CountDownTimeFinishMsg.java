/*
 * Single-flag EventHub UI message; the default of false never survives, because the only
 * constructor overwrites it.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class CountDownTimeFinishMsg extends EventHub.UI.Msg {
    public boolean isFinish = false;

    public CountDownTimeFinishMsg(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
