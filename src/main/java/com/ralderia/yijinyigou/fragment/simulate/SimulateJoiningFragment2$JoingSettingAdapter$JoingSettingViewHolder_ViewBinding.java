/*
 * Binds the three view fields of JoingSettingViewHolder to views inside one option item and clears
 * them again. The constructor looks up each id in source with Utils.findRequiredViewAsType, which
 * throws when a view is missing or has another type. unbind nulls the holder's fields and drops
 * target, so a second unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateJoiningFragment2$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding<T extends SimulateJoiningFragment2.JoingSettingAdapter.JoingSettingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateJoiningFragment2$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.radioTop = Utils.findRequiredViewAsType(source, R.id.item_joinset_radio_top, "field 'radioTop'", TextView.class);
    target.radioBottom = Utils.findRequiredViewAsType(source, R.id.item_joinset_radio_bottom, "field 'radioBottom'", TextView.class);
    target.itemRadioRel = Utils.findRequiredViewAsType(source, R.id.item_joinsetradio_rel, "field 'itemRadioRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioTop = null;
    target.radioBottom = null;
    target.itemRadioRel = null;

    this.target = null;
  }
}
