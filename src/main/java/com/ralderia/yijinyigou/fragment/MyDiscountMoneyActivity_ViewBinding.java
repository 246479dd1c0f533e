/*
 * Wires MyDiscountMoneyActivity's seven view fields to views found in its layout and sends clicks
 * on three of them to onViewClicked. Each clickable view gets a DebouncingOnClickListener, which
 * ButterKnife uses to drop a rapid second click. The binding keeps its own reference to each
 * clickable view so unbind can detach the listener later. unbind nulls the fields, removes the
 * listeners and clears target, and it throws if called again.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MyDiscountMoneyActivity_ViewBinding<T extends MyDiscountMoneyActivity> implements Unbinder {
  protected T target;

  private View mydismoneyTitleBackIvView;

  private View mineTixianWenhaoView;

  private View mydismoneyBottomButView;

  @UiThread
  public MyDiscountMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // plain View is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.mydismoney_title_back_iv, "field 'mydismoneyTitleBackIv' and method 'onViewClicked'");
    target.mydismoneyTitleBackIv = Utils.castView(view, R.id.mydismoney_title_back_iv, "field 'mydismoneyTitleBackIv'", ImageView.class);
    mydismoneyTitleBackIvView = view;
    // All three listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao' and method 'onViewClicked'");
    target.mineTixianWenhao = Utils.castView(view, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", TextView.class);
    mineTixianWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mydismoneyTitleBackTv = Utils.findRequiredViewAsType(source, R.id.mydismoney_title_back_tv, "field 'mydismoneyTitleBackTv'", TextView.class);
    target.mydismoneyTotalmoney = Utils.findRequiredViewAsType(source, R.id.mydismoney_totalmoney, "field 'mydismoneyTotalmoney'", TextView.class);
    // The field type must be SwipeRefreshRecyclerView, since onCreate calls its refresh and
    // load-more setters.
    target.mydismoneyRv = Utils.findRequiredViewAsType(source, R.id.mydismoney_rv, "field 'mydismoneyRv'", SwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mydismoney_bottom_but, "field 'mydismoneyBottomBut' and method 'onViewClicked'");
    target.mydismoneyBottomBut = Utils.castView(view, R.id.mydismoney_bottom_but, "field 'mydismoneyBottomBut'", Button.class);
    mydismoneyBottomButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mydiscount_nomess_tv = Utils.findRequiredViewAsType(source, R.id.mydiscount_nomess_tv, "field 'mydiscount_nomess_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mydismoneyTitleBackIv = null;
    target.mineTixianWenhao = null;
    target.mydismoneyTitleBackTv = null;
    target.mydismoneyTotalmoney = null;
    target.mydismoneyRv = null;
    target.mydismoneyBottomBut = null;
    target.mydiscount_nomess_tv = null;

    // The views are reached through the binding's own fields because the target's fields were
    // already nulled above.
    mydismoneyTitleBackIvView.setOnClickListener(null);
    mydismoneyTitleBackIvView = null;
    mineTixianWenhaoView.setOnClickListener(null);
    mineTixianWenhaoView = null;
    mydismoneyBottomButView.setOnClickListener(null);
    mydismoneyBottomButView = null;

    // Clearing target last lets the check at the top reject a repeated unbind.
    this.target = null;
  }
}
