/*
 * Holds the pick-up QR code content: userId and timestamp, both as Strings.
 */
package com.renmevex.partner.data.entity;

/**
 * 提货二维码内容
 */
public class QrCodeResult {

    private String userId;
    private String timestamp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
