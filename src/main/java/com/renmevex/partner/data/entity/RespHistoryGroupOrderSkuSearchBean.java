/*
 * Holds one page of history group-order results: totalPages and totalCount as ints plus a list of
 * DataBean rows. Each row names a product by short name, type text and cover image. It ties that
 * product to a groupon by id and date, with a buyer count and a merchandise id.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class RespHistoryGroupOrderSkuSearchBean {

    /**
     * The paging totals are stored as given, and nothing here checks them against data. So
     * data.size() may differ from totalCount, for example 20 rows against a totalCount of 45.
     */
    private int totalPages;
    private int totalCount;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String abbreviation;
        private String typeContent;
        private String grouponDate;
        /**
         * grouponId is an int here but a String in RespHistoryOrderGroupBean and IncomeDataBean,
         * so matching across them needs a conversion such as String.valueOf.
         */
        private int grouponId;
        private int buyerCount;
        private String coverImage;
        private int merchandiseId;

        public String getAbbreviation() {
            return abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public String getTypeContent() {
            return typeContent;
        }

        public void setTypeContent(String typeContent) {
            this.typeContent = typeContent;
        }

        public String getGrouponDate() {
            return grouponDate;
        }

        public void setGrouponDate(String grouponDate) {
            this.grouponDate = grouponDate;
        }

        public int getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(int grouponId) {
            this.grouponId = grouponId;
        }

        public int getBuyerCount() {
            return buyerCount;
        }

        public void setBuyerCount(int buyerCount) {
            this.buyerCount = buyerCount;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(int merchandiseId) {
            this.merchandiseId = merchandiseId;
        }
    }
}
