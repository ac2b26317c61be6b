/*
 * Response for the left-hand category list on the classification page: a BaseRespBean holding a
 * list of DataBean entries, each with an id, a type code and a title.
 */
package com.renmevex.shihuituan.classifycation.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 分类页-左侧分类
 */
public class RespClassificationLeftBean extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * categoryId is kept as a String, so the -999 marker noted below arrives as text, not as a
     * number.
     */
    public static class DataBean {

        private String categoryId;//-999 猜你喜欢
        private int categoryType;//1 快捷商品(金刚区)
        private String title;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
