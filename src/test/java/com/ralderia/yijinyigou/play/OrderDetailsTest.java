/*
 * Checks the detail screens of finished and stopped real-guess orders. Each test opens a screen
 * with an order id after editing the user's orders in the test backend. A first open with an
 * unused id runs the screen's requests for the new user. The test then changes an order's stage
 * and prices in place and opens the screen again to read the result. The return test also follows
 * the money into the user's balance.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity;
import com.ralderia.yijinyigou.activity.exerciseorder.UndeterminedActivity;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** The details of stopped and finished real guess orders. */
public class OrderDetailsTest extends PlayTest {

    @Test
    public void completeOrderShowsItsDetails() {
        User u = login("13900000951");
        // This open, with an id no order has, only runs the screen's requests before the orders
        // are read.
        open(CompleteActivity.class, "activeOrderId", "none");
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(1);
        o.stage = PlayEndpoints.COMPLETE;
        o.state = "市价提金";
        // upOrDown 1 is shown below as 猜跌.
        o.upOrDown = 1;
        o.price = "285.50";
        CompleteActivity a = open(CompleteActivity.class, "activeOrderId", o.orderId);
        View v = a.getWindow().getDecorView();
        assertEquals("足金金条 20g", text(v, R.id.complete_activedetails_name_tv));
        assertEquals("20.00克", text(v, R.id.complete_activedetails_weight_tv));
        assertEquals(o.orderNo, text(v, R.id.complete_activedetails_ordernum_tv));
        assertEquals("猜跌", text(v, R.id.complete_activedetails_upordown_tv));
        // 5710.00 is the price 285.50 times the order's 20 g.
        assertEquals("5710.00", text(v, R.id.complete_activedetails_refunmoney_tv));
    }

    @Test
    public void unknownOrderLeavesTheDetailsEmpty() {
        login("13900000952");
        // An id with no matching order leaves the name blank instead of failing.
        CompleteActivity a = open(CompleteActivity.class, "activeOrderId", "404");
        assertEquals("", text(a.getWindow().getDecorView(), R.id.complete_activedetails_name_tv));
    }

    @Test
    public void stoppedOrderIsReturnedForItsMoney() {
        User u = login("13900000953");
        open(CompleteActivity.class, "activeOrderId", "none");
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(0);
        o.stage = PlayEndpoints.UNDETERMINED;
        o.price = "280.00";
        o.tier = "2-0.2";
        o.guessBase = "2";
        o.closeMethod = "2";
        o.closePositionPrice = "285.50";
        // The balance is taken before the screen opens, so the final check measures only the
        // return.
        java.math.BigDecimal before = u.balance;
        UndeterminedActivity a = open(UndeterminedActivity.class, "activeOrderId", o.orderId);
        assertEquals("足金金条 10g", text(a.getWindow().getDecorView(), R.id.undeter_activeorder_name_tv));
        click(a.findViewById(R.id.undeter_activeorder_backmoney_tv));
        // The confirm dialog's buttons have no ids, so the button is found by its text.
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertEquals("已退货", o.state);
        assertEquals(PlayEndpoints.COMPLETE, o.stage);
        // 2855.00 is the close position price 285.50 times the order's 10 g, not the 280.00 order
        // price.
        assertEquals("2855.00", u.balance.subtract(before).setScale(2).toPlainString());
    }
}
