/*
 * Holds a member ranking: a total count plus a list of member entries.
 */
package com.renmevex.partner.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 专属会员(今日销售排名)
 */
public class PartnerMemberDedicateBean {

    /**
     * Reads 0 until set and is not tied to the list size; the two are stored separately and may
     * differ.
     */
    private int totalCount;
    /**
     * Null until set; the list order is kept as given, and nothing here sorts by contribution.
     */
    private List<MemberDedicateDetailListBean> memberDedicateDetailList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MemberDedicateDetailListBean> getMemberDedicateDetailList() {
        return memberDedicateDetailList;
    }

    public void setMemberDedicateDetailList(List<MemberDedicateDetailListBean> memberDedicateDetailList) {
        this.memberDedicateDetailList = memberDedicateDetailList;
    }

    /**
     * Only the entry type is Serializable, so single entries can be passed as Serializable extras
     * while the outer bean cannot.
     */
    public static class MemberDedicateDetailListBean implements Serializable {

        private String userId;
        private String nickname;
        private String avatar;
        /**
         * contribution, cumulativeOrderVolume and cumulativeTurnover are Strings, so they compare
         * as text unless parsed first.
         */
        private String contribution;
        private String cumulativeOrderVolume;
        private String cumulativeTurnover;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContribution() {
            return contribution;
        }

        public void setContribution(String contribution) {
            this.contribution = contribution;
        }

        public String getCumulativeOrderVolume() {
            return cumulativeOrderVolume;
        }

        public void setCumulativeOrderVolume(String cumulativeOrderVolume) {
            this.cumulativeOrderVolume = cumulativeOrderVolume;
        }

        public String getCumulativeTurnover() {
            return cumulativeTurnover;
        }

        public void setCumulativeTurnover(String cumulativeTurnover) {
            this.cumulativeTurnover = cumulativeTurnover;
        }
    }
}
