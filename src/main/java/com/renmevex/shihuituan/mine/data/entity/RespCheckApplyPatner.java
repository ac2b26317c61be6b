/*
 * Holds one partner application record returned by the check-application request, and lets it
 * cross Android component boundaries through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: two ints, two strings, two ints, then five strings.
 * The platform rebuilds instances through CREATOR. The getters and setters only read and replace
 * single fields.
 */
package com.renmevex.shihuituan.mine.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RespCheckApplyPatner implements Parcelable {
    /**
     * Stored as an int here, while ApplyPartnerRepository.applyPartnerRevoke takes the id as a
     * String, so callers convert it when revoking.
     */
    private int partnerApplyId;
    private int userId;
    private String name;
    private String tel;
    private int province;
    private int city;
    private String address;
    private String parentUserId;
    private String openStatus;
    private String zhuCityname;
    private String ziCityname;

    /**
     * Each read must match the writeToParcel call in the same position; reordering or adding a
     * field on one side only shifts every later value, for example reading tel into name.
     */
    protected RespCheckApplyPatner(Parcel in) {
        partnerApplyId = in.readInt();
        userId = in.readInt();
        name = in.readString();
        tel = in.readString();
        province = in.readInt();
        city = in.readInt();
        address = in.readString();
        parentUserId = in.readString();
        openStatus = in.readString();
        zhuCityname = in.readString();
        ziCityname = in.readString();
    }

    /**
     * Parcelable requires a public static final field with exactly this name; the platform looks
     * it up to turn a Parcel back into objects.
     */
    public static final Creator<RespCheckApplyPatner> CREATOR = new Creator<RespCheckApplyPatner>() {
        @Override
        public RespCheckApplyPatner createFromParcel(Parcel in) {
            return new RespCheckApplyPatner(in);
        }

        @Override
        public RespCheckApplyPatner[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills.
            return new RespCheckApplyPatner[size];
        }
    };

    public int getPartnerApplyId() {
        return partnerApplyId;
    }

    public void setPartnerApplyId(int partnerApplyId) {
        this.partnerApplyId = partnerApplyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getZhuCityname() {
        return zhuCityname;
    }

    public void setZhuCityname(String zhuCityname) {
        this.zhuCityname = zhuCityname;
    }

    public String getZiCityname() {
        return ziCityname;
    }

    public void setZiCityname(String ziCityname) {
        this.ziCityname = ziCityname;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the layout the constructor reads back. Parcel.writeString accepts null and
        // readString returns it as null, so unset strings survive the round trip.
        dest.writeInt(partnerApplyId);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeInt(province);
        dest.writeInt(city);
        dest.writeString(address);
        dest.writeString(parentUserId);
        dest.writeString(openStatus);
        dest.writeString(zhuCityname);
        dest.writeString(ziCityname);
    }
}
