/*
 * Looks up the pull-to-refresh list and the message layout of
 * GoldBuyMakeAnAppointmentUnderwayFragment by id and assigns them to its fields. unbind() nulls
 * both fields and the stored fragment, so it can succeed only once.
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

public class GoldBuyMakeAnAppointmentUnderwayFragment_ViewBinding<T extends GoldBuyMakeAnAppointmentUnderwayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoldBuyMakeAnAppointmentUnderwayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the view is missing or is not a SwipeRefreshRecyclerView. The quoted name
    // appears only in that error.
    target.gold_buy_make_an_appointment_underway_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_underway_refresh_recycle, "field 'gold_buy_make_an_appointment_underway_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.gold_buy_make_an_appointment_underway_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_underway_message_tv, "field 'gold_buy_make_an_appointment_underway_message_tv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() clears target, so calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_buy_make_an_appointment_underway_refresh_recycle = null;
    target.gold_buy_make_an_appointment_underway_message_tv = null;

    this.target = null;
  }
}
