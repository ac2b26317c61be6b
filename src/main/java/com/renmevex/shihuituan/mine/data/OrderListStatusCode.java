/*
 * Integer codes 0 to 4, one per order list status.
 */
package com.renmevex.shihuituan.mine.data;

public class OrderListStatusCode {
    public static int All = 0;
    public static int WAITPAY = 1;
    public static int WAITCOMMIT = 2;
    public static int FINISH = 3;
    public static int CANCLE = 4;
}
