package com.renmevex.businessmoudle.common.activitymanage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的Activity(由App注册), 可一次全部关闭
 */
public class LocalActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        sActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
