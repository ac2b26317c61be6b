/*
 * Response for the home-page activity titles: a BaseRespBean holding a list of DataBean entries,
 * each with a numeric specialId, a full title and an abbreviated title.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 首页活动标题
 */
public class RespActivityTitles extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int specialId;
        private String title;
        /**
         * The short title is stored as its own field and is not derived from title.
         */
        private String titleAbbreviation;

        public int getSpecialId() {
            return specialId;
        }

        public void setSpecialId(int specialId) {
            this.specialId = specialId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleAbbreviation() {
            return titleAbbreviation;
        }

        public void setTitleAbbreviation(String titleAbbreviation) {
            this.titleAbbreviation = titleAbbreviation;
        }
    }
}
