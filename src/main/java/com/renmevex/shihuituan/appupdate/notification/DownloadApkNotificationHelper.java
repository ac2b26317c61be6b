/*
 * Shows one download-progress notification and keeps updating it. A single builder is kept and
 * changed on each call, and every call posts under the same id, so each update replaces the last.
 * Settings made earlier stay on the builder for later calls. The finished state makes a tap send a
 * broadcast to InstallReceiver.
 */
package com.renmevex.shihuituan.appupdate.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.appupdate.receiver.InstallReceiver;

public class DownloadApkNotificationHelper {

    /**
     * Keeps the caller's context for building the install intent, while the builder and manager
     * use the application context.
     */
    private Context context;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    /**
     * The progress bar scale, so a progress of 45 shows as 45 of 100 with the text "45%".
     */
    private static final int PROGRESS_MAX = 100;
    private static final int ID = 1;
    private static final String CHANNEL = "DEFAULT";

    public DownloadApkNotificationHelper(Context context) {
        this.context = context;
        notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("下载中")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        notificationManager = NotificationManagerCompat.from(context.getApplicationContext());
    }

    public void setProgress(int progress) {

        notificationBuilder.setContentTitle("正在下载")
                .setContentText(progress + "%");
        notificationBuilder.setProgress(PROGRESS_MAX, progress, false);
        notificationManager.notify(ID, notificationBuilder.build());
    }

    public void downloadFail() {
        // Clearing ongoing lets the user swipe the notification away. A zero maximum removes the
        // progress bar.
        notificationBuilder.setOngoing(false);
        notificationBuilder.setContentTitle("下载失败")
                .setContentText("")
                .setProgress(0, 0, false);
        notificationManager.notify(ID, notificationBuilder.build());
    }

    public void downloadFinish() {
        notificationBuilder.setOngoing(false);
        notificationBuilder.setContentTitle("下载完成");
        notificationBuilder.setContentText("点击开始安装");
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        Intent intent = new Intent(context, InstallReceiver.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // replaces its extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pi);
        notificationManager.notify(ID, notificationBuilder.build());
    }
}
