/*
 * Connects MyCardListToConvertFragment's two bound view fields to the views with the matching ids
 * and clears them again on unbind. findRequiredViewAsType fails if a view is missing or has
 * another type. unbind throws when called a second time, because the first call nulls target.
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

/**
 * 可转增门票代金券
 */

public class MyCardListToConvertFragment_ViewBinding<T extends MyCardListToConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCardListToConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent.
    target.fragmentMycardToconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_toconvert_refresh_recycle, "field 'fragmentMycardToconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardToconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_toconvert_message, "field 'fragmentMycardToconvertMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardToconvertRefreshRecycle = null;
    target.fragmentMycardToconvertMessage = null;

    this.target = null;
  }
}
