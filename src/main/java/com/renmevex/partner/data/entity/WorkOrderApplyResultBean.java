/*
 * Carries the single int workOrderType returned from a work order application; it reads 0 if never
 * set.
 */
package com.renmevex.partner.data.entity;

public class WorkOrderApplyResultBean {


    private int workOrderType;

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }
}
