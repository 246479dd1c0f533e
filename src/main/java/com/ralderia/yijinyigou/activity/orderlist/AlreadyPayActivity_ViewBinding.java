/*
 * Connects AlreadyPayActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each view by id, casts it to the field's type and
 * stores it in the target. It also gives the back icon, back text and filter area a debounced
 * click listener that forwards to onViewClicked. unbind clears the target's fields, removes those
 * three listeners and drops its own references, so it can run only once.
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

/**
 * The three clickable views are kept in their own fields so that unbind can remove their
 * listeners.
 */
public class AlreadyPayActivity_ViewBinding<T extends AlreadyPayActivity> implements Unbinder {
  protected T target;

  private View titleBackIvView;

  private View backTvView;

  private View filtrateLinView;

  @UiThread
  public AlreadyPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.alearypay_title_back_iv, "field 'alearypayTitleBackIv' and method 'onViewClicked'");
    target.alearypayTitleBackIv = Utils.castView(view, R.id.alearypay_title_back_iv, "field 'alearypayTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not call finish or open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alearypay_backtv, "field 'alearypayBacktv' and method 'onViewClicked'");
    target.alearypayBacktv = Utils.castView(view, R.id.alearypay_backtv, "field 'alearypayBacktv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which performs the lookup and
    // the cast in a single step.
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.alearypayFiltrateIv = Utils.findRequiredViewAsType(source, R.id.alearypay_filtrate_iv, "field 'alearypayFiltrateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alearypay_filtrate_lin, "field 'alearypayFiltrateLin' and method 'onViewClicked'");
    target.alearypayFiltrateLin = Utils.castView(view, R.id.alearypay_filtrate_lin, "field 'alearypayFiltrateLin'", LinearLayout.class);
    filtrateLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alredyPayRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.alredy_pay_refresh_recycle, "field 'alredyPayRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.alredyPayMessage = Utils.findRequiredViewAsType(source, R.id.alredy_pay_message, "field 'alredyPayMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of failing on the null
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alearypayTitleBackIv = null;
    target.alearypayBacktv = null;
    target.realexperRecordTitleBackTv = null;
    target.alearypayFiltrateIv = null;
    target.alearypayFiltrateLin = null;
    target.alredyPayRefreshRecycle = null;
    target.alredyPayMessage = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    filtrateLinView.setOnClickListener(null);
    filtrateLinView = null;

    this.target = null;
  }
}
