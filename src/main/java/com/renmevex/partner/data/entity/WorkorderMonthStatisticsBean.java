/*
 * Holds a partner's monthly work order counts and quota figures as plain ints with no derived
 * values. Each field is set independently, so the counts and quotas stay as given. For example,
 * with sumQuota 10 and useQuota 3, surplusQuota stays whatever was set rather than becoming 7.
 * Likewise, sumCount is not recomputed from ordinaryCount plus secondCompensationCount. All fields
 * are primitives, so Serializable needs nothing more from them.
 */
package com.renmevex.partner.data.entity;

import java.io.Serializable;

public class WorkorderMonthStatisticsBean implements Serializable{


    /**
     * An int flag rather than a boolean; it reads 0 if unset, and any other int is accepted.
     */
    private int isSecondCompensationPartner;
    /**
     * sumCount, ordinaryCount and secondCompensationCount are stored separately, and no sum
     * between them is kept.
     */
    private int sumCount;
    private int ordinaryCount;
    private int secondCompensationCount;
    /**
     * sumQuota, useQuota and surplusQuota have no shared invariant here; none of them is clamped
     * or checked to be non-negative.
     */
    private int sumQuota;
    private int useQuota;
    private int surplusQuota;

    public int getIsSecondCompensationPartner() {
        return isSecondCompensationPartner;
    }

    public void setIsSecondCompensationPartner(int isSecondCompensationPartner) {
        this.isSecondCompensationPartner = isSecondCompensationPartner;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getOrdinaryCount() {
        return ordinaryCount;
    }

    public void setOrdinaryCount(int ordinaryCount) {
        this.ordinaryCount = ordinaryCount;
    }

    public int getSecondCompensationCount() {
        return secondCompensationCount;
    }

    public void setSecondCompensationCount(int secondCompensationCount) {
        this.secondCompensationCount = secondCompensationCount;
    }

    public int getSumQuota() {
        return sumQuota;
    }

    public void setSumQuota(int sumQuota) {
        this.sumQuota = sumQuota;
    }

    public int getUseQuota() {
        return useQuota;
    }

    public void setUseQuota(int useQuota) {
        this.useQuota = useQuota;
    }

    public int getSurplusQuota() {
        return surplusQuota;
    }

    public void setSurplusQuota(int surplusQuota) {
        this.surplusQuota = surplusQuota;
    }
}
