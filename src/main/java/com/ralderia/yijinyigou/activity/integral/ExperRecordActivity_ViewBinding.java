/*
 * Looks up the views of an ExperRecordActivity layout by id and stores them in the activity's
 * fields. Clicks on the back image and the back text are sent to the activity's onViewClicked. The
 * constructor does all lookups and listener setup at once. unbind reverses this by clearing every
 * field, detaching both listeners and dropping the target, so it may run only once per binding.
 */
package com.ralderia.yijinyigou.activity.integral;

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

public class ExperRecordActivity_ViewBinding<T extends ExperRecordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; viewBacktv is kept for the same reason.
   */
  private View viewTitleBackIv;

  private View viewBacktv;

  @UiThread
  public ExperRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.exper_record_title_back_iv, "field 'experRecordTitleBackIv' and method 'onViewClicked'");
    target.experRecordTitleBackIv = Utils.castView(view, R.id.exper_record_title_back_iv, "field 'experRecordTitleBackIv'", ImageView.class);
    viewTitleBackIv = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler and pass the clicked view, so the activity tells
        // them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exper_record_backtv, "field 'experRecordBacktv' and method 'onViewClicked'");
    target.experRecordBacktv = Utils.castView(view, R.id.exper_record_backtv, "field 'experRecordBacktv'", TextView.class);
    viewBacktv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call, and fail the same way if
    // missing or of another type.
    target.experRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.exper_record_title_back_tv, "field 'experRecordTitleBackTv'", TextView.class);
    target.experRecordTotal = Utils.findRequiredViewAsType(source, R.id.exper_record_total, "field 'experRecordTotal'", TextView.class);
    target.experRecordSend = Utils.findRequiredViewAsType(source, R.id.exper_record_send, "field 'experRecordSend'", TextView.class);
    target.experRecordIntegraltotal = Utils.findRequiredViewAsType(source, R.id.exper_record_integraltotal, "field 'experRecordIntegraltotal'", TextView.class);
    target.experRecordRv = Utils.findRequiredViewAsType(source, R.id.exper_record_rv, "field 'experRecordRv'", SwipeRefreshRecyclerView.class);
    target.experRecordMessage2 = Utils.findRequiredViewAsType(source, R.id.exper_record_message2, "field 'experRecordMessage2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.experRecordTitleBackIv = null;
    target.experRecordBacktv = null;
    target.experRecordTitleBackTv = null;
    target.experRecordTotal = null;
    target.experRecordSend = null;
    target.experRecordIntegraltotal = null;
    target.experRecordRv = null;
    target.experRecordMessage2 = null;

    // Detaching the listeners removes the anonymous listeners' reference to target, so the views
    // no longer hold the activity.
    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
    viewBacktv.setOnClickListener(null);
    viewBacktv = null;

    this.target = null;
  }
}
