/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.renmevex.shihuituan.main.data.entity;

public class RespWeChatCarBean {
}
