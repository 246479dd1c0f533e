/*
 * Connects the two view fields of AlearyRedConvertFragment to views in an inflated layout by their
 * ids, and clears those fields again on unbind. The constructor looks up each view as required and
 * with its expected type. unbind sets both fields and the held target to null, so any later call
 * to unbind fails.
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

public class AlearyRedConvertFragment_ViewBinding<T extends AlearyRedConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlearyRedConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentMycardAleradyconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_refresh_recycle, "field 'fragmentMycardAleradyconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardAleradyconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_message, "field 'fragmentMycardAleradyconvertMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding, so a repeated call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardAleradyconvertRefreshRecycle = null;
    target.fragmentMycardAleradyconvertMessage = null;

    this.target = null;
  }
}
