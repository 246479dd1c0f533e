/*
 * Follows a buy-back order from the app's start to the tracking-number step, then checks
 * cancelling, a reused tracking number and the weight input. The first test builds the launcher
 * and the main screen it starts, books a weight, and signs. It then waits for the order to appear
 * on the user and for the next screen to start, and hands that intent to the existing main screen.
 * The order map read there is the stored one itself, so later changes show up without reading it
 * again. The other tests seed orders and open the details page directly by order id.
 */
package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.RadioButton;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.BackBuyNewActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyCancelActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyDaiYouActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity2;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentBackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.redemption.BackBuySignNewActivity;
import com.ralderia.yijinyigou.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.Map;

import backend.User;

/** Buy-back: the signed appointment, its list of orders to mail, sending the tracking number, cancelling. */
public class BuyBackTest extends GoldTest {

    /**
     * One signed appointment for 10 grams goes from booking to an order with a tracking number and
     * AliPay as the way to receive money.
     */
    @Test
    public void signedAppointmentIsListedAndShippedWithTrackingNumber() throws Exception {
        User u = login("13900000001");
        u.extra.put("realNameState", "3");
        // from the start: the launcher's home tab, the mine tab's 预约回购, the typed weight in the form
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity()).setup();
        // Lets the main screen started by the launcher finish its work before its tabs are
        // clicked.
        settle();
        click(main.get(), R.id.mine_lv);
        click(main.get(), R.id.mine_back_buy_lin);
        EasyBuyMakeAnAppointmentBackBuyActivity book = follow(main.get(), EasyBuyMakeAnAppointmentBackBuyActivity.class);
        type(book, R.id.easy_buy_make_an_appointment_back_buy_input_tv, "10");
        click(book, R.id.manage_money_real_gold_back_buy_commit_tv);
        // The typed weight of 10 is carried into the next form's bar count field.
        assertEquals("10", text(follow(book, EasyBuyMakeAnAppointmentActivity2.class), R.id.easy_buy_make_an_appointment_gold_bar_num_et));

        // the extras EasyBuyMakeAnAppointmentActivity2 hands on
        BackBuySignNewActivity sign = open(BackBuySignNewActivity.class, "address", "示例路2号", "name", "张三", "phone", "13900000001",
                "dateAndTime", "2030-01-02,09:00-12:00", "revisePrice", "385.20", "goldWeight", "10", "goldType", "足金", "oldGlodImg", "http://img.example/old.png");
        // Confirming before any stroke is refused with the signature toast.
        click(sign, R.id.back_buy_sign_new_bottom_confirm_tv);
        assertEquals("请先完成签名", toast());

        // Draws on the sign view so the next confirm has a signature.
        stroke(sign.findViewById(R.id.back_buy_sign_new_signer_dialog_signview));
        click(sign, R.id.back_buy_sign_new_bottom_confirm_tv);
        // Both the stored order and the started screen are polled, because neither is in place
        // right after the click.
        waitFor(() -> orders(u, "backOrders") != null && !orders(u, "backOrders").isEmpty());
        waitFor(() -> shadowOf(sign).peekNextStartedActivity() != null);
        Intent back = shadowOf(sign).getNextStartedActivity();
        assertEquals("backbuydaiyou", back.getStringExtra("backbuydaiyou"));
        Map<String, Object> order = orders(u, "backOrders").get(0);
        assertEquals("10", order.get("goldWeight"));
        // The signature is stored as a URL under the image host's upload path.
        assertTrue(((String) order.get("signatureUrl")).startsWith("http://img.example/upload/"));

        // MainActivity is singleTask: the one from the start gets the intent, shows the mine tab and opens the list to mail
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, context().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Because the launch mode is singleTask, the intent goes to the existing main screen
        // through newIntent instead of building a new one.
        main.newIntent(back);
        settle();
        // The main screen must show the mine tab and start the list of orders to mail.
        assertTrue(main.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        BackBuyDaiYouActivity list = follow(main.get(), BackBuyDaiYouActivity.class);
        SwipeRefreshRecyclerView rows = list.findViewById(R.id.gold_buy_make_an_appointment_underway_refresh_recycle);
        android.view.View row = row(rows, 0);
        assertEquals("待完善", ((android.widget.TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString());
        click(row.findViewById(R.id.gold_buy_make_an_appointment_adapter_item_tv));

        GoldBuyMakeAnAppointmentDetailsActivity details = follow(list, GoldBuyMakeAnAppointmentDetailsActivity.class);
        type(details, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "SF1234567890");
        ((RadioButton) details.findViewById(R.id.getmoney_alipay_radio1)).setChecked(true);
        type(details, R.id.getmoney_card_num_et, "zhangsan@example.com");
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        // The order map read before the commit now holds state "1", the tracking number and 支付宝 as
        // the receiving way, because it is the stored map itself.
        assertEquals("1", order.get("orderState"));
        assertEquals("SF1234567890", order.get("trackingNum"));
        assertEquals("支付宝", order.get("receiveMoneyWay"));
    }

    /**
     * Cancelling seeded order 77 sets its state to "3" and lists it among the cancelled orders
     * with its number HG77.
     */
    @Test
    public void cancelledAppointmentMovesToCancelledList() {
        User u = login("13900000002");
        Map<String, Object> order = seed(u, "backOrders", "orderId", "77", "orderNo", "HG77", "orderState", "0", "goldWeight", "5",
                "spare", "K金", "pickUpDate", "2030-01-02", "createDay", "2030-01-01");
        GoldBuyMakeAnAppointmentDetailsActivity details = open(GoldBuyMakeAnAppointmentDetailsActivity.class, "data", "77");
        click(details, R.id.gold_buy_make_an_appointment_details_cancle_tv);
        assertEquals("3", order.get("orderState"));

        BackBuyCancelActivity cancelled = open(BackBuyCancelActivity.class);
        android.view.View row = row(cancelled.findViewById(R.id.gold_buy_make_an_appointment_already_cancle_recycle), 0);
        assertEquals("已取消", ((android.widget.TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString());
        assertEquals("订单号: HG77", ((android.widget.TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_number_tv)).getText().toString());
    }

    /**
     * Order 81 already uses tracking number SF1, so committing SF1 for order 82 leaves that order
     * at "0" until the warning dialog is confirmed.
     */
    @Test
    public void trackingNumberUsedByAnotherOrderNeedsConfirmation() {
        User u = login("13900000003");
        seed(u, "backOrders", "orderId", "81", "orderNo", "HG81", "orderState", "1", "trackingNum", "SF1");
        Map<String, Object> order = seed(u, "backOrders", "orderId", "82", "orderNo", "HG82", "orderState", "0");
        GoldBuyMakeAnAppointmentDetailsActivity details = open(GoldBuyMakeAnAppointmentDetailsActivity.class, "data", "82");
        type(details, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "SF1");
        ((RadioButton) details.findViewById(R.id.getmoney_cardnum_radio2)).setChecked(true);
        type(details, R.id.getmoney_name_et, "张三");
        type(details, R.id.getmoney_card_num_et, "6222000011112222");
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals("0", order.get("orderState"));
        // the warning dialog's confirm sends it again, forced
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mine_make_an_appointment_details_dialog_fail_confirm_tv));
        assertEquals("1", order.get("orderState"));
    }

    /**
     * Both weight inputs put a 0 before a leading dot, so .56 becomes 0.56 and .25 becomes 0.25.
     * The money shown is price times weight, rounded half up to two places: a price of 385.20
     * gives 215.712, shown as 215.71.
     */
    @Test
    public void weightTypedFromItsDotKeepsTwoDecimals() {
        login("13900000004");
        BackBuyNewActivity a = open(BackBuyNewActivity.class);
        type(a, R.id.easy_buy_make_an_appointment_back_buy_input_tv, ".56");
        assertEquals("0.56", text(a, R.id.easy_buy_make_an_appointment_back_buy_input_tv));
        BigDecimal price = new BigDecimal(text(a, R.id.manage_money_real_gold_back_buy_price_tv));
        assertEquals(price.multiply(new BigDecimal("0.56")).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                text(a, R.id.easy_buy_make_an_appointment_back_buy_money_tv));
        // The booking form used in the first test formats the weight the same way.
        EasyBuyMakeAnAppointmentBackBuyActivity book = open(EasyBuyMakeAnAppointmentBackBuyActivity.class);
        type(book, R.id.easy_buy_make_an_appointment_back_buy_input_tv, ".25");
        assertEquals("0.25", text(book, R.id.easy_buy_make_an_appointment_back_buy_input_tv));
    }
}
