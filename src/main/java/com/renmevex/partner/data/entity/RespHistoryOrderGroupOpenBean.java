/*
 * Groups history orders into two lists of RespHistoryOrderGroupBean, toBegin and running, beside a
 * systemTime String.
 */
package com.renmevex.partner.data.entity;

import java.util.List;

public class RespHistoryOrderGroupOpenBean {

    private String systemTime;
    /**
     * Both lists share one element type and are null until set. The getters return the stored
     * lists themselves, so editing a returned list changes the bean.
     */
    private List<RespHistoryOrderGroupBean> toBegin;
    private List<RespHistoryOrderGroupBean> running;

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public List<RespHistoryOrderGroupBean> getToBegin() {
        return toBegin;
    }

    public void setToBegin(List<RespHistoryOrderGroupBean> toBegin) {
        this.toBegin = toBegin;
    }

    public List<RespHistoryOrderGroupBean> getRunning() {
        return running;
    }

    public void setRunning(List<RespHistoryOrderGroupBean> running) {
        this.running = running;
    }
}
