/*
 * Binds the image and the text view of a step row to a
 * GreenHandDetailsAdapter.MineVipDetailsViewHolder and clears them again. unbind nulls both fields
 * and the target, so a second call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GreenHandDetailsAdapter$MineVipDetailsViewHolder_ViewBinding<T extends GreenHandDetailsAdapter.MineVipDetailsViewHolder>
  implements Unbinder
{
  /**
   * The holder being filled, which is null after unbind.
   */
  protected T target;

  @UiThread
  public GreenHandDetailsAdapter$MineVipDetailsViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.itemGreenHandDetailsIv = Utils.findRequiredViewAsType(source, R.id.item_green_hand_details_iv, "field 'itemGreenHandDetailsIv'", ImageView.class);
    target.itemGreenHandDetailsContent = Utils.findRequiredViewAsType(source, R.id.item_green_hand_details_content, "field 'itemGreenHandDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // The cleared target marks the binding as already unbound.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.itemGreenHandDetailsIv = null;
    target.itemGreenHandDetailsContent = null;
    this.target = null;
  }
}
