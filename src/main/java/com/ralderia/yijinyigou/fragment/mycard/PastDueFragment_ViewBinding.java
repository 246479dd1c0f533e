/*
 * Connects PastDueFragment's two annotated view fields to views in its inflated layout, and clears
 * them on unbind. The constructor looks up each view by id and class. unbind nulls both fields and
 * then drops the target, so one binding can be cleared only once.
 */
package com.ralderia.yijinyigou.fragment.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class PastDueFragment_ViewBinding<T extends PastDueFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PastDueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and names the field in the message.
    target.fragmentMycardPastdueRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_refresh_recycle, "field 'fragmentMycardPastdueRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardPastdueMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_message, "field 'fragmentMycardPastdueMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardPastdueRefreshRecycle = null;
    target.fragmentMycardPastdueMessage = null;

    this.target = null;
  }
}
