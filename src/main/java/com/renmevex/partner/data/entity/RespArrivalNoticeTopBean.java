/*
 * A response type extending BaseRespBean that carries one DataBean with buyer and merchandise
 * counts and a status.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 获取推送发送结果头部数据
 */

public class RespArrivalNoticeTopBean extends BaseRespBean {

    /**
     * A single object rather than a list. It is null until set, so getData().getBuyerCount()
     * throws if data was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int buyerCount;
        private int merchandiseCount;
        /**
         * status is a String while both counts are ints defaulting to 0.
         */
        private String status;

        public int getBuyerCount() {
            return buyerCount;
        }

        public void setBuyerCount(int buyerCount) {
            this.buyerCount = buyerCount;
        }

        public int getMerchandiseCount() {
            return merchandiseCount;
        }

        public void setMerchandiseCount(int merchandiseCount) {
            this.merchandiseCount = merchandiseCount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
