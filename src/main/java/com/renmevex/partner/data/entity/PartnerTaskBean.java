/*
 * Holds whether tasks are open plus a list of partner tasks, each described by the nested
 * PartnerTaskListBean. The outer bean only stores the flag and the list reference and does not tie
 * them together. The list may be present while openTask is false, or null while it is true.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class PartnerTaskBean {

    private boolean openTask;
    /**
     * Null until set. getPartnerTask returns this same list, so edits made through the returned
     * list change the bean.
     */
    private List<PartnerTaskListBean> partnerTask;

    public boolean isOpenTask() {
        return openTask;
    }

    public void setOpenTask(boolean openTask) {
        this.openTask = openTask;
    }

    public List<PartnerTaskListBean> getPartnerTask() {
        return partnerTask;
    }

    public void setPartnerTask(List<PartnerTaskListBean> partnerTask) {
        this.partnerTask = partnerTask;
    }

   /**
    * Describes one task: remaining and total days, actual and current sales as doubles, a reward
    * amount, a status, a type, an id and a month, each with a plain getter and setter.
    */
   public static class PartnerTaskListBean {

        private int remainingDays;
        /**
         * Sales are doubles while partnerTaskMoney is an int, so mixing them in arithmetic widens
         * the int to double.
         */
        private double actualSales;
        private double currentSales;
        private int partnerTaskMoney;
        /**
         * status and partnerTaskType are plain ints with no range check. 0 is both the default and
         * a possible value.
         */
        private int status;
        private int partnerTaskType;
        private int partnerTaskDays;
        private String partnerTaskId;
        private int partnerTaskMonth;

        public int getRemainingDays() {
            return remainingDays;
        }

        public void setRemainingDays(int remainingDays) {
            this.remainingDays = remainingDays;
        }

        public double getActualSales() {
            return actualSales;
        }

        public void setActualSales(double actualSales) {
            this.actualSales = actualSales;
        }

        public double getCurrentSales() {
            return currentSales;
        }

        public void setCurrentSales(double currentSales) {
            this.currentSales = currentSales;
        }

        public int getPartnerTaskMoney() {
            return partnerTaskMoney;
        }

        public void setPartnerTaskMoney(int partnerTaskMoney) {
            this.partnerTaskMoney = partnerTaskMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPartnerTaskType() {
            return partnerTaskType;
        }

        public void setPartnerTaskType(int partnerTaskType) {
            this.partnerTaskType = partnerTaskType;
        }

        public int getPartnerTaskDays() {
            return partnerTaskDays;
        }

        public void setPartnerTaskDays(int partnerTaskDays) {
            this.partnerTaskDays = partnerTaskDays;
        }

        public String getPartnerTaskId() {
            return partnerTaskId;
        }

        public void setPartnerTaskId(String partnerTaskId) {
            this.partnerTaskId = partnerTaskId;
        }

        public int getPartnerTaskMonth() {
            return partnerTaskMonth;
        }

        public void setPartnerTaskMonth(int partnerTaskMonth) {
            this.partnerTaskMonth = partnerTaskMonth;
        }
    }
}
