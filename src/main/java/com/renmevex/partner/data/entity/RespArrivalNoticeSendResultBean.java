/*
 * Response for a send action, extending BaseRespBean, with the counts carried in a nested data
 * object.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 发件结果
 */
public class RespArrivalNoticeSendResultBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * successNum, failNum and smsNum are separate ints, each 0 until set; nothing here makes them
     * add up to a total.
     */
    public static class DataBean {

        private int successNum;
        private int failNum;
        private int smsNum;

        public int getSuccessNum() {
            return successNum;
        }

        public void setSuccessNum(int successNum) {
            this.successNum = successNum;
        }

        public int getFailNum() {
            return failNum;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public int getSmsNum() {
            return smsNum;
        }

        public void setSmsNum(int smsNum) {
            this.smsNum = smsNum;
        }
    }
}
