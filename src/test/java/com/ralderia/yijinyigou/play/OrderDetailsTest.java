package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** The details of a finished real guess order. */
public class OrderDetailsTest extends PlayTest {

    @Test
    public void completeOrderShowsItsDetails() {
        User u = login("13900000951");
        open(CompleteActivity.class, "activeOrderId", "none");
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(1);
        o.stage = PlayEndpoints.COMPLETE;
        o.state = "市价提金";
        o.upOrDown = 1;
        o.price = "285.50";
        CompleteActivity a = open(CompleteActivity.class, "activeOrderId", o.orderId);
        View v = a.getWindow().getDecorView();
        assertEquals("足金金条 20g", text(v, R.id.complete_activedetails_name_tv));
        assertEquals("20.00克", text(v, R.id.complete_activedetails_weight_tv));
        assertEquals(o.orderNo, text(v, R.id.complete_activedetails_ordernum_tv));
        assertEquals("猜跌", text(v, R.id.complete_activedetails_upordown_tv));
        assertEquals("5710.00", text(v, R.id.complete_activedetails_refunmoney_tv));
    }

    @Test
    public void unknownOrderLeavesTheDetailsEmpty() {
        login("13900000952");
        CompleteActivity a = open(CompleteActivity.class, "activeOrderId", "404");
        assertEquals("", text(a.getWindow().getDecorView(), R.id.complete_activedetails_name_tv));
    }
}
