/*
 * Carries a selected receipt address through the EventHub UI channel, with codes and display names
 * for province, city and district, plus a selection flag. The constructor stores all twelve
 * arguments into the fields of the same name.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class UserReceiptAddressSelectMsg extends EventHub.UI.Msg {


    public boolean isSelectAddress;
    /**
     * An int here, while AddReceiptAddressMsg holds addressId as a String, so moving an id between
     * the two messages needs a conversion.
     */
    public int addressId;
    public String recipient;
    public String tel;
    public String province;
    public String city;
    public String district;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String area;
    public String address;

    public UserReceiptAddressSelectMsg(boolean isSelectAddress, int addressId, String recipient, String tel, String province, String city,
                                       String district, String provinceName, String cityName, String districtName, String area, String address) {
        this.isSelectAddress = isSelectAddress;
        this.addressId = addressId;
        this.recipient = recipient;
        this.tel = tel;
        this.province = province;
        this.city = city;
        this.district = district;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.area = area;
        this.address = address;
    }
}
