/*
 * Binds the three views of one setting-dialog row into the fields of a JoingSettingViewHolder,
 * finding each by id in the row view and failing if one is missing or has the wrong type. unbind
 * nulls those fields and drops the holder so the views can be released.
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

public class SimulateJoiningFragment$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding<T extends SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateJoiningFragment$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding(T target,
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
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioTop = null;
    target.radioBottom = null;
    target.itemRadioRel = null;

    this.target = null;
  }
}
