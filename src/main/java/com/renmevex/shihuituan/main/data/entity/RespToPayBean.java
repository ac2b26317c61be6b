/*
 * Models the checkout response carrying mobile payment parameters, nested as data, then pay, then
 * six string fields. Callers reach the values through getData().getPay(), and either level stays
 * null until set, so both need checking before use.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 去结算，微信支付参数
 */
public class RespToPayBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PayBean pay;

        public PayBean getPay() {
            return pay;
        }

        public void setPay(PayBean pay) {
            this.pay = pay;
        }

        public static class PayBean {

            /**
             * All six values, timestamp included, are strings and are held exactly as set, with no
             * conversion here.
             */
            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonceStr;
            /**
             * Timestamp kept as text, so numeric use needs parsing, and a value beyond int range
             * needs Long.parseLong.
             */
            private String timeStamp;
            /**
             * Signature string held alongside the other values and returned unchanged.
             */
            private String paySign;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public void setPrepayId(String prepayId) {
                this.prepayId = prepayId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getPaySign() {
                return paySign;
            }

            public void setPaySign(String paySign) {
                this.paySign = paySign;
            }
        }
    }
}
