/*
 * Describes one entry in a balance history: the order and suborder it belongs to, a change type
 * code, a title, a signed amount and the balance after it. It also records who acted, when and
 * why, plus other timestamps and ids. Every amount and time is a string, so nothing is parsed or
 * checked here. The sign convention noted on amount is enforced only by whoever fills the bean.
 */
package com.renmevex.partner.data.entity;

public class TradeHistoryBean {
    private String orderId;
    /**
     * An int code that defaults to 0 when never set; no mapping of its values exists in this
     * class.
     */
    private int changeType;

    //包含两个类型名称
    private String title;
    //对应列表右侧数量-- 约定，金额是正数，表示是收入。金额是负数，表示是支出
    private String amount;
    /**
     * Text, like amount, so a value such as "12.50" is stored and returned unchanged, with no
     * numeric check.
     */
    private String balanceAfter;

    //相关人
    private String actionUserId;
    /**
     * Pairs with actionUserId to show the acting person next to the entry.
     */
    private String actionAvatar;
    //时间
    private String actionDateline;
    //注释
    private String actionCause;

    /**
     * updateDateline and dateline are separate from actionDateline; none of the three are compared
     * or ordered here.
     */
    private String updateDateline;
    private String dateline;
    /**
     * grouponId, abbreviation and suborderId are stored as given, with no format checks.
     */
    private String grouponId;
    private String abbreviation;
    private String suborderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Stores the string as given, without checking that a sign is present; for example, "-5" and
     * "5" are accepted alike.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(String balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public String getActionUserId() {
        return actionUserId;
    }

    public void setActionUserId(String actionUserId) {
        this.actionUserId = actionUserId;
    }

    public String getActionAvatar() {
        return actionAvatar;
    }

    public void setActionAvatar(String actionAvatar) {
        this.actionAvatar = actionAvatar;
    }

    public String getActionDateline() {
        return actionDateline;
    }

    public void setActionDateline(String actionDateline) {
        this.actionDateline = actionDateline;
    }

    public String getActionCause() {
        return actionCause;
    }

    public void setActionCause(String actionCause) {
        this.actionCause = actionCause;
    }

    public String getUpdateDateline() {
        return updateDateline;
    }

    public void setUpdateDateline(String updateDateline) {
        this.updateDateline = updateDateline;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getSuborderId() {
        return suborderId;
    }

    public void setSuborderId(String suborderId) {
        this.suborderId = suborderId;
    }
}
