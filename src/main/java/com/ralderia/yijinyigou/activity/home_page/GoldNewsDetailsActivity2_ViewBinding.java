/*
 * Binds the second news-details activity's title, web view and three text fields to views in the
 * given root view. A debounced listener sends back-icon clicks to the activity's OnClick. The
 * constructor runs every lookup and throws if a required view is missing or has the wrong type.
 * unbind clears those fields, detaches the listener and marks the binding as cleared, so a second
 * call throws IllegalStateException.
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
import com.ralderia.yijinyigou.view.MyWebView;

public class GoldNewsDetailsActivity2_ViewBinding<T extends GoldNewsDetailsActivity2> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove its listener; the activity itself has no field for
   * it.
   */
  private View view2131234444;

  @UiThread
  public GoldNewsDetailsActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The web view is checked against MyWebView, so a layout using a plain WebView at this id
    // makes binding fail.
    target.gold_news_details_web_view = Utils.findRequiredViewAsType(source, R.id.gold_news_details_web_view, "field 'gold_news_details_web_view'", MyWebView.class);
    target.gold_news_details_textView_web = Utils.findRequiredViewAsType(source, R.id.gold_news_details_textView_web, "field 'gold_news_details_textView_web'", TextView.class);
    target.gold_news_details_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_news_details_title_tv, "field 'gold_news_details_title_tv'", TextView.class);
    target.gold_news_details_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_news_details_time_tv, "field 'gold_news_details_time_tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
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
    // Refuses a repeated unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.gold_news_details_web_view = null;
    target.gold_news_details_textView_web = null;
    target.gold_news_details_title_tv = null;
    target.gold_news_details_time_tv = null;

    // Detaching the listener drops the view's reference to the activity captured by the anonymous
    // class.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
