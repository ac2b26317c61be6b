/*
 * UI event for a pending-order search, carrying the query text, the current tab and type indices,
 * and whether a click triggered it. All four fields are set by the only constructor and stay
 * publicly mutable.
 */
package com.renmevex.partner.common.event;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class PendingOrderSearchMsg extends EventHub.UI.Msg {

    public String searchText;

    public int curTab;

    public int curType;

    public boolean isClickSearch;

    public PendingOrderSearchMsg(String searchText, int curTab, int curType, boolean isClickSearch) {
        this.searchText = searchText;
        this.curTab = curTab;
        this.curType = curType;
        this.isClickSearch = isClickSearch;
    }
}
