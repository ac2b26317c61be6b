/*
 * Describes one playbill item: groupon and activity ids, title, content, prices, image, type text,
 * grow area, stock counts, group type, description and a category list. Each field has a getter
 * and setter that copy the value in or out with no validation, so any rule linking fields, such as
 * quantity against maxquantity, is left to callers. Most field names are all lowercase, and the
 * accessors follow them, for example getGrouponid rather than getGrouponId.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class PartnerPlaybillBean {

    private String grouponid;
    /**
     * The flags isneworder, soldout and unUseCoupon are ints, not booleans, so callers compare
     * them against numbers. All three read 0 until set.
     */
    private int isneworder;
    private String merchtypeid;
    private String title;
    private String content;
    /**
     * Both prices are Strings, so comparing originprice with activityprice needs parsing first,
     * and either may be null.
     */
    private String originprice;
    private String activityprice;
    private String activityid;
    private int soldout;
    private String itemimage;
    private String typecontent;
    private String growarea;
    /**
     * quantity and maxquantity are independent ints. Setting one never clamps or checks the other,
     * so quantity can exceed maxquantity if a caller sets it that way.
     */
    private int quantity;
    private int maxquantity;
    private int groupType;
    private String description;
    private int unUseCoupon;
    /**
     * A wildcard list: elements come out only as Object, and the setter accepts a list of any
     * element type.
     */
    private List<?> categoryIdList;

    public String getGrouponid() {
        return grouponid;
    }

    public void setGrouponid(String grouponid) {
        this.grouponid = grouponid;
    }

    public int getIsneworder() {
        return isneworder;
    }

    public void setIsneworder(int isneworder) {
        this.isneworder = isneworder;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getMaxquantity() {
        return maxquantity;
    }

    public void setMaxquantity(int maxquantity) {
        this.maxquantity = maxquantity;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getUnUseCoupon() {
        return unUseCoupon;
    }

    public void setUnUseCoupon(int unUseCoupon) {
        this.unUseCoupon = unUseCoupon;
    }

    public List<?> getCategoryIdList() {
        return categoryIdList;
    }

    /**
     * Stores the given reference itself, so later changes the caller makes to that list show
     * through getCategoryIdList.
     */
    public void setCategoryIdList(List<?> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }
}
