package com.ralderia.yijinyigou.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralderia.yijinyigou.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the mine part's screen tests. */
public abstract class MineTest extends AppTest {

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
        return a;
    }

    /** Starts the activity that a started as its next screen, which must be of class c. */
    protected <A extends Activity> A follow(Activity a, Class<A> c) {
        Intent next = shadowOf(a).getNextStartedActivity();
        org.junit.Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        return open(c, next);
    }

    /** The mine tab, reached as the app does: the launcher's home tab, then the tab bar's mine entry. */
    protected com.ralderia.yijinyigou.MainActivity mineTab() {
        com.ralderia.yijinyigou.MainActivity main = open(com.ralderia.yijinyigou.MainActivity.class, "fragment", "home");
        click(main, com.ralderia.yijinyigou.R.id.mine_lv);
        return main;
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
