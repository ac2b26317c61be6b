/*
 * EventHub UI message carrying a single code string, stored as the constructor receives it.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class WeChatCodeMsg extends EventHub.UI.Msg {

    public String code;

    public WeChatCodeMsg(String code) {
        this.code = code;
    }
}
