/*
 * Describes who joined a group purchase. The list holds members, each with an avatar, a nickname,
 * a join time and the sub-orders they paid for. Each sub-order names a product, its spec text and
 * a quantity. The class does not extend BaseRespBean, so it carries only this list.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 参团人员
 */
public class RespAttendPeople {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        /**
         * The join time stays as the string received and is never parsed into a date here.
         */
        private String jointime;
        /**
         * This member's paid sub-orders, nested one level below the member.
         */
        private List<PaysuborderlistBean> paysuborderlist;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getJointime() {
            return jointime;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public List<PaysuborderlistBean> getPaysuborderlist() {
            return paysuborderlist;
        }

        public void setPaysuborderlist(List<PaysuborderlistBean> paysuborderlist) {
            this.paysuborderlist = paysuborderlist;
        }

        /**
         * Field names here are all lower case, as in merchtypecontent rather than
         * merchTypeContent, so keep that spelling when renaming anything.
         */
        public static class PaysuborderlistBean {

            private String abbreviation;
            private String merchtypecontent;
            /**
             * Quantity bought for this sub-order's product, as a plain int.
             */
            private int quantity;

            public String getAbbreviation() {
                return abbreviation;
            }

            public void setAbbreviation(String abbreviation) {
                this.abbreviation = abbreviation;
            }

            public String getMerchtypecontent() {
                return merchtypecontent;
            }

            public void setMerchtypecontent(String merchtypecontent) {
                this.merchtypecontent = merchtypecontent;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }
    }
}
