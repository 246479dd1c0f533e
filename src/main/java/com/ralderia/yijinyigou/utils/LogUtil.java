/*
 * Writes info and debug messages under the tag "yijinyigou", each prefixed with the class's full
 * name and a dashed separator.
 */
package com.ralderia.yijinyigou.utils;

import android.util.Log;

/**
 * 日志
 */

public class LogUtil {

    public static void logInfo(Class className,String content){
        Log.i("yijinyigou",className.getName()+"-------"+content);

    }
    public static void logDebug(Class className,String content){

        Log.d("yijinyigou",className.getName()+"-------"+content);
    }
}
