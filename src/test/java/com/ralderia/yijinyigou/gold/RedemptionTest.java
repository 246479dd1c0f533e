/*
 * Drives the gold redemption screens under Robolectric against the backend state that the orders
 * and seed helpers read and write. Each test logs in a different phone number, opens a screen with
 * the extras the app would pass, and clicks through it with the settle-driven helpers. It then
 * checks both the shown text and the order maps kept in User.extra. Those maps are the same
 * objects the app's requests change, so a status or tracking number set through a screen can be
 * asserted on the reference the test already holds.
 */
package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.redemption.DialogSignActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionDaiYouActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionRulesActivity3;
import com.ralderia.yijinyigou.activity.redemptionorderlist.AppointmentActivity;
import com.ralderia.yijinyigou.activity.redemptionorderlist.EasyGoldMakeAnAppointmentDetailsActivity2;
import com.ralderia.yijinyigou.activity.redemptionorderlist.RedemptionAlearlyFaHuoActivity;
import com.ralderia.yijinyigou.activity.redemptionorderlist.RedemptionCompleteActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.User;

/** Gold redemption: signing the rules, the order to mail, its tracking number, cancelling, the appointment list. */
public class RedemptionTest extends GoldTest {

    @Test
    public void signedRedemptionIsListedAndGetsItsTrackingNumber() {
        User u = login("13900000011");
        // the extras RedemptionDetailsActivity hands on
        RedemptionRulesActivity3 rules = open(RedemptionRulesActivity3.class, "address", "示例路3号", "name", "李四", "phone", "13900000011",
                "dateAndTime", "2030-01-02,14:00-18:00", "revisePrice", "12.00", "goldWeight", "8", "goldType", "足金");
        click(rules, R.id.redemption_rules_save);
        // Peeking keeps the for-result request without consuming it; follow then pops the same
        // intent with getNextStartedActivity, and receiveResult below needs this request intent to
        // route the pad's answer back to the rules screen.
        Intent signIntent = shadowOf(rules).peekNextStartedActivityForResult().intent;
        DialogSignActivity pad = follow(rules, DialogSignActivity.class);
        click(pad, R.id.signer_dialog_commit_but);
        assertEquals("请先完成签名", toast());
        // One down, move and up gesture is enough for the pad to count as signed, so the second
        // commit is accepted.
        stroke(pad.findViewById(R.id.signer_dialog_signview));
        click(pad, R.id.signer_dialog_commit_but);
        // Hands the pad's result intent to the rules screen with RESULT_OK, as if the pad had
        // finished and returned.
        shadowOf(rules).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());

        // The order request runs on the app's HTTP client, so the test polls first until the
        // server list holds an order and then until the rules screen has started its next screen;
        // checking only the list could race that navigation.
        waitFor(() -> orders(u, "exchangeOrders") != null && !orders(u, "exchangeOrders").isEmpty());
        waitFor(() -> shadowOf(rules).peekNextStartedActivity() != null);
        assertEquals("redemptiondaiyou", shadowOf(rules).getNextStartedActivity().getStringExtra("redemptiondaiyou"));
        Map<String, Object> order = orders(u, "exchangeOrders").get(0);
        // The goldWeight extra of 8 given to the rules screen is what the server stores as
        // predictWeight.
        assertEquals("8", order.get("predictWeight"));
        // the gold part numbers from the counter that the other parts take too
        assertEquals(order.get("id"), backend.state("gold.ids", AtomicInteger::new).get());

        RedemptionDaiYouActivity list = open(RedemptionDaiYouActivity.class);
        View row = row(list.findViewById(R.id.gold_buy_make_an_appointment_underway_refresh_recycle), 0);
        assertEquals("待完善", ((TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString());
        click(row.findViewById(R.id.gold_buy_make_an_appointment_adapter_item_tv));
        RedemptionMakeAnAppointmentDetailsActivity details = follow(list, RedemptionMakeAnAppointmentDetailsActivity.class);
        assertEquals("预约单待完善", text(details, R.id.gold_buy_make_an_appointment_details_order_state_tv));
        type(details, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "YT998877");
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        // Both checks read the order map fetched before the list was opened, so they show that the
        // details screen's commit updated that same order in the server state.
        assertEquals(1, order.get("status"));
        assertEquals("YT998877", order.get("trackingNum"));
    }

    @Test
    public void verifiedOrdersAreShippedThenReceivedAndOfferBuyback() {
        // The counts below rest on orders already held for this user, since this test seeds
        // nothing; the shipped list starts with 2 rows and the completed list holds 3.
        User u = login("13900000014");
        MainActivity main = open(MainActivity.class, "fragment", "mine");
        click(main, R.id.mine_redemption_yifa_lin);
        RedemptionAlearlyFaHuoActivity shipped = follow(main, RedemptionAlearlyFaHuoActivity.class);
        SwipeRefreshRecyclerView list = shipped.findViewById(R.id.redemption_fahuo_refresh_recycle);
        assertEquals(2, list.getScrollView().getAdapter().getItemCount());
        assertEquals("已发货", ((TextView) row(list, 0).findViewById(R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv)).getText().toString());
        // Confirming receipt on the first shipped row removes it from the list in place, which is
        // why the count falls from 2 to 1 without reopening the screen.
        click(row(list, 0).findViewById(R.id.mine_fragment_adapte_again_buy_tv));
        assertEquals("确认收货成功", toast());
        assertEquals(1, list.getScrollView().getAdapter().getItemCount());
        // redemption and mall orders are found by the same ids: none is used twice
        List<Map<String, Object>> all = new ArrayList<>(orders(u, "../buy.orders"));
        all.addAll(orders(u, "verifiedExchanges"));
        assertEquals(all.size(), new HashSet<>(all.stream().map(o -> o.get("id")).collect(java.util.stream.Collectors.toList())).size());

        RedemptionCompleteActivity done = open(RedemptionCompleteActivity.class);
        SwipeRefreshRecyclerView completed = done.findViewById(R.id.redemption_complete_refresh_recycle);
        assertEquals(3, completed.getScrollView().getAdapter().getItemCount());
        assertEquals("预约回购", ((TextView) row(completed, 0).findViewById(R.id.mine_fragment_adapte_again_buy_tv)).getText().toString());
        click(row(completed, 0).findViewById(R.id.mine_fragment_adapte_item_lv));
        EasyGoldMakeAnAppointmentDetailsActivity2 details = follow(done, EasyGoldMakeAnAppointmentDetailsActivity2.class);
        assertEquals("订单已完成", text(details, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_tv));
        assertEquals("10.00克", text(details, R.id.easy_gold_make_an_appointment_details_shop_weight_tv));
        // The row is looked up again because row lays the list out anew and returns the view of
        // the current holder at that position.
        click(row(completed, 0).findViewById(R.id.mine_fragment_adapte_again_buy_tv));
        EasyBuyMakeAnAppointmentActivity book = follow(done, EasyBuyMakeAnAppointmentActivity.class);
        // The booking screen fills its weight field from delayed main-looper work, so three
        // seconds of looper time are idled before the field is read; the expected 10.00 matches
        // the 10.00克 shown on the completed order's details.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals("10.00", text(book, R.id.easy_buy_make_an_appointment_gold_bar_num_et));
    }

    @Test
    public void cancellingLeavesOnlyOpenOrdersInTheMailList() {
        User u = login("13900000012");
        // The order is seeded with status 0 and a fixed id, so its details screen can be opened
        // directly with data 501 rather than through the list.
        Map<String, Object> order = seed(u, "exchangeOrders", "id", 501, "orderNo", "DH501", "status", 0, "predictWeight", "3",
                "createTime", 1700000000000L, "expireTime", 1700000000000L);
        RedemptionMakeAnAppointmentDetailsActivity details = open(RedemptionMakeAnAppointmentDetailsActivity.class, "data", "501");
        // Committing with an empty tracking field is refused by a toast before cancel is tried.
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals("请输入物流单号", toast());
        click(details, R.id.gold_buy_make_an_appointment_details_cancle_tv);
        // After cancelling, status is 3 and this user has no other order, so the mail list shows
        // its empty-message view.
        assertEquals(3, order.get("status"));
        RedemptionDaiYouActivity list = open(RedemptionDaiYouActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.gold_buy_make_an_appointment_underway_message_tv).getVisibility());
    }

    @Test
    public void appointmentListCopiesTrackingNumber() {
        User u = login("13900000013");
        // Only the fields the appointment row reads are seeded; the copy button answers with a
        // toast.
        seed(u, "exchangeOrders", "id", 601, "status", 0, "logisticsName", "顺丰", "trackingNum", "SF600", "createTime", 1700000000000L);
        AppointmentActivity list = open(AppointmentActivity.class);
        View row = row(list.findViewById(R.id.appointment_refresh_recycle), 0);
        assertEquals("顺丰", ((TextView) row.findViewById(R.id.item_appoint_send_name)).getText().toString());
        click(row.findViewById(R.id.item_appoint_send_norder_cpoy));
        assertEquals("已复制", toast());
    }
}
