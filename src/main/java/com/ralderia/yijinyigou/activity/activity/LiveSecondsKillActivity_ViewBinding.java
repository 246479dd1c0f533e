/*
 * Binds a LiveSecondsKillActivity to its back image, title text and refreshable list, and forwards
 * back clicks to the target's no-argument onViewClicked through a debouncing listener. Only the
 * back view is kept in a field, because it is the only one whose listener unbind must remove.
 * unbind nulls all three fields and throws IllegalStateException if called again.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class LiveSecondsKillActivity_ViewBinding<T extends LiveSecondsKillActivity> implements Unbinder {
  protected T target;

  private View view2131232759;

  @UiThread
  public LiveSecondsKillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing live_seconds_kill_back_iv id makes findRequiredView throw with a message naming
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.live_seconds_kill_back_iv, "field 'liveSecondsKillBackIv' and method 'onViewClicked'");
    target.liveSecondsKillBackIv = Utils.castView(view, R.id.live_seconds_kill_back_iv, "field 'liveSecondsKillBackIv'", ImageView.class);
    view2131232759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.liveSecondsKillTitleBackTv = Utils.findRequiredViewAsType(source, R.id.live_seconds_kill_title_back_tv, "field 'liveSecondsKillTitleBackTv'", TextView.class);
    target.liveKillRv = Utils.findRequiredViewAsType(source, R.id.live_kill_rv, "field 'liveKillRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveSecondsKillBackIv = null;
    target.liveSecondsKillTitleBackTv = null;
    target.liveKillRv = null;

    view2131232759.setOnClickListener(null);
    view2131232759 = null;

    this.target = null;
  }
}
