/*
 * Connects the ImageView and the two TextView fields of FirstJinShiAdapter's row holder to child
 * views of the row, found by id, and nulls them again on unbind. Each id must exist in the row
 * with the expected type, or findRequiredViewAsType throws.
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

public class FirstJinShiAdapter$FirstJinShiViewHolder_ViewBinding<T extends FirstJinShiAdapter.FirstJinShiViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FirstJinShiAdapter$FirstJinShiViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemJinshiRvIv = Utils.findRequiredViewAsType(source, R.id.item_jinshi_rv_iv, "field 'itemJinshiRvIv'", ImageView.class);
    target.itemJinshiRvName = Utils.findRequiredViewAsType(source, R.id.item_jinshi_rv_name, "field 'itemJinshiRvName'", TextView.class);
    target.itemJinshiRvContent = Utils.findRequiredViewAsType(source, R.id.item_jinshi_rv_content, "field 'itemJinshiRvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemJinshiRvIv = null;
    target.itemJinshiRvName = null;
    target.itemJinshiRvContent = null;

    // Releasing the target lets the holder be garbage collected after unbind.
    this.target = null;
  }
}
