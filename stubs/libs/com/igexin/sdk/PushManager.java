// Stand-in for the Getui push SDK (com.igexin.sdk): keeps this device's client id and the alias (the
// user's phone number) that the push channel addresses it by, in the app's preferences.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service (a PushService subclass); it reports this device's client id. */
    public void initialize(Context context, Class<? extends android.app.Service> pushService) {
        prefs(context).edit().putString("pushService", pushService.getName()).apply();
        context.startService(new Intent(context, pushService));
    }

    /** Names the GTIntentService subclass that receives the client id and the messages. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        prefs(context).edit().putString("intentService", intentService.getName()).apply();
    }

    /** Hands intent to the registered GTIntentService; false if none is registered. */
    boolean deliver(Context context, Intent intent) {
        String name = prefs(context).getString("intentService", null);
        if (name == null) {
            return false;
        }
        context.startService(intent.setClassName(context, name));
        return true;
    }

    /** Binds this device to alias; false for an empty alias. */
    public boolean bindAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        prefs(context).edit().putString("alias", alias).apply();
        return true;
    }

    /** Unbinds alias from this device (isSeft: only this device); false if it was not bound here. */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        SharedPreferences prefs = prefs(context);
        if (TextUtils.isEmpty(alias) || !alias.equals(prefs.getString("alias", null))) {
            return false;
        }
        prefs.edit().remove("alias").apply();
        return true;
    }

    /** The client id last reported to GTIntentService, or null. */
    public String getClientid(Context context) {
        return prefs(context).getString("clientid", null);
    }

    void setClientid(Context context, String clientId) {
        prefs(context).edit().putString("clientid", clientId).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
