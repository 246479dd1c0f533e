/*
 * Binds AlreadyShippedActivity's annotated view fields to views found under a source view, and
 * routes clicks on the two back controls and the filter row to onViewClicked. The constructor does
 * the lookups and sets the listeners; unbind reverses both and can run only once, since it clears
 * target and throws on a second call. The three View fields keep the clickable views so unbind can
 * remove their listeners.
 */
package com.ralderia.yijinyigou.activity.orderlist;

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

public class AlreadyShippedActivity_ViewBinding<T extends AlreadyShippedActivity> implements Unbinder {
  protected T target;

  private View view2131230850;

  private View view2131230845;

  private View view2131230847;

  @UiThread
  public AlreadyShippedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.alearyshipped_title_back_iv, "field 'alearyshippedTitleBackIv' and method 'onViewClicked'");
    target.alearyshippedTitleBackIv = Utils.castView(view, R.id.alearyshipped_title_back_iv, "field 'alearyshippedTitleBackIv'", ImageView.class);
    view2131230850 = view;
    // DebouncingOnClickListener forwards a click through doClick, so a burst of quick taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alearyshipped_backtv, "field 'alearyshippedBacktv' and method 'onViewClicked'");
    target.alearyshippedBacktv = Utils.castView(view, R.id.alearyshipped_backtv, "field 'alearyshippedBacktv'", TextView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.alearyshippedFiltrateIv = Utils.findRequiredViewAsType(source, R.id.alearyshipped_filtrate_iv, "field 'alearyshippedFiltrateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alearyshipped_filtrate_lin, "field 'alearyshippedFiltrateLin' and method 'onViewClicked'");
    target.alearyshippedFiltrateLin = Utils.castView(view, R.id.alearyshipped_filtrate_lin, "field 'alearyshippedFiltrateLin'", LinearLayout.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alearyshippedRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.alearyshipped_refresh_recycle, "field 'alearyshippedRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.alearyshippedMessage = Utils.findRequiredViewAsType(source, R.id.alearyshipped_message, "field 'alearyshippedMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alearyshippedTitleBackIv = null;
    target.alearyshippedBacktv = null;
    target.realexperRecordTitleBackTv = null;
    target.alearyshippedFiltrateIv = null;
    target.alearyshippedFiltrateLin = null;
    target.alearyshippedRefreshRecycle = null;
    target.alearyshippedMessage = null;

    // The listeners are removed from the kept views so those views no longer hold callbacks into
    // the activity.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;

    this.target = null;
  }
}
