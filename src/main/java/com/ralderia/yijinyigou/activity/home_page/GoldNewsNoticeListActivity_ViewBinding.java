/*
 * Connects GoldNewsNoticeListActivity to its layout: the constructor finds the three views, stores
 * them in the activity's fields and routes back-icon taps to the activity's OnClick. unbind undoes
 * this and may be called only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class GoldNewsNoticeListActivity_ViewBinding<T extends GoldNewsNoticeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131234444;

  @UiThread
  public GoldNewsNoticeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the layout has no view with this id or the view
    // is of another type.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_news_list_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.gold_news_list_refresh_recycle, "field 'gold_news_list_refresh_recycle'", SwipeRefreshRecyclerView.class);
    target.gold_news_list_message_tv = Utils.findRequiredViewAsType(source, R.id.gold_news_list_message_tv, "field 'gold_news_list_message_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    // Taps that come in quick succession are dropped before reaching OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_tv = null;
    target.gold_news_list_refresh_recycle = null;
    target.gold_news_list_message_tv = null;

    view2131234444.setOnClickListener(null);
    view2131234444 = null;
  }
}
