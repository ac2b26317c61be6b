/*
 * Holds the result of a WeChat login as two plain values, a token string and a numeric user id,
 * each with a getter and setter and no checks.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 微信登录
 */
public class RespUserInfoBean {

    private String token;
    private int userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
