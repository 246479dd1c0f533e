/*
 * Connects FirstFragment to its layout and sends its clicks to one handler. The constructor looks
 * up each view by id and stores the typed view in a fragment field. Each clickable view gets a
 * debouncing listener that passes the clicked view to target.onViewClicked, so that one handler
 * must tell the views apart by their id. Each clickable view is also kept in a private field here,
 * so unbind can remove its listener later. The constructor must run before the fragment reads its
 * view fields. unbind clears the fragment fields, then the listeners, then target, and a second
 * call throws.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;
import me.bakumon.library.view.BulletinView;

/**
 * Binds the views of FirstFragment and wires its click handlers.
 */
public class FirstFragment_ViewBinding<T extends FirstFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * These fields hold every view that got a click listener, including views the fragment has no
   * field for. They exist only so unbind can remove those listeners, and each is assigned exactly
   * once in the constructor.
   */
  private View view_first_easy_buy;
  private View view_first_onebuyback_lin;
  private View view_first_strategy_lin;
  private View view_first_toactivity_goldlin;
  private View view_first_aboutus_lin;
  private View view_sure_nowchi;
  private View view_first_activity_buy;
  private View view_first_goldprice_lin;
  private View view_first_activity_join;
  private View view_first_vip_lin;
  private View view_first_glodcollege_lin;
  private View view_first_service_lin;
  private View view_first_recommond_lin;
  private View view_first_safe_lin;
  private View view_vip_nowbuy;
  private View view_first_sure_alllin;
  private View view_first_activity_alllin;
  private View view_first_activitysimulate_lin;
  private View view_first_aboutwe_lin;
  private View view_first_new_top_iv1;
  private View view_first_new_top_iv2;
  private View view_first_new_top_iv3;
  private View view_first_new_top_iv4;
  private View view_first_new_top_shop_details_rel;
  private View view_first_yugou;
  private View view_first_yugou_rel;
  private View view_first_tojinshi_lin;

  /**
   * findRequiredView throws if source has no view with the given id, and castView throws if the
   * view is not of the given class. Every id listed here must therefore exist in the layout with a
   * matching type. The quoted string only names the field or method in that error message.
   */
  @UiThread
  public FirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view. It is copied into its private field
    // before the next lookup overwrites it.
    View view;
    // Views that take no clicks use findRequiredViewAsType, which looks up the view and casts it
    // in one call.
    target.firstBanner = Utils.findRequiredViewAsType(source, R.id.first_banner, "field 'firstBanner'", Banner.class);
    target.firstBulletinView = Utils.findRequiredViewAsType(source, R.id.first_bulletin_view, "field 'firstBulletinView'", BulletinView.class);
    // Lookup and cast are split here because the same raw View must both fill the fragment field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.first_easy_buy, "field 'firstEasyBuy' and method 'onViewClicked'");
    target.firstEasyBuy = Utils.castView(view, R.id.first_easy_buy, "field 'firstEasyBuy'", TextView.class);
    view_first_easy_buy = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run on the main thread. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to branch on its id to know which
        // control was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_strategy_lin, "field 'firstStrategyLin' and method 'onViewClicked'");
    target.firstStrategyLin = Utils.castView(view, R.id.first_strategy_lin, "field 'firstStrategyLin'", LinearLayout.class);
    view_first_strategy_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_aboutus_lin, "field 'firstAboutusLin' and method 'onViewClicked'");
    target.firstAboutusLin = Utils.castView(view, R.id.first_aboutus_lin, "field 'firstAboutusLin'", LinearLayout.class);
    view_first_aboutus_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_safe_lin, "field 'firstSafeLin' and method 'onViewClicked'");
    target.firstSafeLin = Utils.castView(view, R.id.first_safe_lin, "field 'firstSafeLin'", LinearLayout.class);
    view_first_safe_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These list, text and layout views are only stored for the fragment to fill. They get no
    // listener, so unbind only nulls their fields.
    target.firstRv = Utils.findRequiredViewAsType(source, R.id.first_rv, "field 'firstRv'", RecyclerView.class);
    target.first_recommond_tv = Utils.findRequiredViewAsType(source, R.id.first_recommond_tv, "field 'first_recommond_tv'", TextView.class);
    target.firstRecommendLin = Utils.findRequiredViewAsType(source, R.id.first_recommend_lin, "field 'firstRecommendLin'", LinearLayout.class);
    target.firstHuodong = Utils.findRequiredViewAsType(source, R.id.first_huodong, "field 'firstHuodong'", LinearLayout.class);
    target.first_price_tv = Utils.findRequiredViewAsType(source, R.id.first_price_tv, "field 'first_price_tv'", TextView.class);
    target.first_maxbackmoney = Utils.findRequiredViewAsType(source, R.id.first_maxbackmoney, "field 'first_maxbackmoney'", TextView.class);
    target.vipNowdayPrice = Utils.findRequiredViewAsType(source, R.id.vip_nowday_price, "field 'vipNowdayPrice'", TextView.class);
    target.first_new_top_photo_iv = Utils.findRequiredViewAsType(source, R.id.first_new_top_photo_iv, "field 'first_new_top_photo_iv'", ImageView.class);
    target.first_new_top_name_tv = Utils.findRequiredViewAsType(source, R.id.first_new_top_name_tv, "field 'first_new_top_name_tv'", TextView.class);
    target.first_new_top_conent_tv = Utils.findRequiredViewAsType(source, R.id.first_new_top_conent_tv, "field 'first_new_top_conent_tv'", TextView.class);
    target.first_new_top_price_tv = Utils.findRequiredViewAsType(source, R.id.first_new_top_price_tv, "field 'first_new_top_price_tv'", TextView.class);
    // The four images iv1 to iv4 share the same handler, and onViewClicked can only separate them
    // by their view id.
    view = Utils.findRequiredView(source, R.id.first_new_top_iv1, "field 'first_new_top_iv1' and method 'onViewClicked'");
    target.first_new_top_iv1 = Utils.castView(view, R.id.first_new_top_iv1, "field 'first_new_top_iv1'", ImageView.class);
    view_first_new_top_iv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_new_top_iv2, "field 'first_new_top_iv2' and method 'onViewClicked'");
    target.first_new_top_iv2 = Utils.castView(view, R.id.first_new_top_iv2, "field 'first_new_top_iv2'", ImageView.class);
    view_first_new_top_iv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_new_top_iv3, "field 'first_new_top_iv3' and method 'onViewClicked'");
    target.first_new_top_iv3 = Utils.castView(view, R.id.first_new_top_iv3, "field 'first_new_top_iv3'", ImageView.class);
    view_first_new_top_iv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_new_top_iv4, "field 'first_new_top_iv4' and method 'onViewClicked'");
    target.first_new_top_iv4 = Utils.castView(view, R.id.first_new_top_iv4, "field 'first_new_top_iv4'", ImageView.class);
    view_first_new_top_iv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homePageEasyGoldNewsLv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_gold_news_lv, "field 'homePageEasyGoldNewsLv'", LinearLayout.class);
    // statusBarFix is kept as a plain View with no cast, so any view type with this id is
    // accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.first_twrefreshly = Utils.findRequiredViewAsType(source, R.id.first_twrefreshly, "field 'first_twrefreshly'", TwinklingRefreshLayout.class);
    // From here on, the views are bound only for their clicks. The fragment has no field for them,
    // so this class's private field is the only reference kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.first_onebuyback_lin, "method 'onViewClicked'");
    view_first_onebuyback_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_toactivity_goldlin, "method 'onViewClicked'");
    view_first_toactivity_goldlin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: look up the view, keep it for unbind, and forward its click to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sure_nowchi, "method 'onViewClicked'");
    view_sure_nowchi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_activity_buy, "method 'onViewClicked'");
    view_first_activity_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_goldprice_lin, "method 'onViewClicked'");
    view_first_goldprice_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_activity_join, "method 'onViewClicked'");
    view_first_activity_join = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_vip_lin, "method 'onViewClicked'");
    view_first_vip_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_glodcollege_lin, "method 'onViewClicked'");
    view_first_glodcollege_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_service_lin, "method 'onViewClicked'");
    view_first_service_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_recommond_lin, "method 'onViewClicked'");
    view_first_recommond_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error label names only the method, because vip_nowbuy exists in the fragment solely as a
    // click target.
    view = Utils.findRequiredView(source, R.id.vip_nowbuy, "method 'onViewClicked'");
    view_vip_nowbuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_sure_alllin, "method 'onViewClicked'");
    view_first_sure_alllin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_activity_alllin, "method 'onViewClicked'");
    view_first_activity_alllin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_activitysimulate_lin, "method 'onViewClicked'");
    view_first_activitysimulate_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_aboutwe_lin, "method 'onViewClicked'");
    view_first_aboutwe_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_new_top_shop_details_rel, "method 'onViewClicked'");
    view_first_new_top_shop_details_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_yugou, "method 'onViewClicked'");
    view_first_yugou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_yugou_rel, "method 'onViewClicked'");
    view_first_yugou_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding. Any view added to the layout with a click must also get a private field
    // here and a matching release line in unbind.
    view = Utils.findRequiredView(source, R.id.first_tojinshi_lin, "method 'onViewClicked'");
    view_first_tojinshi_lin = view;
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
    // This check makes a second unbind fail with a clear message, instead of a
    // NullPointerException on the private view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled so the fragment no longer holds views after its view is torn
    // down. Any read of them after unbind gives null.
    target.firstBanner = null;
    target.firstBulletinView = null;
    target.firstEasyBuy = null;
    target.firstStrategyLin = null;
    target.firstAboutusLin = null;
    target.firstSafeLin = null;
    target.firstRv = null;
    target.first_recommond_tv = null;
    target.firstRecommendLin = null;
    target.firstHuodong = null;
    target.first_price_tv = null;
    target.first_maxbackmoney = null;
    target.vipNowdayPrice = null;
    target.first_new_top_photo_iv = null;
    target.first_new_top_name_tv = null;
    target.first_new_top_conent_tv = null;
    target.first_new_top_price_tv = null;
    target.first_new_top_iv1 = null;
    target.first_new_top_iv2 = null;
    target.first_new_top_iv3 = null;
    target.first_new_top_iv4 = null;
    target.homePageEasyGoldNewsLv = null;
    target.statusBarFix = null;
    target.first_twrefreshly = null;

    // Each listener is removed before its field is cleared. The listeners capture target, so
    // removing them drops the link from the views back to the fragment.
    view_first_easy_buy.setOnClickListener(null);
    view_first_easy_buy = null;
    view_first_onebuyback_lin.setOnClickListener(null);
    view_first_onebuyback_lin = null;
    view_first_strategy_lin.setOnClickListener(null);
    view_first_strategy_lin = null;
    view_first_toactivity_goldlin.setOnClickListener(null);
    view_first_toactivity_goldlin = null;
    view_first_aboutus_lin.setOnClickListener(null);
    view_first_aboutus_lin = null;
    view_sure_nowchi.setOnClickListener(null);
    view_sure_nowchi = null;
    view_first_activity_buy.setOnClickListener(null);
    view_first_activity_buy = null;
    view_first_goldprice_lin.setOnClickListener(null);
    view_first_goldprice_lin = null;
    view_first_activity_join.setOnClickListener(null);
    view_first_activity_join = null;
    view_first_vip_lin.setOnClickListener(null);
    view_first_vip_lin = null;
    view_first_glodcollege_lin.setOnClickListener(null);
    view_first_glodcollege_lin = null;
    view_first_service_lin.setOnClickListener(null);
    view_first_service_lin = null;
    view_first_recommond_lin.setOnClickListener(null);
    view_first_recommond_lin = null;
    view_first_safe_lin.setOnClickListener(null);
    view_first_safe_lin = null;
    view_vip_nowbuy.setOnClickListener(null);
    view_vip_nowbuy = null;
    view_first_sure_alllin.setOnClickListener(null);
    view_first_sure_alllin = null;
    view_first_activity_alllin.setOnClickListener(null);
    view_first_activity_alllin = null;
    view_first_activitysimulate_lin.setOnClickListener(null);
    view_first_activitysimulate_lin = null;
    view_first_aboutwe_lin.setOnClickListener(null);
    view_first_aboutwe_lin = null;
    view_first_new_top_iv1.setOnClickListener(null);
    view_first_new_top_iv1 = null;
    view_first_new_top_iv2.setOnClickListener(null);
    view_first_new_top_iv2 = null;
    view_first_new_top_iv3.setOnClickListener(null);
    view_first_new_top_iv3 = null;
    view_first_new_top_iv4.setOnClickListener(null);
    view_first_new_top_iv4 = null;
    view_first_new_top_shop_details_rel.setOnClickListener(null);
    view_first_new_top_shop_details_rel = null;
    view_first_yugou.setOnClickListener(null);
    view_first_yugou = null;
    view_first_yugou_rel.setOnClickListener(null);
    view_first_yugou_rel = null;
    view_first_tojinshi_lin.setOnClickListener(null);
    view_first_tojinshi_lin = null;

    // target is cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}
