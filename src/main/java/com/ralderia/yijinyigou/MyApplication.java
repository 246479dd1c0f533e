/*
 * Application subclass that sets up global libraries at startup and keeps a helper service running
 * only while the app is in the background. onCreate registers a listener with AppStateTracker
 * whose callbacks call startService or stopService; those two share mServiceIntent and
 * mIsServiceAlive, so a stop only acts after a start. Static fields expose the instance, the
 * application Context and two flags to other classes.
 */
package com.ralderia.yijinyigou;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.bumptech.glide.request.target.ViewTarget;
import com.ralderia.yijinyigou.activity.qiniu.AppStateTracker;
import com.ralderia.yijinyigou.activity.qiniu.KeepAppAliveService;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.utils.ActivityLifecycleListener;
import com.ralderia.yijinyigou.utils.UtilsGetContext;
import com.zhy.autolayout.config.AutoLayoutConifg;

public class MyApplication extends Application {

    public static boolean isUpdate = false;
    public static String oneGoldId = "";
    private static Context mContext;

    //保持后台运行
    private Intent mServiceIntent;
    private boolean mIsServiceAlive;

    private SocketBean socketBean;

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Glide load into a view, which is why it comes first here.
        ViewTarget.setTagId(R.id.glide_tag);
        instance = this;
        UtilsGetContext.init(this);

        //屏幕适配
        AutoLayoutConifg.getInstance().useDeviceSize();
        mContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        //启动保活服务~
        AppStateTracker.track(MyApplication.this, new AppStateTracker.AppStateChangeListener() {
            @Override
            public void appTurnIntoForeground() {
                stopService();
            }

            @Override
            public void appTurnIntoBackGround() {
                startService();
            }

            @Override
            public void appDestroyed() {
                stopService();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files have to be installed before classes from them load, hence this early
        // hook rather than onCreate.
        MultiDex.install(base);
    }

    private void startService() {
        // The intent is reused across repeated starts and recreated after each stop, since
        // stopService clears it.
        if (mServiceIntent == null) {
            mServiceIntent = new Intent(this, KeepAppAliveService.class);
        }
        startService(mServiceIntent);
        mIsServiceAlive = true;
    }

    private void stopService() {
        // Skips when nothing was started, so foregrounding or destruction before any background
        // transition does nothing.
        if (mIsServiceAlive) {
            stopService(mServiceIntent);
            mServiceIntent = null;
            mIsServiceAlive = false;
        }
    }

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }


    public static Context getAppContext() {
        return mContext;
    }

    public SocketBean getSocketBean() {
        return socketBean;
    }

    public void setSocketBean(SocketBean socketBean) {
        this.socketBean = socketBean;
    }

}
