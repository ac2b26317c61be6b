/*
 * EventHub UI message carrying one int count, which the constructor sets.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ShoppingCarNumMsg extends EventHub.UI.Msg {

    public ShoppingCarNumMsg(int num) {
        this.num = num;
    }

    public int num;
}
