/*
 * Opens the buy-for-the-activity screen for a VIP, verified user with an address. It checks that
 * the ViewPager holds three pages, that the second is titled 投资金条, and that the settlement shows
 * the address's contact name.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;

import org.junit.Test;

/** The buy-for-the-activity screen: one settlement page per product type, filled from the server. */
public class BuyActivityTest extends BuyTest {

    @Test
    public void onePagePerProductTypeWithTheUsersAddress() {
        address(user("13900000801", true, true));
        BuyActivityActivity a = open(BuyActivityActivity.class);
        ViewPager pages = (ViewPager) a.findViewById(R.id.buy_activity_vp);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("投资金条", pages.getAdapter().getPageTitle(1));
        assertEquals("张三", text(a, R.id.order_settlement_details_name_tv));
    }
}
