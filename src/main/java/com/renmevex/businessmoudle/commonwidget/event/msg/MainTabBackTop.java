/*
 * EventHub UI message whose only content is the back-to-top flag given at construction.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class MainTabBackTop extends EventHub.UI.Msg {

    public boolean isBackTop;

    public MainTabBackTop(boolean isBackTop) {
        this.isBackTop = isBackTop;
    }
}
