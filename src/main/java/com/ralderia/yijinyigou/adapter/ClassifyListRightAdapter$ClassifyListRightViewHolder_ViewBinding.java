/*
 * Connects one subcategory-group row holder to its title TextView and its nested RecyclerView by
 * id when constructed, and nulls both fields in unbind. unbind runs once per instance; a second
 * call finds no target and throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ClassifyListRightAdapter$ClassifyListRightViewHolder_ViewBinding<T extends ClassifyListRightAdapter.ClassifyListRightViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyListRightAdapter$ClassifyListRightViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemClassifyListRightTv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_right_tv, "field 'itemClassifyListRightTv'", TextView.class);
    // Throws at construction if the row layout has no RecyclerView at this id.
    target.itemClassifyListRightRv = Utils.findRequiredViewAsType(source, R.id.item_classify_list_right_rv, "field 'itemClassifyListRightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemClassifyListRightTv = null;
    target.itemClassifyListRightRv = null;

    this.target = null;
  }
}
