/*
 * Carries one delivery address, including region codes and their display names, a default flag and
 * a list-selection flag, and can be passed between components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, and CREATOR uses
 * that constructor to rebuild instances.
 */
package com.renmevex.shihuituan.main.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressBean implements Parcelable {

    private int addressId;
    private String recipient;
    private String tel;
    /**
     * The province, city and district codes are kept as strings, beside the *Name fields that hold
     * the text to display.
     */
    private String province;
    private String city;
    private String district;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private int defaultAddress;//1 默认地址
    private boolean selected;//列表中选中

    /**
     * No-argument constructor, for building an address through the setters.
     */
    public AddressBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: an int, nine strings, an int,
     * then a byte for selected. Moving one field on either side shifts every field after it.
     */
    protected AddressBean(Parcel in) {
        addressId = in.readInt();
        recipient = in.readString();
        tel = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        address = in.readString();
        defaultAddress = in.readInt();
        // Any nonzero byte becomes true, which matches the 1 or 0 that is written.
        selected = in.readByte() != 0;
    }

    /**
     * Android rebuilds parcelled instances through this static field, so both its name and its
     * type must stay as they are.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(int defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with the Parcel constructor.
        dest.writeInt(addressId);
        dest.writeString(recipient);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeString(address);
        dest.writeInt(defaultAddress);
        // selected is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
