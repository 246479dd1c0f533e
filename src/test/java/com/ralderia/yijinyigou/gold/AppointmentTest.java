package com.ralderia.yijinyigou.gold;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentListctivity;

import org.junit.Test;

import java.util.Map;

import backend.User;

/** Appointments: the buy-back order list by state, its details and cancelling from there. */
public class AppointmentTest extends GoldTest {

    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        settle();
    }

    private String state(View row) {
        return ((TextView) row.findViewById(R.id.gold_buy_make_an_appointment_adapter_order_state_tv)).getText().toString();
    }

    @Test
    public void tabsListOrdersByStateAndDetailsCancel() {
        User u = login("13900000031");
        Map<String, Object> open = seed(u, "backOrders", "orderId", "11", "orderNo", "HG11", "orderState", "0", "goldWeight", "3", "pickUpDate", "2030-01-02");
        seed(u, "backOrders", "orderId", "12", "orderNo", "HG12", "orderState", "1", "goldWeight", "4", "sendTIme", "2030-01-01 10:00:00");
        // the screen EasyBuyMakeAnAppointmentActivity2 opens after an appointment
        GoldBuyMakeAnAppointmentListctivity list = open(GoldBuyMakeAnAppointmentListctivity.class, "data", "0");
        ViewPager pager = list.findViewById(R.id.gold_buy_make_an_appointment_viewpager);
        layout(pager);
        View row = row(list.findViewById(R.id.gold_buy_make_an_appointment_underway_refresh_recycle), 0);
        assertEquals("待完善", state(row));

        click(list, R.id.gold_buy_make_an_appointment_already_fahuo_tv);
        layout(pager);
        SwipeRefreshRecyclerView shipped = list.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle);
        assertEquals("已发货", state(row(shipped, 0)));

        click(row.findViewById(R.id.gold_buy_make_an_appointment_adapter_item_tv));
        GoldBuyMakeAnAppointmentDetailsActivity details = follow(list, GoldBuyMakeAnAppointmentDetailsActivity.class);
        click(details, R.id.gold_buy_make_an_appointment_details_commit_tv);
        assertEquals("请输入物流单号", toast());
        click(details, R.id.gold_buy_make_an_appointment_details_cancle_tv);
        assertEquals("3", open.get("orderState"));
    }
}
