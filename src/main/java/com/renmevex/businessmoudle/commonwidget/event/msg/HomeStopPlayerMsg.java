/*
 * EventHub UI message holding one stop flag, set directly from the constructor argument.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class HomeStopPlayerMsg extends EventHub.UI.Msg {

    public boolean isStop;

    public HomeStopPlayerMsg(boolean isStop) {
        this.isStop = isStop;
    }
}
