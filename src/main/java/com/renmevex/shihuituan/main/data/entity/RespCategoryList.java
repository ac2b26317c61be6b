/*
 * Response for the home-page product categories: a BaseRespBean holding a list of DataBean
 * entries. Each entry can be parcelled so that a category's id and title can be passed between
 * components.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 首页商品分类
 */
public class RespCategoryList extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only the entries are Parcelable; the outer response is not.
     */
    public static class DataBean implements Parcelable {

        private String categoryId;
        private String title;

        public DataBean() {
        }

        /**
         * Reads categoryId, then title, the same order writeToParcel uses; reversing either side
         * swaps the two values.
         */
        protected DataBean(Parcel in) {
            categoryId = in.readString();
            title = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild a DataBean from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // Returns 0, since no file descriptors are inside.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor.
            dest.writeString(categoryId);
            dest.writeString(title);
        }
    }
}
