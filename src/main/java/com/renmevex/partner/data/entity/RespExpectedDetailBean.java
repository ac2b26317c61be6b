/*
 * Wraps a two-level response: the inherited base fields plus a DataBeanX whose own data list holds
 * ProductBean items, so callers reach the items through getData().getData().
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 未来一周到货
 */
public class RespExpectedDetailBean extends BaseRespBean {

    /**
     * Null until set, so check it before calling the inner getData().
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<ProductBean> data;

        public List<ProductBean> getData() {
            return data;
        }

        public void setData(List<ProductBean> data) {
            this.data = data;
        }
    }
}
