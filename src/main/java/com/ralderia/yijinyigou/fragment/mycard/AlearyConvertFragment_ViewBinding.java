/*
 * Binds the fragment's two view fields for ButterKnife. The constructor looks up each view by id
 * in the source view and assigns it to the target's field, failing if a view is missing or of the
 * wrong type. unbind sets both fields back to null and drops the target, so a second unbind throws
 * IllegalStateException.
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

public class AlearyConvertFragment_ViewBinding<T extends AlearyConvertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlearyConvertFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentMycardAleradyconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_refresh_recycle, "field 'fragmentMycardAleradyconvertRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.fragmentMycardAleradyconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_mycard_aleradyconvert_message, "field 'fragmentMycardAleradyconvertMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentMycardAleradyconvertRefreshRecycle = null;
    target.fragmentMycardAleradyconvertMessage = null;

    this.target = null;
  }
}
