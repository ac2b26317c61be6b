/*
 * Wraps the guess-you-like products for the classification page in a BaseRespBean, as a list of
 * shared ProductEntity items.
 */
package com.renmevex.shihuituan.classifycation.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;

import java.util.List;

/**
 * 分类页-猜你喜欢
 */
public class RespClassifyLikeContentBean extends BaseRespBean {

    private List<ProductEntity> data;

    public List<ProductEntity> getData() {
        return data;
    }

    public void setData(List<ProductEntity> data) {
        this.data = data;
    }
}
