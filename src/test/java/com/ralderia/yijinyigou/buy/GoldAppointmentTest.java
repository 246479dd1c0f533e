/*
 * Drives the gold pre-order screen from start to finish. The order button first refuses with an
 * address prompt. The address popup's confirm then fills the address field, and a second press
 * records an order on the test user and opens that order's details page. The checks compare the
 * details page with the order stored under buy.orders.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.User;

/** A gold pre-order: choosing the receiving address, ordering, and the order page it opens. */
public class GoldAppointmentTest extends BuyTest {

    @SuppressWarnings("unchecked")
    @Test
    public void preOrderWithTheChosenAddress() {
        // address(u) runs before the screen opens, yet the first press still asks for an address.
        // So only the popup's confirm sets the address the order uses.
        User u = user("13900000601", false, true);
        address(u);
        GoldMakeAnAppointmentActivity page = open(GoldMakeAnAppointmentActivity.class, "data", "黄金预购");
        assertEquals("投资金条(预购)", text(page, R.id.gold_make_an_appointment_shop_name_tv));

        click(page, R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv);
        assertEquals("请选择收货地址", toast());

        click(page, R.id.gold_make_an_appointment_shop_shou_huo_address_rv);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), R.id.gold_make_an_appointment_address_dialog_confirm_tv);
        assertEquals("广东省深圳市南山区科技园1号", text(page, R.id.gold_make_an_appointment_shop_shou_huo_address_tv));

        click(page, R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv);
        GoldMakeAnAppointmentDetailsActivity order = follow(page, GoldMakeAnAppointmentDetailsActivity.class);
        // The first entry in buy.orders is the order this press made. Its number and its amount of
        // 3980.00 must match what the details page shows.
        Map<String, Object> made = ((List<Map<String, Object>>) u.extra.get("buy.orders")).get(0);
        assertEquals("3980.00", made.get("amount"));
        assertEquals(made.get("orderNo"), text(order, R.id.gold_make_an_appointment_details_shop_order_number_tv));
        assertEquals("3980.00元", text(order, R.id.gold_make_an_appointment_details_need_money_pay_tv));
    }
}
