/*
 * Butter Knife binding for MainActivity: the constructor looks up eleven image and text views into
 * the activity's fields and attaches a click listener to five tab containers, all routed to
 * target.OnClick. unbind reverses this by nulling the fields, detaching the listeners and dropping
 * the target, and it may be called only once.
 */
package com.ralderia.yijinyigou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The five clickable containers are kept here so unbind can remove their listeners; the activity
   * itself does not store them.
   */
  private View viewGoldBackbuyLv;

  private View viewShoppingCarLv;

  private View viewHomePageLv;

  private View viewGoldConvenientLv;

  private View viewMineLv;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain every one of these ids; the string names the field in that error.
    target.tvCirMainRed = Utils.findRequiredViewAsType(source, R.id.tv_cir_main_red, "field 'tvCirMainRed'", TextView.class);
    target.home_page_iv = Utils.findRequiredViewAsType(source, R.id.home_page_iv, "field 'home_page_iv'", ImageView.class);
    target.home_page_tv = Utils.findRequiredViewAsType(source, R.id.home_page_tv, "field 'home_page_tv'", TextView.class);
    target.gold_convenient_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenient_iv, "field 'gold_convenient_iv'", ImageView.class);
    target.gold_convenient_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenient_tv, "field 'gold_convenient_tv'", TextView.class);
    target.shopping_car_iv = Utils.findRequiredViewAsType(source, R.id.shopping_car_iv, "field 'shopping_car_iv'", ImageView.class);
    target.shopping_car_tv = Utils.findRequiredViewAsType(source, R.id.shopping_car_tv, "field 'shopping_car_tv'", TextView.class);
    target.mine_iv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mine_iv'", ImageView.class);
    target.mine_tv = Utils.findRequiredViewAsType(source, R.id.mine_tv, "field 'mine_tv'", TextView.class);
    target.gold_backbuy_iv = Utils.findRequiredViewAsType(source, R.id.gold_backbuy_iv, "field 'gold_backbuy_iv'", ImageView.class);
    target.gold_backbuy_tv = Utils.findRequiredViewAsType(source, R.id.gold_backbuy_tv, "field 'gold_backbuy_tv'", TextView.class);
    // Each container forwards to the same OnClick, so the activity must branch on the clicked
    // view's id; the debouncing base class drops a second click that arrives before the first
    // one's dispatch has been released.
    view = Utils.findRequiredView(source, R.id.gold_backbuy_lv, "method 'OnClick'");
    viewGoldBackbuyLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car_lv, "method 'OnClick'");
    viewShoppingCarLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_lv, "method 'OnClick'");
    viewHomePageLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenient_lv, "method 'OnClick'");
    viewGoldConvenientLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lv, "method 'OnClick'");
    viewMineLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCirMainRed = null;
    target.home_page_iv = null;
    target.home_page_tv = null;
    target.gold_convenient_iv = null;
    target.gold_convenient_tv = null;
    target.shopping_car_iv = null;
    target.shopping_car_tv = null;
    target.mine_iv = null;
    target.mine_tv = null;
    target.gold_backbuy_iv = null;
    target.gold_backbuy_tv = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    viewGoldBackbuyLv.setOnClickListener(null);
    viewGoldBackbuyLv = null;
    viewShoppingCarLv.setOnClickListener(null);
    viewShoppingCarLv = null;
    viewHomePageLv.setOnClickListener(null);
    viewHomePageLv = null;
    viewGoldConvenientLv.setOnClickListener(null);
    viewGoldConvenientLv = null;
    viewMineLv.setOnClickListener(null);
    viewMineLv = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
