/*
 * EventHub UI message carrying a single refresh flag, copied from the constructor argument.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class RefreshShoppingCarMsg  extends EventHub.UI.Msg {

    public boolean isRefresh;

    public RefreshShoppingCarMsg(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
