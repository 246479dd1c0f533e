/*
 * Tests the 稳赚金 (pick-up) and 投资金 (appointment) order screens, reached from the mine tab or opened
 * directly. Each test logs in its own phone, whose seeded orders decide how many rows each list
 * shows. order() returns the backend's own map of an order, so a state change made by a row button
 * can be read from it after the click. A state tab is switched by clicking its header, and each
 * tab shows its own list view.
 */
package com.ralderia.yijinyigou.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.order.MineSure2Activity;
import com.ralderia.yijinyigou.activity.order.MineSureOrder2Activity;
import com.ralderia.yijinyigou.activity.order.MineSureOrderActivity;
import com.ralderia.yijinyigou.activity.order.MineTouZiOrderActivity;

import org.junit.Test;

import java.util.Map;

/** The order screens of one order kind: pick-up orders (稳赚金) and appointment orders (投资金). */
public class InvestOrdersTest extends OrdersTest {
    /**
     * The row view that shows an order's state label.
     */
    private static final int PAY_STATE = R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv;

    @Test
    public void pickUpOrdersConfirmReceipt() {
        MineSure2Activity a = fromMineTab("13900000821", R.id.mine_sureorder_lin, MineSure2Activity.class);
        assertEquals("稳赚金订单", text(a, R.id.title_back_tv));
        assertEquals(1, rows(a, R.id.mine_order_all_refresh_recycle));
        click(a, R.id.mine_sure2order_wait_receive_tv);
        int list = R.id.mine_order_wait_receive_refresh_recycle;
        assertEquals("提金金条", rowText(a, list, 0, R.id.mine_fragment_adapte_shop_name_tv));
        // Taken before the click; the map is the backend's live order, so the later reads see what
        // the button changed.
        Map<String, Object> o = order(backend.users.get("13900000821"), orderNo(a, list, 0));
        clickRow(a, list, 0, R.id.mine_fragment_adapte_again_buy_tv);
        assertEquals("确认收货成功", toast());
        // Confirming receipt moves the order to state "3".
        assertEquals("3", o.get("orderState"));
        // The only waiting order is gone, so the empty message shows.
        assertTrue(shown(a, R.id.mine_order_wait_receive_message));
    }

    @Test
    public void appointmentOrdersRefund() {
        MineTouZiOrderActivity a = fromMineTab("13900000822", R.id.mine_touziorder_lin, MineTouZiOrderActivity.class);
        assertEquals("投资金订单", text(a, R.id.title_back_tv));
        // no paid appointment order waits for shipping
        assertTrue(shown(a, R.id.mine_all_order_message));
        click(a, R.id.mine_touziorder_already_pay_tv);
        int list = R.id.mine_order_alredy_pay_refresh_recycle;
        assertEquals(1, rows(a, list));
        Map<String, Object> o = order(backend.users.get("13900000822"), orderNo(a, list, 0));
        clickRow(a, list, 0, R.id.mine_fragment_adapte_cancle_order_tv);
        assertEquals("退款申请已提交", toast());
        // A refund request moves the order to state "15", and the paid tab drops it.
        assertEquals("15", o.get("orderState"));
        assertEquals(0, rows(a, list));
    }

    @Test
    public void completedListsOfOneKind() {
        login("13900000823");
        // These screens read the logged-in user directly, so no trip through the mine tab is
        // needed.
        MineSureOrderActivity appointments = open(MineSureOrderActivity.class);
        assertEquals(1, rows(appointments, R.id.mine_sureorder_all_refresh_recycle));
        assertEquals("已完成", rowText(appointments, R.id.mine_sureorder_all_refresh_recycle, 0, PAY_STATE));
        MineSureOrder2Activity pickUps = open(MineSureOrder2Activity.class);
        // This user has no completed pick-up order, so only the empty message shows.
        assertTrue(shown(pickUps, R.id.mine_allsure_order_message2));
    }
}
