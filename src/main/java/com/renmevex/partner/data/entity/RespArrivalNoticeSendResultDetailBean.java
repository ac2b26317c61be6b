/*
 * A response type extending BaseRespBean that adds a list of detail entries. Each entry holds a
 * nickname, an avatar and a failResult string.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 到货通知发送结果详情
 */
public class RespArrivalNoticeSendResultDetailBean extends BaseRespBean {

    /**
     * Null until set. The getter hands back this same list, so callers should check for null
     * before iterating.
     */
    private List<DetailDataBean> data;

    public List<DetailDataBean> getData() {
        return data;
    }

    public void setData(List<DetailDataBean> data) {
        this.data = data;
    }

    /**
     * failResult is plain text and the entry has no separate success flag, so how a null or blank
     * value is read is up to callers.
     */
    public static class DetailDataBean {
        private String nickname;
        private String failResult;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFailResult() {
            return failResult;
        }

        public void setFailResult(String failResult) {
            this.failResult = failResult;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
