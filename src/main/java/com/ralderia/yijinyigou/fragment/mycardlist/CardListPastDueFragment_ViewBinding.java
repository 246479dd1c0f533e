/*
 * Wires CardListPastDueFragment's two annotated fields to views in its inflated layout, and clears
 * them when unbound. The constructor looks each view up by id and class. unbind nulls the fields
 * and then the target, so it can be called only once.
 */
package com.ralderia.yijinyigou.fragment.mycardlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class CardListPastDueFragment_ViewBinding<T extends CardListPastDueFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CardListPastDueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, and quotes the field name in the message.
    target.fragmentMycardPastdueRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_refresh_recycle, "field 'fragmentMycardPastdueRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardPastdueMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_pastdue_message, "field 'fragmentMycardPastdueMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardPastdueRefreshRecycle = null;
    target.fragmentMycardPastdueMessage = null;

    this.target = null;
  }
}
