/*
 * Ties a MineSure2Activity, or a subclass given as T, to a supplied root view. Ten views are
 * looked up, and four of them get debounced listeners that all call onViewClicked with the clicked
 * view. unbind clears the fields and listeners before dropping target. Because one handler serves
 * the back image and the three tab texts, the activity must tell them apart by the view it
 * receives or by that view's id.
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
 * Binds the views of MineSure2Activity and wires its click handlers (ButterKnife binding, written by hand).
 */
public class MineSure2Activity_ViewBinding<T extends MineSure2Activity> implements Unbinder {
  /**
   * Protected and typed T so that a subclass binding sees the activity's own type. It is nulled at
   * the very end of unbind.
   */
  protected T target;

  /**
   * One field per clickable view so unbind can remove each listener. The six plain views need
   * none.
   */
  private View view_title_back_iv;
  private View view_mine_sure2_all_tv;
  private View view_mine_sure2order_wait_receive_tv;
  private View view_mine_sure2order_already_complete_tv;

  /**
   * There is no one-argument constructor, so the caller passes the root, for example the
   * activity's decor view after setContentView.
   */
  @UiThread
  public MineSure2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets the single handler branch on which of the four views fired.
        target.onViewClicked(p0);
      }
    });
    // Each lookup reuses the local view variable, so it is stored in its own field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.mine_sure2order_wait_receive_tv, "field 'mineSure2orderWaitReceiveTv' and method 'onViewClicked'");
    target.mineSure2orderWaitReceiveTv = Utils.castView(view, R.id.mine_sure2order_wait_receive_tv, "field 'mineSure2orderWaitReceiveTv'", TextView.class);
    view_mine_sure2order_wait_receive_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sure2_all_tv, "field 'mineSure2AllTv' and method 'onViewClicked'");
    target.mineSure2AllTv = Utils.castView(view, R.id.mine_sure2_all_tv, "field 'mineSure2AllTv'", TextView.class);
    view_mine_sure2_all_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sure2order_already_complete_tv, "field 'mineSure2orderAlreadyCompleteTv' and method 'onViewClicked'");
    target.mineSure2orderAlreadyCompleteTv = Utils.castView(view, R.id.mine_sure2order_already_complete_tv, "field 'mineSure2orderAlreadyCompleteTv'", TextView.class);
    view_mine_sure2order_already_complete_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type may carry this id.
    target.mineSure2recordView = Utils.findRequiredView(source, R.id.mine_sure2record_view, "field 'mineSure2recordView'");
    target.mineSure2recordViewRv = Utils.findRequiredViewAsType(source, R.id.mine_sure2record_view_rv, "field 'mineSure2recordViewRv'", RelativeLayout.class);
    target.mineSure2orderViewpager = Utils.findRequiredViewAsType(source, R.id.mine_sure2order_viewpager, "field 'mineSure2orderViewpager'", ViewPager.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here once the first call has finished, because target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.mineSure2orderWaitReceiveTv = null;
    target.mineSure2AllTv = null;
    target.mineSure2orderAlreadyCompleteTv = null;
    target.mineSure2recordView = null;
    target.mineSure2recordViewRv = null;
    target.mineSure2orderViewpager = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;

    // Each listener is removed before its reference is dropped, so none of these views can call
    // into the activity afterwards.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_mine_sure2_all_tv.setOnClickListener(null);
    view_mine_sure2_all_tv = null;
    view_mine_sure2order_wait_receive_tv.setOnClickListener(null);
    view_mine_sure2order_wait_receive_tv = null;
    view_mine_sure2order_already_complete_tv.setOnClickListener(null);
    view_mine_sure2order_already_complete_tv = null;

    // Cleared after the fields and listeners; from here on the binding counts as used.
    this.target = null;
  }
}
