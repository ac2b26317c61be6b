/*
 * Holds a sub-partner's userId, nickName, avatar and userCommunity as plain Strings with getters
 * and setters and no checks.
 */
package com.renmevex.partner.data.entity;

/**
 * 子合伙人
 */
public class DeputyPartnerInfoBean {

    private String userId;
    private String nickName;
    private String avatar;
    /**
     * Null until set, like every field here.
     */
    private String userCommunity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserCommunity() {
        return userCommunity;
    }

    public void setUserCommunity(String userCommunity) {
        this.userCommunity = userCommunity;
    }
}
