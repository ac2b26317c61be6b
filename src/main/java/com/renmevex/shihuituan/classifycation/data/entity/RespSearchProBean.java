/*
 * Search response whose products sit two levels down: the outer data is a DataBeanX, and its own
 * data field holds the ProductEntity list.
 */
package com.renmevex.shihuituan.classifycation.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;

import java.util.List;

/**
 * 搜索结果
 */
public class RespSearchProBean extends BaseRespBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Inner wrapper, so the products are reached through getData().getData().
     */
    public static class DataBeanX {

        private List<ProductEntity> data;

        public List<ProductEntity> getData() {
            return data;
        }

        public void setData(List<ProductEntity> data) {
            this.data = data;
        }
    }
}
