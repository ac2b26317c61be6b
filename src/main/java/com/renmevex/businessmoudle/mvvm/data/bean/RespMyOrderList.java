/*
 * Parsed order-list response: a list of order rows, each with avatar and nickname, order time,
 * status, delivery type, order channel, totals, address and the cover images of its goods. Fields
 * have only getters, so every value comes from the JSON parser.
 */
package com.renmevex.businessmoudle.mvvm.data.bean;

import java.util.List;

/**
 * 订单列表
 */
public class RespMyOrderList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order row. Getters return fields as parsed, so any field missing from the JSON is null
     * for objects and 0 for ints.
     */
    public static class DataBean {
        private String orderId;
        private String grouponId;
        private String avatar;
        private String nickname;
        //下单时间 yyyy-MM-dd HH:mm:ss
        private String orderDateline;
        //1已参团 2待收货 3已完成 4退款 5待支付 6已取消
        private int status;
        //配送方式
        private int deliveryType;
        //下单渠道, 4为小程序
        private int orderClientType;
        /**
         * totalNum and amount are kept as the strings sent, so callers must parse them if they
         * need numbers.
         */
        private String totalNum;
        private String amount;
        private String address;
        /**
         * May be null when the JSON leaves it out, and the getter passes that null on.
         */
        private List<MerchTypeListBean> merchTypeList;

        public String getOrderId() {
            return orderId;
        }

        public String getGrouponId() {
            return grouponId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderDateline() {
            return orderDateline;
        }

        /**
         * Values follow the list in the field's comment. Any other number is returned unchanged.
         */
        public int getStatus() {
            return status;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getOrderClientType() {
            return orderClientType;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddress() {
            return address;
        }

        public List<MerchTypeListBean> getMerchTypeList() {
            return merchTypeList;
        }

        /**
         * Holds only the cover image of each goods entry in the order.
         */
        public static class MerchTypeListBean {
            private String coverImage;

            public String getCoverImage() {
                return coverImage;
            }
        }
    }
}
