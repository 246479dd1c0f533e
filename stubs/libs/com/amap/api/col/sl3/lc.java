// Stand-in for an internal class of the AMap SDK (com.amap.api.col.sl3): the source that
// com.amap.api.col.sl3.ll loads a value from, with or without a key.
package com.amap.api.col.sl3;

public abstract class lc {
    private static volatile String latest;

    /** Loads the value without a key; null or empty when there is none. */
    public abstract String a();

    /** Loads the value stored under the key; null or empty when there is none. */
    public abstract String a(String key);

    /** Keeps the last value that was loaded. */
    public static void d(String value) {
        latest = value;
    }
}
