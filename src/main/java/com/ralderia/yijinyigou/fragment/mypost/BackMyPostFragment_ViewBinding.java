/*
 * Connects BackMyPostFragment's recycler and message layout fields to the views with the matching
 * ids, and clears them on unbind. A missing view or a view of the wrong type makes
 * findRequiredViewAsType fail. Because the first unbind nulls target, a second call throws.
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

public class BackMyPostFragment_ViewBinding<T extends BackMyPostFragment> implements Unbinder{
  protected T target;

  @UiThread
  public BackMyPostFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.backmyPostRv = Utils.findRequiredViewAsType(source, R.id.backmy_post_rv, "field 'backmyPostRv'", SwipeRefreshRecyclerView.class);
    target.backmypostMessage = Utils.findRequiredViewAsType(source, R.id.backmypost_message, "field 'backmypostMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backmyPostRv = null;
    target.backmypostMessage = null;

    this.target = null;
  }
}
