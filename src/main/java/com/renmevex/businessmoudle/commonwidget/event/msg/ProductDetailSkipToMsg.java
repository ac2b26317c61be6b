/*
 * EventHub UI message holding one skip flag, stored as its constructor receives it.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ProductDetailSkipToMsg extends EventHub.UI.Msg {
    public boolean isSkip;

    public ProductDetailSkipToMsg(boolean isSkip) {
        this.isSkip = isSkip;
    }
}
