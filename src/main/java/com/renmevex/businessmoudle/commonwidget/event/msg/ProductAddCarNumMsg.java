/*
 * EventHub UI message with a single changed flag, copied from the constructor without any checks.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ProductAddCarNumMsg extends EventHub.UI.Msg {

    public boolean isChanged;

    public ProductAddCarNumMsg(boolean isChanged) {
        this.isChanged = isChanged;
    }
}
