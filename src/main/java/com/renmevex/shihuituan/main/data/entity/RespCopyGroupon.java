/*
 * Carries the single text content returned for copying group-buy information, through plain
 * accessors.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 复制团购信息
 */
public class RespCopyGroupon {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
