/*
 * Covers two buy-gold strategy flows: the ID card check that unlocks ordering, and changing a held
 * position's take-profit percent in a dialog. State is put into the server's user record before a
 * screen opens, either on User fields directly or by seeding a position under the positions key.
 * The assertions then read that same map after the app's requests. Dialogs are reached with
 * ShadowDialog.getLatestDialog, so each lookup comes after the click that showed the dialog.
 */
package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldDealOrderActivity;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldDealOrderBuyAndRedemptionGoldActivity;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldStrategyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.User;

/** Buy-gold strategy: the ID card check that opens trading, and changing a position's take-profit. */
public class StrategyTest extends GoldTest {

    @Test
    public void idCardCheckOpensTheDealOrders() {
        User u = login("13900000021");
        // Real-name state and the stored ID number are set before the screen opens; the screen
        // then shows the ID card dialog that the next lines fill in.
        u.extra.put("realNameState", "3");
        u.idCard = "11010119900101123X";
        BuyGoldStrategyActivity strategy = open(BuyGoldStrategyActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_bank_card_id_et)).setText("110101199001010000");
        click(dialog.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_commit_attestation_tv));
        assertEquals("身份验证错误,请重新输入", toast());

        // The dialog is looked up again for the second try; the stored number ends in an
        // upper-case X and the typed one in lower case, so the check passes only if that letter's
        // case is ignored.
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_bank_card_id_et)).setText("11010119900101123x");
        click(dialog.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_commit_attestation_tv));
        // Passing the check enables the order button, and clicking it starts the deal order list.
        assertTrue(strategy.findViewById(R.id.buy_gold_strategy_bottom_order_lv).isEnabled());
        click(strategy, R.id.buy_gold_strategy_bottom_order_lv);
        assertEquals(BuyGoldDealOrderActivity.class.getName(), shadowOf(strategy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takeProfitIsChangedWithinItsBounds() {
        User u = login("13900000022");
        // The seeded figures fit buyPrice 380.00 and buyAmount 3800.00 at a take-profit of 0.5:
        // endProfit 399.00 is 380 × (1 + 0.5 / 10) and endProfitNumber 190.00 is 3800 × 0.5 / 10.
        Map<String, Object> position = seed(u, "positions", "id", "901", "buyTime", "2030-01-01 10:00:00", "buyPrice", "380.00", "buyWeight", "10",
                "buyAmount", "3800.00", "upOrDown", "0", "endProfitPercent", "0.5", "endLossPercent", "0.2", "endProfit", "399.00",
                "endLoss", "372.40", "endProfitNumber", "190.00", "endLossNumber", "76.00");
        BuyGoldDealOrderBuyAndRedemptionGoldActivity order = open(BuyGoldDealOrderBuyAndRedemptionGoldActivity.class, "data", "1", "id", "901");
        click(order, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView percent = dialog.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv);
        // The stored fraction 0.5 is shown as the percent 50%.
        assertEquals("50%", percent.getText().toString());
        percent.setText("150%");
        click(dialog.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv));
        // 150% lies outside the 5% to 100% range, so the save is refused and the seeded 0.5 is
        // left in place.
        assertEquals("止盈比例须在5%到100%之间", toast());
        assertEquals("0.5", position.get("endProfitPercent"));

        percent.setText("80%");
        click(dialog.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv));
        // 80% is stored as 0.8, and endProfit follows the same relation as the seed: 380 × (1 +
        // 0.8 / 10) = 410.40.
        assertEquals("0.8", position.get("endProfitPercent"));
        assertEquals("410.40", position.get("endProfit"));
    }

    @Test
    public void aTakeProfitOf29PercentIsShownAndKeptAs29() {
        User u = login("13900000023");
        // 0.29 has no exact double value and 0.29 * 100 is 28.999999999999996 in Java, so this
        // case catches a conversion that would show 28% or save 0.28; the seeded endProfit 391.02
        // is 380 × (1 + 0.29 / 10).
        Map<String, Object> position = seed(u, "positions", "id", "901", "buyTime", "2030-01-01 10:00:00", "buyPrice", "380.00", "buyWeight", "10",
                "buyAmount", "3800.00", "upOrDown", "0", "endProfitPercent", "0.29", "endLossPercent", "0.2", "endProfit", "391.02",
                "endLoss", "372.40", "endProfitNumber", "110.20", "endLossNumber", "76.00");
        BuyGoldDealOrderBuyAndRedemptionGoldActivity order = open(BuyGoldDealOrderBuyAndRedemptionGoldActivity.class, "data", "1", "id", "901");
        click(order, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("29%", ((TextView) dialog.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv)).getText().toString());
        click(dialog.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv));
        assertEquals("0.29", position.get("endProfitPercent"));
    }
}
