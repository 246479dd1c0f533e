/*
 * Tests appointment screens backed by orders seeded on the logged-in user. The buy-back list shows
 * orders by state across ViewPager tabs. Its details page refuses a commit without a tracking
 * number, and cancelling sets orderState to "3" in the seeded map itself. The gold bar booking
 * screen turns a count into an order and a details page whose total grows with gift packaging.
 */
package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentListctivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import backend.User;

/** Appointments: booking a gold bar ahead, the buy-back order list by state, its details and cancelling. */
public class AppointmentTest extends GoldTest {

    private String state(View row) {
        return ((TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString();
    }

    @Test
    public void tabsListOrdersByStateAndDetailsCancel() {
        User u = login("13900000031");
        // seed returns the stored map, so the later cancel is checked by reading this same map
        // object.
        Map<String, Object> open = seed(u, "backOrders", "orderId", "11", "orderNo", "HG11", "orderState", "0", "goldWeight", "3", "pickUpDate", "2030-01-02");
        seed(u, "backOrders", "orderId", "12", "orderNo", "HG12", "orderState", "1", "goldWeight", "4", "sendTIme", "2030-01-01 10:00:00");
        // the screen EasyBuyMakeAnAppointmentActivity2 opens after an appointment
        GoldBuyMakeAnAppointmentListctivity list = open(GoldBuyMakeAnAppointmentListctivity.class, "data", "0");
        ViewPager pager = list.findViewById(R.id.gold_buy_make_an_appointment_viewpager);
        // The pager is laid out by hand so its fragments' lists have rows to read. It is laid out
        // again after switching to the shipped tab.
        layout(pager);
        // State "0" shows as 待完善 in the underway tab. State "1" shows as 已发货 in the second
        // fragment, index 1.
        View row = row(list.findViewById(R.id.gold_buy_make_an_appointment_underway_refresh_recycle), 0);
        assertEquals("待完善", state(row));

        click(list, R.id.gold_buy_make_an_appointment_already_fahuo_tv);
        layout(pager);
        SwipeRefreshRecyclerView shipped = list.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle);
        assertEquals("已发货", state(row(shipped, 0)));

        // The row clicked is the one read before switching tabs, which is the state "0" order.
        click(row.findViewById(R.id.gold_buy_make_an_appointment_adapter_item_tv));
        GoldBuyMakeAnAppointmentDetailsActivity details = follow(list, GoldBuyMakeAnAppointmentDetailsActivity.class);
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals("请输入物流单号", toast());
        click(details, R.id.gold_buy_make_an_appointment_details_cancle_tv);
        assertEquals("3", open.get("orderState"));
    }

    /**
     * Stock reads 5, and one press of add takes the count from 1 to 2. The booked order records 10
     * grams with a pay amount of 7760.00.
     */
    @Test
    public void bookedGoldBarOpensItsOrderDetails() {
        User u = login("13900000032");
        EasyGoldMakeAnAppointmentActivity book = open(EasyGoldMakeAnAppointmentActivity.class);
        assertEquals("库存:5", text(book, R.id.easy_gold_make_an_appointment_shop_number_tv));
        click(book, R.id.easy_gold_make_an_appointment_add_iv);
        click(book, R.id.easy_gold_make_an_appointment_make_an_apponit_tv);
        EasyGoldMakeAnAppointmentDetailsActivity details = follow(book, EasyGoldMakeAnAppointmentDetailsActivity.class);
        assertEquals("x2", text(details, R.id.easy_gold_make_an_appointment_details_shop_num_tv));
        assertEquals("10克", text(details, R.id.easy_gold_make_an_appointment_details_shop_weight_tv));
        // The booking lands in buy.orders, reached through the key as written, and not in
        // backOrders.
        Map<String, Object> order = orders(u, "../buy.orders").get(0);
        assertEquals("10", order.get("weight"));
        assertEquals("7760.00", order.get("payAmount"));
    }

    /**
     * Uses the same two-bar booking as above, whose order pays 7760.00. Picking gift box item 1
     * twice makes the total 7780.00, which is 20.00 more.
     */
    @Test
    public void giftPackagingForTwoBarsAddsItsFeeTwiceToTheTotal() {
        login("13900000033");
        EasyGoldMakeAnAppointmentActivity book = open(EasyGoldMakeAnAppointmentActivity.class);
        click(book, R.id.easy_gold_make_an_appointment_add_iv);
        click(book, R.id.easy_gold_make_an_appointment_make_an_apponit_tv);
        // the extras NowBuyFragment hands on; the gift box is picked twice
        EasyGoldMakeAnAppointmentDetailsActivity details = open(EasyGoldMakeAnAppointmentDetailsActivity.class,
                shadowOf(book).getNextStartedActivity().putExtra("buystate", "nowbuy"));
        for (int k = 0; k < 2; k++) {
            click(details, R.id.easy_gold_make_an_appointment_details_packaging_rv);
            // Each pass reads the newest alert dialog, so the second pick is made on the second
            // picker.
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(picker).clickOnItem(1);
            click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        assertEquals("¥7780.00", text(details, R.id.easy_gold_make_an_appointment_details_shop_total_money_tv));
    }
}
