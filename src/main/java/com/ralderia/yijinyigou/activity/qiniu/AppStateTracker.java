/*
 * Counts activities with one Application.ActivityLifecycleCallbacks that track registers: a
 * started count drives the foreground and background calls, and a created count drives the
 * destroyed call. The listener hears only when a count crosses zero, not every lifecycle step.
 * Both counts start at zero when the callback is registered, so track has to be called before any
 * activity is created. Otherwise activities that already exist are never counted. Each call to
 * track registers another callback with its own counts.
 */
package com.ralderia.yijinyigou.activity.qiniu;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the listener when the app comes to the front, goes to the back (no activity started) and
 * when its last activity is destroyed.
 */
public class AppStateTracker {

    public interface AppStateChangeListener {
        void appTurnIntoForeground();

        void appTurnIntoBackGround();

        void appDestroyed();
    }

    public static void track(Application application, final AppStateChangeListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private int created;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                created++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old value. The first start (0 to 1) reports
                // foreground, and a second activity starting while one is visible (1 to 2) reports
                // nothing.
                if (started++ == 0) {
                    listener.appTurnIntoForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new value. When moving from activity A to activity B,
                // B starts (2) before A stops (1), so no background call is made; only the last
                // stop, reaching 0, reports it.
                if (--started == 0) {
                    listener.appTurnIntoBackGround();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Fires once the number of created but not yet destroyed activities falls to 0.
                if (--created == 0) {
                    listener.appDestroyed();
                }
            }
        });
    }
}
