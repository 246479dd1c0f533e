/*
 * Binds BackBuyCancelActivity's title bar views, the mine_tixian_wenhao image, the
 * cancelled-orders message layout and its SwipeRefreshRecyclerView, and sends taps on the back
 * icon to the no-argument onViewClicked(). Views that get a listener go into a list rather than
 * named fields, so unbind can detach them in a loop. Unbind can succeed only once.
 */
package com.ralderia.yijinyigou.activity.backbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds BackBuyCancelActivity's views and clicks to its layout (what ButterKnife's processor would generate).
 */
public class BackBuyCancelActivity_ViewBinding<T extends BackBuyCancelActivity> implements Unbinder {
  protected T target;

  /**
   * Every view that receives a listener is added here; unbind walks the list and then empties it.
   */
  private final List<View> views = new ArrayList<>();

  @UiThread
  public BackBuyCancelActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // The back icon both fills titleBackIv and gets a click listener, so it is added to the list.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives no view, since the back icon is the only view routed to it.
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // Typed as RelativeLayout; castView throws if the layout holds a view of another class under
    // this id.
    target.gold_buy_make_an_appointment_already_cancle_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_cancle_message_tv, "field 'gold_buy_make_an_appointment_already_cancle_message_tv'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_already_cancle_recycle = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_already_cancle_recycle, "field 'gold_buy_make_an_appointment_already_cancle_recycle'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.gold_buy_make_an_appointment_already_cancle_message_tv = null;
    target.gold_buy_make_an_appointment_already_cancle_recycle = null;
    // Detaching the listeners drops the activity reference they captured, and clearing the list
    // releases the views themselves.
    for (View view : views) view.setOnClickListener(null);
    views.clear();
    this.target = null;
  }
}
