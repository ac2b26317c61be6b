/*
 * Common response base: code defaults to -1 and msg to empty.
 */
package com.renmevex.businessmoudle.commonwidget.network;

public class BaseRespBean {

    public int code = -1;
    public String msg = "";

}
