/*
 * Carries a receipt address through the EventHub UI message channel, with code fields and display
 * names for province, city and district. The constructor copies each of its thirteen arguments
 * into the public field of the same name, in declaration order, with no checks.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class AddReceiptAddressMsg extends EventHub.UI.Msg {

    public boolean isAddAddress;
    public int entryType;
    /**
     * A String here, whereas UserReceiptAddressSelectMsg keeps addressId as an int, so handing an
     * id from one message to the other needs a conversion.
     */
    public String addressId;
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

    public AddReceiptAddressMsg(boolean isAddAddress, int entryType, String addressId, String recipient, String tel, String province, String city,
                                String district, String provinceName, String cityName, String districtName, String area, String address) {
        this.isAddAddress = isAddAddress;
        this.entryType = entryType;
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
