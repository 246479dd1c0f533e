// Stand-in for the Getui push SDK (com.igexin.sdk): receives what the push channel hands the app.
// An Intent with ACTION_CLIENT_ID (extra EXTRA_CLIENT_ID) reports the client id, which is kept in
// PushManager; one with ACTION_MESSAGE (extra EXTRA_PAYLOAD, bytes) delivers a message.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    public static final String ACTION_MESSAGE = "com.igexin.sdk.action.MESSAGE";
    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_PAYLOAD = "payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_CLIENT_ID.equals(intent.getAction())) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            PushManager.getInstance().setClientid(this, clientId);
            onReceiveClientId(this, clientId);
        } else if (ACTION_MESSAGE.equals(intent.getAction())) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
