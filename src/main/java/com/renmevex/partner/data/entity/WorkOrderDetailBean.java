/*
 * Gathers everything shown for one work order: the core record, the linked pay order, a dated list
 * of handling steps, attached files and a reply thread. The outer class and all five nested
 * classes implement Serializable, so Java serialization can write the whole tree. The list fields
 * are typed as List, which is not itself Serializable, so serialization succeeds only if the
 * runtime list types are serializable, as ArrayList is. No serialVersionUID is declared, so the
 * JVM derives one from each class's structure. Adding, removing or retyping a field therefore
 * makes older serialized bytes fail to load with InvalidClassException.
 */
package com.renmevex.partner.data.entity;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetailBean implements Serializable {


    /**
     * Holds the amounts, flags and status codes of the work order.
     */
    private WorkorderDetailBean workorderDetail;
    /**
     * Holds the purchase the work order refers to.
     */
    private WorkorderPayOrderDetailBean workorderPayOrderDetail;
    /**
     * Handling steps in the order received; nothing here sorts them by date.
     */
    private List<WorkorderManagesBean> workorderManages;
    /**
     * Attachments of the work order; each entry carries its own type string.
     */
    private List<FilesBean> files;
    /**
     * The reply thread; like the other lists it stays null until set.
     */
    private List<ReplyRecordsBean> replyRecords;

    public WorkorderDetailBean getWorkorderDetail() {
        return workorderDetail;
    }

    public void setWorkorderDetail(WorkorderDetailBean workorderDetail) {
        this.workorderDetail = workorderDetail;
    }

    public WorkorderPayOrderDetailBean getWorkorderPayOrderDetail() {
        return workorderPayOrderDetail;
    }

    public void setWorkorderPayOrderDetail(WorkorderPayOrderDetailBean workorderPayOrderDetail) {
        this.workorderPayOrderDetail = workorderPayOrderDetail;
    }

    public List<WorkorderManagesBean> getWorkorderManages() {
        return workorderManages;
    }

    public void setWorkorderManages(List<WorkorderManagesBean> workorderManages) {
        this.workorderManages = workorderManages;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<ReplyRecordsBean> getReplyRecords() {
        return replyRecords;
    }

    public void setReplyRecords(List<ReplyRecordsBean> replyRecords) {
        this.replyRecords = replyRecords;
    }

    /**
     * Money values are kept as strings and codes as ints. Any int field left unset reads as 0,
     * which is indistinguishable from a real 0 code.
     */
    public static class WorkorderDetailBean implements Serializable{

        private int aftermarketType;
        /**
         * refundAmount, approvalAmount and twoRefundAmount are separate strings; no rule here ties
         * one to another, and none is parsed.
         */
        private String refundAmount;
        private String approvalAmount;
        private String twoRefundAmount;
        /**
         * A text form of the approval, stored independently of approvalAmount.
         */
        private String approvalStr;
        /**
         * An int flag, not a boolean; any int is accepted, and 0 is also the default.
         */
        private int secondCompensationYn;
        /**
         * Distinct from WorkorderPayOrderDetailBean.quantity; the two values are never synced.
         */
        private int quantity;
        private int expressStatus;
        /**
         * Another int flag like secondCompensationYn, with the same default of 0.
         */
        private int displayYn;
        /**
         * status, workType, manageType and sendBackType are raw int codes with no range checks.
         */
        private int status;
        private int workType;
        /**
         * The field, getter and setter all use the refunType spelling; renaming only one of them
         * splits the property name.
         */
        private int refunType;
        private int manageType;
        private int sendBackType;
        /**
         * Free text of the work order, unrelated to the reply records' content.
         */
        private String content;

        /**
         * 客户售后类型 0其他 1 颜色不符合 2 相差色 3 次品 4 掉色 5 变形  6 破损  7 少件
         */
        public int getAftermarketType() {
            return aftermarketType;
        }

        /**
         * Stores any int without checking it against the codes listed on the getter; for example,
         * 9 is kept as is.
         */
        public void setAftermarketType(int aftermarketType) {
            this.aftermarketType = aftermarketType;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getApprovalAmount() {
            return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
            this.approvalAmount = approvalAmount;
        }

        public String getTwoRefundAmount() {
            return twoRefundAmount;
        }

        public void setTwoRefundAmount(String twoRefundAmount) {
            this.twoRefundAmount = twoRefundAmount;
        }

        public String getApprovalStr() {
            return approvalStr;
        }

        public void setApprovalStr(String approvalStr) {
            this.approvalStr = approvalStr;
        }

        public int getSecondCompensationYn() {
            return secondCompensationYn;
        }

        public void setSecondCompensationYn(int secondCompensationYn) {
            this.secondCompensationYn = secondCompensationYn;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }

        public int getDisplayYn() {
            return displayYn;
        }

        public void setDisplayYn(int displayYn) {
            this.displayYn = displayYn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWorkType() {
            return workType;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }

        public int getRefunType() {
            return refunType;
        }

        public void setRefunType(int refunType) {
            this.refunType = refunType;
        }

        public int getManageType() {
            return manageType;
        }

        public void setManageType(int manageType) {
            this.manageType = manageType;
        }

        public int getSendBackType() {
            return sendBackType;
        }

        public void setSendBackType(int sendBackType) {
            this.sendBackType = sendBackType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Details of the order linked to the work order: title, cover image, merch type name,
     * quantity, the buyer's nickname and two order identifiers.
     */
    public static class WorkorderPayOrderDetailBean implements Serializable{

        private String title;
        private String coverimage;
        private String merchtypeName;
        private int quantity;
        private String userNickName;
        /**
         * ordernumber and ordercode are two separate strings; nothing here derives one from the
         * other.
         */
        private String ordernumber;
        private String ordercode;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverimage() {
            return coverimage;
        }

        public void setCoverimage(String coverimage) {
            this.coverimage = coverimage;
        }

        public String getMerchtypeName() {
            return merchtypeName;
        }

        public void setMerchtypeName(String merchtypeName) {
            this.merchtypeName = merchtypeName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }
    }

    /**
     * One handling step: a dateLine string and the manage text, both stored without parsing.
     */
    public static class WorkorderManagesBean implements Serializable{

        private String dateLine;
        private String manage;

        public String getDateLine() {
            return dateLine;
        }

        public void setDateLine(String dateLine) {
            this.dateLine = dateLine;
        }

        public String getManage() {
            return manage;
        }

        public void setManage(String manage) {
            this.manage = manage;
        }
    }

    /**
     * One attachment, with a full-size URL, a thumbnail URL and a type.
     */
    public static class FilesBean implements Serializable{

        private String originalImgUrl;
        private String thumbnailUrl;
        /**
         * 1:图片 2：视频
         */
        private String type;


        public String getType() {
            return type;
        }

        /**
         * type is a String, not an int, so checks must use string equality such as
         * "1".equals(getType()); comparing with == against a literal is unreliable.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getOriginalImgUrl() {
            return originalImgUrl;
        }

        public void setOriginalImgUrl(String originalImgUrl) {
            this.originalImgUrl = originalImgUrl;
        }
    }

    /**
     * One reply in the work order thread: text content or image URLs, int codes for content and
     * reply type, the replier's id, nickname and avatar, and a creation time string.
     */
    public static class ReplyRecordsBean implements Serializable{

        private String thumbnailUrl;
        private String originalImgUrl;
        private String content;
        /**
         * contentType and replyType are plain int codes; nothing here checks them against the URL
         * or content fields.
         */
        private int contentType;
        /**
         * An int id that reads as 0 when absent.
         */
        private int replyId;
        private String replyNickName;
        private int replyType;
        /**
         * Kept as a string, so ordering replies by time needs parsing first.
         */
        private String createTime;
        private String avatar;

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getOriginalImgUrl() {
            return originalImgUrl;
        }

        public void setOriginalImgUrl(String originalImgUrl) {
            this.originalImgUrl = originalImgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public String getReplyNickName() {
            return replyNickName;
        }

        public void setReplyNickName(String replyNickName) {
            this.replyNickName = replyNickName;
        }

        public int getReplyType() {
            return replyType;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
