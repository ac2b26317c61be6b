/*
 * Holds a partner's profile for display: names, title, address, a fan count, a share image link
 * and a list of buyer avatars. It implements Android's Parcelable, so an instance can be flattened
 * into a Parcel and rebuilt on the other side. writeToParcel and the protected Parcel constructor
 * form a pair that must handle fields in the same order. Android rebuilds instances through
 * CREATOR.
 */
package com.renmevex.partner.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RespPartnerInfo implements Parcelable {
    private String nickname;
    private String avatar;
    private String title;
    private String address;
    private String residentialname;
    private int fansTotal;
    private String shareImageUrl;

    /**
     * The element type is a wildcard, and the list is written with Parcel.writeList, so every
     * element must be a type Parcel can marshal; any other element makes writeToParcel throw at
     * runtime.
     */
    private List<?> buyerAvatars;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResidentialname() {
        return residentialname;
    }

    public void setResidentialname(String residentialname) {
        this.residentialname = residentialname;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public List<?> getBuyerAvatars() {
        return buyerAvatars;
    }

    public void setBuyerAvatars(List<?> buyerAvatars) {
        this.buyerAvatars = buyerAvatars;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is strings, then the int fansTotal, then shareImageUrl, then the list
        // last; the constructor reads in exactly this order. Reordering one side without the other
        // shifts every later read onto the wrong field.
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeString(this.residentialname);
        dest.writeInt(this.fansTotal);
        dest.writeString(this.shareImageUrl);
        dest.writeList(this.buyerAvatars);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Reads each field in the order writeToParcel wrote it; a null string round-trips as null
     * through writeString/readString.
     */
    protected RespPartnerInfo(Parcel in) {
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.title = in.readString();
        this.address = in.readString();
        this.residentialname = in.readString();
        this.fansTotal = in.readInt();
        this.shareImageUrl = in.readString();
        // readArrayList resolves element classes with this class's loader and always yields an
        // ArrayList, whatever List type was set before writing; a list written as null reads back
        // as null.
        this.buyerAvatars = in.readArrayList(RespPartnerInfo.class.getClassLoader());
    }

    /**
     * Android finds this creator by reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<RespPartnerInfo> CREATOR = new Parcelable.Creator<RespPartnerInfo>() {
        @Override
        public RespPartnerInfo createFromParcel(Parcel source) {
            return new RespPartnerInfo(source);
        }

        @Override
        public RespPartnerInfo[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new RespPartnerInfo[size];
        }
    };
}
