/*
 * Carries a position and a size as an EventHub UI message, optionally with a product image URL, a
 * name, prices held as strings and a sold-out int.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class NoProductMsg extends EventHub.UI.Msg {

    public int position;
    public int size;
    public String productImgUrl = "";
    public String productName = "";
    public String productActivityPrice = "";
    public String productOriginalPrice = "";
    public int soldOut = 0;

    /**
     * In this short form the product fields keep their initializers, empty strings and soldOut 0,
     * so receivers see no null in them.
     */
    public NoProductMsg(int position, int size) {
        this.position = position;
        this.size = size;
    }

    public NoProductMsg(int position, int size, String productImgUrl, String productName, String productActivityPrice, String productOriginalPrice, int soldOut) {
        this.position = position;
        this.size = size;
        this.productImgUrl = productImgUrl;
        this.productName = productName;
        this.productActivityPrice = productActivityPrice;
        this.productOriginalPrice = productOriginalPrice;
        this.soldOut = soldOut;
    }
}
