/*
 * Binds a MineTouZiOrderActivity, or subclass T, to a caller-given root. The constructor looks up
 * twelve views and gives six of them debounced listeners that all call onViewClicked with the
 * clicked view. Because the back image and five tab texts share that handler, the activity has to
 * tell them apart by the view it receives. unbind nulls all twelve fields, detaches the six
 * listeners and clears target last. Every id must be present with the stated type, or construction
 * throws.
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

/**
 * Binds the views of MineTouZiOrderActivity and wires its click handlers (ButterKnife binding, written by hand).
 */
public class MineTouZiOrderActivity_ViewBinding<T extends MineTouZiOrderActivity> implements Unbinder {
  /**
   * Protected and generic so subclass bindings keep the concrete activity type. It is null once
   * unbind has finished.
   */
  protected T target;

  /**
   * One stored view per listener, six in all, matching the six setOnClickListener calls below.
   */
  private View view_title_back_iv;
  private View view_mine_touzi_all_tv;
  private View view_mine_touziorder_refundmoney;
  private View view_mine_touziorder_already_pay_tv;
  private View view_mine_touziorder_wait_receive_tv;
  private View view_mine_touziorder_already_complete_tv;

  /**
   * Must run on the UI thread with a root that already contains the inflated layout.
   */
  @UiThread
  public MineTouZiOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 along is what lets the one handler tell the back image from the five tabs.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    // The local view is reassigned at each clickable lookup, so it is copied into its own field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.mine_touzi_all_tv, "field 'mineTouziAllTv' and method 'onViewClicked'");
    target.mineTouziAllTv = Utils.castView(view, R.id.mine_touzi_all_tv, "field 'mineTouziAllTv'", TextView.class);
    view_mine_touzi_all_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund entry is wired like the other tabs and reaches the same onViewClicked with this
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.mine_touziorder_refundmoney, "field 'mineTouziorderRefundmoney' and method 'onViewClicked'");
    target.mineTouziorderRefundmoney = Utils.castView(view, R.id.mine_touziorder_refundmoney, "field 'mineTouziorderRefundmoney'", TextView.class);
    view_mine_touziorder_refundmoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_touziorder_already_pay_tv, "field 'mineTouziorderAlreadyPayTv' and method 'onViewClicked'");
    target.mineTouziorderAlreadyPayTv = Utils.castView(view, R.id.mine_touziorder_already_pay_tv, "field 'mineTouziorderAlreadyPayTv'", TextView.class);
    view_mine_touziorder_already_pay_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_touziorder_wait_receive_tv, "field 'mineTouziorderWaitReceiveTv' and method 'onViewClicked'");
    target.mineTouziorderWaitReceiveTv = Utils.castView(view, R.id.mine_touziorder_wait_receive_tv, "field 'mineTouziorderWaitReceiveTv'", TextView.class);
    view_mine_touziorder_wait_receive_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_touziorder_already_complete_tv, "field 'mineTouziorderAlreadyCompleteTv' and method 'onViewClicked'");
    target.mineTouziorderAlreadyCompleteTv = Utils.castView(view, R.id.mine_touziorder_already_complete_tv, "field 'mineTouziorderAlreadyCompleteTv'", TextView.class);
    view_mine_touziorder_already_complete_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views are found and cast without listeners and need no stored copy for unbind.
    target.mineTouziorderViewpager = Utils.findRequiredViewAsType(source, R.id.mine_touziorder_viewpager, "field 'mineTouziorderViewpager'", ViewPager.class);
    // Bound as an untyped View, so the layout may use any view class for this id.
    target.mineTouzirecordView = Utils.findRequiredView(source, R.id.mine_touzirecord_view, "field 'mineTouzirecordView'");
    target.mineTouzirecordViewRv = Utils.findRequiredViewAsType(source, R.id.mine_touzirecord_view_rv, "field 'mineTouzirecordViewRv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws here after a completed unbind, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.titleWithBackBg = null;
    target.mineTixianWenhao = null;
    target.mineTouziAllTv = null;
    target.mineTouziorderRefundmoney = null;
    target.mineTouziorderAlreadyPayTv = null;
    target.mineTouziorderWaitReceiveTv = null;
    target.mineTouziorderAlreadyCompleteTv = null;
    target.mineTouziorderViewpager = null;
    target.mineTouzirecordView = null;
    target.mineTouzirecordViewRv = null;

    // Each of the six listeners is detached before its reference is cleared, so no view can still
    // call the activity.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_mine_touzi_all_tv.setOnClickListener(null);
    view_mine_touzi_all_tv = null;
    view_mine_touziorder_refundmoney.setOnClickListener(null);
    view_mine_touziorder_refundmoney = null;
    view_mine_touziorder_already_pay_tv.setOnClickListener(null);
    view_mine_touziorder_already_pay_tv = null;
    view_mine_touziorder_wait_receive_tv.setOnClickListener(null);
    view_mine_touziorder_wait_receive_tv = null;
    view_mine_touziorder_already_complete_tv.setOnClickListener(null);
    view_mine_touziorder_already_complete_tv = null;

    // Cleared last, after every field and listener; any later unbind fails the check above.
    this.target = null;
  }
}
