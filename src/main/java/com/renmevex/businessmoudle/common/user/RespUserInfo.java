package com.renmevex.businessmoudle.common.user;

/**
 * 用户信息
 */
public class RespUserInfo {
    private String userId;
    private String nickname;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
