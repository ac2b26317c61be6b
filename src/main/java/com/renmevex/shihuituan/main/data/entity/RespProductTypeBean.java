/*
 * Models a product's specification data as plain beans: a default spec id, a list of specs
 * (merchTypeList), and a list of attribute groups (allAttrList). Each spec has its own price,
 * counts, flags and attributes, and each attribute in allAttrList names the spec ids that carry
 * it. The two lists cross-reference through shared attrId and merchTypeId values. In the sample,
 * attrId 13 sits in spec 71546's attrList, and its group entry lists merchTypeIdList [71546].
 * There is no logic, validation or derived state; every accessor reads or writes one field.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格
 */
public class RespProductTypeBean implements Serializable {

    /**
     * defaultMerchTypeId : 71546
     * merchTypeList : [{"merchTypeId":71546,"attrList":[{"attrId":"1","attrTitle":"规格"},{"attrId":"13","attrTitle":"保质期"},{"attrId":"17","attrTitle":"香型"},{"attrId":"19","attrTitle":"效果"},{"attrId":"21","attrTitle":"使用条件"},{"attrId":"23","attrTitle":"成分"},{"attrId":"25","attrTitle":"孕产妇适用"},{"attrId":"27","attrTitle":"使用方法"},{"attrId":"31","attrTitle":"功能"},{"attrId":"33","attrTitle":"净含量"},{"attrId":"35","attrTitle":"功效"},{"attrId":"37","attrTitle":"类型"},{"attrId":"39","attrTitle":"原产地"}],"content":"1斤","merchandiseName":"小龙景甜","url":"image/201911/oss_47b5bb07d99f00d0b499ad5317b4305b.jpg","price":"1.00","isneworder":0,"soldout":0,"quantity":100,"limitQuantity":1000,"userQuantity":0}]
     * allAttrList : [{"attrPId":"4","attrPTitle":"容量ategory","list":[{"attrId":"1","attrTitle":"规格","merchTypeIdList":[71546]},{"attrId":"13","attrTitle":"保质期","merchTypeIdList":[71546]},{"attrId":"17","attrTitle":"香型","merchTypeIdList":[71546]},{"attrId":"19","attrTitle":"效果","merchTypeIdList":[71546]},{"attrId":"21","attrTitle":"使用条件","merchTypeIdList":[71546]},{"attrId":"23","attrTitle":"成分","merchTypeIdList":[71546]},{"attrId":"25","attrTitle":"孕产妇适用","merchTypeIdList":[71546]},{"attrId":"27","attrTitle":"使用方法","merchTypeIdList":[71546]},{"attrId":"31","attrTitle":"功能","merchTypeIdList":[71546]},{"attrId":"33","attrTitle":"净含量","merchTypeIdList":[71546]},{"attrId":"35","attrTitle":"功效","merchTypeIdList":[71546]},{"attrId":"37","attrTitle":"类型","merchTypeIdList":[71546]},{"attrId":"39","attrTitle":"原产地","merchTypeIdList":[71546]}]},{"attrPId":"4","attrPTitle":"颜色","list":[{"attrId":"543543","attrTitle":"国色天香","merchTypeIdList":[71546]}]}]
     */

    private int defaultMerchTypeId;
    /**
     * Attribute groups, each with a parent id and title and the attributes under it. In the sample
     * two groups both carry attrPId 4, so a group is told apart by its position in this list, not
     * by attrPId alone.
     */
    private List<AllAttrListBean> allAttrList;
    /**
     * Every spec of the product. Nothing here checks that defaultMerchTypeId matches one of these
     * entries, so code looking it up must scan this list by merchTypeId and cope with finding no
     * match.
     */
    private List<MerchTypeListBean> merchTypeList;

    /**
     * Returns the default spec id, 71546 in the sample, which equals the merchTypeId of the only
     * entry in that sample's merchTypeList. Being a primitive int, it reads 0 when never set,
     * never null.
     */
    public int getDefaultMerchTypeId() {
        return defaultMerchTypeId;
    }

    public void setDefaultMerchTypeId(int defaultMerchTypeId) {
        this.defaultMerchTypeId = defaultMerchTypeId;
    }

    public List<AllAttrListBean> getAllAttrList() {
        return allAttrList;
    }

    public void setAllAttrList(List<AllAttrListBean> allAttrList) {
        this.allAttrList = allAttrList;
    }

    public List<MerchTypeListBean> getMerchTypeList() {
        return merchTypeList;
    }

    public void setMerchTypeList(List<MerchTypeListBean> merchTypeList) {
        this.merchTypeList = merchTypeList;
    }

    /**
     * One spec with its id, text, name, image path, price, flags, counts and attributes. Like
     * every nested bean here it implements Serializable, which the outer class needs because its
     * lists hold these objects; without it, serializing the outer bean fails with
     * NotSerializableException.
     */
    public static class MerchTypeListBean implements Serializable {
        /**
         * merchTypeId : 71546
         * attrList : [{"attrId":"1","attrTitle":"规格"},{"attrId":"13","attrTitle":"保质期"},{"attrId":"17","attrTitle":"香型"},{"attrId":"19","attrTitle":"效果"},{"attrId":"21","attrTitle":"使用条件"},{"attrId":"23","attrTitle":"成分"},{"attrId":"25","attrTitle":"孕产妇适用"},{"attrId":"27","attrTitle":"使用方法"},{"attrId":"31","attrTitle":"功能"},{"attrId":"33","attrTitle":"净含量"},{"attrId":"35","attrTitle":"功效"},{"attrId":"37","attrTitle":"类型"},{"attrId":"39","attrTitle":"原产地"}]
         * content : 1斤
         * merchandiseName : 小龙景甜
         * url : image/201911/oss_47b5bb07d99f00d0b499ad5317b4305b.jpg
         * price : 1.00
         * isneworder : 0
         * soldout : 0
         * quantity : 100
         * limitQuantity : 1000
         * userQuantity : 0
         */

        private int merchTypeId;
        /**
         * Free spec text, kept as given; it is not parsed into a number or unit.
         */
        private String content;
        private String merchandiseName;
        /**
         * Relative image path as in the sample; no host is added here.
         */
        private String url;
        /**
         * Price stays a string, 1.00 in the sample, so arithmetic or comparison needs parsing
         * first; compared as text, 10.00 sorts before 9.00.
         */
        private String price;
        private int isneworder;
        /**
         * soldout and isneworder are ints, 0 in the sample, and their setters accept any value
         * with no range check.
         */
        private int soldout;
        /**
         * quantity, limitQuantity and userQuantity are independent ints with no check tying them
         * together; the sample has 100, 1000 and 0.
         */
        private int quantity;
        private int limitQuantity;
        private int userQuantity;
        /**
         * Attributes of this spec as id and title pairs, using the same attrId values that appear
         * under allAttrList.
         */
        private List<AttrListBean> attrList;

        public int getMerchTypeId() {
            return merchTypeId;
        }

        public void setMerchTypeId(int merchTypeId) {
            this.merchTypeId = merchTypeId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMerchandiseName() {
            return merchandiseName;
        }

        public void setMerchandiseName(String merchandiseName) {
            this.merchandiseName = merchandiseName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIsneworder() {
            return isneworder;
        }

        public void setIsneworder(int isneworder) {
            this.isneworder = isneworder;
        }

        public int getSoldout() {
            return soldout;
        }

        public void setSoldout(int soldout) {
            this.soldout = soldout;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        /**
         * Attribute entry inside a spec: the same id and title fields as ListBean, plus an id list
         * with no element type.
         */
        public static class AttrListBean implements Serializable {
            /**
             * attrId : 1
             * attrTitle : 规格
             */

            private String attrId;
            private String attrTitle;
            /**
             * The spec-level sample has no merchTypeIdList key, so this field stays null unless
             * something sets it; its wildcard type means elements come back as Object and need
             * casting.
             */
            private List<?> merchTypeIdList;

            public String getAttrId() {
                return attrId;
            }

            public void setAttrId(String attrId) {
                this.attrId = attrId;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public void setAttrTitle(String attrTitle) {
                this.attrTitle = attrTitle;
            }

            public List<?> getMerchTypeIdList() {
                return merchTypeIdList;
            }

            public void setMerchTypeIdList(List<?> merchTypeIdList) {
                this.merchTypeIdList = merchTypeIdList;
            }
        }
    }

    /**
     * Attribute group: a parent id and title with the attributes listed under it.
     */
    public static class AllAttrListBean implements Serializable {
        /**
         * attrPId : 4
         * attrPTitle : 容量ategory
         * list : [{"attrId":"1","attrTitle":"规格","merchTypeIdList":[71546]},{"attrId":"13","attrTitle":"保质期","merchTypeIdList":[71546]},{"attrId":"17","attrTitle":"香型","merchTypeIdList":[71546]},{"attrId":"19","attrTitle":"效果","merchTypeIdList":[71546]},{"attrId":"21","attrTitle":"使用条件","merchTypeIdList":[71546]},{"attrId":"23","attrTitle":"成分","merchTypeIdList":[71546]},{"attrId":"25","attrTitle":"孕产妇适用","merchTypeIdList":[71546]},{"attrId":"27","attrTitle":"使用方法","merchTypeIdList":[71546]},{"attrId":"31","attrTitle":"功能","merchTypeIdList":[71546]},{"attrId":"33","attrTitle":"净含量","merchTypeIdList":[71546]},{"attrId":"35","attrTitle":"功效","merchTypeIdList":[71546]},{"attrId":"37","attrTitle":"类型","merchTypeIdList":[71546]},{"attrId":"39","attrTitle":"原产地","merchTypeIdList":[71546]}]
         */

        private String attrPId;
        private String attrPTitle;
        private List<ListBean> list;

        public String getAttrPId() {
            return attrPId;
        }

        public void setAttrPId(String attrPId) {
            this.attrPId = attrPId;
        }

        public String getAttrPTitle() {
            return attrPTitle;
        }

        public void setAttrPTitle(String attrPTitle) {
            this.attrPTitle = attrPTitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One attribute in a group, plus the ids of the specs that have it, which link back to
         * MerchTypeListBean.merchTypeId.
         */
        public static class ListBean implements Serializable {
            /**
             * attrId : 1
             * attrTitle : 规格
             * merchTypeIdList : [71546]
             */

            private String attrId;
            private String attrTitle;
            /**
             * Ids here are Long while merchTypeId is an int, so a match must compare numeric
             * values. Long.valueOf(71546).equals(71546) is false because the int boxes to Integer,
             * while longValue() == 71546 is true.
             */
            private List<Long> merchTypeIdList;

            public String getAttrId() {
                return attrId;
            }

            public void setAttrId(String attrId) {
                this.attrId = attrId;
            }

            public String getAttrTitle() {
                return attrTitle;
            }

            public void setAttrTitle(String attrTitle) {
                this.attrTitle = attrTitle;
            }

            public List<Long> getMerchTypeIdList() {
                return merchTypeIdList;
            }

            public void setMerchTypeIdList(List<Long> merchTypeIdList) {
                this.merchTypeIdList = merchTypeIdList;
            }
        }
    }
}
