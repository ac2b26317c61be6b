/*
 * Application class that keeps a static instance, creates a default notification channel and
 * installs MultiDex. Both creation and base-context attachment sit between NBSAppInstrumentation
 * begin and end calls. A LoginMsg subscriber, registered when the application object is built,
 * finishes the open activities and opens the login screen when a login is requested.
 */
package com.renmevex.shihuituan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.activitymanage.LocalActivityManager;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.LoginMsg;
import com.renmevex.shihuituan.common.ViewUtity;

@NBSInstrumented
public class ShtApplication extends App {

    /**
     * Set in onCreate, so getApp returns null before then.
     */
    private static ShtApplication mApplicationInstance;

    // On a login request, close every activity and go to the login screen
    EventHub.Subscriber loginMsg = new EventHub.Subscriber<LoginMsg>() {
        @Override
        public void onPublish(LoginMsg msg) {
            if (null == msg) return;
            // Only messages with isLogin true act; the rest are ignored.
            if (msg.isLogin) {
                // Activities tracked by LocalActivityManager are finished first, then the login
                // screen is launched from the application context.
                LocalActivityManager.finishAllActivity();
                ViewUtity.skipToLoginActivity(App.getContext());
            }
        }
    }.subsribe();

    @Override
    public void onCreate() {
        // The begin and end calls bracket super.onCreate and all setup, so the whole startup is
        // measured between them.
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        mApplicationInstance = this;
        createNotificationChannel();
        NBSAppInstrumentation.applicationCreateEndIns();
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext has set the base context and before onCreate, so
        // classes in secondary dex files can be loaded by the time onCreate runs.
        MultiDex.install(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    public static ShtApplication getApp() {
        return mApplicationInstance;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Notifications must use the id "DEFAULT" to post to this channel; low importance
            // shows them without sound.
            NotificationChannel channel = new NotificationChannel("DEFAULT", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // If getSystemService returns null, no channel is created.
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }
}
