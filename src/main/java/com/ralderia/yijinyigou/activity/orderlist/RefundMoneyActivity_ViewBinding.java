/*
 * Binds RefundMoneyActivity's annotated fields to views in its layout and sends clicks on three of
 * them to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and stores it in the target; the three clickable views are also kept here so unbind
 * can detach their listeners. unbind then clears each field it set and the target, and a second
 * call throws IllegalStateException.
 */
package com.ralderia.yijinyigou.activity.orderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class RefundMoneyActivity_ViewBinding<T extends RefundMoneyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131233909;

  private View view2131233904;

  private View view2131233906;

  @UiThread
  public RefundMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so the error raised when the id is absent
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.refundy_money_title_back_iv, "field 'refundyMoneyTitleBackIv' and method 'onViewClicked'");
    target.refundyMoneyTitleBackIv = Utils.castView(view, R.id.refundy_money_title_back_iv, "field 'refundyMoneyTitleBackIv'", ImageView.class);
    view2131233909 = view;
    // ButterKnife's debouncing listener drops a repeated click that comes right after another, so
    // one tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundy_money_backtv, "field 'refundyMoneyBacktv' and method 'onViewClicked'");
    target.refundyMoneyBacktv = Utils.castView(view, R.id.refundy_money_backtv, "field 'refundyMoneyBacktv'", TextView.class);
    view2131233904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.refundyMoneyFiltrateIv = Utils.findRequiredViewAsType(source, R.id.refundy_money_filtrate_iv, "field 'refundyMoneyFiltrateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refundy_money_filtrate_lin, "field 'refundyMoneyFiltrateLin' and method 'onViewClicked'");
    target.refundyMoneyFiltrateLin = Utils.castView(view, R.id.refundy_money_filtrate_lin, "field 'refundyMoneyFiltrateLin'", LinearLayout.class);
    view2131233906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundyMoneyRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.refundy_money_refresh_recycle, "field 'refundyMoneyRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.refundyMoneyMessage = Utils.findRequiredViewAsType(source, R.id.refundy_money_message, "field 'refundyMoneyMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refundyMoneyTitleBackIv = null;
    target.refundyMoneyBacktv = null;
    target.realexperRecordTitleBackTv = null;
    target.refundyMoneyFiltrateIv = null;
    target.refundyMoneyFiltrateLin = null;
    target.refundyMoneyRefreshRecycle = null;
    target.refundyMoneyMessage = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view2131233909.setOnClickListener(null);
    view2131233909 = null;
    view2131233904.setOnClickListener(null);
    view2131233904 = null;
    view2131233906.setOnClickListener(null);
    view2131233906 = null;

    this.target = null;
  }
}
