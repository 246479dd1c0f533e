/*
 * Shared helpers for the points tests: opening a screen and running the main looper until idle,
 * following the screen an activity started, clicking and reading texts, reading toasts, laying out
 * list rows and finding dialog buttons by label. Every click and every opened screen ends with
 * settle(), so assertions see what the app did in response.
 */
package com.ralderia.yijinyigou.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.AppTest;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the points part's screen tests. */
public abstract class PointsTest extends AppTest {

    /**
     * Opens c with a plain intent and no extras.
     */
    protected <A extends Activity> A open(Class<A> c) {
        return open(c, new Intent(context(), c));
    }

    protected <A extends Activity> A open(Class<A> c, Intent i) {
        // setup() runs the screen through create, start and resume; settle() then lets work posted
        // during those steps finish.
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** Opens the screen that a started last, which must be of class c. */
    protected <A extends Activity> A follow(Activity a, Class<A> c) {
        // Fails here if a started nothing, since next would be null.
        Intent next = shadowOf(a).getNextStartedActivity();
        Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        // The started intent is reused, so the new screen sees the extras a put on it.
        return open(c, next);
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected String text(View root, int id) {
        // Fails if the id is absent or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The laid-out row at position of a list. */
    protected View row(View root, int listId, int position) {
        View list = root.findViewById(listId);
        // A SwipeRefreshRecyclerView is unwrapped to its inner RecyclerView; any other view is
        // cast to RecyclerView directly.
        RecyclerView rv = list instanceof SwipeRefreshRecyclerView ? ((SwipeRefreshRecyclerView) list).getScrollView() : (RecyclerView) list;
        // A 480 by 4000 pixel layout gives the list room to bind several rows; without measure and
        // layout no children exist yet.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        // getChildAt returns null when fewer rows than position+1 were laid out; a freshly
        // laid-out list is at its top, so child and adapter positions match.
        return rv.getChildAt(position);
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    protected void clickInDialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The label must match the whole text exactly; partial matches are not found.
        View v = find(d.getWindow().getDecorView(), label);
        Assert.assertNotNull("no '" + label + "' in the dialog", v);
        click(v);
    }

    /**
     * Depth-first search from v that returns the first TextView, in child order, whose text equals
     * label, or null if none does.
     */
    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
