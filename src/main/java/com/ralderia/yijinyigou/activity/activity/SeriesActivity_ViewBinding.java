/*
 * Binds SeriesActivity's title bar views (back icon, title text and background), the
 * mine_tixian_wenhao image, the eries_more_but text and the series_webview MyWebView. Taps on the
 * back icon and on eries_more_but go to onViewClicked(View). Unbind clears all six fields and both
 * listeners, and only the first call succeeds.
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
import com.ralderia.yijinyigou.view.MyWebView;

/**
 * Binds the views of SeriesActivity and wires its click handlers.
 */
public class SeriesActivity_ViewBinding<T extends SeriesActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for the two clickable views, so unbind can detach their listeners.
   */
  private View view_title_back_iv;
  private View view_eries_more_but;

  @UiThread
  public SeriesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    // The second clickable view shares the handler, which must tell it from the back icon by id.
    view = Utils.findRequiredView(source, R.id.eries_more_but, "field 'eriesMoreBut' and method 'onViewClicked'");
    target.eriesMoreBut = Utils.castView(view, R.id.eries_more_but, "field 'eriesMoreBut'", TextView.class);
    view_eries_more_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups fill fields only and throw if the id is missing or the view is not the
    // stated class.
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.seriesWebview = Utils.findRequiredViewAsType(source, R.id.series_webview, "field 'seriesWebview'", MyWebView.class);
  }

  /**
   * Clears the fields, detaches the listeners, then nulls target; a repeat call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.eriesMoreBut = null;
    target.titleWithBackBg = null;
    target.mineTixianWenhao = null;
    target.seriesWebview = null;

    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_eries_more_but.setOnClickListener(null);
    view_eries_more_but = null;

    this.target = null;
  }
}
