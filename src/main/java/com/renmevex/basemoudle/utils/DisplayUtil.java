package com.renmevex.basemoudle.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
