package com.renmevex.basemoudle.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行
 */
public class UIHandlerUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
