/*
 * Fills the eight view fields of a GoldBuyMakeAnAppointmentAdapter.ViewHolder from its inflated
 * item view when constructed, and nulls them again in unbind. The constructor and unbind handle
 * the same set of fields, so a field added to one must also be added to the other. unbind can run
 * only once per instance: it clears target, and a second call then throws.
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

public class GoldBuyMakeAnAppointmentAdapter$ViewHolder_ViewBinding<T extends GoldBuyMakeAnAppointmentAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are bound. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup goes through Utils.findRequiredViewAsType, which throws
   * an exception naming the quoted field when source lacks the ID or the view is not of the
   * requested class. A row layout missing any of these eight IDs therefore cannot be bound.
   */
  @UiThread
  public GoldBuyMakeAnAppointmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gold_buy_make_an_appointment_adapter_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_order_number_tv, "field 'gold_buy_make_an_appointment_adapter_order_number_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_order_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_order_state_tv, "field 'gold_buy_make_an_appointment_adapter_order_state_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_gold_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_gold_price_tv, "field 'gold_buy_make_an_appointment_adapter_gold_price_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_gold_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_gold_number_tv, "field 'gold_buy_make_an_appointment_adapter_gold_number_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_item_sign_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_item_sign_tv, "field 'gold_buy_make_an_appointment_adapter_item_sign_tv'", TextView.class);
    // This view is bound as a LinearLayout despite its suffix; the class passed here has to match
    // the field's declared type in the ViewHolder.
    target.gold_buy_make_an_appointment_adapter_item_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_item_tv, "field 'gold_buy_make_an_appointment_adapter_item_tv'", LinearLayout.class);
    target.gold_buy_make_an_appointment_adapter_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_time_tv, "field 'gold_buy_make_an_appointment_adapter_time_tv'", TextView.class);
    target.gold_buy_make_an_appointment_adapter_goldtype_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_adapter_goldtype_tv, "field 'gold_buy_make_an_appointment_adapter_goldtype_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_buy_make_an_appointment_adapter_order_number_tv = null;
    target.gold_buy_make_an_appointment_adapter_order_state_tv = null;
    target.gold_buy_make_an_appointment_adapter_gold_price_tv = null;
    target.gold_buy_make_an_appointment_adapter_gold_number_tv = null;
    target.gold_buy_make_an_appointment_adapter_item_sign_tv = null;
    target.gold_buy_make_an_appointment_adapter_item_tv = null;
    target.gold_buy_make_an_appointment_adapter_time_tv = null;
    target.gold_buy_make_an_appointment_adapter_goldtype_tv = null;

    // Dropping the target both releases the holder and makes any later call hit the
    // already-cleared check above.
    this.target = null;
  }
}
