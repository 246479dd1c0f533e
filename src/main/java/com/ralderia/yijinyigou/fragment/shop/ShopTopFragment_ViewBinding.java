/*
 * Connects a ShopTopFragment to views in its inflated layout. The constructor resolves each
 * required id under source, assigns the view to the target's field, and gives the clickable views
 * a listener that forwards to the target's onViewClicked. Those clickable views are also held in
 * private fields so unbind can detach their listeners after the target's fields are cleared.
 * unbind is valid once after construction; calling it again throws IllegalStateException.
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
import com.youth.banner.Banner;

public class ShopTopFragment_ViewBinding<T extends ShopTopFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks a binding that has already been
   * cleared.
   */
  protected T target;

  /**
   * Each private View field keeps a view that carries a listener, so unbind can reach it without
   * going through the target, whose fields it has already nulled by then.
   */
  private View view2131234072;

  private View view2131234073;

  private View view2131234074;

  private View view2131234075;

  private View view2131234076;

  private View view2131234071;

  private View view2131234070;

  @UiThread
  public ShopTopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.shoptopBanner = Utils.findRequiredViewAsType(source, R.id.shoptop_banner, "field 'shoptopBanner'", Banner.class);
    target.shopTopGuessLikeRv = Utils.findRequiredViewAsType(source, R.id.shop_top_guess_like_rv, "field 'shopTopGuessLikeRv'", RecyclerView.class);
    target.shopTopTypeTv11 = Utils.findRequiredViewAsType(source, R.id.shop_top_type_tv11, "field 'shopTopTypeTv11'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_top_type_rel1, "field 'shopTopTypeRel1' and method 'onViewClicked'");
    target.shopTopTypeRel1 = Utils.castView(view, R.id.shop_top_type_rel1, "field 'shopTopTypeRel1'", RelativeLayout.class);
    view2131234072 = view;
    // The debouncing listener captures target and calls the single onViewClicked shared by all
    // seven clickable views; that method receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Bound for its click only, with no target field, so view2131234070 is the only reference
    // unbind has for removing this listener.
    view = Utils.findRequiredView(source, R.id.shop_top_list_more_but, "method 'onViewClicked'");
    view2131234070 = view;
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
    // Guards against a double unbind, which would otherwise hit a NullPointerException on the
    // first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Detaching each listener releases the captured target from views that may outlive the
    // fragment.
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
    view2131234070.setOnClickListener(null);
    view2131234070 = null;

    // Set last so that any later unbind fails at the guard above.
    this.target = null;
  }
}
