/*
 * Holds one pick-up order line: date, commodityPicture, name, format and count, plus a check flag
 * kept alongside the data.
 */
package com.renmevex.partner.data.entity;

public class PickUpOrderBean {

    private String date;
    private String commodityPicture;
    private String name;
    private String format;
    /**
     * Reads 0 until set, with no lower bound enforced.
     */
    private int count;
    /**
     * False until setCheck is called; nothing else in the class reads or changes it.
     */
    private boolean check;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCommodityPicture() {
        return commodityPicture;
    }

    public void setCommodityPicture(String commodityPicture) {
        this.commodityPicture = commodityPicture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
