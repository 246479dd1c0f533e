/*
 * ButterKnife view binding for the option row holder of the setting dialog. The constructor looks
 * up the two text views and the container by id in the inflated row and stores them in the holder.
 * unbind clears those fields and drops the target.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class JoiningFragment$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding<T extends JoiningFragment.JoingSettingAdapter.JoingSettingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JoiningFragment$JoingSettingAdapter$JoingSettingViewHolder_ViewBinding(T target, 
      View source) {
    this.target = target;

    // Each lookup uses the id declared on the matching @BindView field and is cast to that field's
    // type.
    target.radioTop = Utils.findRequiredViewAsType(source, R.id.item_joinset_radio_top, "field 'radioTop'", TextView.class);
    target.radioBottom = Utils.findRequiredViewAsType(source, R.id.item_joinset_radio_bottom, "field 'radioBottom'", TextView.class);
    target.itemRadioRel = Utils.findRequiredViewAsType(source, R.id.item_joinsetradio_rel, "field 'itemRadioRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioTop = null;
    target.radioBottom = null;
    target.itemRadioRel = null;

    this.target = null;
  }
}
