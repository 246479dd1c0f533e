/*
 * Connects AppointmentActivity's annotated fields to views found in the layout and sends back-icon
 * clicks to onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and a second call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class AppointmentActivity_ViewBinding<T extends AppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View appointmentTitleBackView;

  @UiThread
  public AppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.appointment_title_back_iv, "field 'appointmentTitleBackIv' and method 'onViewClicked'");
    target.appointmentTitleBackIv = Utils.castView(view, R.id.appointment_title_back_iv, "field 'appointmentTitleBackIv'", ImageView.class);
    appointmentTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appointmentTitleBackTv = Utils.findRequiredViewAsType(source, R.id.appointment_title_back_tv, "field 'appointmentTitleBackTv'", TextView.class);
    target.appointmentRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.appointment_refresh_recycle, "field 'appointmentRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.appointmentPayMessage = Utils.findRequiredViewAsType(source, R.id.appointment_pay_message, "field 'appointmentPayMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appointmentTitleBackIv = null;
    target.appointmentTitleBackTv = null;
    target.appointmentRefreshRecycle = null;
    target.appointmentPayMessage = null;

    appointmentTitleBackView.setOnClickListener(null);
    appointmentTitleBackView = null;

    this.target = null;
  }
}
