/*
 * Holds a response whose data payload is a list of DiamondInfoBean entries, and each entry carries
 * its own list of CategoryListBean children. The outer class and DataBean only store fields. The
 * two innermost types implement Parcelable, so an entry and its category list can be written into
 * a Parcel and rebuilt from it. Rebuilding a DiamondInfoBean reads its categories through
 * CategoryListBean.CREATOR, so the read and write orders of both classes must stay in step for a
 * round trip to give back the same values.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

public class RespKingKongSecondListBean extends BaseRespBean {

    /**
     * Payload of the response. It is null unless setData stores one, so check it before reaching
     * diamondInfo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable itself; only its entries can go into a Parcel.
     */
    public static class DataBean {

        /**
         * setDiamondInfo keeps the caller's ArrayList object itself rather than a copy, so later
         * changes to that list show through getDiamondInfo.
         */
        private ArrayList<DiamondInfoBean> diamondInfo;

        public ArrayList<DiamondInfoBean> getDiamondInfo() {
            return diamondInfo;
        }

        public void setDiamondInfo(ArrayList<DiamondInfoBean> diamondInfo) {
            this.diamondInfo = diamondInfo;
        }

        /**
         * In a Parcel, an entry's fields appear in this order: kingkongId, title, isdefault,
         * soldout, kingkongImg, the category list, kingkongType, url. This is not the declaration
         * order, and both the Parcel constructor and writeToParcel follow it.
         */
        public static class DiamondInfoBean implements Parcelable {

            private String kingkongId;
            private String title;
            private String kingkongImg;
            private int isdefault;
            private List<CategoryListBean> categoryList;
            private String kingkongType;
            private String url;
            private int soldout;

            public int getSoldout() {
                return soldout;
            }

            public void setSoldout(int soldout) {
                this.soldout = soldout;
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them. Swapping the two int
             * reads would quietly put each value in the other field. Reading an int where a String
             * was written would shift every later read.
             */
            protected DiamondInfoBean(Parcel in) {
                kingkongId = in.readString();
                title = in.readString();
                isdefault = in.readInt();
                soldout = in.readInt();
                kingkongImg = in.readString();
                // createTypedArrayList gives back null when a null list was written. Otherwise it
                // builds a new ArrayList element by element through CategoryListBean.CREATOR.
                categoryList = in.createTypedArrayList(CategoryListBean.CREATOR);
                kingkongType = in.readString();
                url = in.readString();
            }

            /**
             * Android finds this public static CREATOR when unparcelling. createFromParcel hands
             * off to the protected Parcel constructor, and newArray only allocates an array of
             * nulls of the requested size.
             */
            public static final Creator<DiamondInfoBean> CREATOR = new Creator<DiamondInfoBean>() {
                @Override
                public DiamondInfoBean createFromParcel(Parcel in) {
                    return new DiamondInfoBean(in);
                }

                @Override
                public DiamondInfoBean[] newArray(int size) {
                    return new DiamondInfoBean[size];
                }
            };

            public String getKingkongId() {
                return kingkongId;
            }

            public void setKingkongId(String kingkongId) {
                this.kingkongId = kingkongId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getKingkongImg() {
                return kingkongImg;
            }

            public void setKingkongImg(String kingkongImg) {
                this.kingkongImg = kingkongImg;
            }

            public int getIsdefault() {
                return isdefault;
            }

            public void setIsdefault(int isdefault) {
                this.isdefault = isdefault;
            }

            public List<CategoryListBean> getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(List<CategoryListBean> categoryList) {
                this.categoryList = categoryList;
            }

            public String getKingkongType() {
                return kingkongType;
            }

            public void setKingkongType(String kingkongType) {
                this.kingkongType = kingkongType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the constructor's read order. A new field needs a write here and a read
                // in the constructor at the same position.
                dest.writeString(kingkongId);
                dest.writeString(title);
                dest.writeInt(isdefault);
                dest.writeInt(soldout);
                dest.writeString(kingkongImg);
                // writeTypedList writes the element count, or -1 for a null list, and then calls
                // each category's writeToParcel. The constructor's createTypedArrayList reverses
                // this.
                dest.writeTypedList(categoryList);
                dest.writeString(kingkongType);
                dest.writeString(url);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * Child category of an entry. In a Parcel its fields are kingkongId, categoryid,
             * title, categoryImg, soldout, which matches the declaration order, and it has no
             * nested list.
             */
            public static class CategoryListBean implements Parcelable {

                private String kingkongId;
                private String categoryid;
                private String title;
                private String categoryImg;
                private int soldout;

                /**
                 * Reads the four Strings and then the soldout int, in the same order writeToParcel
                 * writes them.
                 */
                protected CategoryListBean(Parcel in) {
                    kingkongId = in.readString();
                    categoryid = in.readString();
                    title = in.readString();
                    categoryImg = in.readString();
                    soldout = in.readInt();
                }

                public String getKingkongId() {
                    return kingkongId;
                }

                public void setKingkongId(String kingkongId) {
                    this.kingkongId = kingkongId;
                }

                public String getCategoryid() {
                    return categoryid;
                }

                public void setCategoryid(String categoryid) {
                    this.categoryid = categoryid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCategoryImg() {
                    return categoryImg;
                }

                public void setCategoryImg(String categoryImg) {
                    this.categoryImg = categoryImg;
                }

                public int getSoldout() {
                    return soldout;
                }

                public void setSoldout(int soldout) {
                    this.soldout = soldout;
                }

                /**
                 * Used by DiamondInfoBean's Parcel constructor to rebuild each element of the
                 * category list.
                 */
                public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
                    @Override
                    public CategoryListBean createFromParcel(Parcel in) {
                        return new CategoryListBean(in);
                    }

                    @Override
                    public CategoryListBean[] newArray(int size) {
                        return new CategoryListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(kingkongId);
                    dest.writeString(categoryid);
                    dest.writeString(title);
                    dest.writeString(categoryImg);
                    dest.writeInt(soldout);
                }
            }
        }
    }
}
