/*
 * Connects one category-column row holder to its three views by id when constructed, and nulls
 * those fields in unbind. unbind must follow construction and may run once; a second call finds no
 * target and throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ClassifyListLeftAdapter$ClassifyListLeftViewHolder_ViewBinding<T extends ClassifyListLeftAdapter.ClassifyListLeftViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyListLeftAdapter$ClassifyListLeftViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at construction if this id is missing from the row layout.
    target.item_classify_list_lift_tv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_lift_tv, "field 'item_classify_list_lift_tv'", TextView.class);
    // Looked up as a plain View with no type check, matching the holder field's View type.
    target.item_classify_list_lift_sel_iv = Utils.findRequiredView(source, R.id.item_classify_list_lift_sel_iv, "field 'item_classify_list_lift_sel_iv'");
    target.item_classify_list_lift_lin = Utils.findRequiredViewAsType(source, R.id.item_classify_list_lift_lin, "field 'item_classify_list_lift_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_classify_list_lift_tv = null;
    target.item_classify_list_lift_sel_iv = null;
    target.item_classify_list_lift_lin = null;

    this.target = null;
  }
}
