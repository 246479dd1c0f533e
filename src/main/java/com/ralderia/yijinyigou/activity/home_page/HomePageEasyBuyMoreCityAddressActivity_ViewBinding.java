/*
 * Connects HomePageEasyBuyMoreCityAddressActivity to its layout: the constructor looks up the
 * search icon, search box and current-city label, assigns them to the activity's fields and sends
 * back-icon taps to the activity's OnClick. unbind nulls those fields and detaches the listener;
 * it may run only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class HomePageEasyBuyMoreCityAddressActivity_ViewBinding<T extends HomePageEasyBuyMoreCityAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove its listener; set to null afterwards.
   */
  private View view2131232183;

  @UiThread
  public HomePageEasyBuyMoreCityAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or the view has
    // another type.
    target.home_page_easy_buy_more_city_address_search_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_city_address_search_iv, "field 'home_page_easy_buy_more_city_address_search_iv'", ImageView.class);
    target.home_page_easy_buy_more_city_address_search_text_et = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_city_address_search_text_et, "field 'home_page_easy_buy_more_city_address_search_text_et'", EditText.class);
    target.home_page_easy_buy_more_city_address_now_location_city_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_city_address_now_location_city_tv, "field 'home_page_easy_buy_more_city_address_now_location_city_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_city_address_back_iv, "method 'OnClick'");
    view2131232183 = view;
    // Debouncing drops taps that come in quick succession before they reach OnClick.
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
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_page_easy_buy_more_city_address_search_iv = null;
    target.home_page_easy_buy_more_city_address_search_text_et = null;
    target.home_page_easy_buy_more_city_address_now_location_city_tv = null;

    view2131232183.setOnClickListener(null);
    view2131232183 = null;
  }
}
