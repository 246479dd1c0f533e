/*
 * Looks up the fragment's message text and refresh list by id when built, and clears both fields
 * again on unbind.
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

public class UndeterminedFragment_ViewBinding<T extends UndeterminedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UndeterminedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from the layout or the
    // view has another type.
    target.undeterminedMessageTv = Utils.findRequiredViewAsType(source, R.id.undetermined_message_tv, "field 'undeterminedMessageTv'", TextView.class);
    target.undeterminedMessageRv = Utils.findRequiredViewAsType(source, R.id.undetermined_message_rv, "field 'undeterminedMessageRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.undeterminedMessageTv = null;
    target.undeterminedMessageRv = null;

    this.target = null;
  }
}
