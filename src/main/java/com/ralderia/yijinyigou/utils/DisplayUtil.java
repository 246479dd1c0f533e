package com.ralderia.yijinyigou.utils;

import android.content.Context;

/**
 * Converts between dp and pixels for the screen's density.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
