/*
 * Runs runtime permission checks on Android M and later. checkPermission collects the ungranted
 * permissions with findDeniedPermissions and then either calls the listener's success at once or
 * asks the system for them. In the second case success is not called here; the answer comes back
 * to the activity's onRequestPermissionsResult, where verifyPermissions can test the grant
 * results.
 */
package com.ralderia.yijinyigou.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Android M权限管理及适配
 */
public class PermissionUtil {

    public interface permissionInterface{
        /**
         * 权限获取成功
         */
        public void success();
    }

    /**
     * 获取权限的统一入口
     *
     * @param context           Activity 上下文
     * @param permissions       需要的权限数组
     * @param permissionRequest 跳转Activity 的请求码
     */
    public static void checkPermission(Activity context,View view, String[] permissions, int permissionRequest,permissionInterface permissionListener) {
        //仅在android M及以上版本检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断权限
            List<String> deniedPermissions=findDeniedPermissions(context,permissions);
            //查看是否拥有权限
            if (deniedPermissions != null && deniedPermissions.size() > 0) {
                // The denied list is turned into an array, so only the missing permissions are
                // requested, with permissionRequest as the request code.
                requestContactsPermissions(context,view,deniedPermissions.toArray(new String[deniedPermissions.size()]),permissionRequest);
            } else {
                permissionListener.success();
            }
        } else {
            // Below Android M, permissions are granted at install time, so success is called
            // without checking.
            permissionListener.success();
        }
    }


    public static void requestContactsPermissions(Activity mCon, View view,String[] Permissions, int REQUEST_CONTACTS) {
        if (shouldShowPermissions(mCon, Permissions)) {
            ActivityCompat.requestPermissions(mCon, Permissions, REQUEST_CONTACTS);
        } else {

            ActivityCompat.requestPermissions(mCon, Permissions, REQUEST_CONTACTS);
        }
    }


    /**
     * 当多个权限的时候遍历权限数组
     *
     * @param grantResults 授权结果集合数组
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array counts as not granted; Android delivers one when the request
            // is interrupted.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 获取请求权限中需要授权的权限
     */
    public static List<String> findDeniedPermissions(Activity context, String... permission) {
        // Keeps the input order and returns an empty list, never null, when every permission is
        // granted.
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            if (ContextCompat.checkSelfPermission(context, value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }


    /**
     * 权限是否允许弹出
     *
     * @return false 不允许, true 允许
     */
    public static boolean shouldShowPermissions(Activity context, String... permissions) {
        boolean rationale = false;
        for (String permission : permissions) {

            // Stops at the first permission for which the system says an explanation should be
            // shown; true means at least one permission needs it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                rationale = true;
                break;
            }
        }
        return rationale;
    }

}
