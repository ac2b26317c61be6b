/*
 * Holds the reply of SearchApi's highlights GET: a top-level bean with a nested DataBean, which in
 * turn nests GrouponMerchandiseListBean for each item. Unlike RespClassifyContentBean, it declares
 * accessors for code and msg, which read and write fields inherited from BaseRespBean. It also
 * carries its own item class instead of ProductEntity. Every other member is a plain getter/setter
 * pair with no validation or copying, so lists are shared by reference and unset fields keep Java
 * defaults.
 */
package com.renmevex.shihuituan.classifycation.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

public class RespTenHighLightsBean extends BaseRespBean {

    /**
     * Payload of the reply; null until set.
     */
    private DataBean data;

    /**
     * Returns the code field inherited from BaseRespBean; the access compiles only because that
     * field is visible to subclasses.
     */
    public int getCode() {
        return code;
    }

    /**
     * Overwrites the inherited status code in place; nothing here checks its value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Reads the inherited msg field, which is null if never set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same shape as RespClassifyContentBean.DataBean, but it adds groupontype, has no totalPages,
     * and its items use the nested bean below.
     */
    public static class DataBean {

        private String grouponid;
        private String groupondate;
        private String starttime;
        private String endtime;
        /**
         * An int kept as stored; the code gives no meaning to its values, and it is 0 when never
         * set.
         */
        private int groupontype;
        /**
         * Times stay strings, so any parsing or comparison of them is left to callers.
         */
        private String systemTime;
        private String isBigImage;
        /**
         * Null until set; the setter keeps the given list itself, so later changes to that list
         * show through the getter.
         */
        private List<GrouponMerchandiseListBean> grouponMerchandiseList;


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

        public int getGroupontype() {
            return groupontype;
        }

        public void setGroupontype(int groupontype) {
            this.groupontype = groupontype;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public String getIsBigImage() {
            return isBigImage;
        }

        public void setIsBigImage(String isBigImage) {
            this.isBigImage = isBigImage;
        }

        public List<GrouponMerchandiseListBean> getGrouponMerchandiseList() {
            return grouponMerchandiseList;
        }

        public void setGrouponMerchandiseList(List<GrouponMerchandiseListBean> grouponMerchandiseList) {
            this.grouponMerchandiseList = grouponMerchandiseList;
        }

        /**
         * One highlighted product. Ids, prices and delivery values are strings, while counts and
         * flags are ints that default to 0.
         */
        public static class GrouponMerchandiseListBean {

            private String merchandiseid;
            private String merchtypeid;
            private String title;
            /**
             * An int flag rather than a boolean; nothing here limits it to 0 or 1.
             */
            private int soldout;
            private String itemimage;
            private String typecontent;
            /**
             * The original and activity prices stay strings, so any arithmetic on them needs
             * parsing by the caller.
             */
            private String originprice;
            private String activityprice;
            private String activityid;
            /**
             * limitQuantity, userQuantity, quantity, waterQuantity and maxquantity are independent
             * ints; nothing here checks one against another, such as userQuantity against
             * limitQuantity.
             */
            private int limitQuantity;
            private int userQuantity;
            private String growarea;
            private int quantity;
            private int waterQuantity;
            private int maxquantity;
            /**
             * An int kept as stored; 0 when never set.
             */
            private int unUseCoupon;
            private int totalSoldQuantity;
            /**
             * deliverDay and deliverDayTime are separate strings, and nothing here ties one to the
             * other.
             */
            private String deliverDay;
            private String deliverDayTime;
            private String supplierName;
            /**
             * A String rather than a boolean, passed through unchanged.
             */
            private String recommendYn;
            /**
             * Holds boxed Integers, so elements can be null, and the list itself is null when
             * never set.
             */
            private List<Integer> categoryIdList;
            private List<String> joinAvatarList;
            /**
             * Declared last, though its accessors come first; member order has no effect on
             * behavior.
             */
            private int isneworder;

            /**
             * Returns 0 when the value was never set, like the other int fields.
             */
            public int getIsneworder() {
                return isneworder;
            }

            public void setIsneworder(int isneworder) {
                this.isneworder = isneworder;
            }

            public String getMerchandiseid() {
                return merchandiseid;
            }

            public void setMerchandiseid(String merchandiseid) {
                this.merchandiseid = merchandiseid;
            }

            public String getMerchtypeid() {
                return merchtypeid;
            }

            public void setMerchtypeid(String merchtypeid) {
                this.merchtypeid = merchtypeid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSoldout() {
                return soldout;
            }

            public void setSoldout(int soldout) {
                this.soldout = soldout;
            }

            public String getItemimage() {
                return itemimage;
            }

            public void setItemimage(String itemimage) {
                this.itemimage = itemimage;
            }

            public String getTypecontent() {
                return typecontent;
            }

            public void setTypecontent(String typecontent) {
                this.typecontent = typecontent;
            }

            public String getOriginprice() {
                return originprice;
            }

            public void setOriginprice(String originprice) {
                this.originprice = originprice;
            }

            public String getActivityprice() {
                return activityprice;
            }

            public void setActivityprice(String activityprice) {
                this.activityprice = activityprice;
            }

            public String getActivityid() {
                return activityid;
            }

            public void setActivityid(String activityid) {
                this.activityid = activityid;
            }

            public int getLimitQuantity() {
                return limitQuantity;
            }

            public void setLimitQuantity(int limitQuantity) {
                this.limitQuantity = limitQuantity;
            }

            public int getUserQuantity() {
                return userQuantity;
            }

            public void setUserQuantity(int userQuantity) {
                this.userQuantity = userQuantity;
            }

            public String getGrowarea() {
                return growarea;
            }

            public void setGrowarea(String growarea) {
                this.growarea = growarea;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getWaterQuantity() {
                return waterQuantity;
            }

            public void setWaterQuantity(int waterQuantity) {
                this.waterQuantity = waterQuantity;
            }

            public int getMaxquantity() {
                return maxquantity;
            }

            public void setMaxquantity(int maxquantity) {
                this.maxquantity = maxquantity;
            }

            public int getUnUseCoupon() {
                return unUseCoupon;
            }

            public void setUnUseCoupon(int unUseCoupon) {
                this.unUseCoupon = unUseCoupon;
            }

            public int getTotalSoldQuantity() {
                return totalSoldQuantity;
            }

            public void setTotalSoldQuantity(int totalSoldQuantity) {
                this.totalSoldQuantity = totalSoldQuantity;
            }

            public String getDeliverDay() {
                return deliverDay;
            }

            public void setDeliverDay(String deliverDay) {
                this.deliverDay = deliverDay;
            }

            public String getDeliverDayTime() {
                return deliverDayTime;
            }

            public void setDeliverDayTime(String deliverDayTime) {
                this.deliverDayTime = deliverDayTime;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getRecommendYn() {
                return recommendYn;
            }

            public void setRecommendYn(String recommendYn) {
                this.recommendYn = recommendYn;
            }

            /**
             * Returns the stored list itself, so a caller's changes to it change this bean.
             */
            public List<Integer> getCategoryIdList() {
                return categoryIdList;
            }

            public void setCategoryIdList(List<Integer> categoryIdList) {
                this.categoryIdList = categoryIdList;
            }

            public List<String> getJoinAvatarList() {
                return joinAvatarList;
            }

            /**
             * Stores the given list without copying; passing null clears it.
             */
            public void setJoinAvatarList(List<String> joinAvatarList) {
                this.joinAvatarList = joinAvatarList;
            }
        }
    }
}
