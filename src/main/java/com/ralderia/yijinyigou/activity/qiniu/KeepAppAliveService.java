package com.ralderia.yijinyigou.activity.qiniu;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started while the app is in the background so that its process is kept; restarted if killed.
 */
public class KeepAppAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
