/*
 * UI event carrying the current tab index and search text for the arrival notice screens, both
 * public and mutable.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ArrivalNoticeCurTabMsg extends EventHub.UI.Msg {

    public int curTab;

    public String searchContent;

    public ArrivalNoticeCurTabMsg(int curTab, String searchContent) {
        this.curTab = curTab;
        this.searchContent = searchContent;
    }
}
