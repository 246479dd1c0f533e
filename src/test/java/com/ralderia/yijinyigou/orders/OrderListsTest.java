/*
 * Tests the order lists by state (shipped, awaiting pick-up, completed, refunds) and the order
 * details page. Each test logs in a phone whose seeded orders fill the lists, then checks both the
 * rows and the backend's live order maps after a row or page button is clicked. Private helpers
 * drive the filter dialog, pay through the pay-way dialog and wait for the pay page to close, and
 * scroll a list to its end to load more. A screen opened again reloads its data, which is how
 * changes made behind its back are seen.
 */
package com.ralderia.yijinyigou.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineOrderDetailsActivity;
import com.ralderia.yijinyigou.activity.orderlist.AleardyCompleteActivity;
import com.ralderia.yijinyigou.activity.orderlist.AlreadyShippedActivity;
import com.ralderia.yijinyigou.activity.orderlist.PrepaymentActivity;
import com.ralderia.yijinyigou.activity.orderlist.RefundMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** The order lists by state from the mine tab, confirm receipt, refund and the order details. */
public class OrderListsTest extends OrdersTest {
    /**
     * Three row views: the state label, the right button and the left button, whose meaning
     * differs by list.
     */
    private static final int PAY_STATE = R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv;
    private static final int AGAIN = R.id.mine_fragment_adapte_again_buy_tv;
    private static final int CANCEL = R.id.mine_fragment_adapte_cancle_order_tv;

    @Test
    public void shippedOrderIsConfirmedReceived() {
        AlreadyShippedActivity a = fromMineTab("13900000811", R.id.mine_myorder_yifa_lin, AlreadyShippedActivity.class);
        int list = R.id.alearyshipped_refresh_recycle;
        assertEquals(2, rows(a, list));
        User u = backend.users.get("13900000811");
        // The live backend map, so later reads show the clicks' effects.
        Map<String, Object> o = order(u, orderNo(a, list, 0));
        // the grey button asks the service, it does not confirm
        assertEquals("联系客服", rowText(a, list, 0, CANCEL));
        clickRow(a, list, 0, CANCEL);
        assertEquals(ConsultChatActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Contacting the service leaves the order in state "2".
        assertEquals("2", o.get("orderState"));

        clickRow(a, list, 0, AGAIN);
        assertEquals("确认收货成功", toast());
        assertEquals("3", o.get("orderState"));
        // Confirming also stamps a complete time.
        assertNotNull(o.get("completeTime"));
        // The confirmed order leaves the shipped list, so 2 rows become 1.
        assertEquals(1, rows(a, list));
    }

    @Test
    public void prepaidOrderIsRefundedAndFiltered() {
        PrepaymentActivity a = fromMineTab("13900000812", R.id.mine_myorder_daiti_lin, PrepaymentActivity.class);
        int list = R.id.aleardy_prepayment_refresh_recycle;
        assertEquals(2, rows(a, list));
        // filter: no pick-up orders wait here, then only the appointment order
        click(a, R.id.aleardy_prepayment_filtrate_lin);
        // The filter dialog opened by the click above must be the latest dialog when filter()
        // picks a radio.
        filter(R.id.showdialog_radio3);
        assertTrue(shown(a, R.id.aleardy_prepayment_message));
        click(a, R.id.aleardy_prepayment_filtrate_lin);
        filter(R.id.showdialog_radio1);
        assertEquals(1, rows(a, list));
        assertEquals("尾款待支付", rowText(a, list, 0, PAY_STATE));
        Map<String, Object> o = order(backend.users.get("13900000812"), orderNo(a, list, 0));

        assertEquals("退款", rowText(a, list, 0, CANCEL));
        clickRow(a, list, 0, CANCEL);
        assertEquals("退款申请已提交", toast());
        // The refund request sets state "15".
        assertEquals("15", o.get("orderState"));
        // With the filter on, the refunded row was the only one left, so the empty message shows.
        assertTrue(shown(a, R.id.aleardy_prepayment_message));

        RefundMoneyActivity refunds = open(RefundMoneyActivity.class);
        // Opened again, the refund list now counts two rows, the first labelled as being
        // processed.
        assertEquals(2, rows(refunds, R.id.refundy_money_refresh_recycle));
        assertEquals("退款申请处理中", rowText(refunds, R.id.refundy_money_refresh_recycle, 0, PAY_STATE));
    }

    @Test
    public void pickUpOrdersShowTheirFeesAndPayWhatIsDue() throws InterruptedException {
        PrepaymentActivity a = fromMineTab("13900000817", R.id.mine_myorder_daiti_lin, PrepaymentActivity.class);
        int list = R.id.aleardy_prepayment_refresh_recycle;
        Map<String, Object> o = order(backend.users.get("13900000817"), orderNo(a, list, 0));
        // the appointment's 提金: its final payment, the fees, rates and storage terms as sent
        clickRow(a, list, 0, AGAIN);
        GoldConvenienceShoppingMailDetailsActivity d = follow(a, GoldConvenienceShoppingMailDetailsActivity.class);
        assertEquals("余额: ¥6300.00", text(d, R.id.gold_convenience_shopping_mail_order_extra_money_tv));
        assertEquals("收取总额的0.06", text(d, R.id.gold_convenience_shopping_mail_details_invoice_rate_tv));
        assertEquals("行业参考25.00元/克", text(d, R.id.gold_convenience_shopping_mail_details_wage_hint_tv));
        assertEquals("免费30天，以后按每天每克0.05元收取", text(d, R.id.gold_convenience_shopping_mail_details_save_hint_tv));
        // The storage fee so far is zero.
        assertEquals("¥ 0.00", text(d, R.id.gold_convenience_shopping_mail_details_save_noe_price_tv));
        assertTrue(shown(d, R.id.gold_convenience_shopping_mail_details_refunmoney_but));
        // The pay page closed and started a screen whose "data" extra is "FAIL"; the order is then
        // in state "14".
        assertEquals("FAIL", payWithAliPay(d).getStringExtra("data"));
        assertEquals("14", o.get("orderState"));

        // the activity order waiting for pick-up: its fees are due, and it has no refund
        clickRow(a, list, 1, AGAIN);
        d = follow(a, GoldConvenienceShoppingMailDetailsActivity.class);
        assertEquals("余额: ¥10.00", text(d, R.id.gold_convenience_shopping_mail_order_extra_money_tv));
        assertEquals("¥ 0.00", text(d, R.id.gold_convenience_shopping_mail_details_balance_activityfree_tv));
        // The activity order offers no refund button.
        assertFalse(shown(d, R.id.gold_convenience_shopping_mail_details_refunmoney_but));
        // Here the pay page closed without starting another screen.
        assertNull(payWithAliPay(d));
        assertFalse("订单已支付".equals(toast()));
    }

    /** Pays for details page D's order with 支付宝: what the pay page started next, once it closed. */
    private Intent payWithAliPay(GoldConvenienceShoppingMailDetailsActivity d) throws InterruptedException {
        // Opens the pay-way dialog, read back as the latest dialog.
        click(d, R.id.gold_convenience_shopping_mail_order_again_buy_tv);
        ListView ways = ShadowDialog.getLatestDialog().findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        // Clicks position 1 of the pay list, the 支付宝 entry per the doc comment, with a freshly
        // inflated row as the clicked view.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        settle();
        AliPayWebviewActvity ali = follow(d, AliPayWebviewActvity.class);
        // The pay page closes only after work that takes wall-clock time, so this polls up to 200
        // times, 10 ms apart, settling each time: about two seconds at most.
        for (int i = 0; i < 200 && !ali.isFinishing(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue(ali.isFinishing());
        // Null when the closed pay page started nothing.
        return shadowOf(ali).getNextStartedActivity();
    }

    /**
     * Picks radio RADIO in the latest dialog, so the filter dialog must have been opened just
     * before.
     */
    private void filter(int radio) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(radio).performClick();
        settle();
    }

    @Test
    public void completedOrdersOfferBuyback() {
        AleardyCompleteActivity a = fromMineTab("13900000813", R.id.mine_myorder_yiwan_lin, AleardyCompleteActivity.class);
        int list = R.id.aleardycomplete_refresh_recycle;
        assertEquals(2, rows(a, list));
        assertEquals("已完成", rowText(a, list, 1, PAY_STATE));
        assertEquals("预约回购", rowText(a, list, 1, AGAIN));
        // the buy-back form gets the order's weight and the verified name with the default address
        User u = backend.users.get("13900000813");
        // The booking form reads the verified name, its state and the addresses when it starts, so
        // they are set before the click.
        u.realName = "张三";
        u.extra.put("realNameState", "3");
        u.extra.put("addresses", new ArrayList<>(List.of(new HashMap<>(Map.of("id", "1", "isDefault", "1", "contactName", "张三", "contactPhone", "13900000813",
                "addressProvince", "广东省", "addressCity", "深圳市", "addressCounty", "南山区", "addressInfo", "科技园1号")))));
        clickRow(a, list, 1, AGAIN);
        EasyBuyMakeAnAppointmentActivity book = follow(a, EasyBuyMakeAnAppointmentActivity.class);
        // Advances the main looper by three seconds so the form's delayed work runs before the
        // fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        // The weight comes from the completed order.
        assertEquals("20.00", text(book, R.id.easy_buy_make_an_appointment_gold_bar_num_et));
        // Name and phone, a line break, then province, city, county and detail run together.
        assertEquals("张三 13900000813\n广东省深圳市南山区科技园1号", text(book, R.id.easy_buy_make_an_appointment_post_name_tv));
        click(book, R.id.easy_buy_make_an_appointment_bottom_confirm_tv);
        // Confirming without a chosen time only shows this toast.
        assertEquals("请选择时间", toast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowCountsTheItemsOfAllItsProducts() {
        AleardyCompleteActivity a = fromMineTab("13900000818", R.id.mine_myorder_yiwan_lin, AleardyCompleteActivity.class);
        int list = R.id.aleardycomplete_refresh_recycle;
        // the order of two pendants gets a bracelet too
        Map<String, Object> o = order(backend.users.get("13900000818"), orderNo(a, list, 0));
        ((List<Map<String, Object>>) o.get("products")).add(new HashMap<>(Map.of("productName", "足金转运珠手链", "weight", "3.20", "buyNum", "1",
                "goldAmount", "1120.00", "packageName", "无", "packageFee", "0.00")));
        // The open screen doesn't see backend changes, so it is opened again to reload.
        a = open(AleardyCompleteActivity.class);
        assertEquals("共3件商品 合计：", rowText(a, list, 0, R.id.mine_fragment_adapte_buy_need_spend_moneynum_tv));
    }

    @Test
    public void detailsConfirmReceipt() {
        User u = login("13900000814");
        AlreadyShippedActivity shipped = open(AlreadyShippedActivity.class);
        // The "content" extra of the details page carries the order's id, taken here as a string.
        String id = String.valueOf(order(u, orderNo(shipped, R.id.alearyshipped_refresh_recycle, 1)).get("id"));

        MineOrderDetailsActivity wrong = open(MineOrderDetailsActivity.class, "content", "1");
        // With this id the state text stays empty.
        assertEquals("", text(wrong, R.id.mine_order_details_zhifu_state_tv));

        MineOrderDetailsActivity a = open(MineOrderDetailsActivity.class, "content", id);
        assertEquals("订单已发货", text(a, R.id.mine_order_details_zhifu_state_tv));
        assertEquals("快件已到达深圳转运中心", text(a, R.id.mine_order_details_fahuo_state_tv));
        assertEquals("投资金条10.00克", text(a, R.id.mine_order_details_shop_name_tv));
        assertEquals("3541.00元", text(a, R.id.mine_order_details_alredy_spend_money_tv));
        assertEquals("确认收货", text(a, R.id.mine_order_details_cancle_order_tv));

        click(a, R.id.mine_order_details_cancle_order_tv);
        assertEquals("确认收货成功", toast());
        // The same page shows the completed state and swaps its button to after-sales.
        assertEquals("订单已完成", text(a, R.id.mine_order_details_zhifu_state_tv));
        assertEquals("申请售后", text(a, R.id.mine_order_details_cancle_order_tv));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shippedListPagesByEightThenSaysNoMore() {
        User u = login("13900000815");
        // One shipped order serves as the template for eight copies.
        Map<String, Object> shipped = order(u, orderNo(open(AlreadyShippedActivity.class), R.id.alearyshipped_refresh_recycle, 0));
        List<Map<String, Object>> orders = (List<Map<String, Object>>) u.extra.get("buy.orders");
        for (int i = 0; i < 8; i++) {
            Map<String, Object> c = new LinkedHashMap<>(shipped);
            // Each copy gets its own id and order number ("770"–"777", "T770"–"T777"), so rows
            // stay distinct.
            c.put("id", "77" + i);
            c.put("orderNo", "T77" + i);
            orders.add(c);
        }
        AlreadyShippedActivity a = open(AlreadyShippedActivity.class);
        int list = R.id.alearyshipped_refresh_recycle;
        // 2 seeded + 8 copies = 10 shipped orders, of which the first page shows 8.
        assertEquals(8, rows(a, list));
        scrollToEnd(a, list);
        // Scrolling to the end loads the remaining 2.
        assertEquals(10, rows(a, list));
        scrollToEnd(a, list);
        // A further scroll finds nothing, shows this toast and adds no row.
        assertEquals("暂无更多相关数据", toast());
        assertEquals(10, rows(a, list));
    }

    private void scrollToEnd(AlreadyShippedActivity a, int id) {
        RecyclerView rv = list(a, id);
        // list() lays the view out 8000 px tall, so all rows fit; a 600 px height makes the
        // content taller than the view so the scroll can reach its last row.
        rv.layout(0, 0, 1080, 600);
        rv.scrollBy(0, 100000);
        settle();
    }

    @Test
    public void anExpiredLoginShowsTheServersMessage() {
        User u = login("13900000816");
        // The backend no longer knows the saved token, so its requests fail.
        u.token = "expired";
        PrepaymentActivity a = open(PrepaymentActivity.class);
        // The server's message is shown as a toast and the list stays empty.
        assertEquals("请先登录", toast());
        assertEquals(0, rows(a, R.id.aleardy_prepayment_refresh_recycle));
    }
}
