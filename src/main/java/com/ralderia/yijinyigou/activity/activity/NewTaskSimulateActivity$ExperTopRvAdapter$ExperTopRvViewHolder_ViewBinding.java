/*
 * Fills the top-row item holder's image, text and container fields from the inflated item view
 * when constructed, then nulls them and drops the holder in unbind. The lookups use ButterKnife's
 * required-view helpers, which throw when an id is absent. The null check in unbind makes a second
 * call throw instead of passing silently.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewTaskSimulateActivity$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding<T extends NewTaskSimulateActivity.ExperTopRvAdapter.ExperTopRvViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewTaskSimulateActivity$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.itemExpertopIv = Utils.findRequiredViewAsType(source, R.id.item_expertop_iv, "field 'itemExpertopIv'", ImageView.class);
    target.itemExpertopTv = Utils.findRequiredViewAsType(source, R.id.item_expertop_tv, "field 'itemExpertopTv'", TextView.class);
    target.item_expertop_rel = Utils.findRequiredViewAsType(source, R.id.item_expertop_rel, "field 'item_expertop_rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, this guard trips on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemExpertopIv = null;
    target.itemExpertopTv = null;
    target.item_expertop_rel = null;

    this.target = null;
  }
}
