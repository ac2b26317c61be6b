/*
 * Holds the pick-up list for one buyer in nested levels: the inherited base fields, a DataBean
 * with the buyer's avatar and name, that buyer's list of orders, and each order's sub-order lines.
 * Identifiers, days and contact details are text, and each line carries a count. Each line also
 * has a check flag, false until set, that callers can toggle per line through setCheck.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 待取件
 */
public class RespPickUpOrderList extends BaseRespBean {

    /**
     * Null until set; it holds a single DataBean, not a list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One buyer's entry: the avatar and name appear once, followed by each of that buyer's orders.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        /**
         * Null until set; each element is one order.
         */
        private List<PayorderListBean> payorderList;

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

        public List<PayorderListBean> getPayorderList() {
            return payorderList;
        }

        public void setPayorderList(List<PayorderListBean> payorderList) {
            this.payorderList = payorderList;
        }

        /**
         * One order with id, day, recipient and phone as text, plus its lines.
         */
        public static class PayorderListBean {

            private String orderid;
            /**
             * Kept as text, so sorting orders by day needs parsing first.
             */
            private String orderday;
            private String recipient;
            private String tel;
            /**
             * Null until set; each element is one line to be picked up.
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

            public List<PaySuborderListBean> getPaySuborderList() {
                return paySuborderList;
            }

            public void setPaySuborderList(List<PaySuborderListBean> paySuborderList) {
                this.paySuborderList = paySuborderList;
            }

            /**
             * One line of an order. suborderid identifies the line itself, apart from the parent
             * orderid.
             */
            public static class PaySuborderListBean {

                private String suborderid;
                private String coverImage;
                private String abbreviation;
                private String merchTypeContent;
                /**
                 * Primitive, so an unset count reads as 0.
                 */
                private int quantity;
                /**
                 * False until set. Gathering the chosen lines means walking each order's line list
                 * and keeping the suborderid of every line whose isCheck() returns true.
                 */
                private boolean check;

                public String getSuborderid() {
                    return suborderid;
                }

                public void setSuborderid(String suborderid) {
                    this.suborderid = suborderid;
                }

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

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
