/*
 * Carries a nickname and an address for sharing a group buy, as two strings behind plain
 * accessors, without extending the shared response base.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 分享团购
 */
public class RespShareGrouponData {

    private String nickname;
    private String address;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
