/*
 * Connects the two time TextViews and the row's LinearLayout of a GetAllTimeAdapter holder to
 * views in the inflated row, and clears them on unbind. A lookup fails immediately if an ID is
 * absent or has another view type, and the message names the field. unbind throws if it is called
 * after the bindings were cleared.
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

public class GetAllTimeAdapter$GetAllViewHolder_ViewBinding<T extends GetAllTimeAdapter.GetAllViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GetAllTimeAdapter$GetAllViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.dialogAlllefttime = Utils.findRequiredViewAsType(source, R.id.dialog_alllefttime, "field 'dialogAlllefttime'", TextView.class);
    target.dialogAllrighttime = Utils.findRequiredViewAsType(source, R.id.dialog_allrighttime, "field 'dialogAllrighttime'", TextView.class);
    target.itemDialogAlltimeRel = Utils.findRequiredViewAsType(source, R.id.item_dialog_alltime_rel, "field 'itemDialogAlltimeRel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets a second unbind be detected before any field is
    // touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogAlllefttime = null;
    target.dialogAllrighttime = null;
    target.itemDialogAlltimeRel = null;

    this.target = null;
  }
}
