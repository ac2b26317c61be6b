/*
 * Data holder for a user's partner status, work state, site, city, invite code and profile fields,
 * exposed through plain getters and setters. UserInfoUtils stores and reads a whole instance under
 * one preference key, so every field below travels together. Unset int fields stay 0 and unset
 * String fields stay null, per Java defaults.
 */
package com.renmevex.businessmoudle.common.user;

public class RespIsPartner {
    /**
     * No meaning is given for this flag; it is only passed through its getter and setter.
     */
    private int remindTextCodeYn;
    private int rest;//休息状态（0表示休息、1表示工作、2缴保证金、3服务费优惠）
    private int isOldView;//老人标志（0小店主，1老人，2代理商老人）
    private int siteId;//站点ID
    private int userType; //1代理商

    /**
     * These four ints carry no documented codes, so callers must not assume a range beyond the int
     * default of 0.
     */
    private int belongPartnerId;
    private int isOld;
    private int grouponId;
    private int enableStatus;//老人用户标识（1老人，2普通合伙人）

    /**
     * Held as a String, not a boolean, so callers compare text rather than test a flag.
     */
    private String isBigImage;
    private int isPartner;//是否为合伙人(0:不是 其他数字:合伙人ID)
    private int showGroupMember;//是否弹出新增成员按钮
    private String showSigncode;//返回团长邀请码

    /**
     * Kept as a String, separately from the int isPartner, which by its comment also carries the
     * partner ID; setting one does not update the other.
     */
    private String partnerId;//合伙人ID
    private String avatar;
    private String nickname;
    private int cityId;
    private String userId;

    /**
     * Each accessor below reads or writes one field directly, with no checks or conversion.
     */
    public int getRemindTextCodeYn() {
        return remindTextCodeYn;
    }

    public void setRemindTextCodeYn(int remindTextCodeYn) {
        this.remindTextCodeYn = remindTextCodeYn;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBelongPartnerId() {
        return belongPartnerId;
    }

    public void setBelongPartnerId(int belongPartnerId) {
        this.belongPartnerId = belongPartnerId;
    }

    public int getIsOld() {
        return isOld;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(int grouponId) {
        this.grouponId = grouponId;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getIsBigImage() {
        return isBigImage;
    }

    public void setIsBigImage(String isBigImage) {
        this.isBigImage = isBigImage;
    }

    public int getShowGroupMember() {
        return showGroupMember;
    }

    public void setShowGroupMember(int showGroupMember) {
        this.showGroupMember = showGroupMember;
    }

    public String getShowSigncode() {
        return showSigncode;
    }

    public void setShowSigncode(String showSigncode) {
        this.showSigncode = showSigncode;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getIsOldView() {
        return isOldView;
    }

    public void setIsOldView(int isOldView) {
        this.isOldView = isOldView;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
