/*
 * Event carried through EventHub's UI message type, holding a tag, an optional type string and an
 * optional payload of type T. All values are set only through the constructors, with no setters,
 * and any that a constructor does not take stay null.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

/**
 * 通用消息，tag 见 EventTag，type 见 EventTag.EventType
 */
public class EventMsg<T> extends EventHub.UI.Msg {

    private String tag;

    private String type;

    private T data;

    public EventMsg(String tag) {
        this.tag = tag;
    }

    public EventMsg(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    public EventMsg(String tag, String type, T data) {
        this.tag = tag;
        this.type = type;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
