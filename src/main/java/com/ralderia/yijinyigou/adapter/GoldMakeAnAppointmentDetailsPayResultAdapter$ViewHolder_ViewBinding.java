/*
 * Binds the six views of one product item row onto the fields of
 * GoldMakeAnAppointmentDetailsPayResultAdapter.ViewHolder, and later clears them. The constructor
 * resolves each view by id under the row's root, casts it to its declared type and assigns it.
 * unbind nulls those same fields and then target, so each binding can be cleared once; a second
 * unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldMakeAnAppointmentDetailsPayResultAdapter$ViewHolder_ViewBinding<T extends GoldMakeAnAppointmentDetailsPayResultAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  protected T target;

  /**
   * UI thread only. A missing id or a view of another type fails here, and the message names the
   * field.
   */
  @UiThread
  public GoldMakeAnAppointmentDetailsPayResultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.gold_convenience_adapter_gold_convenience_shopping_car_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_gold_convenience_shopping_car_iv, "field 'gold_convenience_adapter_gold_convenience_shopping_car_iv'", ImageView.class);
    target.gold_convenience_adapter_shopping_photo_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_shopping_photo_iv, "field 'gold_convenience_adapter_shopping_photo_iv'", ImageView.class);
    target.gold_convenience_adapter_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_name_tv, "field 'gold_convenience_adapter_name_tv'", TextView.class);
    target.gold_convenience_adapter_money_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_money_tv, "field 'gold_convenience_adapter_money_tv'", TextView.class);
    target.gold_convenience_adapter_label_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_label_lv, "field 'gold_convenience_adapter_label_lv'", LinearLayout.class);
    target.gold_convenience_adapter_shopping_item_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_adapter_shopping_item_lv, "field 'gold_convenience_adapter_shopping_item_lv'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_convenience_adapter_gold_convenience_shopping_car_iv = null;
    target.gold_convenience_adapter_shopping_photo_iv = null;
    target.gold_convenience_adapter_name_tv = null;
    target.gold_convenience_adapter_money_tv = null;
    target.gold_convenience_adapter_label_lv = null;
    target.gold_convenience_adapter_shopping_item_lv = null;

    this.target = null;
  }
}
