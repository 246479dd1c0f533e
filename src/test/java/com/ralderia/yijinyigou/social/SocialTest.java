package com.ralderia.yijinyigou.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the social part's screen tests. */
public abstract class SocialTest extends AppTest {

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

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Clicks the view under root whose text is text. */
    protected void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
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

    /** The row view at position i of a list (the last row for i = -1), laid out on demand. */
    protected View row(RecyclerView rv, int i) {
        layout(rv);
        int at = i < 0 ? rv.getAdapter().getItemCount() + i : i;
        rv.scrollToPosition(at);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }
}
