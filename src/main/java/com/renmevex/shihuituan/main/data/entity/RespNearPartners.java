/*
 * Lists the partners near the caller, each with ids, avatar, nickname, residential name, street
 * address and distance. Unlike most responses here it does not extend the shared response base and
 * keeps its entries in a field named list.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

/**
 * 附近的团长
 */
public class RespNearPartners {

    /**
     * Nearby partners in the order received; null until set.
     */
    private List<NearPartner> list;

    public List<NearPartner> getList() {
        return list;
    }

    public void setList(List<NearPartner> list) {
        this.list = list;
    }

    public static class NearPartner {

        /**
         * Both ids are strings here, while the seckill beans hold grouponId as an int, so passing
         * one to the other needs conversion.
         */
        private String partnerId;
        private String grouponId;
        private String avatar;
        private String nickname;
        private String residentialName;
        private String detailedAddress;
        /**
         * Distance is a double in kilometres, so 0.35 means 350 m; showing metres below one
         * kilometre means multiplying by 1000.
         */
        private double distance;//km

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(String grouponId) {
            this.grouponId = grouponId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
