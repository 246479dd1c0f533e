/*
 * Exercises the main screen's VIP tab. Opening VIP needs realNameState "3" and then shows a
 * three-way pay chooser, whose choices either toast or start the AliPay page carrying a
 * VipPayNumBean. Other tests check the label shown to members, and check that the VIP screen
 * unregisters its pay-state broadcast receiver when destroyed.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.VipNewActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.bean.VipPayNumBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The VIP tab: real-name check, the pay-way chooser, and the pay page it opens. */
public class VipTabTest extends BuyTest {

    /**
     * Clicks pay-way row i of the chooser dialog, then settles, so the chosen way has started its
     * screen or shown its toast before the caller checks.
     */
    private void choose(View dialog, int i) {
        ListView ways = (ListView) dialog.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        ways.performItemClick(row(ways, i), i, i);
        settle();
    }

    @Test
    public void openVipPaysThroughTheChosenWay() throws Exception {
        backend.User u = user("13900000201", false, false);
        MainActivity main = tab("strategy");
        assertEquals("立即开通", text(main, R.id.vip_new_open_vip_iv));

        click(main, R.id.vip_new_open_vip_iv);
        next(main, MineRealNameAuthenticationActivity.class);

        u.extra.put("realNameState", "3");
        click(main, R.id.vip_new_open_vip_iv);
        View dialog = dialog();
        assertEquals(3, ((ListView) dialog.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv)).getCount());
        // Row 0 only toasts here that the app it needs is not installed, and nothing is started.
        choose(dialog, 0);
        assertEquals("尚未安装微信,请先安装微信", toast());

        click(main, R.id.vip_new_open_vip_iv);
        choose(dialog(), 1);
        Intent pay = next(main, AliPayWebviewActvity.class);
        assertEquals("vipPayOrder", pay.getStringExtra("flag"));
        VipPayNumBean bean = (VipPayNumBean) pay.getSerializableExtra("data");
        assertEquals("http://api.shop.example/goldBuy/newBuy/vipPayOrder", bean.getUrl());
        assertEquals("aliAppPay", bean.getPayType());

        AliPayWebviewActvity ali = open(AliPayWebviewActvity.class, pay);
        // Polls up to 200 times, 10 ms apart (about two seconds), for the pay page to close on its
        // unpaid answer. The user's isVIP stays 0 afterwards.
        for (int i = 0; i < 200 && !ali.isFinishing(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue("the unpaid answer closes the pay page", ali.isFinishing());
        assertEquals(0, u.extra.get("isVIP"));
    }

    @Test
    public void membersSeeTheirVipOpened() {
        user("13900000202", true, true);
        MainActivity main = tab("strategy");
        assertEquals("已开通", text(main, R.id.vip_new_open_vip_iv));
        // Members see the opened label, and the button is disabled, so it cannot be pressed.
        assertFalse(main.findViewById(R.id.vip_new_open_vip_iv).isEnabled());
    }

    @Test
    public void closingTheVipScreenReleasesItsReceiver() {
        user("13900000203", false, false);
        // setup followed by destroy runs the whole lifecycle. Any registered receiver still
        // filtering vip_pay_order_state after that fails the loop.
        Robolectric.buildActivity(VipNewActivity.class).setup().destroy();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.intentFilter.hasAction("vip_pay_order_state"));
        }
    }
}
