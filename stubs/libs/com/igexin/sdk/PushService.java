// Stand-in for the Getui push SDK (com.igexin.sdk): the service that keeps the push connection. There
// is no push server here, so it holds no connection and binds to nothing; see onStartCommand.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    /**
     * Started by PushManager.initialize: makes this device's client id on the first start and
     * reports it; a start with GTIntentService.ACTION_MESSAGE (the push channel) passes the
     * message on. Both go to the GTIntentService named by registerPushIntentService.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushManager manager = PushManager.getInstance();
        if (intent != null && GTIntentService.ACTION_MESSAGE.equals(intent.getAction())) {
            manager.deliver(this, new Intent(intent));
        } else {
            String clientId = manager.getClientid(this);
            if (clientId == null) {
                clientId = java.util.UUID.randomUUID().toString().replace("-", "");
            }
            manager.deliver(this, new Intent(GTIntentService.ACTION_CLIENT_ID)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
