/*
 * Wires the list activity's annotated fields to views found in the given root view. It also routes
 * clicks on the four tab labels and the back icon to the activity's OnClick. The constructor does
 * all lookups at once, and a missing view makes it throw. unbind then clears the fields and
 * detaches every listener it set. Each instance supports one unbind; a second call throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.activity.home_page;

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

public class GoldBuyMakeAnAppointmentListctivity_ViewBinding<T extends GoldBuyMakeAnAppointmentListctivity> implements Unbinder {
  protected T target;

  /**
   * This and the four fields below each keep one view that received a click listener, so unbind
   * can detach exactly those listeners.
   */
  private View view2131231769;

  private View view2131231735;

  private View view2131231734;

  private View view2131231731;

  private View view2131234444;

  @UiThread
  public GoldBuyMakeAnAppointmentListctivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description only feeds the error message.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The label is needed both as a field and as a click source, so it is found once and then
    // cast, instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_underway_tv, "field 'gold_buy_make_an_appointment_underway_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_underway_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_underway_tv, "field 'gold_buy_make_an_appointment_underway_tv'", TextView.class);
    view2131231769 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // activity's single OnClick, which tells sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_already_fahuo_tv, "field 'gold_buy_make_an_appointment_already_fahuo_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_already_fahuo_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_already_fahuo_tv, "field 'gold_buy_make_an_appointment_already_fahuo_tv'", TextView.class);
    view2131231735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_already_complete_tv, "field 'gold_buy_make_an_appointment_already_complete_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_already_complete_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_already_complete_tv, "field 'gold_buy_make_an_appointment_already_complete_tv'", TextView.class);
    view2131231734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_already_cancle_tv, "field 'gold_buy_make_an_appointment_already_cancle_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_already_cancle_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_already_cancle_tv, "field 'gold_buy_make_an_appointment_already_cancle_tv'", TextView.class);
    view2131231731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_buy_make_an_appointment_view_rv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_view_rv, "field 'gold_buy_make_an_appointment_view_rv'", RelativeLayout.class);
    // Kept as a plain View, so no cast or type check is made.
    target.gold_buy_make_an_appointment_view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_view, "field 'gold_buy_make_an_appointment_view'");
    target.gold_buy_make_an_appointment_viewpager = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_viewpager, "field 'gold_buy_make_an_appointment_viewpager'", ViewPager.class);
    // The back icon has no field in the activity, only a click method, so it is stored here just
    // to allow detaching its listener later.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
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
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.title_back_tv = null;
    target.gold_buy_make_an_appointment_underway_tv = null;
    target.gold_buy_make_an_appointment_already_fahuo_tv = null;
    target.gold_buy_make_an_appointment_already_complete_tv = null;
    target.gold_buy_make_an_appointment_already_cancle_tv = null;
    target.gold_buy_make_an_appointment_view_rv = null;
    target.gold_buy_make_an_appointment_view = null;
    target.gold_buy_make_an_appointment_viewpager = null;

    // The anonymous listeners capture target, so removing them drops each view's reference back to
    // the activity.
    view2131231769.setOnClickListener(null);
    view2131231769 = null;
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
