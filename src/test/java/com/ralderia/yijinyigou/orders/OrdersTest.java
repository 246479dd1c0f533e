package com.ralderia.yijinyigou.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.User;

/** Helpers of the orders part's tests: the mine tab that leads to the order screens, and the order lists. */
public abstract class OrdersTest extends AppTest {

    /** Starts the activity with the string extras (name, value, ...) and lets its requests finish. */
    protected <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent(context(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** Starts the screen that A started next, which must be of class C. */
    protected <A extends Activity> A follow(Activity a, Class<A> c) {
        Intent next = shadowOf(a).getNextStartedActivity();
        org.junit.Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        A b = Robolectric.buildActivity(c, next).setup().get();
        settle();
        return b;
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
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

    /** Logs PHONE in and opens the order screen A that the mine tab's entry ENTRY starts. */
    protected <A extends Activity> A fromMineTab(String phone, int entry, Class<A> a) {
        login(phone);
        MainActivity main = open(MainActivity.class, "fragment", "mine");
        click(main, entry);
        return follow(main, a);
    }

    protected RecyclerView list(Activity a, int id) {
        RecyclerView rv = ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    protected int rows(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    /** The text of view VIEW in row I of list ID. */
    protected String rowText(Activity a, int id, int i, int view) {
        return ((TextView) list(a, id).getLayoutManager().findViewByPosition(i).findViewById(view)).getText().toString();
    }

    protected void clickRow(Activity a, int id, int i, int view) {
        list(a, id).getLayoutManager().findViewByPosition(i).findViewById(view).performClick();
        settle();
    }

    /** The backend's order of user U with number ORDER_NO. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> order(User u, String orderNo) {
        for (Map<String, Object> o : (List<Map<String, Object>>) u.extra.get("buy.orders")) {
            if (o.get("orderNo").equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    protected String orderNo(Activity a, int id, int i) {
        return rowText(a, id, i, R.id.mine_fragment_adapter_order_number_tv).replace("订单号: ", "");
    }
}
