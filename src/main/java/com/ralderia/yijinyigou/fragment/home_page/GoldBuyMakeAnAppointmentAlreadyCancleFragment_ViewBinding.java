/*
 * Fills the fragment's two view fields from the inflated layout when constructed, and sets them
 * back to null on unbind.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class GoldBuyMakeAnAppointmentAlreadyCancleFragment_ViewBinding<T extends GoldBuyMakeAnAppointmentAlreadyCancleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoldBuyMakeAnAppointmentAlreadyCancleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.gold_buy_make_an_appointment_already_cancle_recycle = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_cancle_recycle, "field 'gold_buy_make_an_appointment_already_cancle_recycle'", SwipeRefreshRecyclerView.class);
    target.gold_buy_make_an_appointment_already_cancle_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_cancle_message_tv, "field 'gold_buy_make_an_appointment_already_cancle_message_tv'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views that were bound.
    target.gold_buy_make_an_appointment_already_cancle_recycle = null;
    target.gold_buy_make_an_appointment_already_cancle_message_tv = null;

    this.target = null;
  }
}
