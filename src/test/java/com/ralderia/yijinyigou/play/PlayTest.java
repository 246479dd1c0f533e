package com.ralderia.yijinyigou.play;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.AppTest;
import com.ralderia.yijinyigou.service.MyService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the play part's screen tests. */
public abstract class PlayTest extends AppTest {

    /** Starts the activity with the given string extras (name, value, ...) and lets its requests finish. */
    protected <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent(context(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /**
     * Plays the host's part for the quote service that a started: creates it, then idles the main looper
     * until its broadcasts make the screen show what is awaited. The caller destroys it.
     */
    protected ServiceController<MyService> feed(Activity a, java.util.function.BooleanSupplier shown) throws InterruptedException {
        ServiceController<MyService> s = Robolectric.buildService(MyService.class, shadowOf(a).getNextStartedService()).create();
        await(shown);
        return s;
    }

    /** Idles the main looper until the quote feed that runs makes the screen show what is awaited. */
    protected void await(java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the quote feed never showed what was awaited");
            }
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The class of the screen that a started last. */
    protected String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of row pos of a list, laid out first so that its rows exist. */
    protected View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** Clicks the view showing this text inside root (a dialog's buttons have no ids). */
    protected void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }

    protected android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
