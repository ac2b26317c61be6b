/*
 * Holds one delivery route: the inherited base fields, a DataBean with the driver's name and
 * phone, and a list of stops. Each stop carries a residential name, coordinates kept as text, an
 * int status and an update time string. The stop order is whatever the setter received; nothing
 * here sorts the stops.
 */
package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 合伙人配送路线
 */
public class RespRouteEntity extends BaseRespBean {

    /**
     * Null until set; each response carries one route, not a list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String driverName;
        private String driverTel;
        /**
         * Null until set; the list order is kept exactly as given.
         */
        private List<DetailListBean> detailList;

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public static class DetailListBean {

            private String residentialName;
            /**
             * Latitude and longitude are strings, so a map call needs them parsed to double first.
             * For example, "31.23" becomes 31.23, while a null or blank value fails that parse.
             */
            private String lat;
            private String lng;
            /**
             * An unset status reads as 0, and this type does not define what the codes mean.
             */
            private int status;
            /**
             * Kept as text, with no format enforced here.
             */
            private String updateTime;

            public String getResidentialName() {
                return residentialName;
            }

            public void setResidentialName(String residentialName) {
                this.residentialName = residentialName;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
