/*
 * EventHub UI message reporting a pay success flag, stored straight from the constructor argument.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class PayResultMsg  extends EventHub.UI.Msg {

    public boolean isPaySuccess;

    public PayResultMsg(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }
}
