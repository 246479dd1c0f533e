/*
 * Connects MyPostFragment's recycler and message layout fields to the views with the matching ids
 * and nulls them on unbind. findRequiredViewAsType fails on a missing or wrongly typed view. A
 * second unbind throws, because the first one clears target.
 */
package com.ralderia.yijinyigou.fragment.mypost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MyPostFragment_ViewBinding<T extends MyPostFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyPostFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.myPostRv = Utils.findRequiredViewAsType(source, R.id.my_post_rv, "field 'myPostRv'", SwipeRefreshRecyclerView.class);
    target.mypostMessage = Utils.findRequiredViewAsType(source, R.id.mypost_message, "field 'mypostMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myPostRv = null;
    target.mypostMessage = null;

    this.target = null;
  }
}
