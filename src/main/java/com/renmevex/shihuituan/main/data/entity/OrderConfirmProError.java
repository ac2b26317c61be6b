/*
 * Holds one product that failed order confirmation as an item for a multi-type adapter: its name,
 * image URL, error texts, stock counts and ids. getItemType picks the row layout from the
 * error-state text, so errorStateStr must be set before the adapter asks for the type.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderConfirmProError implements MultiItemEntity {

    /**
     * These two values are the only item types getItemType returns, so the adapter's layouts must
     * be registered under 1 and 2.
     */
    public static final int SOLD_OUT_OBTAINED = 1;//  已抢光
    public static final int SHORTAGE = 2;//库存不足

    public String proName;
    public String proUrl;
    public String errorStr;
    public String errorStateStr;
    /**
     * Held apart from the item type, because getItemType never reads it.
     */
    public int payOrderErrorStatus;
    public int availableBuyStock;
    public String merchandiseId;
    public String merchTypeId;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProUrl() {
        return proUrl;
    }

    public void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

    public String getErrorStr() {
        return errorStr;
    }
    public String getErrorStateStr() {
        return errorStateStr;
    }


    public void setErrorStateStr(String errorStateStr) {
        this.errorStateStr = errorStateStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public int getAvailableBuyStock() {
        return availableBuyStock;
    }

    public void setAvailableBuyStock(int availableBuyStock) {
        this.availableBuyStock = availableBuyStock;
    }

    public int allStock;//商品总数
    public int getAllStock() {
        return allStock;
    }

    public void setAllStock(int allStock) {
        this.allStock = allStock;
    }

    public int getPayOrderErrorStatus() {
        return payOrderErrorStatus;
    }

    public void setPayOrderErrorStatus(int payOrderErrorStatus) {
        this.payOrderErrorStatus = payOrderErrorStatus;
    }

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

    @Override
    public int getItemType() {
        // Only the exact text 库存不足 gives SHORTAGE (2), and any other text, such as 已抢光, gives
        // SOLD_OUT_OBTAINED (1). A null errorStateStr throws NullPointerException here.
        return errorStateStr.equals("库存不足") ? SHORTAGE : SOLD_OUT_OBTAINED;
    }

}
