/*
 * Tests the invite and promotion screens against backend users created directly with referrer
 * links and paid mall orders stored in their extra map. inviteRecordAndBackMoneyWithdrawal builds
 * two levels of invitees and checks the invite counts and withdrawing the purchase cash back;
 * promotionAndPurchaseRewardPages checks the promotion page, the invite task and the purchase
 * reward page. Invitees are not logged in, so the screens always act for the account logged in
 * last.
 */
package com.ralderia.yijinyigou.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.integral.MyIntegralActivity;
import com.ralderia.yijinyigou.activity.activity.InviteDetailsActivity;
import com.ralderia.yijinyigou.activity.money.GeneralizeActivity;
import com.ralderia.yijinyigou.activity.money.TakeMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** Promotion and invite: the invite record by level and taking out the money back on invitees' purchases. */
public class PromotionTest extends SocialTest {

    /** A user registered with inviter's phone as referrer, with one paid mall order of amount (none if null). */
    private User invitee(String phone, User inviter, String amount) {
        // Only backend data is created; login is not called, so the logged-in user stays
        // unchanged.
        User u = backend.createUser(phone, "123456");
        // The referrer is linked by phone, so two levels form when an invitee's own invitees point
        // at it.
        u.extra.put("referrerPhone", inviter.phone);
        List<Map<String, Object>> orders = new ArrayList<>();
        if (amount != null) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", "P" + phone);
            // Stored as the string "2", the paid state given in the javadoc.
            o.put("orderState", "2");
            o.put("amount", amount);
            o.put("buyNum", 10);
            orders.add(o);
        }
        // An empty list is still stored when amount is null, so that user has no orders at all.
        u.extra.put("buy.orders", orders);
        return u;
    }

    @Test
    public void inviteRecordAndBackMoneyWithdrawal() {
        User me = login("13900001201");
        // me has two direct invitees, only friend with an order, and one second-level invitee
        // through friend.
        User friend = invitee("13900001202", me, "1000.00");
        invitee("13900001203", me, null);
        invitee("13900001204", friend, "500.00");
        InviteDetailsActivity a = open(InviteDetailsActivity.class);
        View root = a.getWindow().getDecorView();
        // The expected counts all come from the three invitees created just above.
        assertEquals("2", text(root, R.id.generalize_num));
        assertEquals("1", text(root, R.id.first_generalize_num));
        assertEquals("1", text(root, R.id.second_generalize_num));
        assertEquals("2", text(root, R.id.generalize_oknum));
        View row = row(((SwipeRefreshRecyclerView) root.findViewById(R.id.generalize_refresh_recycle)).getScrollView(), 0);
        assertEquals("139****1202", text(row, R.id.item_genera_phone));
        // The first row is friend, masked to the first three and last four digits, with 是 in its
        // withdrawal column.
        assertEquals("是", text(row, R.id.item_genera_tixian));

        assertEquals("10.00", text(root, R.id.buy_gold_back_money_num_tv));
        // Withdrawing asks for a confirmation before the backend moves the money.
        click(root.findViewById(R.id.buy_gold_back_money_qiqu_but));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("提取成功", toast());
        // The 10.00 cash back is moved to "buy.discountBalance" as a BigDecimal with scale 2,
        // which assertEquals needs to match.
        assertEquals(new BigDecimal("10.00"), me.extra.get("buy.discountBalance"));
        assertEquals("0.00", text(root, R.id.buy_gold_back_money_num_tv));
        // With nothing left to withdraw, the shown amount becomes 0.00 and the button is disabled.
        assertFalse(root.findViewById(R.id.buy_gold_back_money_qiqu_but).isEnabled());
        row = row(((SwipeRefreshRecyclerView) root.findViewById(R.id.buy_gold_back_money_refresh_recycle)).getScrollView(), 0);
        assertEquals("已提取", text(row, R.id.item_buyglodback_state));
    }

    @Test
    public void promotionAndPurchaseRewardPages() {
        User me = login("13900001211");
        invitee("13900001212", me, "2000.00");
        invitee("13900001213", me, null);
        View g = open(GeneralizeActivity.class).getWindow().getDecorView();
        // The QR code image is set later than the screen's setup, so the test waits for its
        // drawable.
        waitFor(() -> ((ImageView) g.findViewById(R.id.generalize_code_iv)).getDrawable() != null); // the invitation's QR code
        assertEquals("1", text(g, R.id.tuiguang_money_daiji_people_tv));
        // With one counted invitee and the 5-per-person reward stated in the bottom text, both
        // money labels read 5.00.
        assertEquals("5.00", text(g, R.id.tuiguang_money_leiji_tv));
        assertEquals("5.00", text(g, R.id.tuiguang_money_daiji_money_tv));
        assertEquals("推荐人可获得每人5元额外奖励，上不封顶。", text(g, R.id.generalize_bootom_tv));
        // The invite task on the points screen is already shown as done for a user with invitees.
        assertEquals("已完成", text(open(MyIntegralActivity.class).getWindow().getDecorView(), R.id.my_integral_qiandao_but4)); // the invite task

        // opened from the activity list, the page first checks the trial, which this user has not done
        View t = open(TakeMoneyActivity.class, "isTakeMoney", "0").getWindow().getDecorView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("20.00", text(t, R.id.takemoney_leiji_tv));
        assertEquals("10", text(t, R.id.takemoney_daihuo_tv));
        // Here the list is a plain RecyclerView, so it is cast and passed to the position-only row
        // helper.
        View row = row((android.support.v7.widget.RecyclerView) t.findViewById(R.id.takemoney_bootom_rv), 0);
        assertEquals("139****1212", text(row, R.id.item_takemoney_record_phone));
        assertEquals("20.00元", text(row, R.id.item_takemoney_record_money));
    }
}
