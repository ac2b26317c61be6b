package com.renmevex.partner.data.entity;

import com.renmevex.businessmoudle.commonwidget.network.BaseRespBean;

/**
 * 短信发件结果
 */
public class RespArrivalNoticeSendResultSmsBean extends BaseRespBean {
}
