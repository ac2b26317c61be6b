/*
 * EventHub UI message carrying a single login flag, copied from its constructor.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class LoginMsg extends EventHub.UI.Msg {

    public boolean isLogin;

    public LoginMsg(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
