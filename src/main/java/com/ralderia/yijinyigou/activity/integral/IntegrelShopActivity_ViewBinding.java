/*
 * Binds IntegrelShopActivity's title views, the myIntegralShopIntegralNum text and two
 * RecyclerViews, and routes clicks from six views to onViewClicked(View). Five of those views are
 * also stored in activity fields. my_integral_shop_integral_lin only gets a listener and
 * afterwards is reachable only through view_my_integral_shop_integral_lin. Because one handler
 * serves all six, it must branch on the clicked view. unbind nulls the nine fields, detaches the
 * six listeners and clears target, and it throws if called twice.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of IntegrelShopActivity and wires its click handlers.
 */
public class IntegrelShopActivity_ViewBinding<T extends IntegrelShopActivity> implements Unbinder {
  /**
   * Cleared by unbind; its null state is what the repeat-call guard checks.
   */
  protected T target;

  /**
   * One saved view per click listener, six in all, so that unbind can detach each one after the
   * target fields are gone.
   */
  private View view_my_integral_shop_honglue_lin;
  private View view_my_integral_shop_integral_lin;
  private View view_my_integral_shop_joinchou_iv;
  private View view_title_back_iv;
  private View view_my_integral_shop_phone_iv;
  private View view_my_integral_shop_youhuicard_iv;

  @UiThread
  public IntegrelShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a required id is missing, findRequiredView throws IllegalStateException quoting this
    // description, and binding stops in the constructor.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can tell this back icon
    // from the other five sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    // Plain lookups with a type check: the text and both RecyclerViews get no click listener from
    // this binding.
    target.myIntegralShopIntegralNum = Utils.findRequiredViewAsType(source, R.id.my_integral_shop_integral_num, "field 'myIntegralShopIntegralNum'", TextView.class);
    target.integralPhoneRv = Utils.findRequiredViewAsType(source, R.id.integral_phone_rv, "field 'integralPhoneRv'", RecyclerView.class);
    target.integralDiscardRv = Utils.findRequiredViewAsType(source, R.id.integral_discard_rv, "field 'integralDiscardRv'", RecyclerView.class);
    // Three image views follow, each bound to a field and given its own listener instance that
    // calls the same handler.
    view = Utils.findRequiredView(source, R.id.my_integral_shop_phone_iv, "field 'myIntegralShopPhoneIv' and method 'onViewClicked'");
    target.myIntegralShopPhoneIv = Utils.castView(view, R.id.my_integral_shop_phone_iv, "field 'myIntegralShopPhoneIv'", ImageView.class);
    view_my_integral_shop_phone_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_shop_youhuicard_iv, "field 'myIntegralShopYouhuicardIv' and method 'onViewClicked'");
    target.myIntegralShopYouhuicardIv = Utils.castView(view, R.id.my_integral_shop_youhuicard_iv, "field 'myIntegralShopYouhuicardIv'", ImageView.class);
    view_my_integral_shop_youhuicard_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_shop_joinchou_iv, "field 'myIntegralShopJoinchouIv' and method 'onViewClicked'");
    target.myIntegralShopJoinchouIv = Utils.castView(view, R.id.my_integral_shop_joinchou_iv, "field 'myIntegralShopJoinchouIv'", ImageView.class);
    view_my_integral_shop_joinchou_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This one is a LinearLayout, so castView checks for that type rather than ImageView.
    view = Utils.findRequiredView(source, R.id.my_integral_shop_honglue_lin, "field 'myIntegralShopHonglueLin' and method 'onViewClicked'");
    target.myIntegralShopHonglueLin = Utils.castView(view, R.id.my_integral_shop_honglue_lin, "field 'myIntegralShopHonglueLin'", LinearLayout.class);
    view_my_integral_shop_honglue_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no field receives this view; a missing id
    // still throws during construction.
    view = Utils.findRequiredView(source, R.id.my_integral_shop_integral_lin, "method 'onViewClicked'");
    // This saved view is the binding's only reference to the layout, and unbind needs it to remove
    // the listener.
    view_my_integral_shop_integral_lin = view;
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
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nine fields are released here; my_integral_shop_integral_lin has no field, so it appears
    // only in the listener removal below.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.myIntegralShopIntegralNum = null;
    target.integralPhoneRv = null;
    target.integralDiscardRv = null;
    target.myIntegralShopPhoneIv = null;
    target.myIntegralShopYouhuicardIv = null;
    target.myIntegralShopJoinchouIv = null;
    target.myIntegralShopHonglueLin = null;

    // Detach order differs from attach order, which is harmless because each saved view is handled
    // on its own.
    view_my_integral_shop_honglue_lin.setOnClickListener(null);
    view_my_integral_shop_honglue_lin = null;
    view_my_integral_shop_integral_lin.setOnClickListener(null);
    view_my_integral_shop_integral_lin = null;
    view_my_integral_shop_joinchou_iv.setOnClickListener(null);
    view_my_integral_shop_joinchou_iv = null;
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_my_integral_shop_phone_iv.setOnClickListener(null);
    view_my_integral_shop_phone_iv = null;
    view_my_integral_shop_youhuicard_iv.setOnClickListener(null);
    view_my_integral_shop_youhuicard_iv = null;

    // Done last, so the guard above detects a repeat call.
    this.target = null;
  }
}
