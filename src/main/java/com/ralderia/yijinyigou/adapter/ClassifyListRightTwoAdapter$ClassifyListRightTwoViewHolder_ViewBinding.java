/*
 * Connects one third-level category cell holder to its image, label and container views by id when
 * constructed, and nulls those fields in unbind. unbind runs once per instance; a second call
 * finds no target and throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ClassifyListRightTwoAdapter$ClassifyListRightTwoViewHolder_ViewBinding<T extends ClassifyListRightTwoAdapter.ClassifyListRightTwoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyListRightTwoAdapter$ClassifyListRightTwoViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup throws at construction if its id is missing or the view is not of the stated
    // type.
    target.itemClassifyListRightTwoIv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_right_two_iv, "field 'itemClassifyListRightTwoIv'", ImageView.class);
    target.itemClassifyListRightTwoTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_right_two_tv, "field 'itemClassifyListRightTwoTv'", TextView.class);
    // The container is bound too because the adapter attaches its click handler to it.
    target.item_classify_list_right_two_lin = Utils.findRequiredViewAsType(source, R.id.item_classify_list_right_two_lin, "field 'item_classify_list_right_two_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemClassifyListRightTwoIv = null;
    target.itemClassifyListRightTwoTv = null;
    target.item_classify_list_right_two_lin = null;

    this.target = null;
  }
}
