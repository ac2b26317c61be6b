/*
 * Groups per-group sales performance entries into two lists, one general and one by month. Each
 * entry pairs a group id and time strings with a sales volume and an earning, and each of those is
 * a double value with a cur string. There is no logic here. The getters return the stored list
 * references, so any change made to a returned list is seen by this object too.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class RespSalesPerformTotal {


    /**
     * Stays null until a setter assigns it, so callers must check for null before iterating.
     */
    private List<GroupSalePerformanceListBean> groupSalePerformanceList;

    /**
     * Same element type as the general list, filled independently; the two lists are never merged
     * or compared here.
     */
    private List<GroupSalePerformanceListBean> monthGroupSalePerformanceList;


    public List<GroupSalePerformanceListBean> getGroupSalePerformanceList() {
        return groupSalePerformanceList;
    }

    public void setGroupSalePerformanceList(List<GroupSalePerformanceListBean> groupSalePerformanceList) {
        this.groupSalePerformanceList = groupSalePerformanceList;
    }

    public List<GroupSalePerformanceListBean> getMonthGroupSalePerformanceList() {
        return monthGroupSalePerformanceList;
    }

    public void setMonthGroupSalePerformanceList(List<GroupSalePerformanceListBean>
                                                         monthGroupSalePerformanceList) {
        this.monthGroupSalePerformanceList = monthGroupSalePerformanceList;
    }

    /**
     * Static so it can be created without an outer instance; RespSalesPerformTopTotal extends it
     * to add totals.
     */
    public static class GroupSalePerformanceListBean {

        /**
         * An int, so an entry whose group id was never set reads as 0.
         */
        private int groupId;
        /**
         * month and startTime are plain strings; no date parsing or validation happens here.
         */
        private String month;
        private String startTime;


        private SalesVolumeBean salesVolume;


        private EarnBean earn;


        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public SalesVolumeBean getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(SalesVolumeBean salesVolume) {
            this.salesVolume = salesVolume;
        }

        public EarnBean getEarn() {
            return earn;
        }

        public void setEarn(EarnBean earn) {
            this.earn = earn;
        }

        /**
         * Shares its shape with EarnBean, but the two are distinct types, so one cannot be
         * assigned where the other is expected.
         */
        public static class SalesVolumeBean {
            /**
             * A double, so adding many amounts can carry binary rounding error; exact money
             * arithmetic needs a conversion such as BigDecimal first.
             */
            private double value;
            private String cur;

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public String getCur() {
                return cur;
            }

            public void setCur(String cur) {
                this.cur = cur;
            }
        }

        /**
         * Same value-plus-cur layout as SalesVolumeBean, used for earnings.
         */
        public static class EarnBean {
            private double value;
            private String cur;

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public String getCur() {
                return cur;
            }

            public void setCur(String cur) {
                this.cur = cur;
            }
        }
    }
}
