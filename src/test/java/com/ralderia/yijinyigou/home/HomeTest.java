package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.AppTest;

import org.robolectric.Robolectric;

/** Helpers of the home part's tests: open a screen, follow the screen it starts, read and click views. */
public abstract class HomeTest extends AppTest {

    protected <T extends Activity> T open(Intent intent, Class<T> cls) {
        T a = Robolectric.buildActivity(cls, intent.setClass(context(), cls)).setup().get();
        settle();
        return a;
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(), cls);
    }

    /** The activity FROM started last, which must be CLS, opened with the same intent. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(next, cls);
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Lays out the list so that its rows are bound, and returns the row view at POSITION. */
    protected View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not bound", h);
        return h.itemView;
    }
}
