/*
 * EventHub UI message with an int type, where TRADE_TO_ORDER is 1 and TRADE_TO_PAY is 2. The
 * constructor accepts any int.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class TradeToOrderOrToPayErrorMsg extends EventHub.UI.Msg {


    //去订单页面处理
    public static int TRADE_TO_ORDER = 1;
    //去支付页面处理
    public static int TRADE_TO_PAY = 2;

    public int type;
    public TradeToOrderOrToPayErrorMsg(int type) {
        this.type = type;
    }
}
