/*
 * Reports whether a string parses as a double. Null or empty input gives false, and a parse
 * failure prints its stack trace and also gives false.
 */
package com.ralderia.yijinyigou.utils;

import android.text.TextUtils;

/**
 * 数字的判断工具
 */
public class NumberUtil {


    public static boolean isDoubleNmber(String number) {
        boolean isisDouble = false;
        if (!TextUtils.isEmpty(number)) {
            try {
                Double.parseDouble(number);
                isisDouble = true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return isisDouble;

    }
}
