package com.ralderia.yijinyigou.gold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.User;

/** Helpers of the gold part's screen tests. */
public abstract class GoldTest extends AppTest {

    @Before
    public void storage() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** MyApplication sets Glide's view tag id once per process; let the next test's application set it again. */
    @After
    public void resetGlideTag() throws Exception {
        for (String f : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
            java.lang.reflect.Field field = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, f.equals("tagId") ? null : Boolean.FALSE);
        }
    }

    /** Starts the activity with the given string extras (name, value, ...) and lets its requests finish. */
    protected <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent(context(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return open(c, i);
    }

    protected <A extends Activity> A open(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        layout(a.getWindow().getDecorView());
        return a;
    }

    /** Starts the screen that a asked for next, which must be of class c. */
    protected <A extends Activity> A follow(Activity a, Class<A> c) {
        Intent next = shadowOf(a).getNextStartedActivity();
        org.junit.Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        return open(c, next);
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws one stroke on a view (a signing pad). */
    protected void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 60, 0));
    }

    /** Lets delayed messages and the app's own OkHttp calls run until the condition holds. */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            settle();
        }
    }

    /** Lays the view out on a 1080x1920 screen, as the device would. */
    protected void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        settle();
    }

    /** The row view at position i of a refresh list, laid out on demand. */
    protected View row(SwipeRefreshRecyclerView list, int i) {
        RecyclerView rv = list.getScrollView();
        layout(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Puts an order straight into the server's state for user u (list key: backOrders, exchangeOrders, ...). */
    protected static Map<String, Object> seed(User u, String key, Object... kv) {
        Map<String, Object> o = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        if (orders(u, key) == null) {
            u.extra.put("gold." + key, new java.util.ArrayList<Map<String, Object>>());
        }
        orders(u, key).add(o);
        return o;
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> orders(User u, String key) {
        return (List<Map<String, Object>>) u.extra.get(key.startsWith("../") ? key.substring(3) : "gold." + key);
    }
}
