package com.ralderia.yijinyigou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.User;

/**
 * Base of the app's tests: one backend replacement per JVM, reached through the standard proxy
 * settings; AsyncTasks run on one tracked background thread so that settle() knows when they are done.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Conscrypt as first provider breaks the JDK TLS that the backend's https port uses
public abstract class AppTest {
    protected static Backend backend;
    private static final AtomicInteger busy = new AtomicInteger();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "app-asynctask");
        t.setDaemon(true);
        return t;
    });

    @BeforeClass
    public static void startBackend() {
        synchronized (AppTest.class) {
            if (backend == null) {
                backend = Backend.start();
            }
        }
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        // each Robolectric sandbox (class loader) has its own backend: point the proxy settings at this one
        backend.reset();
        // app statics outlive a test in the host's shared class loader; a real start begins with their initial values
        com.ralderia.yijinyigou.constant.Constant.DATA = "";
        com.ralderia.yijinyigou.constant.Constant.SHOW_GESTURE_PASSWORD = "true";
        com.ralderia.yijinyigou.constant.Constant.exit_app = "false";
        // a device has external storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String port = String.valueOf(backend.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", Backend.keystore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", Backend.KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        ShadowPausedAsyncTask.overrideExecutor(run -> {
            busy.incrementAndGet();
            worker.execute(() -> {
                try {
                    run.run();
                } finally {
                    busy.decrementAndGet();
                }
            });
        });
        // SaveData keeps its SharedPreferences in a static field: start each test from this test's preferences
        java.lang.reflect.Field sp = SaveData.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    /** MyApplication sets Glide's view tag id once per process; the host creates it again for every test. */
    @After
    public void forgetGlideTagId() throws Exception {
        for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
            java.lang.reflect.Field f = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("tagId") ? null : (Object) false);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs queued AsyncTasks and the main looper's due messages until both are quiet (at most ~10 s). */
    protected void settle() {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (busy.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("background work still running after 10 s");
    }

    /** Shows fragment f in a plain host activity, settled; answers the host's window. */
    protected View host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return a.getWindow().getDecorView();
    }

    /** Creates the user PHONE (password "123456") in the backend and stores its login where the app reads it. */
    protected User login(String phone) {
        User u = backend.createUser(phone, "123456");
        UserInfo info = new UserInfo();
        info.setUSerToken(u.token);
        info.setUserId("");
        info.setUserPhone(phone);
        SaveData data = SaveData.getInstance(context());
        data.saveUserInfo(info);
        data.saveTuiPhone(phone);
        return u;
    }
}
