/*
 * Connects SimulateJoiningFragment2's message text view and swipe-refresh recycler view to views
 * in the layout passed as source, and cuts that link again. The constructor throws when either id
 * is missing or has another type. unbind nulls both fields and target, so any later call throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class SimulateJoiningFragment2_ViewBinding<T extends SimulateJoiningFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateJoiningFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.joiningMessageTv = Utils.findRequiredViewAsType(source, R.id.joining_message_tv, "field 'joiningMessageTv'", TextView.class);
    target.joingingMessageRv = Utils.findRequiredViewAsType(source, R.id.joinging_message_rv, "field 'joingingMessageRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joiningMessageTv = null;
    target.joingingMessageRv = null;

    this.target = null;
  }
}
