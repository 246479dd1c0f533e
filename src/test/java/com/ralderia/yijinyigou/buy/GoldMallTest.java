package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** The gold convenience mall: a product's weights, buying one, and its order page up to the pay ways. */
public class GoldMallTest extends BuyTest {

    static void address(User u) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", "9001");
        a.put("contactName", "张三");
        a.put("contactPhone", "13900000999");
        a.put("addressProvince", "广东省");
        a.put("addressCity", "深圳市");
        a.put("addressCounty", "南山区");
        a.put("addressInfo", "科技园1号");
        a.put("isDefault", "1");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(a);
        u.extra.put("addresses", list);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void buyAWeightAndReachThePayWays() {
        User u = user("13900000501", false, false);
        GoldConvenienceShoppingMailActivity mall = open(GoldConvenienceShoppingMailActivity.class, "data", "商品详情", "id", "101");
        click(mall, R.id.gold_convenience_shopping_mail_now_buy_tv);
        next(mall, MineRealNameAuthenticationActivity.class);

        u.extra.put("realNameState", "3");
        click(mall, R.id.gold_convenience_shopping_mail_now_buy_tv);
        GoldConvenienceShoppingMailDetailsActivity order = follow(mall, GoldConvenienceShoppingMailDetailsActivity.class);
        Map<String, Object> made = ((List<Map<String, Object>>) u.extra.get("buy.orders")).get(0);
        assertEquals("1011", made.get("specificationId"));
        assertEquals("订单编号:" + made.get("orderNo"), text(order, R.id.gold_convenience_shopping_mail_details_order_number_tv));
        assertEquals("420.00", text(order, R.id.gold_convenience_shopping_mail_details_shop_money_tv));

        click(order, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv);
        assertEquals("请选择收货地址", toast());

        address(u);
        order = open(GoldConvenienceShoppingMailDetailsActivity.class, new Intent(order.getIntent()));
        assertEquals("张三", text(order, R.id.gold_convenience_shopping_mail_details_name_tv));
        click(order, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv);
        View dialog = dialog();
        ListView ways = (ListView) dialog.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        ways.performItemClick(row(ways, 1), 1, 1);
        settle();
        Intent pay = next(order, AliPayWebviewActvity.class);
        assertEquals(made.get("orderId"), ((GoldMakeAnAppointmentBean) pay.getSerializableExtra("data")).getOrderId());
        assertEquals("1", made.get("orderState"));
    }
}
