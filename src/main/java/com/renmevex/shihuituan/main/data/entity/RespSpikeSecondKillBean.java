/*
 * Models the full list of seckill sessions, each with a groupon id, start, end and system times
 * and its merchandise. It holds the same first five fields as the home-page seckill session but
 * has no display time or state, and it is not Parcelable, so it cannot be written to a Parcel as
 * it stands.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 全部秒杀场次
 */
public class RespSpikeSecondKillBean extends BaseRespBean {

    /**
     * Sessions in response order; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int grouponId;
        private String startTime;//yyyy/MM/dd HH:mm:ss
        private String endTime;
        private String systemTime;
        /**
         * Uses ProductEntity, the same element type as the home-page seckill list.
         */
        private List<ProductEntity> merchandiseList;

        public int getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(int grouponId) {
            this.grouponId = grouponId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public List<ProductEntity> getMerchandiseList() {
            return merchandiseList;
        }

        public void setMerchandiseList(List<ProductEntity> merchandiseList) {
            this.merchandiseList = merchandiseList;
        }
    }
}
