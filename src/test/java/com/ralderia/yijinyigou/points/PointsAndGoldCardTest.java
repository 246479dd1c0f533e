/*
 * Tests the points screens: daily sign-in and its ledger, the seventh-day gold card and its
 * compounding into a phone charge, and the points shop with too few points or no address. Tests
 * change points, streak and last sign date on the backend objects before opening a screen, then
 * assert both the UI and those same objects afterwards.
 */
package com.ralderia.yijinyigou.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.integral.CompandRecordActivity;
import com.ralderia.yijinyigou.activity.integral.IntegralActivity;
import com.ralderia.yijinyigou.activity.integral.IntegralExchangeResultActivity;
import com.ralderia.yijinyigou.activity.integral.IntegrelShopActivity;
import com.ralderia.yijinyigou.activity.integral.MyGlodCardActivity;
import com.ralderia.yijinyigou.activity.integral.MyIntegralActivity;
import com.ralderia.yijinyigou.activity.integral.MyIntegralDetailsActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.PointsEndpoints;
import backend.User;

/** Points: daily sign-in, the ledger, the gold card and its compounding, the points shop. */
public class PointsAndGoldCardTest extends PointsTest {

    /**
     * Returns the decor view of the latest dialog, for reading texts in sign-in result dialogs.
     */
    private View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void signInEarnsPointsShownInTheLedger() {
        User u = login("13900001001");
        MyIntegralActivity a = open(MyIntegralActivity.class);
        // Before signing in, the button reads 去签到.
        assertEquals("去签到", text(a.getWindow().getDecorView(), R.id.my_integral_go_qiandao_but));

        click(a.findViewById(R.id.my_integral_go_qiandao_but));
        // Signing in shows +1 in the dialog and raises u.points from 0 to 1.
        assertEquals("+1", text(dialog(), R.id.show_my_integral_add));
        assertEquals(1, u.points);
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.my_integral_num_tv));
        assertEquals("已签到", text(a.getWindow().getDecorView(), R.id.my_integral_qiandao_but));
        // After signing in, the sign-in button is disabled, so a second sign-in on the same day
        // cannot be clicked.
        assertFalse(a.findViewById(R.id.my_integral_go_qiandao_but).isEnabled());

        click(a.findViewById(R.id.integral_title_right_tv));
        // The ledger shows the sign-in as its first row with +1.
        MyIntegralDetailsActivity d = follow(a, MyIntegralDetailsActivity.class);
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.myintegraldetails_canuse));
        View first = row(d.getWindow().getDecorView(), R.id.myintegraldetails_rv, 0);
        assertEquals("签到奖励", text(first, R.id.item_myintegral_details_name));
        assertEquals("+1", text(first, R.id.item_myintegral_details_money));
    }

    @Test
    public void seventhDayGivesAGoldCardThatCompoundsIntoAPhoneCharge() {
        User u = login("13900001002");
        PointsEndpoints.Points p = PointsEndpoints.points(backend, u);
        // Setting the last sign-in to yesterday with a streak of 6 makes today's sign-in the
        // seventh day in a row, which awards the gold card.
        p.lastSign = LocalDate.now().minusDays(1);
        p.streak = 6;
        MyIntegralActivity a = open(MyIntegralActivity.class);
        click(a.findViewById(R.id.my_integral_go_qiandao_but));
        assertEquals("黄金卡", text(dialog(), R.id.showqiancard_state_tv));

        click(a.findViewById(R.id.my_integral_gold_card_lin));
        MyGlodCardActivity cards = follow(a, MyGlodCardActivity.class);
        // One gold card is held after the seventh-day sign-in.
        assertEquals("1", text(cards.getWindow().getDecorView(), R.id.my_gold_card_num_tv));
        click(cards.findViewById(R.id.item_myglod_card_duihuan_but));
        clickInDialog("确定");
        // Compounding uses the card, so the "goldCard" count drops from 1 to 0.
        assertEquals(0, (int) p.cards.get("goldCard"));
        assertEquals("0", text(cards.getWindow().getDecorView(), R.id.my_gold_card_num_tv));

        click(cards.findViewById(R.id.my_gold_card_duihuan_recordtv));
        CompandRecordActivity rec = follow(cards, CompandRecordActivity.class);
        View first = row(rec.getWindow().getDecorView(), R.id.compand_record_refresh_recycle, 0);
        // The record names the charge and the logged-in phone it goes to, still marked 未发送.
        assertEquals("10元话费充值至13900001002", text(first, R.id.item_compand_record_phone));
        assertEquals("未发送", text(first, R.id.item_compand_record_send));
    }

    @Test
    public void shopExchangeSpendsPointsAndRefusesWhenShort() {
        User u = login("13900001003");
        // 120 points are enough for one 10元话费 exchange: 120 minus the 100 it costs leaves 20.
        u.points = 120;
        IntegrelShopActivity shop = open(IntegrelShopActivity.class);
        assertEquals("120", text(shop.getWindow().getDecorView(), R.id.my_integral_shop_integral_num));
        View phone = row(shop.getWindow().getDecorView(), R.id.integral_phone_rv, 0);
        assertEquals("10元话费", text(phone, R.id.item_integral_name));
        click(phone.findViewById(R.id.item_interal_but));
        clickInDialog("确认");
        IntegralExchangeResultActivity ok = follow(shop, IntegralExchangeResultActivity.class);
        assertEquals("兑换成功", text(ok.getWindow().getDecorView(), R.id.integral_exchange_result_pay_state_tv));
        assertEquals(20, u.points);

        // the same product again with 20 points left: refused, and the points screen says so
        IntegralActivity again = open(IntegralActivity.class);
        click(row(again.getWindow().getDecorView(), R.id.integral_phone_rv, 0).findViewById(R.id.item_interal_but));
        clickInDialog("确认");
        IntegralExchangeResultActivity fail = follow(again, IntegralExchangeResultActivity.class);
        // The failed exchange still opens the result screen, marked 兑换失败, and leaves the points at
        // 20.
        assertEquals("兑换失败", text(fail.getWindow().getDecorView(), R.id.integral_exchange_result_pay_state_tv));
        assertEquals(20, u.points);
    }

    @Test
    public void shippedProductNeedsAnAddressFirst() {
        User u = login("13900001004");
        // 500 points are plenty, so only the missing delivery address can block this exchange.
        u.points = 500;
        IntegralActivity a = open(IntegralActivity.class);
        click(row(a.getWindow().getDecorView(), R.id.integral_gold_rv, 0).findViewById(R.id.item_interal_but));
        clickInDialog("确认");
        // Confirming goes to the address screen instead of the result screen, and the points stay
        // at 500.
        assertEquals(MineDeliveryAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(500, u.points);
    }
}
