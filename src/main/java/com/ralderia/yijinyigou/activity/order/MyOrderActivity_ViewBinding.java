/*
 * Connects MyOrderActivity's annotated fields to views in a layout and routes clicks from six of
 * those views to onViewClicked. The constructor looks up each view by id, checks its type and
 * stores it on the target. For clickable views it also keeps the view in a private field so that
 * unbind can remove the listener. unbind clears every target field and listener, and it may run
 * only once.
 */
package com.ralderia.yijinyigou.activity.order;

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

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * This field and the five below each hold one clicked view, the back icon and then the five tab
   * labels in the order they are bound, so that unbind can detach its listener.
   */
  private View view2131234444;

  private View view2131233429;

  private View view2131233436;

  private View view2131233434;

  private View view2131233431;

  private View view2131233430;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is not found under source, so a layout
    // missing any of these ids cannot be bound.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and reports the field name if it is not.
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The listener forwards to onViewClicked, which picks its action from the view id; the
    // debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.myorderBackBuyTv = Utils.findRequiredViewAsType(source, R.id.myorder_back_buy_tv, "field 'myorderBackBuyTv'", TextView.class);
    // Each tab label below follows the same pattern: find the view, cast it into the field, keep
    // it for unbind, and forward its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_order_all_tv, "field 'myOrderAllTv' and method 'onViewClicked'");
    target.myOrderAllTv = Utils.castView(view, R.id.my_order_all_tv, "field 'myOrderAllTv'", TextView.class);
    view2131233429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_wait_receive_tv, "field 'myOrderWaitReceiveTv' and method 'onViewClicked'");
    target.myOrderWaitReceiveTv = Utils.castView(view, R.id.my_order_wait_receive_tv, "field 'myOrderWaitReceiveTv'", TextView.class);
    view2131233436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_refundmoney, "field 'myOrderRefundmoney' and method 'onViewClicked'");
    target.myOrderRefundmoney = Utils.castView(view, R.id.my_order_refundmoney, "field 'myOrderRefundmoney'", TextView.class);
    view2131233434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_already_pay_tv, "field 'myOrderAlreadyPayTv' and method 'onViewClicked'");
    target.myOrderAlreadyPayTv = Utils.castView(view, R.id.my_order_already_pay_tv, "field 'myOrderAlreadyPayTv'", TextView.class);
    view2131233431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_already_complete_tv, "field 'myOrderAlreadyCompleteTv' and method 'onViewClicked'");
    target.myOrderAlreadyCompleteTv = Utils.castView(view, R.id.my_order_already_complete_tv, "field 'myOrderAlreadyCompleteTv'", TextView.class);
    view2131233430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are assigned directly. myOrderRecordView stays a plain View
    // because only its layout params are used.
    target.myOrderRecordView = Utils.findRequiredView(source, R.id.my_order_record_view, "field 'myOrderRecordView'");
    target.myOrderRecordViewRv = Utils.findRequiredViewAsType(source, R.id.my_order_record_view_rv, "field 'myOrderRecordViewRv'", RelativeLayout.class);
    target.myOrderViewpager = Utils.findRequiredViewAsType(source, R.id.my_order_viewpager, "field 'myOrderViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing the click-view fields that the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarFix = null;
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.myorderBackBuyTv = null;
    target.myOrderAllTv = null;
    target.myOrderWaitReceiveTv = null;
    target.myOrderRefundmoney = null;
    target.myOrderAlreadyPayTv = null;
    target.myOrderAlreadyCompleteTv = null;
    target.myOrderRecordView = null;
    target.myOrderRecordViewRv = null;
    target.myOrderViewpager = null;

    // Detaching each listener drops its captured reference to the target, so these views no longer
    // hold the activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233429.setOnClickListener(null);
    view2131233429 = null;
    view2131233436.setOnClickListener(null);
    view2131233436 = null;
    view2131233434.setOnClickListener(null);
    view2131233434 = null;
    view2131233431.setOnClickListener(null);
    view2131233431 = null;
    view2131233430.setOnClickListener(null);
    view2131233430 = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
