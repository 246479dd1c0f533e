/*
 * Assigns CustomizeListActivity's list and empty-message fields from the source view in the
 * constructor, and clears them again in unbind. Each instance binds one target exactly once. A
 * repeat unbind throws, because target is cleared at the end of the first one.
 */
package com.ralderia.yijinyigou.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class CustomizeListActivity_ViewBinding<T extends CustomizeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomizeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws and names the field.
    target.customizelistRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.customizelist_refresh_recycle, "field 'customizelistRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.customizelistNoMessage = Utils.findRequiredViewAsType(source, R.id.customizelist_no_message, "field 'customizelistNoMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.customizelistRefreshRecycle = null;
    target.customizelistNoMessage = null;

    this.target = null;
  }
}
