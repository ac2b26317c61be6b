/*
 * Holds a promotion's products as ProductEntity items; unlike most Resp beans beside it, it does
 * not extend BaseRespBean.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 活动商品列表
 */
public class RespActivityProducts {

    private List<ProductEntity> grouponMerchandiseList;

    public List<ProductEntity> getGrouponMerchandiseList() {
        return grouponMerchandiseList;
    }

    public void setGrouponMerchandiseList(List<ProductEntity> grouponMerchandiseList) {
        this.grouponMerchandiseList = grouponMerchandiseList;
    }
}
