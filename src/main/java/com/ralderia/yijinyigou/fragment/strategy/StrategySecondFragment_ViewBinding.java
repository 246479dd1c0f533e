/*
 * Links StrategySecondFragment's two annotated view fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class StrategySecondFragment_ViewBinding<T extends StrategySecondFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StrategySecondFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has a different type; the message
    // names the field.
    target.gold_news_list_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.gold_news_list_refresh_recycle, "field 'gold_news_list_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.goldNewsListMessage = Utils.findRequiredViewAsType(source, R.id.gold_news_list_message, "field 'goldNewsListMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gold_news_list_refresh_recycle = null;
    target.goldNewsListMessage = null;

    this.target = null;
  }
}
