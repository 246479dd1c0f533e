/*
 * Attaches two views from an inflated layout to a MyRedToConvertFragment's fields and later
 * detaches them. The constructor runs once per inflated view. unbind is its one-shot counterpart:
 * afterwards the target's view fields are null again.
 */
package com.ralderia.yijinyigou.fragment.myred;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MyRedToConvertFragment_ViewBinding<T extends MyRedToConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyRedToConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // SwipeRefreshRecyclerView. The quoted field name is used in that error message.
    target.fragmentMycardToconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_toconvert_refresh_recycle, "field 'fragmentMycardToconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardToconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_toconvert_message, "field 'fragmentMycardToconvertMessage'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because the first unbind sets target to null, a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardToconvertRefreshRecycle = null;
    target.fragmentMycardToconvertMessage = null;

    this.target = null;
  }
}
