/*
 * Connects the two annotated view fields of RedemptionNoUseFragment to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.ralderia.yijinyigou.fragment.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionNoUseFragment_ViewBinding<T extends RedemptionNoUseFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the binding as released.
   */
  protected T target;

  @UiThread
  public RedemptionNoUseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is absent from source or the view has
    // another type.
    target.fragmentRedemptionCardToconvertRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_redemption_card_toconvert_refresh_recycle, "field 'fragmentRedemptionCardToconvertRefreshRecycle'", RecyclerView.class);
    target.fragmentRedemptionCardToconvertMessage = Utils.findRequiredViewAsType(source, R.id.fragment_redemption_card_toconvert_message, "field 'fragmentRedemptionCardToconvertMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's onSuccess relies on these nulls to ignore responses after its view is
    // destroyed.
    target.fragmentRedemptionCardToconvertRefreshRecycle = null;
    target.fragmentRedemptionCardToconvertMessage = null;

    this.target = null;
  }
}
