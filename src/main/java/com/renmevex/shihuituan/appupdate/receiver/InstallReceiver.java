/*
 * Starts InstallApkActivity whenever any broadcast reaches this receiver; the intent's action and
 * extras are never read.
 */
package com.renmevex.shihuituan.appupdate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renmevex.shihuituan.appupdate.activity.InstallApkActivity;

//广播接收者, 收到广播后启动安装Apk页面
public class InstallReceiver extends BroadcastReceiver {

    public InstallReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到广播, 启动页面
        Intent intent1 = new Intent(context, InstallApkActivity.class);
        // Needed because a receiver's Context is not an Activity, so the activity must start in a
        // new task.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }
}
