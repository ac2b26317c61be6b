/*
 * Models the coupons usable on the order being confirmed, where data wraps an items list. Each
 * item keeps the same scope, value and validity fields as the my-coupons item but has no title,
 * validity type, status or usability flag, so the two types are not interchangeable without
 * copying fields. Value and threshold are strings, and the scope fields mix int, string and
 * integer-list types.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 确认订单可用优惠券
 */
public class RespOrderConfirmCouponBean extends BaseRespBean {

    /**
     * Wrapper object; null until set, as is its items list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String usercouponId;
            /**
             * Face value and threshold are strings; checking whether an order total reaches amount
             * needs numeric parsing, since as strings "100" sorts before "20".
             */
            private String money;//面额
            private String amount;//满多少可用
            /**
             * Start and end are each split into a date string and a four-digit time string with no
             * separator.
             */
            private String startTime;//2018.07.24
            private String startMin;//1423
            private String endTime;
            private String endMin;
            /**
             * cityId is an int while userCityId is a string, so comparing them needs one converted
             * first.
             */
            private int cityId;//0 全城通用
            private String userCityId;
            /**
             * tagId is a string code, so it is compared with string equality, e.g.
             * "4".equals(tagId), not ==.
             */
            private String tagId;//0 通用 3 社区 4 单品 5 多品类 其余为品类id
            /**
             * userType is an int flag compared with the value 1; an unset value stays 0.
             */
            private int userType;//1 新人专享
            private String merchandiseId;
            /**
             * Integer category ids for the coupon; null until set.
             */
            private List<Integer> levelCategory;
            /**
             * Weight defaults to 0 when unset, so unweighted coupons tie under any ordering by it.
             */
            private int weight;//排序权重

            public String getUsercouponId() {
                return usercouponId;
            }

            public void setUsercouponId(String usercouponId) {
                this.usercouponId = usercouponId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getUserCityId() {
                return userCityId;
            }

            public void setUserCityId(String userCityId) {
                this.userCityId = userCityId;
            }

            public String getTagId() {
                return tagId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getMerchandiseId() {
                return merchandiseId;
            }

            public void setMerchandiseId(String merchandiseId) {
                this.merchandiseId = merchandiseId;
            }

            public List<Integer> getLevelCategory() {
                return levelCategory;
            }

            public void setLevelCategory(List<Integer> levelCategory) {
                this.levelCategory = levelCategory;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}
