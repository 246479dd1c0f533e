/*
 * Binds RealExperWeekRankActivity's views by id into its fields and makes the back icon call
 * onViewClicked through a debouncing click listener. The back icon is also kept here so that
 * unbind can detach its listener. unbind then clears the activity's four view fields and the
 * target, and it throws if called again.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class RealExperWeekRankActivity_ViewBinding<T extends RealExperWeekRankActivity> implements Unbinder {
  protected T target;

  private View viewBackIv;

  @UiThread
  public RealExperWeekRankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Binding fails with this description if the layout lacks the id, since findRequiredView never
    // returns null.
    view = Utils.findRequiredView(source, R.id.realtitle_back_iv, "field 'realtitleBackIv' and method 'onViewClicked'");
    target.realtitleBackIv = Utils.castView(view, R.id.realtitle_back_iv, "field 'realtitleBackIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.realtitleBackTv = Utils.findRequiredViewAsType(source, R.id.realtitle_back_tv, "field 'realtitleBackTv'", TextView.class);
    target.realexperRecordMoreRv = Utils.findRequiredViewAsType(source, R.id.realexper_record_more_rv, "field 'realexperRecordMoreRv'", SwipeRefreshRecyclerView.class);
    target.realexperRecordMoreMessage = Utils.findRequiredViewAsType(source, R.id.realexper_record_more_message, "field 'realexperRecordMoreMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realtitleBackIv = null;
    target.realtitleBackTv = null;
    target.realexperRecordMoreRv = null;
    target.realexperRecordMoreMessage = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;

    this.target = null;
  }
}
