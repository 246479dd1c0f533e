/*
 * Tests the "my orders" screen, whose tabs list one user's orders by state, and the screen that
 * picks its starting tab from an intent extra. The login phone selects seeded orders; clicking a
 * tab header loads that tab's own list, whose rows are then read through the helpers of
 * OrdersTest. A logged-out start builds no pages at all.
 */
package com.ralderia.yijinyigou.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineOrderActivity;
import com.ralderia.yijinyigou.activity.order.MyOrderActivity;

import org.junit.Test;

/** "My orders" from the mine tab: one tab a state group. */
public class MyOrdersTest extends OrdersTest {
    /**
     * The row view that shows an order's state label.
     */
    private static final int PAY_STATE = R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv;

    @Test
    public void eachTabListsItsOrders() {
        MyOrderActivity a = fromMineTab("13900000801", R.id.mine_seeallorder_lin, MyOrderActivity.class);
        assertEquals("我的订单", text(a, R.id.title_back_tv));
        // all: the paid orders, newest first
        assertEquals(3, rows(a, R.id.mine_order_all_refresh_recycle));
        // Row 0 is the newest paid order.
        assertEquals("已支付,等待发货中", rowText(a, R.id.mine_order_all_refresh_recycle, 0, PAY_STATE));
        assertEquals("提金金条", rowText(a, R.id.mine_order_all_refresh_recycle, 0, R.id.mine_fragment_adapte_shop_name_tv));
        // Amounts are shown as "¥ " followed by two decimals.
        assertEquals("¥ 3512.00", rowText(a, R.id.mine_order_all_refresh_recycle, 0, R.id.mine_fragment_adapte_buy_need_spend_money_tv));

        click(a, R.id.my_order_wait_receive_tv);
        assertEquals(2, rows(a, R.id.mine_order_wait_receive_refresh_recycle));
        // In the wait-receive tab the row's right button reads 确认收货.
        assertEquals("确认收货", rowText(a, R.id.mine_order_wait_receive_refresh_recycle, 1, R.id.mine_fragment_adapte_again_buy_tv));
        click(a, R.id.my_order_refundmoney);
        assertEquals(1, rows(a, R.id.mine_order_refundmoney_refresh_recycle));
        assertEquals("已退款", rowText(a, R.id.mine_order_refundmoney_refresh_recycle, 0, PAY_STATE));
        click(a, R.id.my_order_already_pay_tv);
        assertEquals(2, rows(a, R.id.mine_order_alredy_pay_refresh_recycle));
        // The paid tab's first row is an appointment whose final payment is still due.
        assertEquals("尾款待支付", rowText(a, R.id.mine_order_alredy_pay_refresh_recycle, 0, PAY_STATE));
        click(a, R.id.my_order_already_complete_tv);
        assertEquals(2, rows(a, R.id.mine_order_already_complete_refresh_recycle));
        assertEquals("已完成", rowText(a, R.id.mine_order_already_complete_refresh_recycle, 0, PAY_STATE));
    }

    @Test
    public void loggedOutShowsNoPages() {
        MyOrderActivity a = open(MyOrderActivity.class);
        // Without a login the pager gets no adapter, so no tab page exists.
        assertNull(a.<android.support.v4.view.ViewPager>findViewById(R.id.my_order_viewpager).getAdapter());
    }

    @Test
    public void theStateExtraPicksTheStartingTab() {
        login("13900000802");
        MineOrderActivity a = open(MineOrderActivity.class, "state", "wait_goods");
        // The "state" value "wait_goods" opens on pager page 2.
        assertEquals(2, a.<android.support.v4.view.ViewPager>findViewById(R.id.mine_order_viewpager).getCurrentItem());
        // The starting page loads its list at once, with no tab click.
        assertEquals(2, rows(a, R.id.mine_order_wait_receive_refresh_recycle));
    }
}
