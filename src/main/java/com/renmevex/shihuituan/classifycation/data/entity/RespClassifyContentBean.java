/*
 * Holds the reply that ClassificationApi's content, groupon and diamond calls decode into. The
 * status fields come from BaseRespBean, and the payload sits in a nested DataBean. Every member is
 * a bare getter/setter pair with no checks or copying, so fields never set keep Java defaults:
 * null, or 0 for totalPages.
 */
package com.renmevex.shihuituan.classifycation.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;
import com.renmevex.shihuituan.main.data.entity.ProductEntity;

import java.util.List;

public class RespClassifyContentBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One groupon listing: its id, date and time strings, a page count and its product list.
     */
    public static class DataBean {

        private String grouponid;
        private String groupondate;
        private String starttime;
        private String endtime;
        private String systemTime;
        private int totalPages;
        /**
         * Kept as a String rather than a boolean, so its value passes through exactly as stored.
         */
        private String isBigImage;
        /**
         * Items reuse ProductEntity from the main module, unlike RespTenHighLightsBean, which
         * nests its own item class; the setter stores the given list itself.
         */
        private List<ProductEntity> grouponMerchandiseList;

        public String getGrouponid() {
            return grouponid;
        }

        public void setGrouponid(String grouponid) {
            this.grouponid = grouponid;
        }

        public String getGroupondate() {
            return groupondate;
        }

        public void setGroupondate(String groupondate) {
            this.groupondate = groupondate;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public String getIsBigImage() {
            return isBigImage;
        }

        public void setIsBigImage(String isBigImage) {
            this.isBigImage = isBigImage;
        }

        public List<ProductEntity> getGrouponMerchandiseList() {
            return grouponMerchandiseList;
        }

        public void setGrouponMerchandiseList(List<ProductEntity> grouponMerchandiseList) {
            this.grouponMerchandiseList = grouponMerchandiseList;
        }
    }
}
