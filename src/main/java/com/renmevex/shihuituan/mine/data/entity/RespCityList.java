/*
 * Describes a two-level list of cities and the sites under them. Each top entry has an id, a name,
 * a parent id and a child list. The children carry the same three fields but no further list.
 * Nothing links a child's parentId to its city automatically; the values are only as consistent as
 * what was stored.
 */
package com.renmevex.shihuituan.mine.data.entity;

import java.util.List;

/**
 * 可申请合伙人的城市及站点
 */
public class RespCityList {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private int cityId;
        private String cityName;
        private int parentId;
        /**
         * May be null when unset, so check it before walking a city's sites.
         */
        private List<ChildrenBean> children;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Has the same three fields as CityBean but is a separate type, so building picker items
         * from it means copying each field.
         */
        public static class ChildrenBean {

            private int cityId;
            private String cityName;
            private int parentId;

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }
        }
    }
}
