/*
 * Holds the pending-order response in three nested levels: the inherited base fields, a DataBeanX
 * wrapper, and that wrapper's list of orders, each with its own list of sub-orders. Callers reach
 * an order through getData().getData().get(i) and reach its lines through getPaySuborderList().
 * Both the order and each sub-order carry their own takenStatus int, so status can be read per
 * order or per line. Nothing here keeps the two in step.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 待处理订单列表
 */
public class RespPendingOrderBean extends BaseRespBean {

    /**
     * Null until set; guard both this and the inner list before reading any orders.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper whose only content is the order list, which gives the data.data shape.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One pending order, with the buyer's avatar and name, the recipient's contact details and
         * the order day as text.
         */
        public static class DataBean {

            private String orderid;
            /**
             * Kept as a plain string, so any date comparison or sort needs parsing first.
             */
            private String orderday;
            private String avatar;
            private String nickname;
            private String recipient;
            private String tel;
            /**
             * An unset value reads as 0, which cannot be told apart from a real value 0.
             */
            private int takenStatus;
            /**
             * Null until set; each element is one sub-order line.
             */
            private List<PaySuborderListBean> paySuborderList;

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getOrderday() {
                return orderday;
            }

            public void setOrderday(String orderday) {
                this.orderday = orderday;
            }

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

            public int getTakenStatus() {
                return takenStatus;
            }

            public void setTakenStatus(int takenStatus) {
                this.takenStatus = takenStatus;
            }

            public List<PaySuborderListBean> getPaySuborderList() {
                return paySuborderList;
            }

            public void setPaySuborderList(List<PaySuborderListBean> paySuborderList) {
                this.paySuborderList = paySuborderList;
            }

            /**
             * One sub-order line with an image, a short name, spec text, a count, a delivery day
             * and its own takenStatus.
             */
            public static class PaySuborderListBean {

                private String coverImage;
                private String abbreviation;
                private String merchTypeContent;
                private int quantity;
                /**
                 * Also text, and set independently of the parent's orderday, so comparing the two
                 * needs both parsed.
                 */
                private String deliveryday;
                /**
                 * Separate from the parent order's takenStatus; changing one does not update the
                 * other.
                 */
                private int takenStatus;

                public String getCoverImage() {
                    return coverImage;
                }

                public void setCoverImage(String coverImage) {
                    this.coverImage = coverImage;
                }

                public String getAbbreviation() {
                    return abbreviation;
                }

                public void setAbbreviation(String abbreviation) {
                    this.abbreviation = abbreviation;
                }

                public String getMerchTypeContent() {
                    return merchTypeContent;
                }

                public void setMerchTypeContent(String merchTypeContent) {
                    this.merchTypeContent = merchTypeContent;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getDeliveryday() {
                    return deliveryday;
                }

                public void setDeliveryday(String deliveryday) {
                    this.deliveryday = deliveryday;
                }

                public int getTakenStatus() {
                    return takenStatus;
                }

                public void setTakenStatus(int takenStatus) {
                    this.takenStatus = takenStatus;
                }
            }
        }
    }
}
