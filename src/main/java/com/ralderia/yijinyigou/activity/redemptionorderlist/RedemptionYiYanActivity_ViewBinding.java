/*
 * Connects a RedemptionYiYanActivity to its layout's views. The constructor finds each of the four
 * required views by id, casts it and assigns it to the activity's field. It also hooks a debounced
 * listener onto the back image that forwards clicks to onViewClicked. A missing id or a wrong view
 * type makes ButterKnife's Utils throw, so no partial binding is left. unbind nulls the fields and
 * removes that listener, and it may run once.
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

public class RedemptionYiYanActivity_ViewBinding<T extends RedemptionYiYanActivity> implements Unbinder {
  protected T target;

  /**
   * Retained so unbind can remove the click listener it attached to the back image.
   */
  private View view2131230905;

  @UiThread
  public RedemptionYiYanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appointment_yiyan_title_back_iv, "field 'appointmentYiyanTitleBackIv' and method 'onViewClicked'");
    target.appointmentYiyanTitleBackIv = Utils.castView(view, R.id.appointment_yiyan_title_back_iv, "field 'appointmentYiyanTitleBackIv'", ImageView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appointmentYiyanTitleBackTv = Utils.findRequiredViewAsType(source, R.id.appointment_yiyan_title_back_tv, "field 'appointmentYiyanTitleBackTv'", TextView.class);
    target.appointmentYiyanRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.appointment_yiyan_refresh_recycle, "field 'appointmentYiyanRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.appointmentYiyanPayMessage = Utils.findRequiredViewAsType(source, R.id.appointment_yiyan_pay_message, "field 'appointmentYiyanPayMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a repeat call keeps a cleared binding from being unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appointmentYiyanTitleBackIv = null;
    target.appointmentYiyanTitleBackTv = null;
    target.appointmentYiyanRefreshRecycle = null;
    target.appointmentYiyanPayMessage = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;

    this.target = null;
  }
}
