package com.renmevex.shihuituan.main.data.entity;

/**
 * 粉丝数
 */
public class RespFanNum {

}
