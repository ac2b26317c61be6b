/*
 * Wraps a String-to-Integer map in an EventHub UI message, keeping the caller's reference rather
 * than a copy.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

import java.util.Map;

public class HomeProductCarNumMsg extends EventHub.UI.Msg {

    public Map<String, Integer> map;

    public HomeProductCarNumMsg(Map<String, Integer> map) {
        this.map = map;
    }
}
