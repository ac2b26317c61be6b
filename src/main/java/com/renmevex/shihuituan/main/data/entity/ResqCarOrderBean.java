/*
 * Carries an order request. Its top-level fields say who and where the order is for: partner,
 * groupon and residential ids, contact fields, address, form id, payment source and current
 * groupon id. A list of order lines follows, each naming a merchandise id, spec id, quantity and
 * activity id. The Javadoc sample shows this shape without the last four top-level fields. There
 * is no validation: unset ints stay 0 and unset strings stay null.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 下单
 */
public class ResqCarOrderBean {

    /**
     * partnerId : 19
     * grouponId : 35
     * partnerResidentialId : 0
     * tel :
     * recipient :
     * order : [{"merchandiseId":"6257","merchTypeId":"583","quantity":1,"activityId":""}]
     */

    private int partnerId;
    /**
     * partnerId and grouponId are ints here, whereas the order lines carry their ids as strings.
     */
    private int grouponId;
    private int partnerResidentialId;
    private String tel;
    private String recipient;
    private String address;
    private String formId;//formid
    private int payOrderSource;//支付来源
    private int currentGrouponId;//物理小区ID

    /**
     * Order lines kept in list order; nothing checks for an empty list or for two lines with the
     * same merchTypeId.
     */
    private List<OrderBean> order;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(int grouponId) {
        this.grouponId = grouponId;
    }

    public int getPartnerResidentialId() {
        return partnerResidentialId;
    }

    public void setPartnerResidentialId(int partnerResidentialId) {
        this.partnerResidentialId = partnerResidentialId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public int getPayOrderSource() {
        return payOrderSource;
    }

    public void setPayOrderSource(int payOrderSource) {
        this.payOrderSource = payOrderSource;
    }

    public int getCurrentGrouponId() {
        return currentGrouponId;
    }

    public void setCurrentGrouponId(int currentGrouponId) {
        this.currentGrouponId = currentGrouponId;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * One order line, with string ids and an int quantity; the sample line reads merchandiseId
     * 6257, merchTypeId 583, quantity 1.
     */
    public static class OrderBean {
        /**
         * merchandiseId : 6257
         * merchTypeId : 583
         * quantity : 1
         * activityId :
         */

        private String merchandiseId;
        private String merchTypeId;
        /**
         * No bounds check, so 0 or a negative quantity is stored as given.
         */
        private int quantity;
        private String activityId;

        public String getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(String merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public String getMerchTypeId() {
            return merchTypeId;
        }

        public void setMerchTypeId(String merchTypeId) {
            this.merchTypeId = merchTypeId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}
