/*
 * Fills SelRedemptionCardActivity's view fields from an inflated layout and routes clicks on three
 * views to target.onViewClicked(View). Those views are the no-card text, the back arrow and the
 * select button. Passing the clicked view lets the single handler branch on it. unbind clears
 * every field and listener that the constructor set, and it throws on a second call.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds SelRedemptionCardActivity's views and clicks to its layout (what ButterKnife's processor would generate).
 */
public class SelRedemptionCardActivity_ViewBinding<T extends SelRedemptionCardActivity> implements Unbinder {
  /**
   * Non-null until unbind; its null state is what the guard in unbind tests.
   */
  protected T target;

  /**
   * Lists the views that got listeners, so unbind can detach all of them.
   */
  private final List<View> views = new ArrayList<>();

  @UiThread
  public SelRedemptionCardActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // Throws, including this description, when the layout has no view with this id. Fields bound
    // earlier would stay set after such a throw.
    view = Utils.findRequiredView(source, R.id.redemption_no_use_card_tv2, "method 'onViewClicked'");
    target.redemptionNoUseCardTv2 = Utils.castView(view, R.id.redemption_no_use_card_tv2, "field 'redemptionNoUseCardTv2'", TextView.class);
    views.add(view);
    // DebouncingOnClickListener ignores a click arriving too quickly after the previous one and
    // passes the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view; it shares the handler with the two above.
    view = Utils.findRequiredView(source, R.id.redemption_sel_card_but, "method 'onViewClicked'");
    target.redemption_sel_card_but = Utils.castView(view, R.id.redemption_sel_card_but, "field 'redemption_sel_card_but'", TextView.class);
    views.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling: found by id, checked against the field type and stored.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.selRedemptionRv = Utils.findRequiredViewAsType(source, R.id.sel_redemption_rv, "field 'selRedemptionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.selRedemptionRv = null;
    target.redemptionNoUseCardTv2 = null;
    target.redemption_sel_card_but = null;
    // Listeners go first, so after unbind no click can reach onViewClicked on a target whose
    // fields are null.
    for (View view : views) view.setOnClickListener(null);
    views.clear();
    this.target = null;
  }
}
