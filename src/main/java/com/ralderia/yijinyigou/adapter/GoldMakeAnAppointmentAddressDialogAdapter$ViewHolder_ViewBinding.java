/*
 * Binds the six views of one address row onto the fields of
 * GoldMakeAnAppointmentAddressDialogAdapter.ViewHolder, and later clears them. The constructor
 * looks up each view by id under the row's root view, casts it to its declared type and stores it
 * in the matching holder field. It keeps the holder in target. unbind sets the same six fields to
 * null and then drops target, so a second unbind finds target null and throws
 * IllegalStateException. The holder's constructor reaches this class through
 * ButterKnife.bind(this, itemView).
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldMakeAnAppointmentAddressDialogAdapter$ViewHolder_ViewBinding<T extends GoldMakeAnAppointmentAddressDialogAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup fails with the quoted field name in its message if the
   * id is missing under source or the view has another type. A layout change that drops or retypes
   * one of these ids therefore shows up at bind time, not as a null later.
   */
  @UiThread
  public GoldMakeAnAppointmentAddressDialogAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gold_make_an_appointment_address_dialog_adapter_layout_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_name_tv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_name_tv'", TextView.class);
    target.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv'", TextView.class);
    target.gold_make_an_appointment_address_dialog_adapter_layout_address_tv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_address_tv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_address_tv'", TextView.class);
    target.gold_make_an_appointment_address_dialog_adapter_layout_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_icon_iv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_icon_iv'", ImageView.class);
    target.gold_make_an_appointment_address_dialog_adapter_layout_select_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_select_iv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_select_iv'", ImageView.class);
    target.gold_make_an_appointment_address_dialog_adapter_layout_rv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_address_dialog_adapter_layout_rv, "field 'gold_make_an_appointment_address_dialog_adapter_layout_rv'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this. Clearing the fields lets the holder stop
   * referencing the row views.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_make_an_appointment_address_dialog_adapter_layout_name_tv = null;
    target.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv = null;
    target.gold_make_an_appointment_address_dialog_adapter_layout_address_tv = null;
    target.gold_make_an_appointment_address_dialog_adapter_layout_icon_iv = null;
    target.gold_make_an_appointment_address_dialog_adapter_layout_select_iv = null;
    target.gold_make_an_appointment_address_dialog_adapter_layout_rv = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
