/*
 * Bean holding one unread-message count, zero until set, with plain getter and setter.
 */
package com.renmevex.businessmoudle.mvvm.data.bean;

/**
 * 未读消息数
 */
public class RespUnreadMessage {


  private int noReadCount;


  public int getNoReadCount() {
    return noReadCount;
  }

  public void setNoReadCount(int noReadCount) {
    this.noReadCount = noReadCount;
  }
}
