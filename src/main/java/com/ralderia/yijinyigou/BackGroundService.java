package com.ralderia.yijinyigou;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the strategy screen so that the app keeps running in the background; restarted if
 * killed.
 */
public class BackGroundService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
