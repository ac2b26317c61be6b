/*
 * Extends GroupSalePerformanceListBean, so it carries the group id, month, start time, sales
 * volume and earnings, plus running totals. The totals use the same nested value/currency types.
 */
package com.renmevex.partner.data.entity;

public class RespSalesPerformTopTotal extends RespSalesPerformTotal.GroupSalePerformanceListBean {


    /**
     * SalesVolumeBean and EarnBean here are the nested classes inherited from the parent type, not
     * separate definitions.
     */
    private SalesVolumeBean totalSales;
    private EarnBean totalEarn;

    public SalesVolumeBean getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(SalesVolumeBean totalSales) {
        this.totalSales = totalSales;
    }

    public EarnBean getTotalEarn() {
        return totalEarn;
    }

    public void setTotalEarn(EarnBean totalEarn) {
        this.totalEarn = totalEarn;
    }
}
