/*
 * Binds the views of one inflated layout to the fields of a ShopTopFragment2 and routes taps on
 * fourteen views to the fragment's single onViewClicked handler. The constructor looks up each
 * view by id in the given source view, casts it to the field's declared type and writes it into
 * the target, failing at once if an id is absent or of the wrong type. For each clickable view it
 * also keeps its own reference so that unbind can detach the listener later. unbind then clears
 * the target's fields, removes those listeners and drops the target, after which a second call
 * throws.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.RoundCornerImageView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can hold this object and release all bindings through one
 * unbind call; the type parameter lets a subclass of ShopTopFragment2 be bound by the same code.
 */
public class ShopTopFragment2_ViewBinding<T extends ShopTopFragment2> implements Unbinder {
  /**
   * The fragment receiving the views; set from construction until unbind, and its being null is
   * how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of the fourteen view fields below holds one clickable view set up in the constructor and
   * is kept only so unbind can clear its listener; none is read anywhere else.
   */
  private View view2131234072;

  private View view2131234073;

  private View view2131234074;

  private View view2131234075;

  private View view2131234076;

  private View view2131234071;

  private View view2131231613;

  private View view2131234135;

  private View view2131234137;

  private View view2131234052;

  private View view2131234132;

  private View view2131234133;

  private View view2131234134;

  private View view2131234070;

  @UiThread
  public ShopTopFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout change that drops or retypes
    // one of these views fails here rather than later as a null.
    target.shoptopBanner = Utils.findRequiredViewAsType(source, R.id.shoptop_banner, "field 'shoptopBanner'", Banner.class);
    target.shopTopGuessLikeRv = Utils.findRequiredViewAsType(source, R.id.shop_top_guess_like_rv, "field 'shopTopGuessLikeRv'", RecyclerView.class);
    target.shopTopTypeTv11 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv11, "field 'shopTopTypeTv11'", TextView.class);
    // Clickable views are found as a plain View first and cast separately, because the same
    // reference goes to the typed target field, the private field and the listener; the
    // description names both the field and the method so an error reports both uses.
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel1, "field 'shopTopTypeRel1' and method 'onViewClicked'");
    target.shopTopTypeRel1 = Utils.castView(view, R.id.shop_top_type_rel1, "field 'shopTopTypeRel1'", RelativeLayout.class);
    view2131234072 = view;
    // DebouncingOnClickListener drops a click that arrives while its shared enabled flag is off
    // and turns the flag back on by posting to the main thread, so two rapid taps on any of these
    // views yield one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the tapped view, so onViewClicked can tell
        // sources apart only through p0; for example a tap on shop_top_type_rel3 passes the
        // RelativeLayout also stored in shopTopTypeRel3.
        target.onViewClicked(p0);
      }
    });
    target.shopTopTypeTv22 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv22, "field 'shopTopTypeTv22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel2, "field 'shopTopTypeRel2' and method 'onViewClicked'");
    target.shopTopTypeRel2 = Utils.castView(view, R.id.shop_top_type_rel2, "field 'shopTopTypeRel2'", RelativeLayout.class);
    view2131234073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTopTypeTv33 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv33, "field 'shopTopTypeTv33'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel3, "field 'shopTopTypeRel3' and method 'onViewClicked'");
    target.shopTopTypeRel3 = Utils.castView(view, R.id.shop_top_type_rel3, "field 'shopTopTypeRel3'", RelativeLayout.class);
    view2131234074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTopTypeTv44 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv44, "field 'shopTopTypeTv44'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel4, "field 'shopTopTypeRel4' and method 'onViewClicked'");
    target.shopTopTypeRel4 = Utils.castView(view, R.id.shop_top_type_rel4, "field 'shopTopTypeRel4'", RelativeLayout.class);
    view2131234075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTopTypeTv55 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv55, "field 'shopTopTypeTv55'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel5, "field 'shopTopTypeRel5' and method 'onViewClicked'");
    target.shopTopTypeRel5 = Utils.castView(view, R.id.shop_top_type_rel5, "field 'shopTopTypeRel5'", RelativeLayout.class);
    view2131234076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTopXilieLv = Utils.findRequiredViewAsType(source, R.id.shop_top_xilie_lv, "field 'shopTopXilieLv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_top_siren_iv, "field 'shop_top_siren_iv' and method 'onViewClicked'");
    target.shop_top_siren_iv = Utils.castView(view, R.id.shop_top_siren_iv, "field 'shop_top_siren_iv'", ImageView.class);
    view2131234071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fitness_search_ll, "field 'fitnessSearchLl' and method 'onViewClicked'");
    target.fitnessSearchLl = Utils.castView(view, R.id.fitness_search_ll, "field 'fitnessSearchLl'", LinearLayout.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptop2NowPrice = Utils.findRequiredViewAsType(source, R.id.shoptop2_now_price, "field 'shoptop2NowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoptop2_seach_lin, "field 'shoptop2SeachLin' and method 'onViewClicked'");
    target.shoptop2SeachLin = Utils.castView(view, R.id.shoptop2_seach_lin, "field 'shoptop2SeachLin'", LinearLayout.class);
    view2131234137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop2_go_sign_iv, "field 'shoptop2GoSignIv' and method 'onViewClicked'");
    target.shoptop2GoSignIv = Utils.castView(view, R.id.shoptop2_go_sign_iv, "field 'shoptop2GoSignIv'", ImageView.class);
    view2131234135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three bottom blocks binds an image, a name and a price as display-only fields,
    // then the enclosing LinearLayout as the only view given a listener, so clicks in a block are
    // reported with that LinearLayout as p0.
    target.shoptop2BottomIv1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_iv1, "field 'shoptop2BottomIv1'", RoundCornerImageView.class);
    target.shoptop2BottomLikeName1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_name1, "field 'shoptop2BottomLikeName1'", TextView.class);
    target.shoptop2BottomLikePrice1 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_price1, "field 'shoptop2BottomLikePrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoptop2_bottom_lin1, "field 'shoptop2BottomLin1' and method 'onViewClicked'");
    target.shoptop2BottomLin1 = Utils.castView(view, R.id.shoptop2_bottom_lin1, "field 'shoptop2BottomLin1'", LinearLayout.class);
    view2131234132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptop2BottomIv2 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_iv2, "field 'shoptop2BottomIv2'", RoundCornerImageView.class);
    target.shoptop2BottomLikeName2 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_name2, "field 'shoptop2BottomLikeName2'", TextView.class);
    target.shoptop2BottomLikePrice2 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_price2, "field 'shoptop2BottomLikePrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoptop2_bottom_lin2, "field 'shoptop2BottomLin2' and method 'onViewClicked'");
    target.shoptop2BottomLin2 = Utils.castView(view, R.id.shoptop2_bottom_lin2, "field 'shoptop2BottomLin2'", LinearLayout.class);
    view2131234133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptop2BottomIv3 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_iv3, "field 'shoptop2BottomIv3'", RoundCornerImageView.class);
    target.shoptop2BottomLikeName3 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_name3, "field 'shoptop2BottomLikeName3'", TextView.class);
    target.shoptop2BottomLikePrice3 = Utils.findRequiredViewAsType(source, R.id.shoptop2_bottom_like_price3, "field 'shoptop2BottomLikePrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoptop2_bottom_lin3, "field 'shoptop2BottomLin3' and method 'onViewClicked'");
    target.shoptop2BottomLin3 = Utils.castView(view, R.id.shoptop2_bottom_lin3, "field 'shoptop2BottomLin3'", LinearLayout.class);
    view2131234134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more button is a TextView, bound like the layouts; castView throws IllegalStateException
    // if the view with this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.shop_top_list_more_but, "field 'shopTopListMoreBut' and method 'onViewClicked'");
    target.shopTopListMoreBut = Utils.castView(view, R.id.shop_top_list_more_but, "field 'shopTopListMoreBut'", TextView.class);
    view2131234070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBarFix is bound without a type check, so any View subclass with this id satisfies it.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.shoptop2_tuijian_rv = Utils.findRequiredViewAsType(source, R.id.shoptop2_tuijian_rv, "field 'shoptop2_tuijian_rv'", RecyclerView.class);
    // This view is bound only for its click: no target field receives it, so the private field is
    // the only reference kept and unbind has nothing to clear on the fragment for it.
    view = Utils.findRequiredView(source, R.id.shop_top2_lin_go_user_lin, "method 'onViewClicked'");
    view2131234052 = view;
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
    // Copied to a local so the null check and every clearing step below use one value.
    T target = this.target;
    // A successful unbind sets this.target to null at its end, so calling unbind again throws here
    // instead of touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment's references to the old view tree; fragment code that reads any of these
    // fields after unbind sees null.
    target.shoptopBanner = null;
    target.shopTopGuessLikeRv = null;
    target.shopTopTypeTv11 = null;
    target.shopTopTypeRel1 = null;
    target.shopTopTypeTv22 = null;
    target.shopTopTypeRel2 = null;
    target.shopTopTypeTv33 = null;
    target.shopTopTypeRel3 = null;
    target.shopTopTypeTv44 = null;
    target.shopTopTypeRel4 = null;
    target.shopTopTypeTv55 = null;
    target.shopTopTypeRel5 = null;
    target.shopTopXilieLv = null;
    target.shop_top_siren_iv = null;
    target.fitnessSearchLl = null;
    target.shoptop2NowPrice = null;
    target.shoptop2SeachLin = null;
    target.shoptop2GoSignIv = null;
    target.shoptop2BottomIv1 = null;
    target.shoptop2BottomLikeName1 = null;
    target.shoptop2BottomLikePrice1 = null;
    target.shoptop2BottomLin1 = null;
    target.shoptop2BottomIv2 = null;
    target.shoptop2BottomLikeName2 = null;
    target.shoptop2BottomLikePrice2 = null;
    target.shoptop2BottomLin2 = null;
    target.shoptop2BottomIv3 = null;
    target.shoptop2BottomLikeName3 = null;
    target.shoptop2BottomLikePrice3 = null;
    target.shoptop2BottomLin3 = null;
    target.shopTopListMoreBut = null;
    target.statusBarFix = null;
    target.shoptop2_tuijian_rv = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // while set they keep the fragment reachable from the views, and removing them means a late
    // click cannot call onViewClicked on a fragment whose fields are already null.
    view2131234072.setOnClickListener(null);
    view2131234072 = null;
    view2131234073.setOnClickListener(null);
    view2131234073 = null;
    view2131234074.setOnClickListener(null);
    view2131234074 = null;
    view2131234075.setOnClickListener(null);
    view2131234075 = null;
    view2131234076.setOnClickListener(null);
    view2131234076 = null;
    view2131234071.setOnClickListener(null);
    view2131234071 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131234137.setOnClickListener(null);
    view2131234137 = null;
    view2131234135.setOnClickListener(null);
    view2131234135 = null;
    view2131234132.setOnClickListener(null);
    view2131234132 = null;
    view2131234133.setOnClickListener(null);
    view2131234133 = null;
    view2131234134.setOnClickListener(null);
    view2131234134 = null;
    view2131234070.setOnClickListener(null);
    view2131234070 = null;
    view2131234052.setOnClickListener(null);
    view2131234052 = null;

    // Set last, after all clearing, so the already-cleared check only trips once every step above
    // has completed.
    this.target = null;
  }
}
