/*
 * Response holding a single int flag, hasSky; HomeRepository.skyCheck returns it wrapped in
 * Response.
 */
package com.renmevex.shihuituan.main.data.entity;

/**
 * 检查是否有免单名额
 */
public class RespSkyCheck {
    private int hasSky;//0 无  1 有

    public int getHasSky() {
        return hasSky;
    }

    public void setHasSky(int hasSky) {
        this.hasSky = hasSky;
    }
}
