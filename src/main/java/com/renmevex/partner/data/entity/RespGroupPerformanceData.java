/*
 * Holds group performance figures for one partner id: sales amount, expected earnings, accumulated
 * income and account balance as ValueBean pairs, plus an int order count. Each money figure keeps
 * a cur string and a value string together, so reading an amount takes two calls, for example
 * getSalesAmount().getValue().
 */
package com.renmevex.partner.data.entity;

public class RespGroupPerformanceData {

    private int partnerId;
    /**
     * All four money fields are ValueBean objects and are null until set, so chained calls need a
     * null check on the outer getter first.
     */
    private ValueBean salesAmount;
    /**
     * orderCount and partnerId are ints and read 0 when unset.
     */
    private int orderCount;
    private ValueBean expectedEarn;
    private ValueBean accumulatedIncome;
    private ValueBean accountBalance;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public ValueBean getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(ValueBean salesAmount) {
        this.salesAmount = salesAmount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public ValueBean getExpectedEarn() {
        return expectedEarn;
    }

    public void setExpectedEarn(ValueBean expectedEarn) {
        this.expectedEarn = expectedEarn;
    }

    public ValueBean getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public void setAccumulatedIncome(ValueBean accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public ValueBean getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(ValueBean accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Keeps value as a String, so amounts need parsing before arithmetic. cur travels beside it
     * unchanged.
     */
    public static class ValueBean {
        private String cur;
        private String value;

        public String getCur() {
            return cur;
        }

        public void setCur(String cur) {
            this.cur = cur;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as ValueBean except that value is a double defaulting to 0.0, so it needs no
     * parsing. Converting between the two types means parsing or formatting value.
     */
    public static class ExpectedEarnBean {

        private String cur;
        private double value;

        public String getCur() {
            return cur;
        }

        public void setCur(String cur) {
            this.cur = cur;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Same double-valued shape as ExpectedEarnBean.
     */
    public static class AccumulatedIncomeBean {

        private String cur;
        private double value;

        public String getCur() {
            return cur;
        }

        public void setCur(String cur) {
            this.cur = cur;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Same double-valued shape as ExpectedEarnBean. cur stays null until set.
     */
    public static class AccountBalanceBean {

        private String cur;
        private double value;

        public String getCur() {
            return cur;
        }

        public void setCur(String cur) {
            this.cur = cur;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
