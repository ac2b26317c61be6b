package com.renmevex.basemoudle.utils;

import android.os.Environment;

/**
 * SD卡状态
 */
public class SDCardUtils {

    public static boolean existsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
