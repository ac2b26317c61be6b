package com.renmevex.shihuituan.main.data.entity;

/**
 * 合伙人设置的分佣比例
 */
public class RespPartnerSeting {

}
