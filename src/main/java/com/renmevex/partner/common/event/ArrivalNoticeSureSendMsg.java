/*
 * UI event for a send confirmation: a click flag plus an optional remark text.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ArrivalNoticeSureSendMsg extends EventHub.UI.Msg {

    public boolean isOnClick;

    public String remarkText;

    public ArrivalNoticeSureSendMsg(boolean isOnClick, String remarkText) {
        this.isOnClick = isOnClick;
        this.remarkText = remarkText;
    }

    /**
     * This constructor leaves remarkText null, so any listener must handle a missing remark.
     */
    public ArrivalNoticeSureSendMsg(boolean isOnClick) {
        this.isOnClick = isOnClick;

    }
}
