// Stand-in for an internal class of the AMap SDK (com.amap.api.col.sl3): records in the app's
// preferences when com.amap.api.col.sl3.ll last loaded a value (c: without a key, d: by key).
package com.amap.api.col.sl3;

import android.content.Context;

public final class ln {
    private static final String PREFS = "amap_sl3";

    private ln() {
    }

    public static void c(Context context) {
        mark(context, "loaded_without_key");
    }

    public static void d(Context context) {
        mark(context, "loaded_by_key");
    }

    private static void mark(Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(key, System.currentTimeMillis()).apply();
    }
}
