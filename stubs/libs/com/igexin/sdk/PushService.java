// Stand-in for the Getui push SDK (com.igexin.sdk): the service that keeps the push connection. There
// is no push server here, so it holds no connection and binds to nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
