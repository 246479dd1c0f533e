/*
 * Binds ExperWeekRankMoreActivity's list, message layout and title views from a source view.
 * Clicks on title_back_iv go to the activity's no-argument onViewClicked. unbind nulls the four
 * fields, detaches the one listener and clears target.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of ExperWeekRankMoreActivity and wires its click handlers.
 */
public class ExperWeekRankMoreActivity_ViewBinding<T extends ExperWeekRankMoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener after target.titleBackIv has been nulled.
   */
  private View view_title_back_iv;

  @UiThread
  public ExperWeekRankMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a
    // SwipeRefreshRecyclerView.
    target.experRecordMoreRv = Utils.findRequiredViewAsType(source, R.id.exper_record_more_rv, "field 'experRecordMoreRv'", SwipeRefreshRecyclerView.class);
    target.experRecordMoreMessage = Utils.findRequiredViewAsType(source, R.id.exper_record_more_message, "field 'experRecordMoreMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on; this works only
        // because a single view uses it.
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.experRecordMoreRv = null;
    target.experRecordMoreMessage = null;
    target.titleBackIv = null;
    target.titleBackTv = null;

    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;

    this.target = null;
  }
}
