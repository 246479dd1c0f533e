/*
 * Covers the shop's product flow. The specification dialog feeds both the cart and buy-now, and
 * buy-now hands its result back to the product page as an activity result, after which the page
 * starts the settlement screen. Settlement is then paid with AliPay, with a voucher screen, or
 * with a redemption card. The resulting orders are read back from the user's buy.orders list and
 * from the My Orders screen.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.order.MyOrderActivity;
import com.ralderia.yijinyigou.activity.redemption.SelRedemptionCardActivity2;
import com.ralderia.yijinyigou.activity.shop.DialogNewShopActivity;
import com.ralderia.yijinyigou.activity.shop.NewShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import backend.User;

/** A product page: its specifications dialog, adding to the cart, buying it now, paying and the order in My Orders. */
public class ProductPageTest extends BuyTest {

    /**
     * Presses the product page's buy button and returns the specification dialog activity it
     * started, which each caller then drives.
     */
    private DialogNewShopActivity specDialog(ShopFirstNowBuyActivity page) {
        click(page, R.id.shop_first_now_buy_go_buy_but);
        return follow(page, DialogNewShopActivity.class);
    }

    /**
     * Row 1 of the spec list is specification 1012 at a VIP price of 4280.00. Five presses of add
     * from the starting count of 1 (the same count buy-now shows) reach 6, which is refused for
     * stock. One press of minus gives 5, which goes into the cart.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void addTheChosenSpecificationToTheCart() {
        User u = user("13900000301", true, false);
        ShopFirstNowBuyActivity page = open(ShopFirstNowBuyActivity.class, "productId", "101");
        assertEquals("足金福字项链 古法工艺", text(page, R.id.shop_first_now_buy_name_tv));
        assertEquals("¥ 2860.00", text(page, R.id.shop_first_now_buy_yuan_price_tv));

        DialogNewShopActivity dialog = specDialog(page);
        ((ViewGroup) dialog.findViewById(R.id.dialog_shop_rv)).getChildAt(1).performClick();
        assertEquals("VIP：4280.00", text(dialog, R.id.dialog_shop_price));
        for (int i = 0; i < 5; i++) {
            click(dialog, R.id.dialog_but_add);
        }
        click(dialog, R.id.dialog_add_car_but);
        assertEquals("库存不足", toast());

        click(dialog, R.id.dialog_but_jian);
        click(dialog, R.id.dialog_add_car_but);
        assertEquals("加入购物车成功", toast());
        List<Map<String, Object>> cart = (List<Map<String, Object>>) u.extra.get("buy.cart");
        assertEquals("1012", cart.get(0).get("specificationId"));
        assertEquals("5", cart.get(0).get("buyNum"));
    }

    /** Buy now on PRODUCT's first specification: its settlement page. */
    private NewShopSecondNowBuyActivity buyNow(String product) {
        ShopFirstNowBuyActivity page = open(ShopFirstNowBuyActivity.class, "productId", product);
        DialogNewShopActivity dialog = specDialog(page);
        click(dialog, R.id.dialog_commit_but);
        // Robolectric does not pass results between activities by itself. So the dialog's result
        // intent is handed to the page by hand, with request code 154, before the started
        // settlement screen is read.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, 154, shadowOf(dialog).getResultIntent());
        Intent settle = next(page, NewShopSecondNowBuyActivity.class);
        // The first specification's id is the product id followed by "1", so product 102 gives
        // 1021, with a count of 1.
        assertEquals(product + "1", settle.getStringExtra("specificationId"));
        assertEquals("1", settle.getStringExtra("buyNum"));
        // Opens the settlement screen from the very intent the page started, keeping all its
        // extras.
        return open(NewShopSecondNowBuyActivity.class, settle);
    }

    /**
     * Product 102's settlement shows a usable voucher. Paying through the AliPay helper answers
     * FAIL, and the stored order stays at state "0".
     */
    @Test
    @SuppressWarnings("unchecked")
    public void buyNowOffersTheUsersVouchersAndAliPayLeavesTheOrderUnpaid() throws Exception {
        User u = user("13900000302", true, false);
        address(u);
        NewShopSecondNowBuyActivity settle = buyNow("102");
        assertEquals("可用", text(settle, R.id.show_second_now_buy_coupon_spend_tv));

        assertEquals("FAIL", payWithAliPay(settle));
        assertEquals("0", ((List<Map<String, Object>>) u.extra.get("buy.orders")).get(0).get("orderState"));
    }

    @Test
    public void aVoucherAboveTheFeeLeavesNoDiscountMoneyButTheOrderGoesOn() {
        // A selected voucher of 120 is above the 100.00 fee, so the total shown is zero. It is
        // compared by sign, so both 0 and 0.00 pass. Confirming still sets result code 112.
        DiscountMoneyActivity use = open(DiscountMoneyActivity.class, "totalDismoney", "50", "selticketmoney", "120", "orderwage", "100.00", "nowmoney", "0");
        assertEquals(0, new BigDecimal(text(use, R.id.dismoney_total)).signum());
        click(use, R.id.dismoney_commit);
        assertEquals(112, shadowOf(use).getResultCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderPaidWithARedemptionCardIsListedInMyOrders() {
        User u = user("13900000303", true, false);
        address(u);
        NewShopSecondNowBuyActivity settle = buyNow("107");
        assertEquals("可用", text(settle, R.id.show_second_now_buy_redemption_goldcard_use_tv));

        // the user's 10-gram card pays for the 10-gram bar in full
        click(settle, R.id.show_second_now_buy_redemption_goldcard_rv);
        // The card list opens from the intent the settlement screen started for a result. The
        // chosen card is delivered back with request code 189, the same manual round trip buyNow
        // uses with 154.
        Intent pick = shadowOf(settle).getNextStartedActivityForResult().intent;
        SelRedemptionCardActivity2 cards = open(SelRedemptionCardActivity2.class, pick);
        click(row((ViewGroup) cards.findViewById(R.id.sel_redemption_rv), 1), R.id.item_redemption_card_all_rel);
        click(cards, R.id.redemption_sel_card_but);
        shadowOf(settle).receiveResult(pick, 189, shadowOf(cards).getResultIntent());
        click(settle, R.id.shop_second_now_buy_pay_money_but);
        // Confirming the pay dialog marks the order paid, state "1", and records the card's purity
        // in cardMap.
        clickText(dialog(), "确定");
        Map<String, Object> order = ((List<Map<String, Object>>) u.extra.get("buy.orders")).get(0);
        assertEquals("1", order.get("orderState"));
        assertEquals("足金9999", ((List<Map<String, Object>>) order.get("cardMap")).get(0).get("purity"));

        // My Orders lists it among the paid orders (beside the user's seeded history)
        MyOrderActivity orders = open(MyOrderActivity.class);
        RecyclerView all = ((SwipeRefreshRecyclerView) orders.findViewById(R.id.mine_order_all_refresh_recycle)).getScrollView();
        // Scans rows until the order number matches, because the list also holds the user's other
        // orders. The loop has no bound of its own.
        int at = 0;
        while (!text(row(all, at), R.id.mine_fragment_adapter_order_number_tv).equals("订单号: " + order.get("orderNo"))) {
            at++;
        }
        assertEquals("足金999.9 投资金条 10克", text(row(all, at), R.id.mine_fragment_adapte_shop_name_tv));
        click(row(all, at), R.id.mine_fragment_adapte_item_lv);
        GoldConvenienceShoppingMailDetailsActivity details = follow(orders, GoldConvenienceShoppingMailDetailsActivity.class);
        // The details page shows 5200.00 for the bar paid by card.
        assertEquals("¥ 5200.00", text(details, R.id.gold_convenience_shopping_mail_details_shop_money_tv));
    }

    /**
     * Settlement for spec 1021 with typeId 1 shows the VIP price of 1120.00 both as the product
     * price and as the amount charged.
     */
    @Test
    public void aVipOrderShowsTheVipPriceItCharges() {
        User u = user("13900000304", true, false);
        address(u);
        ShopSecondNowBuyActivity settle = open(ShopSecondNowBuyActivity.class, "productId", "1021", "typeId", "1");
        assertEquals("¥1120.00", text(settle, R.id.shopsecond_product_price_tv));
        assertEquals("¥1120.00", text(settle, R.id.shop_second_now_buy_price_tv));
    }
}
