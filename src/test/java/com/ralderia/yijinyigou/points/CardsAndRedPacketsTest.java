/*
 * Covers card and red-packet flows from the user's card screens: giving a friend voucher,
 * redeeming a red packet with a code, the real-name rule, expired cards and one-gold records. Each
 * test logs a user in, opens a screen with the PointsTest helpers, types into the latest dialog
 * and checks the toast together with the backend's wallet or balance.
 */
package com.ralderia.yijinyigou.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.MineOneGoldCopunActivity;
import com.ralderia.yijinyigou.activity.activity.MyOneGlodActivity;
import com.ralderia.yijinyigou.activity.card.MyCardListActivity;
import com.ralderia.yijinyigou.activity.card.MyRedActivity;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;
import com.ralderia.yijinyigou.activity.mine.MyCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.PointsEndpoints;
import backend.User;

/** Cards and red packets: give a voucher, claim a red packet, expired cards, one-gold coupons. */
public class CardsAndRedPacketsTest extends PointsTest {

    /**
     * Sets the text of an EditText inside the latest dialog; clicking a button afterwards submits
     * it.
     */
    private void typeInDialog(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id)).setText(text);
    }

    @Test
    public void giveAFriendVoucherToAnotherUser() {
        // friend is logged in first so that u, logged in last, is the account the screens act for.
        User friend = login("13900003009");
        User u = login("13900003001");
        MyCardListActivity a = open(MyCardListActivity.class);
        // Row 3 of the convertible list is expected to be the friend voucher worth 15.
        View voucher = row(a.getWindow().getDecorView(), R.id.fragment_mycard_toconvert_refresh_recycle, 3);
        assertEquals("15", text(voucher, R.id.item_friend_price_tv));

        click(voucher.findViewById(R.id.item_friend_gosend_tv));
        // This number has ten digits, one short of a full phone number, so the gift is refused.
        typeInDialog(R.id.dialog_give_et, "1390000300");
        clickInDialog("赠送");
        assertEquals("请输入正确的手机号", toast());

        // The send button is clicked again because the earlier refusal leaves no usable dialog to
        // reuse.
        click(voucher.findViewById(R.id.item_friend_gosend_tv));
        typeInDialog(R.id.dialog_give_et, friend.phone);
        clickInDialog("赠送");
        assertEquals("赠送成功", toast());
        // The expected counts reflect the voucher leaving u's wallet and arriving in friend's.
        assertEquals(4, PointsEndpoints.points(backend, u).wallet.size());
        assertEquals(6, PointsEndpoints.points(backend, friend).wallet.size());
    }

    @Test
    public void claimARedPacketWithTheBrokersCode() {
        User u = login("13900003002");
        // A real name is set first; redPacketNeedsRealNameFirst shows that without one the claim
        // is refused.
        u.realName = "张三";
        MyRedActivity a = open(MyRedActivity.class);
        View red = row(a.getWindow().getDecorView(), R.id.fragment_mycard_toconvert_refresh_recycle, 0);
        assertEquals("8.88", text(red, R.id.item_rednum));
        assertEquals("来源：新人礼包", text(red, R.id.item_mycard_souce));

        click(red.findViewById(R.id.item_mycard_right_toconvert));
        typeInDialog(R.id.dialog_redeemcode_et, "RED000");
        clickInDialog("兑换");
        // A wrong code must leave the balance at exactly zero.
        assertEquals("兑换码错误", toast());
        assertEquals(0, u.balance.signum());

        // The same dialog is reused after the failed code, so the code is typed again without
        // reopening it.
        typeInDialog(R.id.dialog_redeemcode_et, "RED888");
        clickInDialog("兑换");
        assertEquals("兑换成功", toast());
        assertEquals(new BigDecimal("8.88"), u.balance);
        // A successful claim goes on to the withdrawal screen.
        assertEquals(MineTiXianActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redPacketNeedsRealNameFirst() {
        User u = login("13900003003");
        MyRedActivity a = open(MyRedActivity.class);
        // The same red packet and correct code as the previous test are used, so only the missing
        // real name can cause the refusal.
        click(row(a.getWindow().getDecorView(), R.id.fragment_mycard_toconvert_refresh_recycle, 0).findViewById(R.id.item_mycard_right_toconvert));
        typeInDialog(R.id.dialog_redeemcode_et, "RED888");
        clickInDialog("兑换");
        assertEquals("请先完成实名认证", toast());
        assertEquals(0, u.balance.signum());
    }

    @Test
    public void expiredCardsShowUnderPastDue() {
        login("13900003004");
        MyCardActivity a = open(MyCardActivity.class);
        // The past-due tab must be selected before its list is read.
        click(a.findViewById(R.id.mycard_past_due));
        View expired = row(a.getWindow().getDecorView(), R.id.fragment_mycard_pastdue_refresh_recycle, 0);
        assertEquals("50", text(expired, R.id.my_card_manjian_values));
        assertEquals("已过期", text(expired, R.id.my_card_manjian_maxvalues));
    }

    @Test
    public void oneGoldRecordsAndCoupons() {
        login("13900003005");
        MyOneGlodActivity a = open(MyOneGlodActivity.class);
        // A non-null row means the list laid out at least one record.
        assertTrue(row(a.getWindow().getDecorView(), R.id.one_gold_buy_list_rv, 0) != null);
        click(a.findViewById(R.id.one_gold_discount_coupon_tv));
        MineOneGoldCopunActivity c = follow(a, MineOneGoldCopunActivity.class);
        assertTrue(row(c.getWindow().getDecorView(), R.id.mine_one_gold_copun_rv, 0) != null);
    }
}
