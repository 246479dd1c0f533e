/*
 * Binds DialogActivity's single image view, dialog_iv, with no click handling; unbind clears that
 * field and can succeed only once.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of DialogActivity and wires its click handlers.
 */
public class DialogActivity_ViewBinding<T extends DialogActivity> implements Unbinder {
  protected T target;


  @UiThread
  public DialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.dialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'dialogIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the field is cleared; the local copy keeps the activity reachable
    // for the next line.
    this.target = null;

    target.dialogIv = null;
  }
}
