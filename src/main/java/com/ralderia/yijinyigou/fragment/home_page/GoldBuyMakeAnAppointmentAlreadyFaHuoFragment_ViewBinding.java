/*
 * Looks up this fragment's pull-to-refresh list and its message layout in the inflated view by id,
 * and stores them in the fragment's fields. unbind() later clears both fields and the stored
 * fragment, so it can succeed only once.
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

public class GoldBuyMakeAnAppointmentAlreadyFaHuoFragment_ViewBinding<T extends GoldBuyMakeAnAppointmentAlreadyFaHuoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoldBuyMakeAnAppointmentAlreadyFaHuoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class. The quoted field name is only used to make that error message readable.
    target.gold_buy_make_an_appointment_already_complete_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle, "field 'gold_buy_make_an_appointment_already_complete_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.gold_buy_make_an_appointment_already_complete_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_complete_message_tv, "field 'gold_buy_make_an_appointment_already_complete_message_tv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind(), a second call fails here instead of
    // touching a fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_buy_make_an_appointment_already_complete_refresh_recycle = null;
    target.gold_buy_make_an_appointment_already_complete_message_tv = null;

    this.target = null;
  }
}
