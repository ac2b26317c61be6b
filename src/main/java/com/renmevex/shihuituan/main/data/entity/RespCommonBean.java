package com.renmevex.shihuituan.main.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 只有 code/msg 的返回
 */
public class RespCommonBean extends BaseRespBean {
}
