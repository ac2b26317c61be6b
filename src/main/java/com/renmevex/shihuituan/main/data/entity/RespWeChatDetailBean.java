/*
 * Carries the reply to a prepay request in three parts: the final amount as text, a nested pay
 * part with the order id and a launch flag, and a list of per-item errors for goods that could not
 * be ordered. The nested classes only store values and convert or check none, so every status code
 * is read and acted on by the caller. An unset int reads as 0, which is none of the listed codes.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 预支付：订单及库存异常
 */
public class RespWeChatDetailBean {

    private String finalAmount;//实付金额
    private PayBean pay;
    /**
     * Stays null when it is never set, so check for null before iterating.
     */
    private List<ErrorDataBean> errorData;

    public String getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public List<ErrorDataBean> getErrorData() {
        return errorData;
    }

    public void setErrorData(List<ErrorDataBean> errorData) {
        this.errorData = errorData;
    }

    public static class PayBean {

        private String orderId;
        private int toWeixin;//1 调用微信支付

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getToWeixin() {
            return toWeixin;
        }

        public void setToWeixin(int toWeixin) {
            this.toWeixin = toWeixin;
        }
    }

    public static class ErrorDataBean {

        /**
         * These two fields are public, unlike the rest, so they can be read or written directly as
         * well as through the accessors.
         */
        public String merchandiseId;
        public String merchTypeId;
        private int payOrderErrorStatus;//1 已下架 2 库存不足 3 抢光了
        /**
         * The total and the buyable amount are kept apart. For example, 10 and 0 describe an item
         * that has stock on record but none left to buy.
         */
        private int orign_quantity;//总库存
        private int quantity;//可购买库存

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

        public int getPayOrderErrorStatus() {
            return payOrderErrorStatus;
        }

        public void setPayOrderErrorStatus(int payOrderErrorStatus) {
            this.payOrderErrorStatus = payOrderErrorStatus;
        }

        public int getOrign_quantity() {
            return orign_quantity;
        }

        public void setOrign_quantity(int orign_quantity) {
            this.orign_quantity = orign_quantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
