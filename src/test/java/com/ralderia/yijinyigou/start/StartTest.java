/*
 * Checks the app's start and its tab bar in one walk. The launcher's next intent opens
 * MainActivity, which must show the home page with the backend's products and store the user's
 * phone as push alias. Each tab is then clicked in turn, and shown() confirms that exactly one
 * fragment is visible and of the expected class.
 */
package com.ralderia.yijinyigou.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import com.ralderia.yijinyigou.AppTest;
import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.mine.MineFragment;
import com.ralderia.yijinyigou.fragment.shop.ClassifyListFragment;
import com.ralderia.yijinyigou.fragment.shop.NewVipNumPayFragment;
import com.ralderia.yijinyigou.fragment.shop.ShopTopFragment5;
import com.ralderia.yijinyigou.fragment.shopping_car.ShoppingCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: the launcher opens the home tab with the backend's data; each tab opens its page. */
public class StartTest extends AppTest {

    /**
     * The fragment manager can hold hidden tab pages too, so this picks the only visible one,
     * fails if two are visible, and returns null if none is.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one tab page at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void launcherOpensTheHomeTabAndEachTabOpensItsPage() {
        login("13800000001"); // the cart tab sends a logged-out user to the mine tab
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher must close itself once it has started the next screen.
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertTrue(shown(main) instanceof ShopTopFragment5);
        RecyclerView products = ((SwipeRefreshRecyclerView) main.findViewById(R.id.shoptop4_rv)).getScrollView();
        assertEquals(11, products.getAdapter().getItemCount()); // header + the backend's first page of ten products
        assertEquals("13800000001", context().getSharedPreferences("getui_push", 0).getString("alias", null)); // the push alias: the user's phone

        int[] tabs = {R.id.shopping_car_lv, R.id.gold_backbuy_lv, R.id.gold_convenient_lv, R.id.mine_lv, R.id.home_page_lv};
        // Pages pair with tabs by index: shopping_car_lv expects ClassifyListFragment and
        // gold_convenient_lv expects ShoppingCarFragment.
        Class<?>[] pages = {ClassifyListFragment.class, NewVipNumPayFragment.class, ShoppingCarFragment.class,
                MineFragment.class, ShopTopFragment5.class};
        for (int i = 0; i < tabs.length; i++) {
            // performClick skips hit testing, so only the listeners are checked here.
            main.findViewById(tabs[i]).performClick();
            settle();
            // The last pair, home_page_lv, checks that the home page comes back after the other
            // tabs.
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown(main)));
        }
    }
}
