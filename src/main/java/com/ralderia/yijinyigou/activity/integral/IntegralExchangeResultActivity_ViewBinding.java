/*
 * Connects IntegralExchangeResultActivity to its result layout. An image and two texts are bound
 * as plain fields. titleBackIv, integralExchangeResultTopAgainTv and
 * integralExchangeResultTopBackHomeTv are also each given a debounced listener. All three
 * listeners call the same onViewClicked(View), so that method must tell them apart by the view it
 * receives. unbind clears the fields, then the listeners, then the target, and can run only once.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of IntegralExchangeResultActivity and wires its click handlers.
 */
public class IntegralExchangeResultActivity_ViewBinding<T extends IntegralExchangeResultActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * The three clickable views are saved here because unbind nulls the target's fields before it
   * detaches their listeners.
   */
  private View view_title_back_iv;
  private View view_integral_exchange_result_top_again_tv;
  private View view_integral_exchange_result_top_back_home_tv;

  @UiThread
  public IntegralExchangeResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description; a view that is not an
    // ImageView fails in castView.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the two status texts are only looked up and type-checked; they get no
    // listener.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.integralExchangeResultIv = Utils.findRequiredViewAsType(source, R.id.integral_exchange_result_iv, "field 'integralExchangeResultIv'", ImageView.class);
    target.integralExchangeResultPayStateTv = Utils.findRequiredViewAsType(source, R.id.integral_exchange_result_pay_state_tv, "field 'integralExchangeResultPayStateTv'", TextView.class);
    target.integralExchangeResultFailmessTv = Utils.findRequiredViewAsType(source, R.id.integral_exchange_result_failmess_tv, "field 'integralExchangeResultFailmessTv'", TextView.class);
    // Same lookup, type check and listener pattern as the back icon, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.integral_exchange_result_top_again_tv, "field 'integralExchangeResultTopAgainTv' and method 'onViewClicked'");
    target.integralExchangeResultTopAgainTv = Utils.castView(view, R.id.integral_exchange_result_top_again_tv, "field 'integralExchangeResultTopAgainTv'", TextView.class);
    view_integral_exchange_result_top_again_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third clickable view; it too forwards to onViewClicked with itself as the argument.
    view = Utils.findRequiredView(source, R.id.integral_exchange_result_top_back_home_tv, "field 'integralExchangeResultTopBackHomeTv' and method 'onViewClicked'");
    target.integralExchangeResultTopBackHomeTv = Utils.castView(view, R.id.integral_exchange_result_top_back_home_tv, "field 'integralExchangeResultTopBackHomeTv'", TextView.class);
    view_integral_exchange_result_top_back_home_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All seven view fields are released, including the three clickable ones, which are still
    // reachable through the saved views below.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.integralExchangeResultIv = null;
    target.integralExchangeResultPayStateTv = null;
    target.integralExchangeResultFailmessTv = null;
    target.integralExchangeResultTopAgainTv = null;
    target.integralExchangeResultTopBackHomeTv = null;

    // Listeners must be removed through the saved views, because the target fields are already
    // null.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_integral_exchange_result_top_again_tv.setOnClickListener(null);
    view_integral_exchange_result_top_again_tv = null;
    view_integral_exchange_result_top_back_home_tv.setOnClickListener(null);
    view_integral_exchange_result_top_back_home_tv = null;

    // Done last, so the guard above detects a repeat call.
    this.target = null;
  }
}
