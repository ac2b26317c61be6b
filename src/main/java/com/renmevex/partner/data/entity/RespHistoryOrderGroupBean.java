/*
 * Describes one history group: id, date, start and end times, join count, unreceived count, an end
 * flag, a list of merchandise type images and an untyped list of unreceived users. Every field
 * passes through plain accessors with no checks. Nothing keeps unReceiveCount in line with the
 * size of unReceiveUserList.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class RespHistoryOrderGroupBean {

    private String grouponId;
    private String grouponDate;
    private String startTime;
    private String endTime;
    /**
     * joinCount is a String while unReceiveCount is an int, so the two need parsing before they
     * can be compared.
     */
    private String joinCount;
    private int unReceiveCount;
    /**
     * The accessors isEnd and setEnd expose a property named end to accessor-based tools, while
     * the field itself is named isEnd. It is false until set.
     */
    private boolean isEnd;
    private List<MerchTypeListBean> merchTypeList;
    /**
     * A wildcard list, so elements come out only as Object.
     */
    private List<?> unReceiveUserList;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getGrouponDate() {
        return grouponDate;
    }

    public void setGrouponDate(String grouponDate) {
        this.grouponDate = grouponDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public int getUnReceiveCount() {
        return unReceiveCount;
    }

    public void setUnReceiveCount(int unReceiveCount) {
        this.unReceiveCount = unReceiveCount;
    }

    public List<MerchTypeListBean> getMerchTypeList() {
        return merchTypeList;
    }

    public void setMerchTypeList(List<MerchTypeListBean> merchTypeList) {
        this.merchTypeList = merchTypeList;
    }

    public List<?> getUnReceiveUserList() {
        return unReceiveUserList;
    }

    public void setUnReceiveUserList(List<?> unReceiveUserList) {
        this.unReceiveUserList = unReceiveUserList;
    }

    public static class MerchTypeListBean {
        private String coverImage;
        /**
         * isNew is an int flag, not a boolean, and is 0 until set.
         */
        private int isNew;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }
    }
}
