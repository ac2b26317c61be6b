/*
 * Response for delivery settings, extending BaseRespBean, with the values in a nested data object.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 配送设置
 */
public class RespDeliverySettingBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int code that reads 0 until set; its values are not defined here.
         */
        private int deliveryStatus;
        /**
         * The fee is a String and is not parsed here.
         */
        private String expressFee;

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
    }
}
