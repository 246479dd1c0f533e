/*
 * Binds MineOrderActivity's title, four order-state tabs, a record view, a ViewPager and a
 * RelativeLayout. It also sends clicks on the four tabs, the back image and the back-buy text to
 * OnClick. Each clicked view is kept in its own field, so unbind detaches exactly the six
 * listeners it set. The class is generic over T, so any subclass of MineOrderActivity can be bound
 * through it, and target is protected so a subclass of this binding can reach it.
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

/**
 * Binds the views of MineOrderActivity and wires its click handlers (ButterKnife binding, written by hand).
 */
public class MineOrderActivity_ViewBinding<T extends MineOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These six hold the views that got a listener; they are set only in the constructor and nulled
   * in unbind.
   */
  private View view_title_back_iv;
  private View view_mine_order_back_buy_tv;
  private View view_mine_order_all_tv;
  private View view_mine_order_already_pay_tv;
  private View view_mine_order_wait_receive_tv;
  private View view_mine_order_already_complete_tv;

  @UiThread
  public MineOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both. The description names both uses in a missing-id error, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.mine_order_all_tv, "field 'mine_order_all_tv' and method 'OnClick'");
    target.mine_order_all_tv = Utils.castView(view, R.id.mine_order_all_tv, "field 'mine_order_all_tv'", TextView.class);
    view_mine_order_all_tv = view;
    // Each view gets its own debouncing listener, but all of them call the same OnClick, which
    // must tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_already_pay_tv, "field 'mine_order_already_pay_tv' and method 'OnClick'");
    target.mine_order_already_pay_tv = Utils.castView(view, R.id.mine_order_already_pay_tv, "field 'mine_order_already_pay_tv'", TextView.class);
    view_mine_order_already_pay_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_wait_receive_tv, "field 'mine_order_wait_receive_tv' and method 'OnClick'");
    target.mine_order_wait_receive_tv = Utils.castView(view, R.id.mine_order_wait_receive_tv, "field 'mine_order_wait_receive_tv'", TextView.class);
    view_mine_order_wait_receive_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_already_complete_tv, "field 'mine_order_already_complete_tv' and method 'OnClick'");
    target.mine_order_already_complete_tv = Utils.castView(view, R.id.mine_order_already_complete_tv, "field 'mine_order_already_complete_tv'", TextView.class);
    view_mine_order_already_complete_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mine_record_view is kept as a plain View, so no type check is made on it.
    target.mine_record_view = Utils.findRequiredView(source, R.id.mine_record_view, "field 'mine_record_view'");
    target.mine_order_viewpager = Utils.findRequiredViewAsType(source, R.id.mine_order_viewpager, "field 'mine_order_viewpager'", ViewPager.class);
    target.mine_record_view_rv = Utils.findRequiredViewAsType(source, R.id.mine_record_view_rv, "field 'mine_record_view_rv'", RelativeLayout.class);
    // The back image and the back-buy text are click targets only; no field on the target holds
    // them.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_back_buy_tv, "method 'OnClick'");
    view_mine_order_back_buy_tv = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field used below is non-null here, because the constructor either set all six or
    // threw before a binding existed.
    target.title_back_tv = null;
    target.mine_order_all_tv = null;
    target.mine_order_already_pay_tv = null;
    target.mine_order_wait_receive_tv = null;
    target.mine_order_already_complete_tv = null;
    target.mine_record_view = null;
    target.mine_order_viewpager = null;
    target.mine_record_view_rv = null;

    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_mine_order_back_buy_tv.setOnClickListener(null);
    view_mine_order_back_buy_tv = null;
    view_mine_order_all_tv.setOnClickListener(null);
    view_mine_order_all_tv = null;
    view_mine_order_already_pay_tv.setOnClickListener(null);
    view_mine_order_already_pay_tv = null;
    view_mine_order_wait_receive_tv.setOnClickListener(null);
    view_mine_order_wait_receive_tv = null;
    view_mine_order_already_complete_tv.setOnClickListener(null);
    view_mine_order_already_complete_tv = null;

    // Cleared last, so a second unbind throws at the check above instead of failing on the
    // already-nulled view fields.
    this.target = null;
  }
}
