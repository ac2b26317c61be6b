package com.renmevex.shihuituan.main.data.entity;

/**
 * 测试
 */
public class TestBean {
}
