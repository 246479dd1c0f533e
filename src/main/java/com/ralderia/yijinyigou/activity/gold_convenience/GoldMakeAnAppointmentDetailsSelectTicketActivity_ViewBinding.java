/*
 * Connects GoldMakeAnAppointmentDetailsSelectTicketActivity to its inflated layout for
 * ButterKnife.bind. The constructor looks up the four annotated views by id and stores them in the
 * activity's fields. It also attaches listeners on the back arrow and the no-voucher button, both
 * forwarding to the activity's OnClick. unbind reverses this by clearing the fields and listeners
 * so the views are no longer referenced, and it may be called only once.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldMakeAnAppointmentDetailsSelectTicketActivity_ViewBinding<T extends GoldMakeAnAppointmentDetailsSelectTicketActivity>
        implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View view2131234444;

    private View view2131232090;

    @UiThread
    public GoldMakeAnAppointmentDetailsSelectTicketActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name in its message when the id is
        // absent from the layout or has another view type.
        target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
        target.gold_make_an_appointment_details_select_ticket_item_top_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_item_top_lv, "field 'gold_make_an_appointment_details_select_ticket_item_top_lv'", LinearLayout.class);
        target.gold_make_an_appointment_details_select_ticket_item_bottom_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv, "field 'gold_make_an_appointment_details_select_ticket_item_bottom_lv'", LinearLayout.class);
        target.gold_make_an_appointment_details_select_ticket_no_use_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_no_use_lv, "field 'gold_make_an_appointment_details_select_ticket_no_use_lv'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
        view2131234444 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches OnClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv, "method 'OnClick'");
        view2131232090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_back_tv = null;
        target.gold_make_an_appointment_details_select_ticket_item_top_lv = null;
        target.gold_make_an_appointment_details_select_ticket_item_bottom_lv = null;
        target.gold_make_an_appointment_details_select_ticket_no_use_lv = null;

        view2131234444.setOnClickListener(null);
        view2131234444 = null;
        view2131232090.setOnClickListener(null);
        view2131232090 = null;

        this.target = null;
    }
}
