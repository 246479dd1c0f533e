/*
 * Connects the layout's views to GeneralizeRecordActivity's fields and sends the back icon's
 * clicks to its onViewClicked handler. The constructor looks up each view by id and fails with the
 * given field description if a view is missing or has the wrong type. unbind reverses this by
 * clearing every field, the click listener and the target.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class GeneralizeRecordActivity_ViewBinding<T extends GeneralizeRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View titleBackIvView;

  @UiThread
  public GeneralizeRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up separately because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.generalize_title_back_iv, "field 'generalizeTitleBackIv' and method 'onViewClicked'");
    target.generalizeTitleBackIv = Utils.castView(view, R.id.generalize_title_back_iv, "field 'generalizeTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The debouncing listener forwards clicks to onViewClicked and drops repeat clicks that come
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.generalizeTitleBackTv = Utils.findRequiredViewAsType(source, R.id.generalize_title_back_tv, "field 'generalizeTitleBackTv'", TextView.class);
    target.generalizeTitleRel = Utils.findRequiredViewAsType(source, R.id.generalize_title_rel, "field 'generalizeTitleRel'", RelativeLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.generalizeRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.generalize_refresh_recycle, "field 'generalizeRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.generalizeMessage = Utils.findRequiredViewAsType(source, R.id.generalize_message, "field 'generalizeMessage'", RelativeLayout.class);
    target.generalizeNum = Utils.findRequiredViewAsType(source, R.id.generalize_num, "field 'generalizeNum'", TextView.class);
    target.generalizeOknum = Utils.findRequiredViewAsType(source, R.id.generalize_oknum, "field 'generalizeOknum'", TextView.class);
    target.generalizeCodeiv = Utils.findRequiredViewAsType(source, R.id.generalize_codeiv, "field 'generalizeCodeiv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.generalizeTitleBackIv = null;
    target.generalizeTitleBackTv = null;
    target.generalizeTitleRel = null;
    target.lin1 = null;
    target.generalizeRefreshRecycle = null;
    target.generalizeMessage = null;
    target.generalizeNum = null;
    target.generalizeOknum = null;
    target.generalizeCodeiv = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;

    this.target = null;
  }
}
