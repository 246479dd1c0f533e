/*
 * Wires a GoldMakeAnAppointmentDetailsSelectTicketActivity2 to its layout. The constructor copies
 * a title text view and three LinearLayouts into the activity's fields, and hooks two clickable
 * views, the back icon and a no-use-ticket text, to the activity's OnClick through debouncing
 * listeners. The field names do not match the ids: ids ending in 2 are read into fields without
 * that suffix. unbind reverses the constructor by clearing the fields, detaching both listeners
 * and then dropping the target, and it may run only once.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldMakeAnAppointmentDetailsSelectTicketActivity2_ViewBinding<T extends GoldMakeAnAppointmentDetailsSelectTicketActivity2> implements Unbinder {
  protected T target;

  private View titleBackIvView;

  private View noUseTicketTvView;

  @UiThread
  public GoldMakeAnAppointmentDetailsSelectTicketActivity2_ViewBinding(final T target,
      View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The top, bottom and no-use layouts all come from ids with a trailing 2. If the layout lacks
    // any of them, findRequiredViewAsType throws during construction.
    target.gold_make_an_appointment_details_select_ticket_item_top_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_item_top_lv2, "field 'gold_make_an_appointment_details_select_ticket_item_top_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_select_ticket_item_bottom_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv2, "field 'gold_make_an_appointment_details_select_ticket_item_bottom_lv'", LinearLayout.class);
    target.gold_make_an_appointment_details_select_ticket_no_use_lv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_select_ticket_no_use_lv2, "field 'gold_make_an_appointment_details_select_ticket_no_use_lv'", LinearLayout.class);
    // The back icon and the no-use text are click targets only, not fields. Only the view
    // references kept here are needed to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2, "method 'OnClick'");
    noUseTicketTvView = view;
    // Both listeners forward to the same OnClick, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.gold_make_an_appointment_details_select_ticket_item_top_lv = null;
    target.gold_make_an_appointment_details_select_ticket_item_bottom_lv = null;
    target.gold_make_an_appointment_details_select_ticket_no_use_lv = null;

    // Removing the listeners ends the anonymous listeners' hold on the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    noUseTicketTvView.setOnClickListener(null);
    noUseTicketTvView = null;

    this.target = null;
  }
}
