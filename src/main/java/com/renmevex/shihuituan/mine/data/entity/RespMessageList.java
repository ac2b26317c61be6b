/*
 * Holds a list of platform messages. Each entry has an id, a numeric type, a title, body text and
 * a creation time kept as text. Type values outside the noted codes have no meaning defined here.
 */
package com.renmevex.shihuituan.mine.data.entity;

import java.util.List;

/**
 * 平台消息列表
 */
public class RespMessageList {

    /**
     * Null when unset, so treat that case like an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int userMessageId;
        /**
         * Types 8, 9 and 10 share one meaning, so a range check covers all three.
         */
        private int type;//5 待评价 6 订单已取消 7 优惠券 8-10 收益
        private String title;
        private String content;
        /**
         * Kept as text. Because the pattern is zero-padded and ordered from year to minute,
         * comparing two values as strings gives the same order as comparing the times.
         */
        private String createTime;//yyyy-MM-dd HH:mm

        public int getUserMessageId() {
            return userMessageId;
        }

        public void setUserMessageId(int userMessageId) {
            this.userMessageId = userMessageId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
