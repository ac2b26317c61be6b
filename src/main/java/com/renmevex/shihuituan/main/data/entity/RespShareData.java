/*
 * Holds a single share-image address string behind plain accessors, null until set.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 分享图片
 */
public class RespShareData {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
