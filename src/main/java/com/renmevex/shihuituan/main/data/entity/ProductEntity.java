/*
 * Holds one product's data for lists, detail screens and the cart, and carries it between Android
 * components through a Parcel. The Parcel constructor and writeToParcel form a pair: they read and
 * write the same fields in one fixed order, so a new field must go in at the same position in
 * both. Three ids are stored under two spellings (merchandiseid/merchandiseId,
 * merchtypeid/merchtypeId, activityid/activityId). Both spellings are parcelled, and each id's
 * single getter returns the camel-case value when it is non-empty. getItemType lets a multi-type
 * list adapter choose a picture or a video layout from coverVideo alone.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements Parcelable so instances can travel in Intents and Bundles, and MultiItemEntity so one
 * adapter can render items with different view types. The only constructor shown is the protected
 * Parcel one, which CREATOR uses.
 */
public class ProductEntity implements Parcelable, MultiItemEntity {
    private int isneworder;
    private int isShop;//: 是否支持门店配送 0-否，1-是
    /**
     * Two separate slots hold the merchandise id. getMerchandiseid returns merchandiseId unless it
     * is null or empty, so a caller who sets only merchandiseid sees it only while merchandiseId
     * is blank.
     */
    private String merchandiseid;
    private String merchandiseId;
    /**
     * Same two-slot rule as the merchandise id: getMerchtypeid prefers merchtypeId and falls back
     * to merchtypeid.
     */
    private String merchtypeid;
    private String merchtypeId;
    private String title;
    private int soldout = 0;
    private String itemimage;
    private String typecontent;
    /**
     * Prices are kept as strings exactly as set; nothing in this class parses, compares or formats
     * them.
     */
    private String originprice;
    private String activityprice;
    /**
     * Same two-slot rule again: getActivityid prefers activityId and falls back to activityid.
     */
    private String activityid;
    private String activityId;
    private int limitQuantity;
    private int userQuantity;
    private String growarea;
    private int quantity;
    private int waterQuantity;
    private int maxquantity;
    private int unUseCoupon;
    private int totalSoldQuantity;
    private String deliverDay; //发货时间
    private String deliverDayTime;//发货时间
    private String recommendYn;
    /**
     * Parcelled with writeList and readArrayList, using Integer's class loader, so each element is
     * written with its own type tag. A null list is written as a null marker and read back as
     * null.
     */
    private List<Integer> categoryIdList;
    /**
     * Parcelled as a plain string list with writeStringList and createStringArrayList; a null list
     * comes back as null.
     */
    private List<String> joinAvatarList;
    private String tagName;
    private String supplierName;
    private String typeName;
    private String produceDay;
    private String expirationDate;
    private String saveway;
    private int saleType;

    /**
     * Reads merchTypeContent, which is declared further down the class; Java allows a method to
     * use a field declared after it.
     */
    public String getMerchTypeContent() {
        return merchTypeContent;
    }

    public void setMerchTypeContent(String merchTypeContent) {
        this.merchTypeContent = merchTypeContent;
    }

    private int afterSaleType;
    private String afterSaleTypeDesc;
    private String abbreviation;   //标签
    private String content;    //描述
    private String coverImage;

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getCurSellState() {
        return curSellState;
    }

    public void setCurSellState(int curSellState) {
        this.curSellState = curSellState;
    }

    private int stateCode;  //1 活动开始，0：活动结束
    private int curSellState;  // 当前售卖状态 0售完 1 售卖中 - 2未开始
    private String systemTime;
    private String startTime;
    private String endTime;
    private boolean isShowTop;
    private String curSellStr; //当前售卖状态--显示需要
    private int grouponId;
    private String bigImg; //详情大图
    /**
     * Elements are written with writeTypedList, so CarouselFileListBean's writeToParcel and
     * CREATOR must stay in step with each other for this list to survive a round trip.
     */
    private List<CarouselFileListBean> carouselFileList;
    private String special;
    private String description;
    private int onsale;
    private int addNum;  //限购用这个
    private int currentGrouponId;  //非限购用这个
    private boolean checkState;
    private String merchTypeContent;
    private int sellStatus;
    private boolean supconSign = false;
    private String coverVideo;
    private int isMoreMerchtype;
    private int cartTotalGoods;  //购物车列表 里面的

    /**
     * Rebuilds a product by reading each value in exactly the order writeToParcel wrote it. A
     * Parcel stores no field names, so one read out of place shifts every later value: swapping
     * the isShop and onsale reads here would put the onsale int into isShop. The parcel order
     * differs from the declaration order (isShop is read after carouselFileList), so copy the
     * order from writeToParcel, not from the field list.
     */
    protected ProductEntity(Parcel in) {
        isneworder = in.readInt();
        merchandiseid = in.readString();
        merchandiseId = in.readString();
        merchtypeid = in.readString();
        merchtypeId = in.readString();
        title = in.readString();
        soldout = in.readInt();
        itemimage = in.readString();
        typecontent = in.readString();
        originprice = in.readString();
        activityprice = in.readString();
        activityid = in.readString();
        activityId = in.readString();
        limitQuantity = in.readInt();
        userQuantity = in.readInt();
        growarea = in.readString();
        quantity = in.readInt();
        waterQuantity = in.readInt();
        maxquantity = in.readInt();
        unUseCoupon = in.readInt();
        totalSoldQuantity = in.readInt();
        deliverDay = in.readString();
        deliverDayTime = in.readString();
        recommendYn = in.readString();
        categoryIdList = in.readArrayList(Integer.class.getClassLoader());
        joinAvatarList = in.createStringArrayList();
        tagName = in.readString();
        supplierName = in.readString();
        typeName = in.readString();
        produceDay = in.readString();
        expirationDate = in.readString();
        saveway = in.readString();
        saleType = in.readInt();
        afterSaleType = in.readInt();
        afterSaleTypeDesc = in.readString();
        // createTypedArrayList returns null when a null list was written. Otherwise it returns a
        // new list whose beans are each built by CarouselFileListBean.CREATOR.
        carouselFileList = in.createTypedArrayList(CarouselFileListBean.CREATOR);
        isShop = in.readInt();
        onsale = in.readInt();
        special = in.readString();
        description = in.readString();
        addNum = in.readInt();
        currentGrouponId = in.readInt();
        // Booleans come back from a single byte, and any non-zero byte counts as true.
        checkState = in.readByte() != 0;
        merchTypeContent = in.readString();
        sellStatus = in.readInt();
        abbreviation = in.readString();
        content = in.readString();
        coverImage = in.readString();
        stateCode = in.readInt();
        curSellState = in.readInt();
        systemTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        isShowTop = in.readByte() != 0;
        curSellStr = in.readString();
        grouponId = in.readInt();
        bigImg = in.readString();
        supconSign = in.readByte() != 0;
        coverVideo = in.readString();
        isMoreMerchtype = in.readInt();
        cartTotalGoods = in.readInt();
    }

    /**
     * The static CREATOR field Android looks up to unparcel this type. createFromParcel only
     * delegates to the protected constructor, which is why that constructor does not need to be
     * public.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isneworder);
        dest.writeString(merchandiseid);
        dest.writeString(merchandiseId);
        dest.writeString(merchtypeid);
        dest.writeString(merchtypeId);
        dest.writeString(title);
        dest.writeInt(soldout);
        dest.writeString(itemimage);
        dest.writeString(typecontent);
        dest.writeString(originprice);
        dest.writeString(activityprice);
        dest.writeString(activityid);
        dest.writeString(activityId);
        dest.writeInt(limitQuantity);
        dest.writeInt(userQuantity);
        dest.writeString(growarea);
        dest.writeInt(quantity);
        dest.writeInt(waterQuantity);
        dest.writeInt(maxquantity);
        dest.writeInt(unUseCoupon);
        dest.writeInt(totalSoldQuantity);
        dest.writeString(deliverDay);
        dest.writeString(deliverDayTime);
        dest.writeString(recommendYn);
        dest.writeList(categoryIdList);
        dest.writeStringList(joinAvatarList);
        dest.writeString(tagName);
        dest.writeString(supplierName);
        dest.writeString(typeName);
        dest.writeString(produceDay);
        dest.writeString(expirationDate);
        dest.writeString(saveway);
        dest.writeInt(saleType);
        dest.writeInt(afterSaleType);
        dest.writeString(afterSaleTypeDesc);
        dest.writeTypedList(carouselFileList);
        dest.writeInt(isShop);
        dest.writeInt(onsale);
        dest.writeString(special);
        dest.writeString(description);
        dest.writeInt(addNum);
        dest.writeInt(currentGrouponId);
        // Booleans go out as a single byte, 1 for true and 0 for false, to match the readByte() !=
        // 0 checks in the constructor; isShowTop and supconSign follow the same scheme.
        dest.writeByte((byte) (checkState ? 1 : 0));
        dest.writeString(merchTypeContent);
        dest.writeInt(sellStatus);
        dest.writeString(abbreviation);
        dest.writeString(content);
        dest.writeString(coverImage);
        dest.writeInt(stateCode);
        dest.writeInt(curSellState);
        dest.writeString(systemTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (isShowTop ? 1 : 0));
        dest.writeString(curSellStr);
        dest.writeInt(grouponId);
        dest.writeString(bigImg);
        dest.writeByte((byte) (supconSign ? 1 : 0));
        dest.writeString(coverVideo);
        dest.writeInt(isMoreMerchtype);
        dest.writeInt(cartTotalGoods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCoverVideo() {
        return coverVideo;
    }

    public void setCoverVideo(String coverVideo) {
        this.coverVideo = coverVideo;
    }

    public int getIsMoreMerchtype() {
        return isMoreMerchtype;
    }

    public void setIsMoreMerchtype(int isMoreMerchtype) {
        this.isMoreMerchtype = isMoreMerchtype;
    }

    public int getCartTotalGoods() {
        return cartTotalGoods;
    }

    public void setCartTotalGoods(int cartTotalGoods) {
        this.cartTotalGoods = cartTotalGoods;
    }

    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(getCoverVideo())) {
            //图片
            return 0;
        } else {
            //视频
            return 1;
        }
    }

    /**
     * One carousel entry holding an id, an image url and a video url. It is parcelled as three
     * strings in the order fileId, url, urlVideo, and the outer class writes lists of these with
     * writeTypedList.
     */
    public static class CarouselFileListBean implements Parcelable {
        private String fileId;
        private String url;
        private String urlVideo;

        /**
         * Reads the three strings in the same order writeToParcel below writes them; changing one
         * side without the other swaps the values.
         */
        protected CarouselFileListBean(Parcel in) {
            fileId = in.readString();
            url = in.readString();
            urlVideo = in.readString();
        }

        public static final Creator<CarouselFileListBean> CREATOR = new Creator<CarouselFileListBean>() {
            @Override
            public CarouselFileListBean createFromParcel(Parcel in) {
                return new CarouselFileListBean(in);
            }

            @Override
            public CarouselFileListBean[] newArray(int size) {
                return new CarouselFileListBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileId);
            dest.writeString(url);
            dest.writeString(urlVideo);
        }

        public String getUrlVideo() {
            return urlVideo;
        }

        public void setUrlVideo(String urlVideo) {
            this.urlVideo = urlVideo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

    public boolean getSupconSign() {
        return supconSign;
    }

    public void setSupconSign(boolean supconSign) {
        this.supconSign = supconSign;
    }

    public int getIsneworder() {
        return isneworder;
    }

    public void setIsneworder(int isneworder) {
        this.isneworder = isneworder;
    }

    public String getMerchandiseid() {
        // Returns merchandiseId when it holds text, otherwise merchandiseid, which may itself be
        // null. For example, merchandiseId null with merchandiseid "12" returns "12", while
        // merchandiseId "34" wins even when merchandiseid is "12".
        if (TextUtils.isEmpty(merchandiseId)) {
            return merchandiseid;
        } else {
            return merchandiseId;
        }
    }

    /**
     * Sets the preferred slot, which overrides merchandiseid in getMerchandiseid whenever it is
     * non-empty. There is no getter that returns this slot alone.
     */
    public void setMerchandiseId(String merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    /**
     * Sets the fallback slot, whose value is returned only while merchandiseId is null or empty.
     */
    public void setMerchandiseid(String merchandiseid) {
        this.merchandiseid = merchandiseid;
    }

    public String getMerchtypeid() {
        // Returns merchtypeId when it is non-empty, otherwise merchtypeid. For example,
        // merchtypeId "" with merchtypeid "5" returns "5".
        if (TextUtils.isEmpty(merchtypeId)) {
            return merchtypeid;
        } else {
            return merchtypeId;
        }
    }

    public void setMerchtypeId(String merchtypeId) {
        this.merchtypeId = merchtypeId;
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
        // Returns activityId when it is non-empty, otherwise activityid. A value set through
        // setActivityid is hidden as soon as activityId holds text.
        if (TextUtils.isEmpty(activityId)) {
            return activityid;
        } else {
            return activityId;
        }
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public String getRecommendYn() {
        return recommendYn;
    }

    public void setRecommendYn(String recommendYn) {
        this.recommendYn = recommendYn;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made by the caller change this
     * entity too.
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

    public void setJoinAvatarList(List<String> joinAvatarList) {
        this.joinAvatarList = joinAvatarList;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProduceDay() {
        return produceDay;
    }

    public void setProduceDay(String produceDay) {
        this.produceDay = produceDay;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSaveway() {
        return saveway;
    }

    public void setSaveway(String saveway) {
        this.saveway = saveway;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getAfterSaleType() {
        return afterSaleType;
    }

    public void setAfterSaleType(int afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public String getAfterSaleTypeDesc() {
        return afterSaleTypeDesc;
    }

    public void setAfterSaleTypeDesc(String afterSaleTypeDesc) {
        this.afterSaleTypeDesc = afterSaleTypeDesc;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }


    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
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

    /**
     * The getter and setter are named getShowTop and setShowTop, while the field they access is
     * isShowTop.
     */
    public boolean getShowTop() {
        return isShowTop;
    }

    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    public String getCurSellStr() {
        return curSellStr;
    }

    public void setCurSellStr(String curSellStr) {
        this.curSellStr = curSellStr;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(int grouponId) {
        this.grouponId = grouponId;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    /**
     * Returns the stored list object itself, not a copy. It is null when the parcel held a null
     * list.
     */
    public List<CarouselFileListBean> getCarouselFileList() {
        return carouselFileList;
    }

    public void setCarouselFileList(List<CarouselFileListBean> carouselFileList) {
        this.carouselFileList = carouselFileList;
    }


    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOnsale() {
        return onsale;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public int getCurrentGrouponId() {
        return currentGrouponId;
    }

    public void setCurrentGrouponId(int currentGrouponId) {
        this.currentGrouponId = currentGrouponId;
    }

    public boolean getCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    /**
     * sellStatus is a separate int from curSellState and stateCode; none of the getters derives
     * one of these values from another.
     */
    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

}
