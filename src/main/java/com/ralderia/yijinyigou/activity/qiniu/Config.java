/*
 * Compile-time switches for the streaming screens: debug mode off, portrait orientation, filters
 * off, plus the hint shown when a changed encoding orientation needs a stream restart.
 */
package com.ralderia.yijinyigou.activity.qiniu;

import android.content.pm.ActivityInfo;

public class Config {

    public final static boolean DEBUG_MODE = false;

    public static final int SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static final boolean FILTER_ENABLED = false;

    public static final String HINT_ENCODING_ORIENTATION_CHANGED = "Encoding orientation had been changed. Stop streaming first and restart streaming will take effect";

}
