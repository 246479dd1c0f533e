/*
 * Connects the three view fields of a MyGoldCardViewHolder to the image, exchange button and
 * layout group found by id in the item layout, failing if any is absent. unbind sets the fields
 * back to null and then clears target, so a second call throws IllegalStateException.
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

public class MyGoldCardAdapter$MyGoldCardViewHolder_ViewBinding<T extends MyGoldCardAdapter.MyGoldCardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyGoldCardAdapter$MyGoldCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemmygoldIv = Utils.findRequiredViewAsType(source, R.id.itemmygold_iv, "field 'itemmygoldIv'", ImageView.class);
    target.item_myglod_card_duihuan_but = Utils.findRequiredViewAsType(source, R.id.item_myglod_card_duihuan_but, "field 'item_myglod_card_duihuan_but'", TextView.class);
    target.itemmygold_alllin = Utils.findRequiredViewAsType(source, R.id.itemmygold_alllin, "field 'itemmygold_alllin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard allows exactly one teardown per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemmygoldIv = null;
    target.item_myglod_card_duihuan_but = null;
    target.itemmygold_alllin = null;

    this.target = null;
  }
}
