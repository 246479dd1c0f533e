/*
 * Drives the gold extraction details screen against the backend replacement. Each test seeds a
 * user with one delivery entry and a balance, then opens the screen for the same order id and taps
 * a pay button. It checks the toast, the data extra of the result screen that gets started, and
 * the user's balance in the backend afterwards. A separate test checks that an address containing
 * & and # reaches the Alipay web page's URL as one intact query parameter.
 */
package com.ralderia.yijinyigou.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.bean.GoldTiJinBean;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.User;

/** Paying the fee of a gold extraction order from the account balance. */
public class BalancePayTest extends BuyTest {

    /**
     * Seeds "gold.deliveries" with one order whose jqOrderId matches the "id" extra the tests open
     * the screen with: two units at 400.00 each, 800.00 in all. The starting balance is taken from
     * a decimal string.
     */
    private User withExtraction(String phone, String balance) {
        User u = user(phone, false, true);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("jqOrderId", "7001");
        d.put("handNumber", "2");
        d.put("buyPrice", "400.00");
        d.put("buyAmount", "800.00");
        d.put("deliveryTime", "2024-01-02 10:00:00");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(d);
        u.extra.put("gold.deliveries", list);
        u.balance = new BigDecimal(balance);
        return u;
    }

    /**
     * Opens the details screen and taps the pay-from-balance button; the caller then reads the
     * toast and the screen that was started.
     */
    private GoldMakeAnAppointmentDetailsActivity pay(User u) {
        GoldMakeAnAppointmentDetailsActivity page = open(GoldMakeAnAppointmentDetailsActivity.class, "data", "提金", "id", "7001");
        click(page, R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv);
        return page;
    }

    @Test
    public void payTheExtractionFeeFromTheBalance() {
        User u = withExtraction("13900000701", "100");
        address(u);
        GoldMakeAnAppointmentDetailsActivity page = open(GoldMakeAnAppointmentDetailsActivity.class, "data", "提金", "id", "7001");
        // The fee is shown before paying; paying it from a balance of 100 must leave 80, which is
        // checked at the end.
        assertEquals("20.00元", text(page, R.id.gold_make_an_appointment_details_need_money_pay_tv));
        assertEquals("张三", text(page, R.id.gold_make_an_appointment_details_name_tv));
        click(page, R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv);
        assertEquals("支付成功", toast());
        GoldMakeAnAppointmentDetailsPayResultActivity result = follow(page, GoldMakeAnAppointmentDetailsPayResultActivity.class);
        assertEquals("SUCCESS", result.getIntent().getStringExtra("data"));
        assertEquals("支付成功", text(result, R.id.gold_make_an_appointment_details_pay_result_pay_state_tv));
        // compareTo is used because BigDecimal.equals also compares scale and would call 80 and
        // 80.00 different.
        assertEquals(0, new BigDecimal("80").compareTo(u.balance));
    }

    @Test
    public void balanceTooLowOrNoAddress() {
        User poor = withExtraction("13900000702", "5");
        address(poor);
        GoldMakeAnAppointmentDetailsActivity page = pay(poor);
        assertEquals("余额不足", toast());
        // A balance of 5 is below the 20.00 fee, so the result screen is started with FAIL and the
        // balance stays untouched.
        assertEquals("FAIL", next(page, GoldMakeAnAppointmentDetailsPayResultActivity.class).getStringExtra("data"));
        assertEquals(0, new BigDecimal("5").compareTo(poor.balance));

        // address() is not called, so this user has no receiving address, and both pay buttons
        // must refuse before anything is charged.
        User nowhere = withExtraction("13900000703", "100");
        GoldMakeAnAppointmentDetailsActivity none = open(GoldMakeAnAppointmentDetailsActivity.class, "data", "提金", "id", "7001");
        click(none, R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv);
        assertEquals("请选择收货地址", toast());
        pay(nowhere);
        assertEquals("请选择收货地址", toast());
        assertEquals(0, new BigDecimal("100").compareTo(nowhere.balance));
    }

    @Test
    public void theExtractionPayPageGetsAnAddressWithAnAmpersandWhole() {
        User u = withExtraction("13900000704", "100");
        // The address holds & and #, which end a query parameter or start a fragment unless
        // encoded; parsing the loaded URL must give the address back whole.
        GoldTiJinBean bean = new GoldTiJinBean("http://api.shop.example/goldBuy/newBuy/payOrder", u.token, "1", "张三", "13900000999",
                "0", "0", "", "", "7001", "0", "aliH5Pay_response", "科技园1号&2栋 #3", "Android", "");
        AliPayWebviewActvity ali = open(AliPayWebviewActvity.class, new Intent(context(), AliPayWebviewActvity.class).putExtra("flag", "ti_jin").putExtra("data", bean));
        // Robolectric's WebView shadow records the last URL the view was asked to load.
        String url = shadowOf((WebView) ali.findViewById(R.id.ali_wv)).getLastLoadedUrl();
        assertEquals("科技园1号&2栋 #3", Uri.parse(url).getQueryParameter("receiveAddress"));
    }
}
