/*
 * Connects HomePageEasyGoldFragment to its layout. The constructor stores typed views in the
 * fragment's fields. Each clickable view gets a debouncing listener that passes the clicked view
 * to target.OnClick, and is also kept in a private field here. unbind nulls the fragment fields,
 * removes every listener through those private fields, then clears target, and a second call
 * throws.
 */
package com.ralderia.yijinyigou.fragment.home_page;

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
import com.jude.rollviewpager.RollPagerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MarqueeText;
import me.bakumon.library.view.BulletinView;

/**
 * Binds the views of HomePageEasyGoldFragment and wires its click handlers.
 */
public class HomePageEasyGoldFragment_ViewBinding<T extends HomePageEasyGoldFragment> implements Unbinder {
  /**
   * The fragment being bound. A null value means unbind has already run.
   */
  protected T target;

  /**
   * Each of these seven fields holds a view with a click listener. Only unbind reads them, to
   * remove those listeners, including on the news, appointment and close views that have no
   * fragment field.
   */
  private View view_home_page_easy_gold_iv;
  private View view_home_page_easy_gold_news_lv;
  private View view_home_page_easy_gold_contain_lv;
  private View view_home_page_easy_gold_make_an_appointment_iv;
  private View view_home_page_easy_gold_anouce_rv;
  private View view_home_page_easy_gold_close_iv;
  private View view_home_page_easy_gold_more_tv;

  /**
   * Any id missing from source, or of the wrong class, makes findRequiredView or castView throw.
   * The layout must therefore contain every view named here.
   */
  @UiThread
  public HomePageEasyGoldFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.home_page_easy_gold_now_price_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_now_price_tv, "field 'home_page_easy_gold_now_price_tv'", TextView.class);
    target.home_page_easy_gold_ground_rv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_ground_rv, "field 'home_page_easy_gold_ground_rv'", RelativeLayout.class);
    target.home_page_easy_gold_banner_pv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_banner_pv, "field 'home_page_easy_gold_banner_pv'", RollPagerView.class);
    // The view is looked up once and then both cast into the fragment field and given the
    // listener, so both point to the same object.
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_iv, "field 'home_page_easy_gold_iv' and method 'OnClick'");
    target.home_page_easy_gold_iv = Utils.castView(view, R.id.home_page_easy_gold_iv, "field 'home_page_easy_gold_iv'", ImageView.class);
    view_home_page_easy_gold_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed, so OnClick must branch on its id. All seven clickable views
        // share this one method.
        target.OnClick(p0);
      }
    });
    // The bulletin, bottom and marquee views are stored as fields only, with no click handling.
    target.home_page_easy_gold_bulletin_view = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_bulletin_view, "field 'home_page_easy_gold_bulletin_view'", BulletinView.class);
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_contain_lv, "field 'home_page_easy_gold_contain_lv' and method 'OnClick'");
    target.home_page_easy_gold_contain_lv = Utils.castView(view, R.id.home_page_easy_gold_contain_lv, "field 'home_page_easy_gold_contain_lv'", LinearLayout.class);
    view_home_page_easy_gold_contain_lv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_page_easy_gold_bottom_lv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_bottom_lv, "field 'home_page_easy_gold_bottom_lv'", LinearLayout.class);
    target.home_page_easy_gold_marquee_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_marquee_tv, "field 'home_page_easy_gold_marquee_tv'", MarqueeText.class);
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_anouce_rv, "field 'home_page_easy_gold_anouce_rv' and method 'OnClick'");
    target.home_page_easy_gold_anouce_rv = Utils.castView(view, R.id.home_page_easy_gold_anouce_rv, "field 'home_page_easy_gold_anouce_rv'", RelativeLayout.class);
    view_home_page_easy_gold_anouce_rv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_more_tv, "field 'home_page_easy_gold_more_tv' and method 'OnClick'");
    target.home_page_easy_gold_more_tv = Utils.castView(view, R.id.home_page_easy_gold_more_tv, "field 'home_page_easy_gold_more_tv'", TextView.class);
    view_home_page_easy_gold_more_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, the views are bound for clicks only. The fragment keeps no field for them, so
    // the private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_news_lv, "method 'OnClick'");
    view_home_page_easy_gold_news_lv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_make_an_appointment_iv, "method 'OnClick'");
    view_home_page_easy_gold_make_an_appointment_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last click binding. A new clickable view needs both a private field and a release line in
    // unbind.
    view = Utils.findRequiredView(source, R.id.home_page_easy_gold_close_iv, "method 'OnClick'");
    view_home_page_easy_gold_close_iv = view;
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
    // Stops a repeat unbind before it reaches the private view fields, which would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled so it keeps no views after teardown. Reading them afterwards
    // gives null.
    target.home_page_easy_gold_now_price_tv = null;
    target.home_page_easy_gold_ground_rv = null;
    target.home_page_easy_gold_banner_pv = null;
    target.home_page_easy_gold_iv = null;
    target.home_page_easy_gold_bulletin_view = null;
    target.home_page_easy_gold_contain_lv = null;
    target.home_page_easy_gold_bottom_lv = null;
    target.home_page_easy_gold_marquee_tv = null;
    target.home_page_easy_gold_anouce_rv = null;
    target.home_page_easy_gold_more_tv = null;

    // Removing each listener drops the view's reference to target, which the anonymous listener
    // captured.
    view_home_page_easy_gold_iv.setOnClickListener(null);
    view_home_page_easy_gold_iv = null;
    view_home_page_easy_gold_news_lv.setOnClickListener(null);
    view_home_page_easy_gold_news_lv = null;
    view_home_page_easy_gold_contain_lv.setOnClickListener(null);
    view_home_page_easy_gold_contain_lv = null;
    view_home_page_easy_gold_make_an_appointment_iv.setOnClickListener(null);
    view_home_page_easy_gold_make_an_appointment_iv = null;
    view_home_page_easy_gold_anouce_rv.setOnClickListener(null);
    view_home_page_easy_gold_anouce_rv = null;
    view_home_page_easy_gold_close_iv.setOnClickListener(null);
    view_home_page_easy_gold_close_iv = null;
    view_home_page_easy_gold_more_tv.setOnClickListener(null);
    view_home_page_easy_gold_more_tv = null;

    // target is cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}
