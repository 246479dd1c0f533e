/*
 * Binds StrategyNewFragment to its layout with ButterKnife the same way. The constructor fills
 * seven view fields on the fragment, including a swipe-refresh recycler list. Clicks on the
 * message panel and the post button are routed through debounced listeners to the fragment's
 * onViewClicked(View). unbind clears those fields and both listeners, and may run only once.
 */
package com.ralderia.yijinyigou.fragment.strategy;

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

public class StrategyNewFragment_ViewBinding<T extends StrategyNewFragment> implements Unbinder {
  protected T target;

  /**
   * The two views that carry listeners are kept here so unbind can detach them.
   */
  private View strategy2MessRelView;

  private View strategy2NewGoPostButView;

  @UiThread
  public StrategyNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.strategynewMessBacktv = Utils.findRequiredViewAsType(source, R.id.strategynew_mess_backtv, "field 'strategynewMessBacktv'", TextView.class);
    target.strategy2Messount = Utils.findRequiredViewAsType(source, R.id.strategy2_messount, "field 'strategy2Messount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.strategy2_mess_rel, "field 'strategy2MessRel' and method 'onViewClicked'");
    target.strategy2MessRel = Utils.castView(view, R.id.strategy2_mess_rel, "field 'strategy2MessRel'", RelativeLayout.class);
    strategy2MessRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategyNewRv = Utils.findRequiredViewAsType(source, R.id.strategy_new_rv, "field 'strategyNewRv'", SwipeRefreshRecyclerView.class);
    target.newStrategyMessage = Utils.findRequiredViewAsType(source, R.id.new_strategy_message, "field 'newStrategyMessage'", RelativeLayout.class);
    // Stored as a plain View without a type check.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    view = Utils.findRequiredView(source, R.id.strategy2_new_go_post_but, "field 'strategy2_new_go_post_but' and method 'onViewClicked'");
    target.strategy2_new_go_post_but = Utils.castView(view, R.id.strategy2_new_go_post_but, "field 'strategy2_new_go_post_but'", ImageView.class);
    strategy2NewGoPostButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.strategynewMessBacktv = null;
    target.strategy2Messount = null;
    target.strategy2MessRel = null;
    target.strategyNewRv = null;
    target.newStrategyMessage = null;
    target.statusBarFix = null;
    target.strategy2_new_go_post_but = null;

    // Removing the listeners drops their captured reference to the fragment, and further clicks no
    // longer reach it.
    strategy2MessRelView.setOnClickListener(null);
    strategy2MessRelView = null;
    strategy2NewGoPostButView.setOnClickListener(null);
    strategy2NewGoPostButView = null;

    this.target = null;
  }
}
