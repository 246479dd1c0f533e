/*
 * Walks the convenience mall from a product to its order page. The realNameState kept in the
 * user's extra map decides whether buying opens the real-name screen or creates an order. The
 * order page needs a stored address before its buy button opens the pay-way dialog, and it picks
 * that address up only when opened again. A second test opens the coupon picker from the order
 * page and checks which coupons can be chosen.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsSelectTicketActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.User;

/** The gold convenience mall: a product's weights, buying one, and its order page up to the pay ways. */
public class GoldMallTest extends BuyTest {

    /**
     * Product 101's first weight creates an order with specification 1011, priced 2860.00. Picking
     * the second pay way opens the AliPay page for that order, while the stored order stays
     * unpaid.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void buyAWeightAndReachThePayWays() {
        User u = user("13900000501", false, false);
        GoldConvenienceShoppingMailActivity mall = open(GoldConvenienceShoppingMailActivity.class, "data", "商品详情", "id", "101");
        click(mall, R.id.gold_convenience_shopping_mail_now_buy_tv);
        // With no realNameState on the user, buying goes to the real-name screen instead of making
        // an order.
        next(mall, MineRealNameAuthenticationActivity.class);

        // Setting the state to "3" on the user is enough for the next press to make an order.
        u.extra.put("realNameState", "3");
        click(mall, R.id.gold_convenience_shopping_mail_now_buy_tv);
        GoldConvenienceShoppingMailDetailsActivity order = follow(mall, GoldConvenienceShoppingMailDetailsActivity.class);
        Map<String, Object> made = ((List<Map<String, Object>>) u.extra.get("buy.orders")).get(0);
        assertEquals("1011", made.get("specificationId"));
        assertEquals("订单编号:" + made.get("orderNo"), text(order, R.id.gold_convenience_shopping_mail_details_order_number_tv));
        assertEquals("2860.00", text(order, R.id.gold_convenience_shopping_mail_details_shop_money_tv));

        click(order, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv);
        assertEquals("请选择收货地址", toast());

        address(u);
        // The order page is built again from a copy of its own intent, so it loads the address
        // stored just above.
        order = open(GoldConvenienceShoppingMailDetailsActivity.class, new Intent(order.getIntent()));
        assertEquals("张三", text(order, R.id.gold_convenience_shopping_mail_details_name_tv));
        click(order, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv);
        View dialog = dialog();
        ListView ways = (ListView) dialog.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        // Row 1 of the pay-way list is the AliPay way here. settle runs before the started
        // activity is read, so the click's work is done by then.
        ways.performItemClick(row(ways, 1), 1, 1);
        settle();
        Intent pay = next(order, AliPayWebviewActvity.class);
        assertEquals(made.get("orderId"), ((GoldMakeAnAppointmentBean) pay.getSerializableExtra("data")).getOrderId());
        // Opening the pay page does not pay, so the order keeps state "0".
        assertEquals("0", made.get("orderState"));
    }

    /**
     * Two coupons are usable and one is expired. Choosing the expired one keeps the picker open,
     * while choosing the second usable one closes it and the order shows a 20 discount.
     */
    @Test
    public void chooseACouponForTheOrder() {
        User u = user("13900000502", false, true);
        address(u);
        GoldConvenienceShoppingMailActivity mall = open(GoldConvenienceShoppingMailActivity.class, "data", "商品详情", "id", "102");
        click(mall, R.id.gold_convenience_shopping_mail_now_buy_tv);
        GoldConvenienceShoppingMailDetailsActivity order = follow(mall, GoldConvenienceShoppingMailDetailsActivity.class);
        assertEquals("有", text(order, R.id.gold_convenience_shopping_mail_details_coupon_spend_tv));

        click(order, R.id.gold_convenience_shopping_mail_details_coupon_rv);
        GoldMakeAnAppointmentDetailsSelectTicketActivity tickets = follow(order, GoldMakeAnAppointmentDetailsSelectTicketActivity.class);
        ViewGroup usable = (ViewGroup) tickets.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_lv);
        ViewGroup expired = (ViewGroup) tickets.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv);
        assertEquals(2, usable.getChildCount());
        assertEquals(1, expired.getChildCount());
        click(expired.getChildAt(0), R.id.gold_make_an_appointment_details_select_ticket_item_lv);
        // isFinishing stays false, so the expired coupon is refused rather than handed back.
        assertFalse(tickets.isFinishing());

        click(usable.getChildAt(1), R.id.gold_make_an_appointment_details_select_ticket_item_lv);
        assertTrue(tickets.isFinishing());
        assertEquals("-¥20", text(order, R.id.gold_convenience_shopping_mail_details_coupon_spend_tv));
    }
}
