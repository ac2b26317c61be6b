package com.renmevex.businessmoudle.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 常量
 */
public class Constants {

    /**
     * 默认网络环境 0:测试 1:预发 2:正式 3:自定义路由
     */
    public static final int NetType = 2;

    /**
     * 接口地址: 测试、预发、正式
     */
    public static final String BASEURL_TEST = "https://api-test.example";
    public static final String BASEURL_PRE = "https://api-pre.example";
    public static final String BASEURL = "https://api.example";

    /**
     * 购物车服务
     */
    public static final String CAR_PRE = "https://car-pre.example";
    public static final String CAR = "https://car.example";

    /**
     * 订单服务
     */
    public static final String ORDER_PRE = "https://order-pre.example";
    public static final String ORDER = "https://order.example";

    /**
     * 团长服务
     */
    public static final String PARTNER = "https://partner.example";

    /**
     * 对象存储(图片、视频上传)
     */
    public static final String QCLOUD = "https://cos.example";

    /**
     * 资质图片
     */
    public static final String QUALIFICATIONRL = "https://static.example/staticPage/qualification.png";

    /**
     * 是否禁用售后工单、配送路线和邀请
     */
    public static final boolean isProhibitWorkOrder = false;

    /**
     * 网络缓存目录
     */
    public static final String cachePath = App.getContext().getCacheDir().getAbsolutePath();

    /**
     * 保存图片的目录
     */
    public static final String storgeImage = imageDir(App.getContext());

    private static String imageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath();
    }
}
