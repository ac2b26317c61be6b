/*
 * Wraps a logistics record in two levels: an outer data object holding com, num, address and a
 * list of tracking entries.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInfoBean {

    /**
     * Null until set, so getData().getData() needs a check at each level.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Same simple name as the inner entry list field, which is why the nested types are DataBeanX
     * and DataBean.
     */
    public static class DataBeanX {

        private String com;
        private String num;
        private String address;
        /**
         * Null until set; entries keep whatever order they are added in, and nothing sorts them.
         */
        private List<DataBean> data;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One tracking entry: status, context and time, all Strings with no parsing.
         */
        public static class DataBean {

            private String status;
            private String context;
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
