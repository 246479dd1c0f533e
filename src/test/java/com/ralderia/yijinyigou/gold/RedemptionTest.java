package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.redemption.DialogSignActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionDaiYouActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionRulesActivity3;
import com.ralderia.yijinyigou.activity.redemptionorderlist.AppointmentActivity;

import org.junit.Test;

import java.util.Map;

import backend.User;

/** Gold redemption: signing the rules, the order to mail, its tracking number, cancelling, the appointment list. */
public class RedemptionTest extends GoldTest {

    @Test
    public void signedRedemptionIsListedAndGetsItsTrackingNumber() {
        User u = login("13900000011");
        // the extras RedemptionDetailsActivity hands on
        RedemptionRulesActivity3 rules = open(RedemptionRulesActivity3.class, "address", "示例路3号", "name", "李四", "phone", "13900000011",
                "dateAndTime", "2030-01-02,14:00-18:00", "revisePrice", "12.00", "goldWeight", "8", "goldType", "足金");
        click(rules, R.id.redemption_rules_save);
        Intent signIntent = shadowOf(rules).peekNextStartedActivityForResult().intent;
        DialogSignActivity pad = follow(rules, DialogSignActivity.class);
        click(pad, R.id.signer_dialog_commit_but);
        assertEquals("请先完成签名", toast());
        stroke(pad.findViewById(R.id.signer_dialog_signview));
        click(pad, R.id.signer_dialog_commit_but);
        shadowOf(rules).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());

        waitFor(() -> orders(u, "exchangeOrders") != null && !orders(u, "exchangeOrders").isEmpty());
        waitFor(() -> shadowOf(rules).peekNextStartedActivity() != null);
        assertEquals("redemptiondaiyou", shadowOf(rules).getNextStartedActivity().getStringExtra("redemptiondaiyou"));
        Map<String, Object> order = orders(u, "exchangeOrders").get(0);
        assertEquals("8", order.get("predictWeight"));

        RedemptionDaiYouActivity list = open(RedemptionDaiYouActivity.class);
        View row = row(list.findViewById(R.id.gold_buy_make_an_appointment_underway_refresh_recycle), 0);
        assertEquals("待完善", ((TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString());
        click(row.findViewById(R.id.gold_buy_make_an_appointment_adapter_item_tv));
        RedemptionMakeAnAppointmentDetailsActivity details = follow(list, RedemptionMakeAnAppointmentDetailsActivity.class);
        assertEquals("预约单待完善", text(details, R.id.gold_buy_make_an_appointment_details_order_state_tv));
        type(details, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "YT998877");
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals(1, order.get("status"));
        assertEquals("YT998877", order.get("trackingNum"));
    }

    @Test
    public void cancellingLeavesOnlyOpenOrdersInTheMailList() {
        User u = login("13900000012");
        Map<String, Object> order = seed(u, "exchangeOrders", "id", 501, "orderNo", "DH501", "status", 0, "predictWeight", "3",
                "createTime", 1700000000000L, "expireTime", 1700000000000L);
        RedemptionMakeAnAppointmentDetailsActivity details = open(RedemptionMakeAnAppointmentDetailsActivity.class, "data", "501");
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals("请输入物流单号", toast());
        click(details, R.id.gold_buy_make_an_appointment_details_cancle_tv);
        assertEquals(3, order.get("status"));
        RedemptionDaiYouActivity list = open(RedemptionDaiYouActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.gold_buy_make_an_appointment_underway_message_tv).getVisibility());
    }

    @Test
    public void appointmentListCopiesTrackingNumber() {
        User u = login("13900000013");
        seed(u, "exchangeOrders", "id", 601, "status", 0, "logisticsName", "顺丰", "trackingNum", "SF600", "createTime", 1700000000000L);
        AppointmentActivity list = open(AppointmentActivity.class);
        View row = row(list.findViewById(R.id.appointment_refresh_recycle), 0);
        assertEquals("顺丰", ((TextView) row.findViewById(R.id.item_appoint_send_name)).getText().toString());
        click(row.findViewById(R.id.item_appoint_send_norder_cpoy));
        assertEquals("已复制", toast());
    }
}
