/*
 * Tests money and account-security screens. Withdrawal goes from the balance screen to the
 * withdrawal screen and on to the bank card list, which is opened for a result and fed back by
 * hand. It is confirmed through the dialog's 确定 text and, when the gesture lock is on, passes
 * through the gesture screen whose result is also fed back. richUser sets up the verified balance
 * and card that withdrawal needs, and withdrawWithCard leaves the withdrawal screen with 120.5
 * submitted and the confirm dialog open. The balanceScreen field carries the balance screen's
 * controller from that helper to the test, so the test can pause and resume it afterwards. The
 * invoice-title and password-change tests stand alone.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.HomePageHandPassWordLoginActivity;
import com.ralderia.yijinyigou.activity.mine.MineAccountExtraActivity;
import com.ralderia.yijinyigou.activity.mine.MineBankCardActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineModifyaPasswordActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineSecondModifyaPasswordActivity;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** Balance and records, withdrawal to a bank card (with the gesture check), invoice title, password change. */
public class MoneyTest extends MineTest {
    /**
     * The controller is kept, not only the activity, so a test can pause and resume the same
     * balance screen after the withdrawal.
     */
    private ActivityController<MineAccountExtraActivity> balanceScreen;

    /** A verified user with 500.00 and one bank card. */
    private User richUser(String phone) {
        User u = login(phone);
        // "3" is the state the real-name screen stores on success (see ProfileTest). A value of
        // "1" makes withdrawal refuse.
        u.extra.put("realNameState", "3");
        u.balance = new BigDecimal("500.00");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "c1");
        card.put("bankName", "招商银行");
        // Only the last four digits, 5678, appear on the withdrawal screen.
        card.put("bankCardNum", "6225880112345678");
        card.put("bankIcon", "");
        List<Map<String, Object>> cards = new ArrayList<>();
        cards.add(card);
        u.extra.put("cards", cards);
        return u;
    }

    /** The withdrawal screen, reached from the balance screen, with the bank card picked. */
    private MineTiXianActivity withdrawWithCard(User u) {
        // This is built directly rather than through open(), so the controller survives for the
        // later pause and resume.
        balanceScreen = Robolectric.buildActivity(MineAccountExtraActivity.class).setup();
        settle();
        MineAccountExtraActivity balance = balanceScreen.get();
        assertEquals("500.00", text(balance, R.id.mine_account_extra_now_extra_tv));
        click(balance, R.id.mine_account_extra_ti_xian_tv);
        MineTiXianActivity tixian = follow(balance, MineTiXianActivity.class);
        click(tixian, R.id.mine_ti_xian_go_bank_commit_tv);
        // Submitting before a card is picked is refused with a toast.
        assertEquals("银行卡账号不能为空", toast());

        click(tixian, R.id.mine_ti_xian_go_bank_state_bank_rv);
        // The card list is started for a result. The test opens it itself with that same intent
        // and later hands its result back through receiveResult.
        Intent pick = shadowOf(tixian).getNextStartedActivityForResult().intent;
        MineBankCardActivity cards = open(MineBankCardActivity.class, pick);
        android.widget.ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                cards.findViewById(R.id.mine_bank_card_container_prlv)).getRefreshableView();
        // Positions passed to performItemClick count the header views, so adding the header count
        // selects the first card.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        shadowOf(tixian).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("尾号 5678", text(tixian, R.id.mine_ti_xian_go_bank_state_text_tv));
        type(tixian, R.id.mine_ti_xian_go_bank_ti_xian_number_et, "600");
        // An amount above the balance is capped: typing 600 against 500.00 leaves 500.00 in the
        // field.
        assertEquals("500.00", text(tixian, R.id.mine_ti_xian_go_bank_ti_xian_number_et));
        // 120.5 is within the balance. After the withdrawal, 500.00 − 120.50 = 379.50.
        type(tixian, R.id.mine_ti_xian_go_bank_ti_xian_number_et, "120.5");
        click(tixian, R.id.mine_ti_xian_go_bank_commit_tv);
        return tixian;
    }

    /**
     * This clicks every TextView under v whose text equals the given text, searching depth first.
     * It finds dialog buttons by label because the dialog is reached only through its decor view.
     * Every match is clicked, not just the first.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickText(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    @Test
    public void withdrawToTheBankCard() {
        User u = richUser("13800000701");
        MineTiXianActivity tixian = withdrawWithCard(u);
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), "确定");
        settle();
        assertEquals("申请提现成功", toast());
        assertTrue(tixian.isFinishing());
        // BigDecimal.equals compares scale too, so the balance must be exactly 379.50 with two
        // decimals, not 379.5.
        assertEquals(new BigDecimal("379.50"), u.balance);

        // back on the balance screen, which showed no records before, the new record is listed
        MineAccountExtraActivity balance = balanceScreen.pause().resume().get();
        settle();
        assertEquals("379.50", text(balance, R.id.mine_account_extra_now_extra_tv));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.mine_account_extra_recycle).getVisibility());
        assertEquals(View.GONE, balance.findViewById(R.id.mine_account_extra_message_tv).getVisibility());
        // The record stores the amount as a signed string with two decimals.
        assertEquals("-120.50", ((List<Map<String, Object>>) (List) u.extra.get("records")).get(0).get("amount"));
    }

    @Test
    public void withdrawalNeedsTheRealName() {
        User u = richUser("13800000705");
        // This overrides the verified state that richUser set, so the confirm step is refused and
        // the balance stays at 500.00.
        u.extra.put("realNameState", "1");
        MineTiXianActivity tixian = withdrawWithCard(u);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("请先完成实名认证", toast());
        assertEquals(new BigDecimal("500.00"), u.balance);
        // The refusal opens a second dialog, and its 去实名 button starts the real-name screen.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去实名");
        assertEquals(MineRealNameAuthenticationActivity.class.getName(), shadowOf(tixian).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalAsksForTheGestureWhenItIsOn() {
        User u = richUser("13800000702");
        // The pattern is cells 0, 1, 2 and 4 of the 3×3 grid, matching the cells drawn below.
        u.gesturePassword = "0124";
        u.extra.put("gestureState", "1");
        // The mine tab must be opened first, as its own comment says, or the gesture screen would
        // not return a result.
        mineTab(); // the balance is reached from the mine tab, whose page tells the gesture screen to return its result
        MineTiXianActivity tixian = withdrawWithCard(u);
        Intent check = shadowOf(tixian).getNextStartedActivityForResult().intent;
        HomePageHandPassWordLoginActivity lock = open(HomePageHandPassWordLoginActivity.class, check);
        assertEquals("手势密码", text(lock, R.id.title_back_tv));
        View v = lock.findViewById(R.id.lockPatternView);
        int[] cells = {0, 1, 2, 4};
        for (int i = 0; i < cells.length; i++) {
            // The centre of a cell is its column (cell % 3) and row (cell / 3) plus half, scaled
            // to a third of the view. For cell 4 that is column 1 and row 1, so x = 1.5 × width /
            // 3, the middle of the view.
            float x = (cells[i] % 3 + 0.5f) * v.getWidth() / 3f;
            float y = (cells[i] / 3 + 0.5f) * v.getHeight() / 3f;
            // The first cell starts the gesture with ACTION_DOWN, and the others extend it with
            // ACTION_MOVE.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the view's centre, which is cell 4's centre, ends the gesture on the last
        // cell drawn.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        settle();
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        // The gesture result goes back to the withdrawal screen, which then completes the same
        // 120.50 withdrawal.
        shadowOf(tixian).receiveResult(check, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        settle();
        assertEquals(new BigDecimal("379.50"), u.balance);
    }

    @Test
    public void invoiceTitleOfACompany() {
        User u = login("13800000703");
        // The data extra with the value mineInvoiceTitle opens the screen in its own mode.
        MineInvoiceTitleActivity invoice = open(MineInvoiceTitleActivity.class, "data", "mineInvoiceTitle");
        click(invoice, R.id.mine_invoice_title_company_iv);
        type(invoice, R.id.mine_invoice_title_e_mail_et, "fapiao@mail.example");
        type(invoice, R.id.mine_invoice_title_title_name_et, "金店有限公司");
        click(invoice, R.id.mine_invoice_title_affirm_tv);
        // A company title needs a tax number, so saving without one is refused.
        assertEquals("税号不能为空,请输入", toast());
        type(invoice, R.id.mine_invoice_title_duty_paragraph_et, "91410100MA44ABCD1X");
        click(invoice, R.id.mine_invoice_title_affirm_tv);
        // A company invoice is stored with invoiceType "2".
        assertEquals("2", ((Map<?, ?>) u.extra.get("invoice")).get("invoiceType"));
        // Reopening the screen reloads the saved title, so the tax number shows again.
        assertEquals("91410100MA44ABCD1X", text(open(MineInvoiceTitleActivity.class, "data", "mineInvoiceTitle"), R.id.mine_invoice_title_duty_paragraph_et));
    }

    @Test
    public void changeThePasswordAfterTheOldOne() {
        User u = login("13800000704");
        MineModifyaPasswordActivity old = open(MineModifyaPasswordActivity.class);
        type(old, R.id.mine_modify_old_password_et, "000000");
        click(old, R.id.mine_modify_password_next_step_tv);
        assertEquals("原密码错误", toast());
        // 123456 is the password login() gives the user.
        type(old, R.id.mine_modify_old_password_et, "123456");
        click(old, R.id.mine_modify_password_next_step_tv);
        MineSecondModifyaPasswordActivity change = follow(old, MineSecondModifyaPasswordActivity.class);
        type(change, R.id.mine_modify_password_please_input_new_password_et, "gold888");
        type(change, R.id.mine_modify_password_affirm_password_et, "gold888");
        click(change, R.id.mine_modify_password_commit_tv);
        assertEquals("gold888", u.password);
        // The second screen finishes itself once the new password is stored.
        assertTrue(change.isFinishing());
    }
}
