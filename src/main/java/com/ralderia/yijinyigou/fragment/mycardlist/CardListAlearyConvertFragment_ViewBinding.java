/*
 * Ties CardListAlearyConvertFragment's two annotated fields to views in the inflated layout, and
 * releases them again. The constructor resolves each view by id and checks its class. unbind nulls
 * both fields and then the target, so it works only once per binding.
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

public class CardListAlearyConvertFragment_ViewBinding<T extends CardListAlearyConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CardListAlearyConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view's class does
    // not match, and names the field in the error.
    target.fragmentMycardAleradyconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_refresh_recycle, "field 'fragmentMycardAleradyconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardAleradyconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_message, "field 'fragmentMycardAleradyconvertMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardAleradyconvertRefreshRecycle = null;
    target.fragmentMycardAleradyconvertMessage = null;

    this.target = null;
  }
}
