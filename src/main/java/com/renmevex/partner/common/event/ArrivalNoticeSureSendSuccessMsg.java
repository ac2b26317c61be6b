/*
 * UI event holding one public flag that records whether the notice was sent.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ArrivalNoticeSureSendSuccessMsg extends EventHub.UI.Msg {

    public boolean isSent;

    public ArrivalNoticeSureSendSuccessMsg(boolean isSent) {
        this.isSent = isSent;
    }
}
