package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.DialogNewShopActivity;
import com.ralderia.yijinyigou.activity.shop.NewShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.User;

/** A product page: its specifications dialog, adding to the cart, and buying it now. */
public class ProductPageTest extends BuyTest {

    private DialogNewShopActivity specDialog(ShopFirstNowBuyActivity page) {
        click(page, R.id.shop_first_now_buy_go_buy_but);
        return follow(page, DialogNewShopActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addTheChosenSpecificationToTheCart() {
        User u = user("13900000301", true, false);
        ShopFirstNowBuyActivity page = open(ShopFirstNowBuyActivity.class, "productId", "101");
        assertEquals("足金转运珠", text(page, R.id.shop_first_now_buy_name_tv));
        assertEquals("¥ 420.00", text(page, R.id.shop_first_now_buy_yuan_price_tv));

        DialogNewShopActivity dialog = specDialog(page);
        ((ViewGroup) dialog.findViewById(R.id.dialog_shop_rv)).getChildAt(1).performClick();
        assertEquals("VIP：790.00", text(dialog, R.id.dialog_shop_price));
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

    @Test
    public void buyNowOpensTheSettlementOfTheChosenSpecification() {
        user("13900000302", true, false);
        ShopFirstNowBuyActivity page = open(ShopFirstNowBuyActivity.class, "productId", "102");
        DialogNewShopActivity dialog = specDialog(page);
        click(dialog, R.id.dialog_commit_but);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, 154, shadowOf(dialog).getResultIntent());
        Intent settle = next(page, NewShopSecondNowBuyActivity.class);
        assertEquals("1021", settle.getStringExtra("specificationId"));
        assertEquals("1", settle.getStringExtra("buyNum"));
    }
}
