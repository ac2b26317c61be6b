/*
 * Models the order-confirm response carrying the default pickup point and contact. data holds the
 * partner's nickname, recipient name and phone, the previously chosen pickup point id, a delivery
 * flag, the shipping fee and the list of pickup points on offer. Each pickup point renders as its
 * name through toString, so it can be put straight into a picker.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 确认订单：默认自提点及联系人
 */
public class RespOrderConfirmAddressBean extends BaseRespBean {

    /**
     * Payload object; null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;//团长昵称
        private String recipient;
        private String tel;
        /**
         * This id is a string while each pickup point holds an int id, so preselecting the last
         * choice compares, e.g., "12" with String.valueOf(12).
         */
        private String partnerResidentialId;//上次选择的自提点
        private int deliveryStatus;//1 可送货上门
        /**
         * Fee arrives as a string and must be parsed before adding it to an order total.
         */
        private String expressFee;//运费
        /**
         * Pickup points offered, in response order; null until set.
         */
        private List<PartnerResidentialsBean> partnerResidentials;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRecipient() {
            return recipient;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPartnerResidentialId() {
            return partnerResidentialId;
        }

        public void setPartnerResidentialId(String partnerResidentialId) {
            this.partnerResidentialId = partnerResidentialId;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public List<PartnerResidentialsBean> getPartnerResidentials() {
            return partnerResidentials;
        }

        public void setPartnerResidentials(List<PartnerResidentialsBean> partnerResidentials) {
            this.partnerResidentials = partnerResidentials;
        }

        public static class PartnerResidentialsBean {

            /**
             * Int id, 0 when unset.
             */
            private int partnerResidentialId;
            private String residentialName;

            public int getPartnerResidentialId() {
                return partnerResidentialId;
            }

            public void setPartnerResidentialId(int partnerResidentialId) {
                this.partnerResidentialId = partnerResidentialId;
            }

            public String getResidentialName() {
                return residentialName;
            }

            public void setResidentialName(String residentialName) {
                this.residentialName = residentialName;
            }

            //地址选择器中显示的文字
            @Override
            public String toString() {
                // Returns the name as-is, so an entry with no name yields null instead of text.
                return residentialName;
            }
        }
    }
}
