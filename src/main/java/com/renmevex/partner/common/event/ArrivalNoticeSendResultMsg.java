/*
 * UI event carrying a single public boolean send-result state, set by its only constructor.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ArrivalNoticeSendResultMsg extends EventHub.UI.Msg {

    public boolean sendResultState;

    public ArrivalNoticeSendResultMsg(boolean sendResultState) {
        this.sendResultState = sendResultState;
    }
}
