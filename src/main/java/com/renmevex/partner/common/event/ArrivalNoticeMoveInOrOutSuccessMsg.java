/*
 * UI event with one public flag, set by its only constructor, that reports whether a move-in
 * succeeded.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ArrivalNoticeMoveInOrOutSuccessMsg extends EventHub.UI.Msg {

    public boolean isMoveInSuccess;

    public ArrivalNoticeMoveInOrOutSuccessMsg(boolean isMoveInSuccess) {
        this.isMoveInSuccess = isMoveInSuccess;
    }
}
