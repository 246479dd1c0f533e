/*
 * Assigns the five views of one list row to a FirstViewHolder's fields and clears them again on
 * unbind. The constructor uses findRequiredViewAsType, which fails at once if an id is missing or
 * the view has a different type. No click listeners are set here, because FirstAdapter attaches
 * the row click itself in onBindViewHolder.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class FirstAdapter$FirstViewHolder_ViewBinding<T extends FirstAdapter.FirstViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FirstAdapter$FirstViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemFirstRv = Utils.findRequiredViewAsType(source, R.id.item_first_rv, "field 'itemFirstRv'", RelativeLayout.class);
    target.itemFirstlistName = Utils.findRequiredViewAsType(source, R.id.item_firstlist_name, "field 'itemFirstlistName'", TextView.class);
    target.itemFirstlistDesc = Utils.findRequiredViewAsType(source, R.id.item_firstlist_desc, "field 'itemFirstlistDesc'", TextView.class);
    target.itemFirstlistTypeDescription = Utils.findRequiredViewAsType(source, R.id.item_firstlist_typeDescription, "field 'itemFirstlistTypeDescription'", TextView.class);
    target.itemFirstlistIv = Utils.findRequiredViewAsType(source, R.id.item_firstlist_iv, "field 'itemFirstlistIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFirstRv = null;
    target.itemFirstlistName = null;
    target.itemFirstlistDesc = null;
    target.itemFirstlistTypeDescription = null;
    target.itemFirstlistIv = null;

    this.target = null;
  }
}
