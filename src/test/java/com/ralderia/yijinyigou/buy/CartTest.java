/*
 * Exercises the cart tab of MainActivity against the backend replacement. cartWith() fills the
 * cart through the app's own add-to-cart task before opening the tab. The tests tap row buttons,
 * the select-all switch and the settle and delete buttons, then compare what the screen shows with
 * the backend's "buy.cart" and "buy.orders" lists. checkout() produces the settlement screen that
 * several tests start from.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.VipNewActivity;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.activity.shop.ShoppingCarNewShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.response.ShoppingCarSaveOrderResponse;
import com.ralderia.yijinyigou.task.NewAddShoppingCarTask;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.User;

/** The cart tab: its rows, changing a count, deleting, and settling the chosen rows. */
@SuppressWarnings("unchecked")
public class CartTest extends BuyTest {

    /**
     * Each triple is product id, specification id and count, passed to the task in different
     * argument positions. Settling after each add finishes it before the next one starts, keeping
     * cart order equal to the order of the triples.
     */
    private MainActivity cartWith(User u, String... specAndCount) {
        for (int i = 0; i < specAndCount.length; i += 3) {
            new NewAddShoppingCarTask(u.token, "1", "", specAndCount[i + 1], specAndCount[i + 2], null, specAndCount[i], "false").execute();
            settle();
        }
        return tab("gold_convenience");
    }

    /** The settlement screen for the user's cart of one 2.1-gram item, chosen and settled. */
    private ShoppingCarNewShopSecondNowBuyActivity checkout(User u) {
        MainActivity main = cartWith(u, "102", "1021", "1");
        click(main, R.id.shopping_car_select_state_lv);
        click(main, R.id.shopping_car_go_settle_accounts_tv);
        return follow(main, ShoppingCarNewShopSecondNowBuyActivity.class);
    }

    /**
     * Reads the cart straight from the backend, so the assertions check what the server kept
     * rather than what the screen shows.
     */
    private List<Map<String, Object>> cart(User u) {
        return (List<Map<String, Object>>) u.extra.get("buy.cart");
    }

    /**
     * Returns row i of the cart list after the forced layout in BuyTest.row.
     */
    private View row(MainActivity main, int i) {
        return row((RecyclerView) main.findViewById(R.id.shopping_car_refresh_recycle), i);
    }

    @Test
    public void listChangeCountAndSettle() {
        User u = user("13900000101", true, false);
        MainActivity main = cartWith(u, "101", "1011", "1", "102", "1021", "2");
        assertEquals("足金福字项链 古法工艺", text(row(main, 0), R.id.shopping_card_adapter_item_shop_name_tv));
        assertEquals("2", text(row(main, 1), R.id.shopping_card_adapter_item_text_tv));
        // The second row holds two items at 1120.00 each.
        assertEquals("2240.00", text(row(main, 1), R.id.shopping_card_adapter_item_shopping_need_money_tv));

        click(row(main, 0), R.id.shopping_card_adapter_item_add_iv);
        assertEquals("2", text(row(main, 0), R.id.shopping_card_adapter_item_text_tv));
        // Adding one to row 0 makes 2 × 2780.00 = 5560.00, and the backend now records buyNum "2".
        assertEquals("5560.00", text(row(main, 0), R.id.shopping_card_adapter_item_shopping_need_money_tv));
        assertEquals("2", cart(u).get(0).get("buyNum"));

        click(main, R.id.shopping_car_go_settle_accounts_tv);
        // Settling with no row chosen only shows a toast.
        assertEquals("请选择商品", toast());
        click(main, R.id.shopping_car_select_state_lv);
        // Select-all totals both rows: 5560.00 + 2240.00 = 7800.00.
        assertEquals("¥ 7800.00", text(main, R.id.shopping_car_go_settle_accounts_number_tv));
        click(main, R.id.shopping_car_go_settle_accounts_tv);
        android.content.Intent settle = next(main, ShoppingCarNewShopSecondNowBuyActivity.class);
        assertEquals("7800.00", settle.getStringExtra("allSaveOrderMoney"));
        ShoppingCarSaveOrderResponse.DataBean bean = (ShoppingCarSaveOrderResponse.DataBean) settle.getSerializableExtra("shoppingSvaeBean");
        assertEquals(2, bean.getProductInfos().size());
        // Settling removes the settled rows from the backend cart.
        assertEquals(0, cart(u).size());
    }

    @Test
    public void deleteTheChosenRow() {
        User u = user("13900000102", true, false);
        MainActivity main = cartWith(u, "101", "1011", "1", "102", "1021", "1");
        // Only the second row, product 102, is chosen, so the delete must leave just the 1011 row
        // on both sides.
        click(row(main, 1), R.id.shopping_card_adapter_item_select_state_iv);
        click(main, R.id.shopping_car_delete_tv);
        assertEquals("删除成功", toast());
        assertEquals(1, cart(u).size());
        assertEquals("1011", cart(u).get(0).get("specificationId"));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.shopping_car_refresh_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void emptyCartAndNonMemberSettling() {
        login("13900000103");
        MainActivity empty = tab("gold_convenience");
        // A user with no cart sees the no-data text.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.shopping_car_no_data_text).getVisibility());

        User u = user("13900000104", false, false);
        MainActivity main = cartWith(u, "101", "1011", "1");
        click(main, R.id.shopping_car_select_state_lv);
        click(main, R.id.shopping_car_go_settle_accounts_tv);
        // A non-member is refused, sent to the membership screen, and keeps the cart.
        assertEquals("开通会员后才能购买商城商品", toast());
        next(main, VipNewActivity.class);
        assertEquals(1, cart(u).size());
    }

    @Test
    public void settledOrdersStayUnpaidThroughAliPay() throws Exception {
        User u = user("13900000105", true, false);
        address(u);
        ShoppingCarNewShopSecondNowBuyActivity settle = checkout(u);
        assertEquals("张三", text(settle, R.id.shop_second_now_buy_details_name_tv));

        // The Alipay route ends in FAIL here, and the order created by settling keeps orderState
        // "0".
        assertEquals("FAIL", payWithAliPay(settle));
        List<Map<String, Object>> orders = (List<Map<String, Object>>) u.extra.get("buy.orders");
        assertEquals("0", orders.get(0).get("orderState"));
    }

    @Test
    public void settlingOffersTheBalanceDiscountOnTheCartTotal() {
        User u = user("13900000106", true, false);
        ShoppingCarNewShopSecondNowBuyActivity settle = checkout(u);
        click(settle, R.id.show_second_now_buy_youhuimoney_rv);
        // The discount screen gets the total shown on the settlement page, without its ¥ sign.
        assertEquals(text(settle, R.id.shop_second_now_buy_price_tv), "¥" + next(settle, DiscountMoneyActivity.class).getStringExtra("orderwage"));
    }

    @Test
    public void typingAMemberNumberKeepsTheCartTotal() {
        User u = user("13900000107", true, false);
        ShoppingCarNewShopSecondNowBuyActivity settle = checkout(u);
        type(settle, R.id.show_second_now_buy_et, "13900000999");
        // A member number typed into the field leaves the one-item total at 1120.00.
        assertEquals("¥1120.00", text(settle, R.id.shop_second_now_buy_price_tv));
    }
}
