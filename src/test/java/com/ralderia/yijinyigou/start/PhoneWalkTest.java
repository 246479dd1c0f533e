/*
 * Walks the app by simulated finger touches on a 360 by 740 dp phone with native graphics, from
 * the launcher through sign-in, a user screen, every tab, a product screen and its share dialog.
 * touch() sends real down and up events to the window at a view's centre and uses an accessibility
 * delegate to check that this view, and not another, received the click. assertUsable runs on each
 * screen and checks that every shown view with a click listener has a size and lies within the
 * window, unless a parent scrolls it along that axis.
 */
package com.ralderia.yijinyigou.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.ralderia.yijinyigou.AppTest;
import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.User;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp: sign-in, the tabs, a list row, a screen
 * and a dialog. Each screen's controls must have a size and lie on the screen, and each touch must reach its control.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends AppTest {

    @Test
    public void everyTouchFromTheStartReachesAControlOnThePhone() {
        // The user is created directly in the backend, so its token is known to compare after
        // sign-in.
        User u = backend.createUser("13800000901", "abc123");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = open(MainActivity.class, shadowOf(launcher).getNextStartedActivity());

        // Only the taps go through touch(); the fields are filled with setText, so typing itself
        // is not tested.
        touch(main.findViewById(R.id.mine_lv));
        ((EditText) main.findViewById(R.id.login_phoneNumber_et)).setText(u.phone);
        ((EditText) main.findViewById(R.id.login_password_et)).setText("abc123");
        touch(main.findViewById(R.id.mine_login_checkbox));
        touch(main.findViewById(R.id.login_bt));
        // The saved token must equal the one the backend issued, which shows that the sign-in
        // request and its answer went through.
        assertEquals(u.token, SaveData.getInstance(context()).getUserToken());
        assertUsable(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.mine_userinfo_lin33));
        open(MineUserMessageActivity.class, shadowOf(main).getNextStartedActivity());

        // The loop ends on the home tab, where the product item touched next is looked up.
        for (int tab : new int[]{R.id.shopping_car_lv, R.id.gold_backbuy_lv, R.id.gold_convenient_lv, R.id.home_page_lv}) {
            touch(main.findViewById(tab));
            assertUsable(main.getWindow().getDecorView());
        }
        touch(main.findViewById(R.id.item_shop_top5_zan_tv));
        ShopFirstNowBuyActivity product = open(ShopFirstNowBuyActivity.class, shadowOf(main).getNextStartedActivity());
        touch(product.findViewById(R.id.shoptop3_share_iv));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertUsable(share.getWindow().getDecorView());
    }

    /**
     * Unlike AppTest's helpers, this checks the intent's target class and the new screen's
     * usability before returning it.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        assertUsable(a.getWindow().getDecorView());
        return a;
    }

    /** Every shown control that code listens to has a size and lies on the screen (below the fold only in a scrolling list). */
    private static void assertUsable(View v) {
        // isShown is false under any hidden ancestor too, so returning here also skips the whole
        // hidden subtree.
        if (!v.isShown()) {
            return;
        }
        if (v.hasOnClickListeners()) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            View screen = v.getRootView();
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            // A view at x = 1000 px with width 120 px on a 1080 px wide root ends at 1120 and
            // fails, unless some parent scrolls sideways.
            assertTrue(name + " is off the screen", scrolls(v, true)
                    || at[0] >= 0 && at[0] + v.getWidth() <= screen.getWidth());
            assertTrue(name + " is off the screen", scrolls(v, false)
                    || at[1] >= 0 && at[1] + v.getHeight() <= screen.getHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                assertUsable(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Whether a parent of V scrolls or pages it sideways (SIDEWAYS) or down. */
    private static boolean scrolls(View v, boolean sideways) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View s = (View) p;
            // Sideways also counts any parent that can scroll horizontally right now, in either
            // direction; downward counts only these scrolling classes, even when the list is at
            // its end.
            if (sideways ? s instanceof HorizontalScrollView || s instanceof android.support.v4.view.ViewPager
                    || s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)
                    : s instanceof ScrollView || s instanceof AbsListView || s instanceof android.support.v7.widget.RecyclerView
                    || s instanceof android.support.v4.widget.NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    /** Touches the centre of V as a finger does, and checks that V itself got the click. */
    private void touch(View v) {
        assertUsable(v);
        assertTrue("not shown", v.isShown());
        boolean[] clicked = {false};
        // View.performClick sends TYPE_VIEW_CLICKED through the view's own delegate, so the flag
        // is set only when this view handles the click, not a view that overlaps it.
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                clicked[0] |= type == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        });
        int[] at = new int[2];
        // The events go to the window's root view, so window coordinates are needed: a 200 by 80
        // view at (40, 600) is touched at (140, 640).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 150 ms after the down, well short of the long-press timeout, so the view
        // sees a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
        // On ACTION_UP the view posts its click to the looper, so the click and its listener run
        // only during settle.
        settle();
        // Removing the delegate keeps later events on this view from writing into this touch's
        // flag.
        v.setAccessibilityDelegate(null);
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " was not reached by a touch", clicked[0]);
    }
}
