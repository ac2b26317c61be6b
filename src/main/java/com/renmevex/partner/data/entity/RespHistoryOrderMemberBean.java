/*
 * Describes the member orders of one past group purchase as a list, where each DataBean is one
 * order with buyer, delivery and money details plus a nested list of item lines. The outer type
 * extends no base class, so the list is all it carries. Data nests one way, from list to order to
 * line, and no line points back to its order. Every value is stored as given; nothing here
 * computes, checks or rounds any amount.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

/**
 * 历史拼单参团成员列表
 */
public class RespHistoryOrderMemberBean {

    /**
     * Null until set, which differs from an empty list; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One member's order. Identifiers, contact details and money values are text, while status and
     * delivery type are int codes that this type does not define.
     */
    public static class DataBean {

        /**
         * Both identifiers are strings, so compare them with equals rather than ==.
         */
        private String orderId;
        private String grouponNo;
        private String avatar;
        private String nickname;
        /**
         * An unset status or delivery type reads as 0, which cannot be told apart from a real code
         * 0.
         */
        private int status;
        private int deliveryType;
        /**
         * Recipient, phone and address are kept as plain text with no format check.
         */
        private String recipient;
        private String tel;
        private String address;
        /**
         * The four money values are strings, so a sum or difference needs parsing first, and a
         * null or blank value must be handled before conversion.
         */
        private String amount;
        private String couponMoney;
        /**
         * Kept apart from the per-line rebateAmount values; nothing here keeps it equal to their
         * sum.
         */
        private String rebateAmountTotal;
        private String returnAmount;
        /**
         * Null until set; each element is one item line of this order.
         */
        private List<MerchTypeListBean> merchTypeList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGrouponNo() {
            return grouponNo;
        }

        public void setGrouponNo(String grouponNo) {
            this.grouponNo = grouponNo;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getRebateAmountTotal() {
            return rebateAmountTotal;
        }

        public void setRebateAmountTotal(String rebateAmountTotal) {
            this.rebateAmountTotal = rebateAmountTotal;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public List<MerchTypeListBean> getMerchTypeList() {
            return merchTypeList;
        }

        public void setMerchTypeList(List<MerchTypeListBean> merchTypeList) {
            this.merchTypeList = merchTypeList;
        }

        /**
         * One item line of an order, with its own image, short name, spec text, count and money
         * values.
         */
        public static class MerchTypeListBean {

            private String coverImage;
            private String abbreviation;
            private String content;
            /**
             * Primitive, so an unset count reads as 0.
             */
            private int quantity;
            /**
             * Line-level couponMoney and rebateAmount are separate from the order-level fields
             * with the same names, and no link between them is kept.
             */
            private String price;
            private String couponMoney;
            private String rebateAmount;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }
        }
    }
}
