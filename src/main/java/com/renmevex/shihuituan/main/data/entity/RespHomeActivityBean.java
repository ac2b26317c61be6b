/*
 * Models the home-page activity response as a list of activity sections, each with a title, a
 * secondary title and a list of merchandise entries that hold only a cover image.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 首页活动
 */
public class RespHomeActivityBean extends BaseRespBean {

    /**
     * Activity sections in response order; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String titleAssistant;
        /**
         * Merchandise entries of the section, each modelling only its cover image.
         */
        private List<SpecialactivityMerchandiseListBean> specialactivityMerchandiseList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleAssistant() {
            return titleAssistant;
        }

        public void setTitleAssistant(String titleAssistant) {
            this.titleAssistant = titleAssistant;
        }

        public List<SpecialactivityMerchandiseListBean> getSpecialactivityMerchandiseList() {
            return specialactivityMerchandiseList;
        }

        public void setSpecialactivityMerchandiseList(List<SpecialactivityMerchandiseListBean> specialactivityMerchandiseList) {
            this.specialactivityMerchandiseList = specialactivityMerchandiseList;
        }

        public static class SpecialactivityMerchandiseListBean {

            /**
             * Image reference kept as a string; null until set.
             */
            private String coverImage;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }
        }
    }
}
