package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 领取优惠券
 */
public class RespCouponReceiveBean extends BaseRespBean {

}
