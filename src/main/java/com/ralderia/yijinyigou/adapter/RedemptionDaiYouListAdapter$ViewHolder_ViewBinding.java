/*
 * Wires the row holder of the appointment list adapter to its layout: the constructor looks up
 * seven views by id in the inflated row and stores each in the holder's matching field, and unbind
 * sets those fields back to null. Lookups go through findRequiredViewAsType, which throws when an
 * id is missing from the row or the view is not of the requested class. The holder stays in target
 * between the two calls, so unbind works once per binding.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionDaiYouListAdapter$ViewHolder_ViewBinding<T extends RedemptionDaiYouListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public RedemptionDaiYouListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gold_buy_make_an_appointment_adapter_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_order_number_tv, "field 'gold_buy_make_an_appointment_adapter_order_number_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_order_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_order_state_tv, "field 'gold_buy_make_an_appointment_adapter_order_state_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_gold_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_gold_price_tv, "field 'gold_buy_make_an_appointment_adapter_gold_price_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_gold_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_gold_number_tv, "field 'gold_buy_make_an_appointment_adapter_gold_number_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_item_sign_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_item_sign_tv, "field 'gold_buy_make_an_appointment_adapter_item_sign_tv'", TextView.class);
    // Bound as a LinearLayout, not a TextView; the adapter uses it as the click area for the whole
    // row.
    target.gold_buy_make_an_appointment_adapter_item_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_item_tv, "field 'gold_buy_make_an_appointment_adapter_item_tv'", LinearLayout.class);
    target.gold_buy_make_an_appointment_adapter_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_time_tv, "field 'gold_buy_make_an_appointment_adapter_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_buy_make_an_appointment_adapter_order_number_tv = null;
    target.gold_buy_make_an_appointment_adapter_order_state_tv = null;
    target.gold_buy_make_an_appointment_adapter_gold_price_tv = null;
    target.gold_buy_make_an_appointment_adapter_gold_number_tv = null;
    target.gold_buy_make_an_appointment_adapter_item_sign_tv = null;
    target.gold_buy_make_an_appointment_adapter_item_tv = null;
    target.gold_buy_make_an_appointment_adapter_time_tv = null;

    // Dropping the holder reference last marks this binding as spent.
    this.target = null;
  }
}
