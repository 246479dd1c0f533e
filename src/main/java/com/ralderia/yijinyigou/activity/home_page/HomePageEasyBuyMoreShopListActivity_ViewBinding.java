/*
 * Fills a target activity's view fields from a view hierarchy and routes clicks on twelve views to
 * that activity's single OnClick method. The constructor looks up twenty required views and stores
 * them in the activity's fields. It also keeps its own reference to each clickable view and
 * attaches a debouncing listener that forwards the click. unbind reverses both steps and must be
 * called exactly once after construction, since a second call throws.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class HomePageEasyBuyMoreShopListActivity_ViewBinding<T extends HomePageEasyBuyMoreShopListActivity> implements Unbinder {
  /**
   * The activity whose fields this binding fills; it is non-null from the constructor until
   * unbind, and unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Each of the twelve private view fields below holds a view whose listener unbind must later
   * clear; five of them have no matching field on the target, so this binding is the only place
   * that keeps them.
   */
  private View allSignTvView;

  private View tiJinSignTvView;

  private View backBuySignTvView;

  private View maintenanceSignTvView;

  private View changeBuySignTvView;

  private View resetTvView;

  private View comfirmTvView;

  private View putTopIvView;

  private View comprehensivRankingLvView;

  private View typeLvView;

  private View titleBackIvView;

  private View addressLvView;

  /**
   * Must run on the UI thread with a source hierarchy that already contains every id below; any id
   * missing from it makes the first failing lookup throw, leaving the target only partly bound.
   */
  @UiThread
  public HomePageEasyBuyMoreShopListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted description names the field in that error message.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.home_page_easy_buy_more_shop_recycle_view = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_recycle_view, "field 'home_page_easy_buy_more_shop_recycle_view'", RecyclerView.class);
    target.home_page_easy_buy_more_shop_message_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_message_tv, "field 'home_page_easy_buy_more_shop_message_tv'", TextView.class);
    target.home_page_easy_buy_more_shop_comprehensiv_ranking_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_tv, "field 'home_page_easy_buy_more_shop_comprehensiv_ranking_tv'", TextView.class);
    target.home_page_easy_buy_more_shop_comprehensiv_ranking_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_iv, "field 'home_page_easy_buy_more_shop_comprehensiv_ranking_iv'", ImageView.class);
    target.home_page_easy_buy_more_shop_type_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_type_tv, "field 'home_page_easy_buy_more_shop_type_tv'", TextView.class);
    target.home_page_easy_buy_more_shop_type_iv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_type_iv, "field 'home_page_easy_buy_more_shop_type_iv'", ImageView.class);
    target.home_page_easy_buy_more_shop_show_rv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_show_rv, "field 'home_page_easy_buy_more_shop_show_rv'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.home_page_easy_buy_more_shop_view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_view, "field 'home_page_easy_buy_more_shop_view'");
    target.home_page_easy_buy_more_shop_lv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_lv, "field 'home_page_easy_buy_more_shop_lv'", ListView.class);
    target.home_page_easy_buy_more_shop_recycle_rv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_recycle_rv, "field 'home_page_easy_buy_more_shop_recycle_rv'", RelativeLayout.class);
    target.home_page_easy_buy_more_shop_details_lv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_details_lv, "field 'home_page_easy_buy_more_shop_details_lv'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the description names both uses and an
    // error message points at both.
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_all_sign_tv, "field 'home_page_easy_buy_more_shop_all_sign_tv' and method 'OnClick'");
    // castView checks the type of the view already found, instead of searching the hierarchy a
    // second time.
    target.home_page_easy_buy_more_shop_all_sign_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_all_sign_tv, "field 'home_page_easy_buy_more_shop_all_sign_tv'", TextView.class);
    // Kept separately from the target field, so unbind can still detach the listener after it has
    // nulled the target's fields.
    allSignTvView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. All twelve listeners call the same target.OnClick, which receives the clicked view
    // as p0 and must tell the sources apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_ti_jin_sign_tv, "field 'home_page_easy_buy_more_shop_ti_jin_sign_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_ti_jin_sign_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_ti_jin_sign_tv, "field 'home_page_easy_buy_more_shop_ti_jin_sign_tv'", TextView.class);
    tiJinSignTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_back_buy_sign_tv, "field 'home_page_easy_buy_more_shop_back_buy_sign_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_back_buy_sign_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_back_buy_sign_tv, "field 'home_page_easy_buy_more_shop_back_buy_sign_tv'", TextView.class);
    backBuySignTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_maintenance_sign_tv, "field 'home_page_easy_buy_more_shop_maintenance_sign_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_maintenance_sign_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_maintenance_sign_tv, "field 'home_page_easy_buy_more_shop_maintenance_sign_tv'", TextView.class);
    maintenanceSignTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_change_buy_sign_tv, "field 'home_page_easy_buy_more_shop_change_buy_sign_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_change_buy_sign_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_change_buy_sign_tv, "field 'home_page_easy_buy_more_shop_change_buy_sign_tv'", TextView.class);
    changeBuySignTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_reset_tv, "field 'home_page_easy_buy_more_shop_reset_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_reset_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_reset_tv, "field 'home_page_easy_buy_more_shop_reset_tv'", TextView.class);
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_comfirm_tv, "field 'home_page_easy_buy_more_shop_comfirm_tv' and method 'OnClick'");
    target.home_page_easy_buy_more_shop_comfirm_tv = Utils.castView(view, R.id.home_page_easy_buy_more_shop_comfirm_tv, "field 'home_page_easy_buy_more_shop_comfirm_tv'", TextView.class);
    comfirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This text view is only stored and gets no listener; clicks in the address area come from the
    // address_lv view bound further down.
    target.home_page_easy_buy_more_shop_address_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_shop_address_tv, "field 'home_page_easy_buy_more_shop_address_tv'", TextView.class);
    // This view and the four after it are bound only for clicks and have no field on the target,
    // so the description names just the method.
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_put_top_iv, "method 'OnClick'");
    putTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_lv, "method 'OnClick'");
    comprehensivRankingLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_type_lv, "method 'OnClick'");
    typeLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_easy_buy_more_shop_address_lv, "method 'OnClick'");
    addressLvView = view;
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
    // A second unbind, or one after the constructor failed to set target, ends here with an
    // exception and not with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding views after unbinding; its code
    // must not touch these fields afterwards.
    target.title_back_tv = null;
    target.home_page_easy_buy_more_shop_recycle_view = null;
    target.home_page_easy_buy_more_shop_message_tv = null;
    target.home_page_easy_buy_more_shop_comprehensiv_ranking_tv = null;
    target.home_page_easy_buy_more_shop_comprehensiv_ranking_iv = null;
    target.home_page_easy_buy_more_shop_type_tv = null;
    target.home_page_easy_buy_more_shop_type_iv = null;
    target.home_page_easy_buy_more_shop_show_rv = null;
    target.home_page_easy_buy_more_shop_view = null;
    target.home_page_easy_buy_more_shop_lv = null;
    target.home_page_easy_buy_more_shop_recycle_rv = null;
    target.home_page_easy_buy_more_shop_details_lv = null;
    target.home_page_easy_buy_more_shop_all_sign_tv = null;
    target.home_page_easy_buy_more_shop_ti_jin_sign_tv = null;
    target.home_page_easy_buy_more_shop_back_buy_sign_tv = null;
    target.home_page_easy_buy_more_shop_maintenance_sign_tv = null;
    target.home_page_easy_buy_more_shop_change_buy_sign_tv = null;
    target.home_page_easy_buy_more_shop_reset_tv = null;
    target.home_page_easy_buy_more_shop_comfirm_tv = null;
    target.home_page_easy_buy_more_shop_address_tv = null;

    // Each listener captures target, so clearing it stops a late click from calling into the
    // activity after unbind. Nulling the field drops this binding's own reference.
    allSignTvView.setOnClickListener(null);
    allSignTvView = null;
    tiJinSignTvView.setOnClickListener(null);
    tiJinSignTvView = null;
    backBuySignTvView.setOnClickListener(null);
    backBuySignTvView = null;
    maintenanceSignTvView.setOnClickListener(null);
    maintenanceSignTvView = null;
    changeBuySignTvView.setOnClickListener(null);
    changeBuySignTvView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
    comfirmTvView.setOnClickListener(null);
    comfirmTvView = null;
    putTopIvView.setOnClickListener(null);
    putTopIvView = null;
    comprehensivRankingLvView.setOnClickListener(null);
    comprehensivRankingLvView = null;
    typeLvView.setOnClickListener(null);
    typeLvView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    addressLvView.setOnClickListener(null);
    addressLvView = null;

    // Cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
