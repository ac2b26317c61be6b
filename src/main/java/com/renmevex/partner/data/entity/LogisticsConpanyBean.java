/*
 * Holds a logistics company's name, null until set.
 */
package com.renmevex.partner.data.entity;

/**
 * 物流公司
 */
public class LogisticsConpanyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
