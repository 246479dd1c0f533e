/*
 * Binds the views of a NowBuyFragment layout to that fragment's fields through ButterKnife and
 * clears them again. The constructor looks up seventeen views by id in the given root, stores each
 * in a target field, and puts a click listener on four of them. Each listener forwards the clicked
 * view to the fragment's single onViewClicked method. unbind() reverses all of this and may be
 * called only once per binding, after the constructor has finished.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

/**
 * The type parameter lets this binding fill the fields of NowBuyFragment or of any subclass,
 * because it only touches members that those classes inherit.
 */
public class NowBuyFragment_ViewBinding<T extends NowBuyFragment> implements Unbinder {
  /**
   * This holds the bound fragment from construction until unbind(). A null here is the marker that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept separately from the target's fields so that unbind() can detach
   * their listeners after those fields have been nulled.
   */
  private View nowbuySubIvView;

  private View nowbuyAddIvView;

  private View nowbuyAnApponitTvView;

  private View nowbuyDialogVipIvView;

  @UiThread
  public NowBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in separate steps here because the untyped View is also
    // needed for storing and for attaching the listener. Fields without a click handler use the
    // one-step findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.nowbuy_sub_iv, "field 'nowbuySubIv' and method 'onViewClicked'");
    target.nowbuySubIv = Utils.castView(view, R.id.nowbuy_sub_iv, "field 'nowbuySubIv'", ImageView.class);
    nowbuySubIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. This stops a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself. That is how one onViewClicked method can
        // serve all four clickable views.
        target.onViewClicked(p0);
      }
    });
    target.nowbuyNumberTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_number_tv, "field 'nowbuyNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowbuy_add_iv, "field 'nowbuyAddIv' and method 'onViewClicked'");
    target.nowbuyAddIv = Utils.castView(view, R.id.nowbuy_add_iv, "field 'nowbuyAddIv'", ImageView.class);
    nowbuyAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowbuyAllnumberTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_allnumber_tv, "field 'nowbuyAllnumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowbuy_an_apponit_tv, "field 'nowbuyAnApponitTv' and method 'onViewClicked'");
    target.nowbuyAnApponitTv = Utils.castView(view, R.id.nowbuy_an_apponit_tv, "field 'nowbuyAnApponitTv'", TextView.class);
    nowbuyAnApponitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowbuyBottomRv = Utils.findRequiredViewAsType(source, R.id.nowbuy_bottom_rv, "field 'nowbuyBottomRv'", RelativeLayout.class);
    target.nowbuyBannerPv = Utils.findRequiredViewAsType(source, R.id.nowbuy_banner_pv, "field 'nowbuyBannerPv'", Banner.class);
    target.nowbuySpecificationIv = Utils.findRequiredViewAsType(source, R.id.nowbuy_specification_iv, "field 'nowbuySpecificationIv'", ImageView.class);
    target.nowbuyRgp = Utils.findRequiredViewAsType(source, R.id.nowbuy_rgp, "field 'nowbuyRgp'", RadioGroup.class);
    target.nowbuyVipIv = Utils.findRequiredViewAsType(source, R.id.nowbuy_vip_iv, "field 'nowbuyVipIv'", ImageView.class);
    target.nowbuyVipPhoneTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_vip_phone_tv, "field 'nowbuyVipPhoneTv'", EditText.class);
    target.nowbuyVipLin = Utils.findRequiredViewAsType(source, R.id.nowbuy_vip_lin, "field 'nowbuyVipLin'", LinearLayout.class);
    target.nowbuyDialogVipTv = Utils.findRequiredViewAsType(source, R.id.nowbuy_dialog_vip_tv, "field 'nowbuyDialogVipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowbuy_dialog_vip_iv, "field 'nowbuyDialogVipIv' and method 'onViewClicked'");
    target.nowbuyDialogVipIv = Utils.castView(view, R.id.nowbuy_dialog_vip_iv, "field 'nowbuyDialogVipIv'", ImageView.class);
    nowbuyDialogVipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowBuyWebview = Utils.findRequiredViewAsType(source, R.id.now_buy_webview, "field 'nowBuyWebview'", WebView.class);
    target.nowBuyPrice = Utils.findRequiredViewAsType(source, R.id.now_buy_price, "field 'nowBuyPrice'", TextView.class);
    target.nowBuyVipPrice = Utils.findRequiredViewAsType(source, R.id.now_buy_vip_price, "field 'nowBuyVipPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check makes a second unbind() fail with a clear message. Without it, the call would
    // instead fail on nowbuySubIvView, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nowbuySubIv = null;
    target.nowbuyNumberTv = null;
    target.nowbuyAddIv = null;
    target.nowbuyAllnumberTv = null;
    target.nowbuyAnApponitTv = null;
    target.nowbuyBottomRv = null;
    target.nowbuyBannerPv = null;
    target.nowbuySpecificationIv = null;
    target.nowbuyRgp = null;
    target.nowbuyVipIv = null;
    target.nowbuyVipPhoneTv = null;
    target.nowbuyVipLin = null;
    target.nowbuyDialogVipTv = null;
    target.nowbuyDialogVipIv = null;
    target.nowBuyWebview = null;
    target.nowBuyPrice = null;
    target.nowBuyVipPrice = null;

    // The anonymous listeners capture target, so a view that outlives the fragment would keep it
    // reachable until its listener is removed.
    nowbuySubIvView.setOnClickListener(null);
    nowbuySubIvView = null;
    nowbuyAddIvView.setOnClickListener(null);
    nowbuyAddIvView = null;
    nowbuyAnApponitTvView.setOnClickListener(null);
    nowbuyAnApponitTvView = null;
    nowbuyDialogVipIvView.setOnClickListener(null);
    nowbuyDialogVipIvView = null;

    // Clearing target last means the guard above rejects any later call.
    this.target = null;
  }
}
