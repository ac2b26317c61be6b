package com.renmevex.basemoudle.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限: 被拒绝且不再询问时, 去系统设置里开启
 */
public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private Context context;

    private SoulPermission() {
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    /**
     * 打开本应用的权限设置页
     */
    public void goPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
