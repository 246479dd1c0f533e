/*
 * Once registered with the Application, it writes a debug line tagged with the activity's class on
 * create, resume and destroy. The start, pause, stop and state saving callbacks are empty, since
 * the interface requires all seven to be implemented.
 */
package com.ralderia.yijinyigou.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs the app's activities as they are created, shown and destroyed.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.logDebug(activity.getClass(), "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.logDebug(activity.getClass(), "onResume");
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.logDebug(activity.getClass(), "onDestroy");
    }
}
