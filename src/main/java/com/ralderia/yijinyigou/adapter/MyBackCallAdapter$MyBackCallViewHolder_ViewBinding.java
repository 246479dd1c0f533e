/*
 * Binds the seven view fields of a MyBackCallAdapter.MyBackCallViewHolder to child views of its
 * item layout, and clears them again. The constructor resolves each resource id under source and
 * writes the result straight into the holder's package-visible fields. unbind sets each of those
 * fields and the stored target back to null, so a binding can be released only once.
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

public class MyBackCallAdapter$MyBackCallViewHolder_ViewBinding<T extends MyBackCallAdapter.MyBackCallViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MyBackCallAdapter$MyBackCallViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.itemMybackcallIv = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_iv, "field 'itemMybackcallIv'", ImageView.class);
    target.itemMybackcallName = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_name, "field 'itemMybackcallName'", TextView.class);
    target.itemMybackcallType = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_type, "field 'itemMybackcallType'", TextView.class);
    target.itemMybackcallTime = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_time, "field 'itemMybackcallTime'", TextView.class);
    target.itemMybackcallContent = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_content, "field 'itemMybackcallContent'", TextView.class);
    target.itemMybackcallZan = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_zan, "field 'itemMybackcallZan'", LinearLayout.class);
    target.item_mybackcall_zannum = Utils.findRequiredViewAsType(source, R.id.item_mybackcall_zannum, "field 'item_mybackcall_zannum'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMybackcallIv = null;
    target.itemMybackcallName = null;
    target.itemMybackcallType = null;
    target.itemMybackcallTime = null;
    target.itemMybackcallContent = null;
    target.itemMybackcallZan = null;
    target.item_mybackcall_zannum = null;

    this.target = null;
  }
}
