package com.ralderia.yijinyigou.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the device's display density.
 */
public class DensityUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
