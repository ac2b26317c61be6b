/*
 * Stores one groupon batch and its products: identifiers, date and time Strings, a groupontype
 * int, an isBigImage String and a list of ProductEntity objects. Unlike the Resp…Bean types it
 * does not extend BaseRespBean, and it has no logic. Each getter returns exactly what its setter
 * stored.
 */
package com.renmevex.shihuituan.main.data.entity;

import java.util.List;

public class RespMainProducts {

    private String grouponid;
    private String groupondate;
    private String starttime;
    private String endtime;
    /**
     * The only int field, so it reads 0 when never set, while the other unset fields read null.
     */
    private int groupontype;
    private String systemTime;
    private String isBigImage;
    /**
     * Stored by reference, not copied, so changes the caller makes after setGrouponMerchandiseList
     * show through the getter.
     */
    private List<ProductEntity> grouponMerchandiseList;

    public String getGrouponid() {
        return grouponid;
    }

    public void setGrouponid(String grouponid) {
        this.grouponid = grouponid;
    }

    public String getGroupondate() {
        return groupondate;
    }

    public void setGroupondate(String groupondate) {
        this.groupondate = groupondate;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getGroupontype() {
        return groupontype;
    }

    public void setGroupontype(int groupontype) {
        this.groupontype = groupontype;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getIsBigImage() {
        return isBigImage;
    }

    public void setIsBigImage(String isBigImage) {
        this.isBigImage = isBigImage;
    }

    public List<ProductEntity> getGrouponMerchandiseList() {
        return grouponMerchandiseList;
    }

    public void setGrouponMerchandiseList(List<ProductEntity> grouponMerchandiseList) {
        this.grouponMerchandiseList = grouponMerchandiseList;
    }

}
