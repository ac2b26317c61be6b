package com.renmevex.partner.data.entity;

/**
 * 售后服务分类
 */
public class WorkOrderCategoryBean {
}
