/*
 * Connects PrepaymentActivity's annotated fields to views found under the given source view, and
 * sends clicks on the two back controls and the filter area to onViewClicked. The constructor
 * looks up each view as required and casts it to its field's type, keeping the three clickable
 * views so unbind can detach their listeners. unbind nulls every field and the target, so a second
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

/**
 * Generic in T, so a subclass of PrepaymentActivity is bound through the same fields.
 */
public class PrepaymentActivity_ViewBinding<T extends PrepaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only so that unbind can clear their listeners.
   */
  private View titleBackIvView;
  private View backtvView;
  private View filtrateLinView;

  @UiThread
  public PrepaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the layout lacks the id; the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.aleardy_prepayment_title_back_iv, "field 'aleardyPrepaymentTitleBackIv' and method 'onViewClicked'");
    target.aleardyPrepaymentTitleBackIv = Utils.castView(view, R.id.aleardy_prepayment_title_back_iv, "field 'aleardyPrepaymentTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener drops a click that comes right after another, then passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aleardy_prepayment_backtv, "field 'aleardyPrepaymentBacktv' and method 'onViewClicked'");
    target.aleardyPrepaymentBacktv = Utils.castView(view, R.id.aleardy_prepayment_backtv, "field 'aleardyPrepaymentBacktv'", TextView.class);
    backtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are found and cast in one call and are not kept.
    target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
    target.aleardyPrepaymentFiltrateIv = Utils.findRequiredViewAsType(source, R.id.aleardy_prepayment_filtrate_iv, "field 'aleardyPrepaymentFiltrateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aleardy_prepayment_filtrate_lin, "field 'aleardyPrepaymentFiltrateLin' and method 'onViewClicked'");
    target.aleardyPrepaymentFiltrateLin = Utils.castView(view, R.id.aleardy_prepayment_filtrate_lin, "field 'aleardyPrepaymentFiltrateLin'", LinearLayout.class);
    filtrateLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aleardyPrepaymentRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.aleardy_prepayment_refresh_recycle, "field 'aleardyPrepaymentRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.aleardyPrepaymentMessage = Utils.findRequiredViewAsType(source, R.id.aleardy_prepayment_message, "field 'aleardyPrepaymentMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aleardyPrepaymentTitleBackIv = null;
    target.aleardyPrepaymentBacktv = null;
    target.realexperRecordTitleBackTv = null;
    target.aleardyPrepaymentFiltrateIv = null;
    target.aleardyPrepaymentFiltrateLin = null;
    target.aleardyPrepaymentRefreshRecycle = null;
    target.aleardyPrepaymentMessage = null;

    // Listeners are removed before the view references are dropped, while the views can still be
    // reached.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    backtvView.setOnClickListener(null);
    backtvView = null;
    filtrateLinView.setOnClickListener(null);
    filtrateLinView = null;

    this.target = null;
  }
}
