/*
 * Covers the mine tab reached through MainActivity. While logged out it shows the login form with
 * password and SMS-code modes, and login is refused until the agreement checkbox is ticked. Once
 * logged in it shows the account summary with its order, voucher and message counters, and its
 * menu entries that start other screens. Users are made with backend.createUser when the test must
 * log in through the form, and with login() when it only needs a logged-in state before the tab is
 * opened. Success is judged by the token saved in SaveData matching the backend's, and by which of
 * the two containers is shown.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineCouponActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineMoreFunctionActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** The mine tab: the login form while logged out, the account summary once logged in. */
public class MineTabTest extends MineTest {

    @Test
    public void passwordLoginNeedsTheAgreementThenShowsTheAccount() {
        // createUser only makes the account, so the tab still opens in its logged-out state.
        User u = backend.createUser("13800000101", "abc123");
        u.nickName = "小金";
        MainActivity main = mineTab();
        assertTrue(shown(main, R.id.mine_fragment_login_no_lv));
        assertFalse(shown(main, R.id.mine_already_login_in_rv));

        type(main, R.id.login_phoneNumber_et, "13800000101");
        type(main, R.id.login_password_et, "abc123");
        click(main, R.id.login_bt);
        assertEquals("请先勾选同意用户协议和隐私政策", toast());
        // Without the ticked checkbox no request is made and nothing is saved, so the token stays
        // empty.
        assertEquals("", SaveData.getInstance(context()).getUserToken());

        ((CheckBox) main.findViewById(R.id.mine_login_checkbox)).setChecked(true);
        click(main, R.id.login_bt);
        // The saved token must equal the one the backend issued for this user.
        assertEquals(u.token, SaveData.getInstance(context()).getUserToken());
        assertTrue(shown(main, R.id.mine_already_login_in_rv));
        assertEquals("小金", text(main, R.id.mine_nick_name_tv));
        assertEquals("13800000101", text(main, R.id.mine_name33));
    }

    @Test
    public void wrongPasswordKeepsTheForm() {
        backend.createUser("13800000102", "abc123");
        MainActivity main = mineTab();
        type(main, R.id.login_phoneNumber_et, "13800000102");
        type(main, R.id.login_password_et, "abc999");
        ((CheckBox) main.findViewById(R.id.mine_login_checkbox)).setChecked(true);
        click(main, R.id.login_bt);
        assertEquals("密码错误", toast());
        assertTrue(shown(main, R.id.mine_fragment_login_no_lv));
        // After a failed login the button is enabled again, so the user can retry.
        assertTrue(main.findViewById(R.id.login_bt).isEnabled());
    }

    @Test
    public void codeLoginWithTheTextedCode() {
        backend.createUser("13800000103", "abc123");
        MainActivity main = mineTab();
        // This switches the form to SMS-code login.
        click(main, R.id.login_yanzheng_login);
        type(main, R.id.login_phoneNumber_et, "13800000103");
        // Requesting a code makes the backend record it in smsCodes for this phone.
        click(main, R.id.login_yancode_getcode_tv);
        ((CheckBox) main.findViewById(R.id.mine_login_checkbox)).setChecked(true);
        click(main, R.id.login_bt);
        // The empty code is caught before any request is sent.
        assertEquals("请输入验证码", toast());

        type(main, R.id.login_yancode_et, backend.smsCodes.get("13800000103"));
        click(main, R.id.login_bt);
        assertEquals(backend.users.get("13800000103").token, SaveData.getInstance(context()).getUserToken());
        assertTrue(shown(main, R.id.mine_already_login_in_rv));
    }

    @Test
    public void accountSummaryAndMenuEntries() {
        User u = login("13800000104");
        // a booked buy-back mailed to the company, and one redemption appointment to mail
        u.extra.put("gold.backOrders", new ArrayList<>(List.of(new HashMap<>(Map.of("orderId", "1", "orderState", "1")))));
        u.extra.put("gold.exchangeOrders", new ArrayList<>(List.of(new HashMap<>(Map.of("id", 2, "status", 0)))));
        MainActivity main = mineTab();
        // the seeded history: 3 paid, 2 shipped, 2 complete, 1 refunded, 2 to pick up; 2 cards, 2 redemptions shipped; 3 gold orders not joined
        assertEquals("3", text(main, R.id.tv_cir_daifa_red));
        assertEquals("2", text(main, R.id.tv_cir_yifa_red));
        assertEquals("2", text(main, R.id.mine_wait_goods_order_number_tv));
        assertEquals("1", text(main, R.id.tv_cir_tuikuan_red));
        assertTrue(shown(main, R.id.tv_cir_daiti_red));
        assertEquals("1", text(main, R.id.mine_backbuy_daiyan_red));
        // No buy-back order is in the state this counter counts, so it reads 0.
        assertEquals("0", text(main, R.id.mine_backbuy_noyou_red));
        assertEquals("2", text(main, R.id.mine_redemption_card_num_tv));
        assertEquals("1", text(main, R.id.mine_redemption_apponitment_red));
        assertEquals("2", text(main, R.id.mine_redemption_yifa_red));
        assertEquals("3", text(main, R.id.my_activity_num_tv));
        assertTrue(shown(main, R.id.mine_already_login_in_rv));
        assertEquals("未设置", text(main, R.id.mine_nick_name_tv));
        // one welcome message is unread; the three new-user vouchers hold two usable ones; two new-user red packets
        assertEquals("1", text(main, R.id.tv_cir_message_red));
        // Two usable vouchers and two red packets come from the seeded new-user data.
        assertEquals("2", text(main, R.id.mine_dismoney_num33));
        assertEquals("2", text(main, R.id.mine_goldweight33));

        int[] entries = {R.id.mine_userinfo_lin33, R.id.mine_message_rv, R.id.mine_more_iv, R.id.mine_coupon_rv};
        Class<?>[] screens = {MineUserMessageActivity.class, MineMessageActivity.class, MineMoreFunctionActivity.class, MineCouponActivity.class};
        // Entries and screens are paired by index. getNextStartedActivity consumes each intent, so
        // every pass sees only the screen its own click started.
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The phone number, not the nick name, fills mine_name33.
        assertEquals(u.phone, text(main, R.id.mine_name33));
    }
}
