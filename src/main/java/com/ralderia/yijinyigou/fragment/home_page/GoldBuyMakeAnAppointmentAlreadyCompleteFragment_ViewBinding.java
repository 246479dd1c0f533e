/*
 * Binds the completed-list fragment's recycler and empty-message layout on construction, and
 * releases both fields on unbind.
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

public class GoldBuyMakeAnAppointmentAlreadyCompleteFragment_ViewBinding<T extends GoldBuyMakeAnAppointmentAlreadyCompleteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoldBuyMakeAnAppointmentAlreadyCompleteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given type. The quoted field name appears in that error.
    target.gold_buy_make_an_appointment_already_complete_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_complete_refresh_recycle, "field 'gold_buy_make_an_appointment_already_complete_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.gold_buy_make_an_appointment_already_complete_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_complete_message_tv, "field 'gold_buy_make_an_appointment_already_complete_message_tv'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting both fields to null lets the fragment drop its references to the bound views.
    target.gold_buy_make_an_appointment_already_complete_refresh_recycle = null;
    target.gold_buy_make_an_appointment_already_complete_message_tv = null;

    this.target = null;
  }
}
