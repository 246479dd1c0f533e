/*
 * Covers binding bank cards and the Alipay account for a logged-in user, whose cards are stored as
 * a list of maps under the "cards" key of the user's extra map. Binding first sends an unverified
 * user to the real-name screen; once the test marks the user verified, the bank picker is opened
 * for a result and its result is handed back to the binding screen by hand. The card list screen
 * is checked both when it returns a tapped card to its caller and when it deletes one. The Alipay
 * case saves an account and then changes it.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineBankCardActivity;
import com.ralderia.yijinyigou.activity.mine.MineBankCardListActivity;
import com.ralderia.yijinyigou.activity.mine.MineBindBankCardActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineZhiFuBaoActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.User;

/** Bank cards (bound once the real name is verified) and the Alipay account. */
public class CardsTest extends MineTest {

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> cards(User u) {
        // Null until a card is stored.
        return (List<Map<String, Object>>) u.extra.get("cards");
    }

    @Test
    public void bindACardAfterTheRealNameCheck() {
        User u = login("13800000601");
        MineUserMessageActivity profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_my_bank_id_rv);
        MineBankCardActivity cardList = follow(profile, MineBankCardActivity.class);
        cardList.findViewById(R.id.mine_bank_card_add_rv0).performClick();
        MineBindBankCardActivity bind = follow(cardList, MineBindBankCardActivity.class);
        assertEquals("去认证", text(bind, R.id.mine_bind_bank_card_username_state_tv));
        click(bind, R.id.mine_bind_bank_card_save_tv);
        // Saving while unverified only starts the real-name screen; no card is stored.
        assertEquals(MineRealNameAuthenticationActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        u.realName = "张三";
        // Setting realName and realNameState "3" is what makes the reopened screen show the
        // verified label below.
        u.extra.put("realNameState", "3");
        bind = open(MineBindBankCardActivity.class);
        assertEquals("已实名", text(bind, R.id.mine_bind_bank_card_username_state_tv));
        click(bind, R.id.mine_bind_bank_card_please_select_rv);
        // The bank picker is started for a result, and its intent is kept so the result can be
        // delivered back to the binding screen.
        Intent pick = shadowOf(bind).getNextStartedActivityForResult().intent;
        MineBankCardListActivity banks = open(MineBankCardListActivity.class, pick);
        ListView lv = banks.findViewById(R.id.mine_bank_card_list_lv);
        // The picker lists four banks; tapping position 3 picks the one shown as 招商银行 afterwards.
        assertEquals(4, lv.getAdapter().getCount());
        lv.performItemClick(null, 3, 3);
        // Robolectric does not send the picker's result back by itself, so its result code and
        // intent are passed to the binding screen's shadow.
        shadowOf(bind).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(bind, R.id.mine_bind_bank_open_bank_tv));

        // A short, spaced number is refused as a bad card format.
        type(bind, R.id.mine_bind_bank_number_et, "6225 88");
        click(bind, R.id.mine_bind_bank_card_save_tv);
        assertEquals("银行卡号格式不正确", toast());
        type(bind, R.id.mine_bind_bank_number_et, "6225880112345678");
        click(bind, R.id.mine_bind_bank_card_save_tv);
        // A sixteen-digit number passes, the screen finishes and the card is stored with the
        // chosen bank.
        assertTrue(bind.isFinishing());
        assertEquals("招商银行", cards(u).get(0).get("bankName"));

        cardList = open(MineBankCardActivity.class);
        ListView shown = ((com.handmark.pulltorefresh.library.PullToRefreshListView) cardList.findViewById(R.id.mine_bank_card_container_prlv)).getRefreshableView();
        // The pull-to-refresh list adds header and footer views, so these are subtracted to count
        // the cards alone.
        assertEquals(1, shown.getAdapter().getCount() - shown.getHeaderViewsCount() - shown.getFooterViewsCount());
    }

    @Test
    public void cardListHandsTheTappedCardBackAndDeletes() {
        User u = login("13800000602");
        u.extra.put("realNameState", "3");
        // Each seeded card's id is the last four digits of its number, since substring(12) of a
        // sixteen-digit string leaves four, so the two ids are 2222 and 4444.
        for (String no : new String[]{"6222000011112222", "6222000033334444"}) {
            Map<String, Object> c = new java.util.LinkedHashMap<>();
            c.put("id", no.substring(12));
            c.put("bankName", "中国工商银行");
            c.put("bankCardNum", no);
            c.put("bankIcon", "");
            backend_cards(u).add(c);
        }
        MineBankCardActivity cardList = open(MineBankCardActivity.class);
        ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) cardList.findViewById(R.id.mine_bank_card_container_prlv)).getRefreshableView();
        // Positions count the header views, so header count plus one is the second card, whose id
        // 4444 comes back in the result intent's dataBean.
        lv.performItemClick(null, lv.getHeaderViewsCount() + 1, 1);
        assertEquals("4444", ((com.ralderia.yijinyigou.response.GetBankCardListResponse.DataBean) shadowOf(cardList).getResultIntent()
                .getSerializableExtra("dataBean")).getId());

        cardList = open(MineBankCardActivity.class);
        lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) cardList.findViewById(R.id.mine_bank_card_container_prlv)).getRefreshableView();
        // Builds the first card's row view from the adapter and taps its delete button, so the
        // card with id 2222 is removed and 4444 stays.
        lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).findViewById(R.id.mine_bank_card_item_delete_tv).performClick();
        settle();
        assertEquals(1, cards(u).size());
        assertEquals("4444", cards(u).get(0).get("id"));
    }

    private List<Map<String, Object>> backend_cards(User u) {
        // Creates the card list on first use so seeding works before any card has been bound.
        u.extra.putIfAbsent("cards", new java.util.ArrayList<Map<String, Object>>());
        return cards(u);
    }

    @Test
    public void bindThenChangeTheAlipayAccount() {
        User u = login("13800000603");
        MineZhiFuBaoActivity alipay = open(MineZhiFuBaoActivity.class);
        // With no account stored the button reads 提交; after one is saved it reads 修改.
        assertEquals("提交", text(alipay, R.id.mine_zhi_fu_bao_commit_tv));
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "abc");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        // "abc" is refused as an account, while a phone number is accepted.
        assertEquals("请输入正确的支付宝账号", toast());
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "13912345678");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        assertTrue(alipay.isFinishing());

        alipay = open(MineZhiFuBaoActivity.class);
        assertEquals("修改", text(alipay, R.id.mine_zhi_fu_bao_commit_tv));
        assertEquals("13912345678", text(alipay, R.id.mine_zhi_fu_bao_account_number_et));
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "pay@mail.example");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        // The changed account, here an email address, replaces the stored one under aliPayNum in
        // the user's alipay map.
        assertEquals("pay@mail.example", ((Map<?, ?>) u.extra.get("alipay")).get("aliPayNum"));
    }
}
