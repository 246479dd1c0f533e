/*
 * Connects the fragment's two bound fields to views in the inflated layout: the constructor looks
 * up the list and the empty-state page by id and assigns them, and unbind clears both fields along
 * with the target.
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

public class MyCardToConvertFragment_ViewBinding<T extends MyCardToConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCardToConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.fragmentMycardToconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_toconvert_refresh_recycle, "field 'fragmentMycardToconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardToconvertMessage = Utils.findRequiredViewAsType(source,
        R.id.fragment_mycard_toconvert_message, "field 'fragmentMycardToconvertMessage'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardToconvertRefreshRecycle = null;
    target.fragmentMycardToconvertMessage = null;

    this.target = null;
  }
}
