/*
 * Connects SimulateCompleteFragment2's two view fields to views found by id in an inflated layout.
 * The constructor fills them in, and unbind sets them back to null and releases the target.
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

public class SimulateCompleteFragment2_ViewBinding<T extends SimulateCompleteFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateCompleteFragment2_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here rather than at first use.
    target.completeMessageTv = Utils.findRequiredViewAsType(source, R.id.complete_message_tv, "field 'completeMessageTv'", TextView.class);
    target.completeMessageRv = Utils.findRequiredViewAsType(source, R.id.complete_message_rv, "field 'completeMessageRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.completeMessageTv = null;
    target.completeMessageRv = null;

    this.target = null;
  }
}
