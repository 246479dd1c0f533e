/*
 * Connects HomePageEasyBuyFragment's bound fields and its OnClick handler to views in the inflated
 * layout, and removes them again in unbind. The constructor looks up each id in source, assigns
 * the typed view to the matching field on target, and gives the two clickable ids debounced
 * listeners that forward to target.OnClick. unbind nulls every field and detaches both listeners;
 * a second call throws IllegalStateException.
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.RollPagerView;

public class HomePageEasyBuyFragment_ViewBinding<T extends HomePageEasyBuyFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners; the other views are
   * only written into target fields.
   */
  private View view2131232219;

  private View view2131232182;

  @UiThread
  public HomePageEasyBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // type; the quoted string names the field in that error.
    target.home_page_easy_buy_banner_pv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_banner_pv, "field 'home_page_easy_buy_banner_pv'", RollPagerView.class);
    target.home_page_easy_buy_now_price_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_now_price_tv, "field 'home_page_easy_buy_now_price_tv'", TextView.class);
    target.home_page_easy_buy_lv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_lv, "field 'home_page_easy_buy_lv'", LinearLayout.class);
    target.home_page_easy_buy_back_make_an_appointment_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_make_an_appointment_iv, "field 'home_page_easy_buy_back_make_an_appointment_iv'", ImageView.class);
    target.home_page_easy_buy_back_express_go_home_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_express_go_home_iv, "field 'home_page_easy_buy_back_express_go_home_iv'", ImageView.class);
    target.home_page_easy_buy_back_profession_quality_testing_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_profession_quality_testing_iv, "field 'home_page_easy_buy_back_profession_quality_testing_iv'", ImageView.class);
    target.home_page_easy_buy_back_quick_withdraw_deposit_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv, "field 'home_page_easy_buy_back_quick_withdraw_deposit_iv'", ImageView.class);
    target.listview_stores = Utils.findRequiredViewAsType(source, R.id.listview_stores, "field 'listview_stores'", MyListView.class);
    target.home_page_easy_buy_back_ground_rv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_ground_rv, "field 'home_page_easy_buy_back_ground_rv'", RelativeLayout.class);
    // statusBarFix is declared as a plain View, so no cast type is passed.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_tv, "method 'OnClick'");
    view2131232219 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap does not send two broadcasts or start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_make_an_appointment_iv, "method 'OnClick'");
    view2131232182 = view;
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
    // A second unbind fails here instead of nulling fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_page_easy_buy_banner_pv = null;
    target.home_page_easy_buy_now_price_tv = null;
    target.home_page_easy_buy_lv = null;
    target.home_page_easy_buy_back_make_an_appointment_iv = null;
    target.home_page_easy_buy_back_express_go_home_iv = null;
    target.home_page_easy_buy_back_profession_quality_testing_iv = null;
    target.home_page_easy_buy_back_quick_withdraw_deposit_iv = null;
    target.listview_stores = null;
    target.home_page_easy_buy_back_ground_rv = null;
    target.statusBarFix = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment after unbinding.
    view2131232219.setOnClickListener(null);
    view2131232219 = null;
    view2131232182.setOnClickListener(null);
    view2131232182 = null;
  }
}
