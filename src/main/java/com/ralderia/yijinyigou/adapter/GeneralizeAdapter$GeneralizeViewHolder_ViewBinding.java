/*
 * Connects the four TextView fields of a GeneralizeAdapter row holder to the views of its inflated
 * row, and disconnects them again. The holder's constructor calls ButterKnife.bind, which creates
 * this binding. unbind can succeed only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GeneralizeAdapter$GeneralizeViewHolder_ViewBinding<T extends GeneralizeAdapter.GeneralizeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GeneralizeAdapter$GeneralizeViewHolder_ViewBinding(T target, View source) {
    // Each lookup searches source for the ID and casts the view to TextView. A missing or
    // mismatched view fails at once, and the error message names the quoted field.
    this.target = target;

    target.itemGeneraPhone = Utils.findRequiredViewAsType(source, R.id.item_genera_phone, "field 'itemGeneraPhone'", TextView.class);
    target.itemGeneraName = Utils.findRequiredViewAsType(source, R.id.item_genera_name, "field 'itemGeneraName'", TextView.class);
    target.itemGeneraTixian = Utils.findRequiredViewAsType(source, R.id.item_genera_tixian, "field 'itemGeneraTixian'", TextView.class);
    target.itemGeneraTime = Utils.findRequiredViewAsType(source, R.id.item_genera_time, "field 'itemGeneraTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGeneraPhone = null;
    target.itemGeneraName = null;
    target.itemGeneraTixian = null;
    target.itemGeneraTime = null;

    this.target = null;
  }
}
