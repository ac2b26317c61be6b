/*
 * Response for the home-page banner carousel: a BaseRespBean whose list holds each banner's image
 * url, type code and name, plus the coupon id or landing url that its type uses.
 */
package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 首页轮播图
 */
public class RespBannerList extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Address of the image shown in the carousel slot.
         */
        private String imgUrl;
        private int bannerType;//1 优惠券 2 申请合伙人 3 链接
        private String bannerName;
        /**
         * Relevant to coupon banners, which are bannerType 1.
         */
        private String couponId;
        /**
         * Target of link banners, which are bannerType 3.
         */
        private String landingUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public void setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
        }
    }
}
