/*
 * Models the home-page seckill response as a list of sessions, each with a groupon id, start, end
 * and system times, its merchandise, a display time, a state label and a state code. Each session
 * implements Parcelable so it can travel in Android intents or bundles. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

import java.util.List;

/**
 * 首页秒杀
 */
public class RespSecondKillData extends BaseRespBean {

    /**
     * Sessions in response order; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private int grouponId;
        private String startTime;//yyyy/MM/dd HH:mm:ss
        private String endTime;
        private String systemTime;
        private List<ProductEntity> merchandiseList;
        private String time;//HH:mm
        private String state;
        private int stateCode;//1 疯抢中 2 即将开始

        /**
         * Declared explicitly because the Parcel constructor removes Java's implicit no-arg one;
         * it leaves every field at its default.
         */
        public DataBean() {
        }

        /**
         * Reads an int, three strings, the merchandise list, two strings and an int, the same
         * sequence writeToParcel uses; adding or reordering a field in one place without the other
         * shifts every later read.
         */
        protected DataBean(Parcel in) {
            grouponId = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
            systemTime = in.readString();
            // Rebuilds the list through ProductEntity's CREATOR, so ProductEntity must itself be
            // Parcelable; a list written as null comes back null.
            merchandiseList = in.createTypedArrayList(ProductEntity.CREATOR);
            time = in.readString();
            state = in.readString();
            stateCode = in.readInt();
        }

        /**
         * Lets Android rebuild sessions and arrays of sessions from a Parcel.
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

        public int getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(int grouponId) {
            this.grouponId = grouponId;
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

        public List<ProductEntity> getMerchandiseList() {
            return merchandiseList;
        }

        public void setMerchandiseList(List<ProductEntity> merchandiseList) {
            this.merchandiseList = merchandiseList;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getStateCode() {
            return stateCode;
        }

        public void setStateCode(int stateCode) {
            this.stateCode = stateCode;
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(grouponId);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(systemTime);
            // Writes each list element through its own writeToParcel, matched by
            // createTypedArrayList on the read side.
            dest.writeTypedList(merchandiseList);
            dest.writeString(time);
            dest.writeString(state);
            dest.writeInt(stateCode);
        }
    }
}
