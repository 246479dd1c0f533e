/*
 * ButterKnife view binding for JoiningFragment. The constructor finds the empty-state text view
 * and the swipe-refresh recycler view in the fragment's layout and assigns them to its fields.
 * unbind nulls both fields and drops the target.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class JoiningFragment_ViewBinding<T extends JoiningFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JoiningFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.joiningMessageTv = Utils.findRequiredViewAsType(source, R.id.joining_message_tv, "field 'joiningMessageTv'", TextView.class);
    target.joingingMessageRv = Utils.findRequiredViewAsType(source, R.id.joinging_message_rv, "field 'joingingMessageRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joiningMessageTv = null;
    target.joingingMessageRv = null;

    this.target = null;
  }
}
