/*
 * Connects OrderFragment's annotated view fields and its OnClick method to the views under a given
 * layout root. The constructor looks up each id once and stores it in the target's field. For each
 * clickable id it also installs a DebouncingOnClickListener that forwards to target.OnClick, and
 * it keeps that view in one of its own fields. unbind reverses this: it clears the target's
 * fields, removes those listeners and drops the target, and it may run only once.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener; this one is
   * the only reference to order_back_buy_tv, since the target keeps no field for it.
   */
  private View view2131233601;

  private View view2131233114;

  private View view2131233169;

  private View view2131233118;

  private View view2131233178;

  private View view2131233117;

  @UiThread
  public OrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when source lacks the id, so a layout missing any
    // of these views fails here and not at first use.
    target.status_bar_fix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'status_bar_fix'");
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.title_back_iv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    // One lookup serves both the field and the click source; castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.mine_order_all_tv, "field 'mine_order_all_tv' and method 'OnClick'");
    target.mine_order_all_tv = Utils.castView(view, R.id.mine_order_all_tv, "field 'mine_order_all_tv'", TextView.class);
    view2131233114 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted, so rapid
    // taps on a tab reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_refundmoney, "field 'mine_order_refundmoney' and method 'OnClick'");
    target.mine_order_refundmoney = Utils.castView(view, R.id.mine_order_refundmoney, "field 'mine_order_refundmoney'", TextView.class);
    view2131233169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_already_pay_tv, "field 'mine_order_already_pay_tv' and method 'OnClick'");
    target.mine_order_already_pay_tv = Utils.castView(view, R.id.mine_order_already_pay_tv, "field 'mine_order_already_pay_tv'", TextView.class);
    view2131233118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_wait_receive_tv, "field 'mine_order_wait_receive_tv' and method 'OnClick'");
    target.mine_order_wait_receive_tv = Utils.castView(view, R.id.mine_order_wait_receive_tv, "field 'mine_order_wait_receive_tv'", TextView.class);
    view2131233178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_already_complete_tv, "field 'mine_order_already_complete_tv' and method 'OnClick'");
    target.mine_order_already_complete_tv = Utils.castView(view, R.id.mine_order_already_complete_tv, "field 'mine_order_already_complete_tv'", TextView.class);
    view2131233117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mine_record_view_rv = Utils.findRequiredViewAsType(source, R.id.mine_record_view_rv, "field 'mine_record_view_rv'", RelativeLayout.class);
    target.mine_record_view = Utils.findRequiredView(source, R.id.mine_record_view, "field 'mine_record_view'");
    target.mine_order_viewpager = Utils.findRequiredViewAsType(source, R.id.mine_order_viewpager, "field 'mine_order_viewpager'", ViewPager.class);
    // Only a click handler is bound here; the description names just the method because
    // OrderFragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.order_back_buy_tv, "method 'OnClick'");
    view2131233601 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once the fields are cleared, any later use of them in the fragment throws
    // NullPointerException.
    target.status_bar_fix = null;
    target.title_back_tv = null;
    target.title_back_iv = null;
    target.mine_order_all_tv = null;
    target.mine_order_refundmoney = null;
    target.mine_order_already_pay_tv = null;
    target.mine_order_wait_receive_tv = null;
    target.mine_order_already_complete_tv = null;
    target.mine_record_view_rv = null;
    target.mine_record_view = null;
    target.mine_order_viewpager = null;

    // Each listener holds the target, so removing them drops the views' references back to the
    // fragment.
    view2131233114.setOnClickListener(null);
    view2131233114 = null;
    view2131233169.setOnClickListener(null);
    view2131233169 = null;
    view2131233118.setOnClickListener(null);
    view2131233118 = null;
    view2131233178.setOnClickListener(null);
    view2131233178 = null;
    view2131233117.setOnClickListener(null);
    view2131233117 = null;
    view2131233601.setOnClickListener(null);
    view2131233601 = null;

    this.target = null;
  }
}
