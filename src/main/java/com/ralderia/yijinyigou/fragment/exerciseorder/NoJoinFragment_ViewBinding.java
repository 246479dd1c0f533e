/*
 * Wires the fragment's message text view and refreshable list into its fields by resource id, and
 * fails if either is missing or of another type. ButterKnife.bind in onCreateView builds this
 * object. unbind nulls both fields, and a second unbind throws because the stored target is
 * already cleared.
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

public class NoJoinFragment_ViewBinding<T extends NoJoinFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NoJoinFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.nojoinMessageTv = Utils.findRequiredViewAsType(source, R.id.nojoin_message_tv, "field 'nojoinMessageTv'", TextView.class);
    target.nojoinMessageRv = Utils.findRequiredViewAsType(source, R.id.nojoin_message_rv, "field 'nojoinMessageRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nojoinMessageTv = null;
    target.nojoinMessageRv = null;
  }
}
