/*
 * Fills the four view fields of a SpViewHolder from its row layout and clears them again. The
 * constructor looks up each view by id with Utils.findRequiredViewAsType, which fails at bind time
 * if a view is missing or has the wrong type, and keeps the holder in target. unbind nulls the
 * fields and target, so it must follow construction and is meant to run once.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class SimulateYiTeacherFragment2$SpAdapter$SpViewHolder_ViewBinding<T extends SimulateYiTeacherFragment2.SpAdapter.SpViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimulateYiTeacherFragment2$SpAdapter$SpViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemSpTv = Utils.findRequiredViewAsType(source, R.id.item_sp_tv, "field 'itemSpTv'", TextView.class);
    target.itemSpBg1 = Utils.findRequiredViewAsType(source, R.id.item_sp_bg1, "field 'itemSpBg1'", ImageView.class);
    target.itemSpBg2 = Utils.findRequiredViewAsType(source, R.id.item_sp_bg2, "field 'itemSpBg2'", ImageView.class);
    target.item_sp_all_rel = Utils.findRequiredViewAsType(source, R.id.item_sp_all_rel, "field 'item_sp_all_rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSpTv = null;
    target.itemSpBg1 = null;
    target.itemSpBg2 = null;
    target.item_sp_all_rel = null;

    this.target = null;
  }
}
