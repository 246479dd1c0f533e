/*
 * Provides the shared steps of the buy tests: seeding backend users through their extra map,
 * opening activities with Robolectric, finding and clicking views, and reading toasts and dialogs.
 * Helpers that act call settle() afterwards, so a test can assert right after them. next() takes
 * the started intent off the shadow activity's queue, so each started screen is read once.
 */
package com.ralderia.yijinyigou.buy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralderia.yijinyigou.AppTest;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** Helpers of the buy part's screen tests. */
public abstract class BuyTest extends AppTest {

    /** A logged-in user; VIP when vip is true, real-name verified when verified is true. */
    protected User user(String phone, boolean vip, boolean verified) {
        User u = login(phone);
        // isVIP is stored as the number 1 or 0. realNameState "3" is put only for verified users;
        // others get no such key at all.
        u.extra.put("isVIP", vip ? 1 : 0);
        if (verified) {
            u.extra.put("realNameState", "3");
        }
        return u;
    }

    /** Gives the user a default receiving address. */
    protected static void address(User u) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", "9001");
        a.put("contactName", "张三");
        a.put("contactPhone", "13900000999");
        a.put("addressProvince", "广东省");
        a.put("addressCity", "深圳市");
        a.put("addressCounty", "南山区");
        a.put("addressInfo", "科技园1号");
        a.put("isDefault", "1");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(a);
        // Putting the list replaces any address list the user already had with this single default
        // entry.
        u.extra.put("addresses", list);
    }

    /** The app's start on a tab, as the launcher and the tab buttons open it. */
    protected MainActivity tab(String fragment) {
        return open(MainActivity.class, "fragment", fragment);
    }

    /**
     * Extras come in name/value pairs, so ("data","提金","id","7001") puts two string extras. An odd
     * count throws ArrayIndexOutOfBoundsException when it reaches the last name.
     */
    protected <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent(context(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return open(c, i);
    }

    protected <A extends Activity> A open(Class<A> c, Intent i) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        // settle() then lets the background work the screen started finish.
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** The next screen that a started, which must be of class c. */
    protected Intent next(Activity a, Class<?> c) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Fails the test both when nothing was started and when a different screen was started.
        org.junit.Assert.assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        return next;
    }

    protected <A extends Activity> A follow(Activity a, Class<A> c) {
        return open(c, next(a, c));
    }

    protected void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    protected void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly without settling, as if the user had typed it.
     */
    protected void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Row i of a list view, laid out. */
    protected View row(ViewGroup list, int i) {
        // Lists create their row views during layout, so an exact 480 × 2000 px measure and layout
        // gives them room to make several rows. i then counts the laid-out children from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(i);
    }

    protected View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Checks isShowing too, because the latest dialog may already have been dismissed.
        org.junit.Assert.assertTrue("no dialog showing", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Clicks the view under root that shows exactly this text. */
    protected boolean clickText(View root, String label) {
        // Searches depth-first in child order, clicks the first view whose text matches exactly,
        // and stops there.
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            root.performClick();
            settle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Pays on SETTLE's page with 支付宝 and answers the data of the pay result that follows. */
    protected String payWithAliPay(Activity settle) throws InterruptedException {
        click(settle, R.id.shop_second_now_buy_pay_money_but);
        ListView ways = (ListView) dialog().findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        // Lays out the payment-way list so that row 1, the second way listed, has a view to pass
        // to performItemClick.
        ways.performItemClick(row(ways, 1), 1, 1);
        settle();
        AliPayWebviewActvity ali = follow(settle, AliPayWebviewActvity.class);
        // Polls up to 200 rounds of 10 ms plus settling for the Alipay page to finish before
        // reading the result screen it started.
        for (int i = 0; i < 200 && !ali.isFinishing(); i++) {
            Thread.sleep(10);
            settle();
        }
        return next(ali, GoldMakeAnAppointmentDetailsPayResultActivity.class).getStringExtra("data");
    }

    protected String toast() {
        // Returns the text of the most recent toast shown during the test.
        return ShadowToast.getTextOfLatestToast();
    }
}
