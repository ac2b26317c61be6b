/*
 * Holds one product's detail as a Serializable bean: identity, text, quantity counters, prices
 * stored as Strings, time Strings, int flags, carousel images and category ids. Every member only
 * stores or returns a field, and nothing checks ranges or relations between the values. Java
 * serialization writes every non-transient field, so the nested CarouselFileListBean also
 * implements Serializable. Any List put in a list field must be a serializable type such as
 * ArrayList, or writing the bean throws NotSerializableException.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.io.Serializable;
import java.util.List;

public class RespProductDetailBean implements Serializable {


    private String merchandiseId;
    private String title;
    private String description;
    private String growarea;
    private String content;
    /**
     * The quantity counters are independent ints. Nothing stops, for example, userQuantity from
     * exceeding limitQuantity, so callers comparing them must handle any combination.
     */
    private int soldQuantity;
    private int waterQuantity;
    private int quantity;
    private int limitQuantity;
    private int userQuantity;
    /**
     * Prices are Strings and must be parsed before any arithmetic. Compared as text, "10.0" sorts
     * before "9.9".
     */
    private String originprice;
    private String activityprice;
    /**
     * The int flags here and below read 0 when never set, the same as an explicit 0.
     */
    private int isneworder;
    /**
     * merchtypeId and grouponId are ints while merchandiseId and activityId are Strings. Passing
     * them to String-typed fields elsewhere needs a conversion such as String.valueOf.
     */
    private int merchtypeId;
    private String activityId;
    private int maxquantity;
    private int grouponId;
    private String itemimage;
    private String typecontent;
    /**
     * Times are raw Strings; parsing and comparing them against systemTime is left to the caller.
     */
    private String startTime;
    private String endTime;
    private String systemTime;
    private String special;
    private String deliverDay;
    private int isSpecial;
    private int unUseCoupon;
    private int soldout;
    private int isShop;
    private int onsale;
    private boolean supconSign;
    /**
     * Stored separately from grouponId, and nothing here keeps the two equal.
     */
    private int currentGrouponId;
    private int addNum;
    private List<CarouselFileListBean> carouselFileList;
    /**
     * The elements are boxed Integers, so an element can be null, and unboxing a null element
     * throws a NullPointerException.
     */
    private List<Integer> categoryIdList;

    public String getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGrowarea() {
        return growarea;
    }

    public void setGrowarea(String growarea) {
        this.growarea = growarea;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public int getWaterQuantity() {
        return waterQuantity;
    }

    public void setWaterQuantity(int waterQuantity) {
        this.waterQuantity = waterQuantity;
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

    public int getIsneworder() {
        return isneworder;
    }

    public void setIsneworder(int isneworder) {
        this.isneworder = isneworder;
    }

    public int getMerchtypeId() {
        return merchtypeId;
    }

    public void setMerchtypeId(int merchtypeId) {
        this.merchtypeId = merchtypeId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getMaxquantity() {
        return maxquantity;
    }

    public void setMaxquantity(int maxquantity) {
        this.maxquantity = maxquantity;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(int grouponId) {
        this.grouponId = grouponId;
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

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getDeliverDay() {
        return deliverDay;
    }

    public void setDeliverDay(String deliverDay) {
        this.deliverDay = deliverDay;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getUnUseCoupon() {
        return unUseCoupon;
    }

    public void setUnUseCoupon(int unUseCoupon) {
        this.unUseCoupon = unUseCoupon;
    }

    public int getSoldout() {
        return soldout;
    }

    public void setSoldout(int soldout) {
        this.soldout = soldout;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    public int getOnsale() {
        return onsale;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public List<CarouselFileListBean> getCarouselFileList() {
        return carouselFileList;
    }

    public void setCarouselFileList(List<CarouselFileListBean> carouselFileList) {
        this.carouselFileList = carouselFileList;
    }

    public List<Integer> getCategoryIdList() {
        return categoryIdList;
    }

    public void setCategoryIdList(List<Integer> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    /**
     * Both getSupconSign and isSupconSign return this same field, so they always agree.
     */
    public boolean getSupconSign() {
        return supconSign;
    }

    public void setSupconSign(boolean supconSign) {
        this.supconSign = supconSign;
    }

    public int getCurrentGrouponId() {
        return currentGrouponId;
    }

    public void setCurrentGrouponId(int currentGrouponId) {
        this.currentGrouponId = currentGrouponId;
    }

    public boolean isSupconSign() {
        return supconSign;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    /**
     * Also Serializable because it sits inside the outer bean's list. Otherwise, serializing a
     * bean whose carousel list has elements would throw NotSerializableException.
     */
    public static class CarouselFileListBean implements Serializable{

        private String fileId;
        private String url;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
