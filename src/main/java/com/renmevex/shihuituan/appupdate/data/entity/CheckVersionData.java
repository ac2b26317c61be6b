/*
 * Holds the version-check result: an update status code, the download url and the update text,
 * each read and written through plain getters and setters.
 */
package com.renmevex.shihuituan.appupdate.data.entity;

/**
 * 版本检查
 */
public class CheckVersionData {

    private int updateStatus;//0 未升级 1 提示并选择升级 2 强制更新
    private String updateUrl;
    private String content;

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
