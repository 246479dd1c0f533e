/*
 * Attaches two views from an inflated layout to a RedPastDueFragment and later detaches them. The
 * constructor fills the fields that onCreateView and onSuccess use. unbind nulls those fields and
 * can succeed only once.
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

public class RedPastDueFragment_ViewBinding<T extends RedPastDueFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RedPastDueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a SwipeRefreshRecyclerView. The
    // quoted field name goes into that error message.
    target.fragmentMycardPastdueRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_refresh_recycle, "field 'fragmentMycardPastdueRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardPastdueMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_message, "field 'fragmentMycardPastdueMessage'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind cleared target, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardPastdueRefreshRecycle = null;
    target.fragmentMycardPastdueMessage = null;

    this.target = null;
  }
}
