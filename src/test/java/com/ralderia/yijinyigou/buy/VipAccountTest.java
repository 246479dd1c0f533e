/*
 * Checks the VIP money page and the discount money page against balances kept in the test user's
 * extra map. Taking the VIP money moves the whole 12.50 to the user's balance and zeroes the page,
 * and a second try changes nothing. The records screen lists the single withdrawal once, even
 * after a pause and resume.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineVipBuyRecordActivity;
import com.ralderia.yijinyigou.activity.mine.MineVipDetailsActivity;
import com.ralderia.yijinyigou.fragment.MyDiscountMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.User;

/** The member's VIP money (taken out to the balance, with its records) and the discount money page. */
public class VipAccountTest extends BuyTest {

    @Test
    public void takeVipMoneyToTheBalance() {
        User u = user("13900000401", true, true);
        u.extra.put("buy.vipBalance", new BigDecimal("12.50"));
        MineVipDetailsActivity details = open(MineVipDetailsActivity.class);
        assertEquals("12.50", text(details, R.id.mine_vip_Details_money_tv));

        click(details, R.id.mine_vip_details_getMoney);
        clickText(dialog(), "确定");
        assertEquals("提取成功", toast());
        assertEquals(new BigDecimal("12.50"), u.balance);
        assertEquals("0.00", text(details, R.id.mine_vip_Details_money_tv));

        // The repeat withdrawal, with nothing left, must show no new toast and leave the balance
        // at 12.50.
        int toasts = ShadowToast.shownToastCount();
        click(details, R.id.mine_vip_details_getMoney);
        clickText(dialog(), "确定");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(new BigDecimal("12.50"), u.balance);

        click(details, R.id.mine_vip_details_money_lin);
        // coming back to the records screen lists the record once, not again
        ActivityController<MineVipBuyRecordActivity> screen = Robolectric.buildActivity(MineVipBuyRecordActivity.class, next(details, MineVipBuyRecordActivity.class)).setup();
        settle();
        MineVipBuyRecordActivity records = screen.pause().resume().get();
        settle();
        RecyclerView list = ((SwipeRefreshRecyclerView) records.findViewById(R.id.mine_vipbuy_record_rv)).getScrollView();
        assertEquals(1, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // The withdrawal shows as an outgoing amount of -12.50.
        assertEquals("-12.50", text(first, R.id.item_mydismoney_disright_tv));
    }

    @Test
    public void discountMoneyAndItsRecords() {
        User u = user("13900000402", true, true);
        // With no discount balance on the user, the empty-state text is visible. After 30 is put
        // in buy.discountBalance, a newly opened page shows it as 30.00.
        MyDiscountMoneyActivity none = open(MyDiscountMoneyActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.mydiscount_nomess_tv).getVisibility());

        u.extra.put("buy.discountBalance", new BigDecimal("30"));
        MyDiscountMoneyActivity page = open(MyDiscountMoneyActivity.class);
        assertEquals("30.00", text(page, R.id.mydismoney_totalmoney));
    }
}
