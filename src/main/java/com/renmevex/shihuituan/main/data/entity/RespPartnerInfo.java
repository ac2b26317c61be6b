/*
 * Carries profile and share data as a Parcelable: several Strings, a fansTotal count and a list of
 * buyer avatars whose element type is not fixed. The protected constructor reads a Parcel in the
 * same order writeToParcel writes it, and CREATOR exposes that constructor to Android's Parcel
 * machinery. The getters and setters only read and store fields.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RespPartnerInfo implements Parcelable {


    private String nickname;
    private String avatar;
    private String shareImageUrl;
    private int fansTotal;
    private String address;
    private String title;
    private String residentialname;
    /**
     * The element type is a wildcard, so callers must cast elements themselves. writeList can only
     * write element types a Parcel supports and throws a RuntimeException for any other type.
     */
    private List<?> buyerAvatars;


    /**
     * The Parcel order is nickname, avatar, title, address, residentialname, fansTotal,
     * shareImageUrl, buyerAvatars, which differs from the declaration order. Reading the int at
     * any other position would shift every later field.
     */
    protected RespPartnerInfo(Parcel in) {
        nickname = in.readString();
        avatar = in.readString();
        title = in.readString();
        address = in.readString();
        residentialname = in.readString();
        fansTotal = in.readInt();
        shareImageUrl = in.readString();
        // readArrayList rebuilds what writeList wrote, loading element classes through this
        // class's loader, and gives null if a null list was written.
        buyerAvatars = in.readArrayList(RespPartnerInfo.class.getClassLoader());
    }

    public static final Creator<RespPartnerInfo> CREATOR = new Creator<RespPartnerInfo>() {
        @Override
        public RespPartnerInfo createFromParcel(Parcel in) {
            return new RespPartnerInfo(in);
        }

        @Override
        public RespPartnerInfo[] newArray(int size) {
            return new RespPartnerInfo[size];
        }
    };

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
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeString(residentialname);
        dest.writeInt(fansTotal);
        dest.writeString(shareImageUrl);
        dest.writeList(buyerAvatars);
    }
}
