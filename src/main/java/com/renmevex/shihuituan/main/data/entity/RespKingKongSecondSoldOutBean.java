/*
 * Stores a response listing CategoryResultsBean entries. Each entry pairs a diamondId and a
 * soldout int with a list of CategoryInfosBean items, which hold their own soldout int and
 * categoryId. CategoryResultsBean is Parcelable, and its Parcel form holds soldout and then
 * diamondId. CategoryInfosBean and the outer holders only store fields.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

public class RespKingKongSecondSoldOutBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reached through getCategoryResults and setCategoryResults, whose names lack the list
         * prefix of the field. Code that looks up the field by name must use listCategoryResults.
         */
        private List<CategoryResultsBean> listCategoryResults;

        public List<CategoryResultsBean> getCategoryResults() {
            return listCategoryResults;
        }

        public void setCategoryResults(List<CategoryResultsBean> listCategoryResults) {
            this.listCategoryResults = listCategoryResults;
        }

        public static class CategoryResultsBean implements Parcelable {

            private int soldout;
            private String diamondId;
            private List<CategoryInfosBean> categoryInfos;

            /**
             * Reads soldout and then diamondId, the same order writeToParcel uses. categoryInfos
             * is not read here.
             */
            protected CategoryResultsBean(Parcel in) {
                soldout = in.readInt();
                diamondId = in.readString();
            }

            /**
             * Android uses this CREATOR to rebuild entries; newArray only allocates an array of
             * nulls.
             */
            public static final Creator<CategoryResultsBean> CREATOR = new Creator<CategoryResultsBean>() {
                @Override
                public CategoryResultsBean createFromParcel(Parcel in) {
                    return new CategoryResultsBean(in);
                }

                @Override
                public CategoryResultsBean[] newArray(int size) {
                    return new CategoryResultsBean[size];
                }
            };

            public int getSoldout() {
                return soldout;
            }

            public void setSoldout(int soldout) {
                this.soldout = soldout;
            }

            public String getDiamondId() {
                return diamondId;
            }

            public void setDiamondId(String diamondId) {
                this.diamondId = diamondId;
            }

            public List<CategoryInfosBean> getCategoryInfos() {
                return categoryInfos;
            }

            public void setCategoryInfos(List<CategoryInfosBean> categoryInfos) {
                this.categoryInfos = categoryInfos;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int is written before the String, and the constructor must read them in that
                // order.
                dest.writeInt(soldout);
                dest.writeString(diamondId);
            }

            /**
             * Plain holder without Parcelable support; soldout reads 0 and categoryId null until
             * set.
             */
            public static class CategoryInfosBean {

                private int soldout;
                private String categoryId;

                public int getSoldout() {
                    return soldout;
                }

                public void setSoldout(int soldout) {
                    this.soldout = soldout;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }
            }
        }
    }
}
