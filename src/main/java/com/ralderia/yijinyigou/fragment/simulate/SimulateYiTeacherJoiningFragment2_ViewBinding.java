/*
 * ButterKnife binding for the fragment's layout. It looks up the empty-message label and the
 * orders list in the inflated view and stores them on the fragment. unbind() clears both fields
 * and the stored target, and a second call throws.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateYiTeacherJoiningFragment2_ViewBinding<T extends SimulateYiTeacherJoiningFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateYiTeacherJoiningFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.joiningMessageTv = Utils.findRequiredViewAsType(source, R.id.joining_message_tv, "field 'joiningMessageTv'", TextView.class);
    target.joingingMessageRv = Utils.findRequiredViewAsType(source, R.id.joinging_message_rv, "field 'joingingMessageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Catches a double unbind, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joiningMessageTv = null;
    target.joingingMessageRv = null;

    this.target = null;
  }
}
