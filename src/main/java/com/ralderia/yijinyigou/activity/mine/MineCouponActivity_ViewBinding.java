/*
 * Connects MineCouponActivity's seven view fields to the inflated layout. Clicks on the back image
 * and the three tab views go through debouncing listeners to the activity's single OnClick, which
 * tells them apart by view id. unbind reverses this by nulling the fields, removing each listener
 * and dropping the target, so it can succeed only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineCouponActivity_ViewBinding<T extends MineCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clicked view so that unbind can remove its listener. They
   * are assigned in the constructor in declaration order.
   */
  private View view2131234444;

  private View view2131232918;

  private View view2131232916;

  private View view2131232920;

  @UiThread
  public MineCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // This field is looked up without a type argument because the activity declares it as a plain
    // View.
    target.mine_coupon_fragment_view = Utils.findRequiredView(source, R.id.mine_coupon_fragment_view, "field 'mine_coupon_fragment_view'");
    target.mine_coupon_fragment_over_date_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_over_date_text_tv, "field 'mine_coupon_fragment_over_date_text_tv'", TextView.class);
    target.mine_coupon_fragment_no_user_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_no_user_text_tv, "field 'mine_coupon_fragment_no_user_text_tv'", TextView.class);
    target.mine_coupon_fragment_already_user_text_tv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_already_user_text_tv, "field 'mine_coupon_fragment_already_user_text_tv'", TextView.class);
    target.mine_coupon_fragment_viewpager = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_viewpager, "field 'mine_coupon_fragment_viewpager'", ViewPager.class);
    target.mine_coupon_fragment_rv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_fragment_rv, "field 'mine_coupon_fragment_rv'", RelativeLayout.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    // The debouncing listener drops clicks fired in quick succession, so a double tap calls
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_fragment_no_user_lv, "method 'OnClick'");
    view2131232918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_fragment_already_use_lv, "method 'OnClick'");
    view2131232916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_fragment_over_date_lv, "method 'OnClick'");
    view2131232920 = view;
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
    // target is nulled at the end of the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_coupon_fragment_view = null;
    target.mine_coupon_fragment_over_date_text_tv = null;
    target.mine_coupon_fragment_no_user_text_tv = null;
    target.mine_coupon_fragment_already_user_text_tv = null;
    target.mine_coupon_fragment_viewpager = null;
    target.mine_coupon_fragment_rv = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232918.setOnClickListener(null);
    view2131232918 = null;
    view2131232916.setOnClickListener(null);
    view2131232916 = null;
    view2131232920.setOnClickListener(null);
    view2131232920 = null;

    this.target = null;
  }
}
