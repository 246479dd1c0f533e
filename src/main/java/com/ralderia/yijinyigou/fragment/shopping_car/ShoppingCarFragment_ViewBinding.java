/*
 * Connects the shopping-car fragment's fields to views found by id in its inflated layout, and
 * sends clicks on five of those views to the fragment's single OnClick method. The constructor
 * looks up and casts each view. For each clickable view it also keeps its own reference, so unbind
 * can detach the listener later. unbind nulls every fragment field and every listener, then drops
 * the target, so it works once per binding and throws on a second call.
 */
package com.ralderia.yijinyigou.fragment.shopping_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null at the end of unbind, and the guard
   * there uses this to detect an already-cleared binding.
   */
  protected T target;

  /**
   * These five fields each hold one clickable view. unbind removes the listeners through them
   * after it has already nulled the fragment's own fields.
   */
  private View view2131234093;

  private View view2131234101;

  private View view2131234091;

  private View view2131234096;

  private View view2131234444;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent from source, and
   * the quoted description names the missing field in the error message.
   */
  @UiThread
  public ShoppingCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, because the raw View is needed both for the
    // cast and for attaching the listener.
    View view;
    target.status_bar_fix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'status_bar_fix'");
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // For clickable views, lookup and cast are separate steps. The plain View is kept for listener
    // removal, and the typed view goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.shopping_car_go_settle_accounts_tv, "field 'shopping_car_go_settle_accounts_tv' and method 'OnClick'");
    target.shopping_car_go_settle_accounts_tv = Utils.castView(view, R.id.shopping_car_go_settle_accounts_tv, "field 'shopping_car_go_settle_accounts_tv'", TextView.class);
    view2131234093 = view;
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // has run, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick with the tapped view, so the fragment has to
        // tell them apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.shopping_car_go_settle_accounts_number_tv = Utils.findRequiredViewAsType(source, R.id.shopping_car_go_settle_accounts_number_tv, "field 'shopping_car_go_settle_accounts_number_tv'", TextView.class);
    target.shopping_car_select_state_iv = Utils.findRequiredViewAsType(source, R.id.shopping_car_select_state_iv, "field 'shopping_car_select_state_iv'", ImageView.class);
    target.shopping_car_refresh_recycle = Utils.findRequiredViewAsType(source, R.id.shopping_car_refresh_recycle, "field 'shopping_car_refresh_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopping_car_select_state_lv, "field 'shopping_car_select_state_lv' and method 'OnClick'");
    target.shopping_car_select_state_lv = Utils.castView(view, R.id.shopping_car_select_state_lv, "field 'shopping_car_select_state_lv'", LinearLayout.class);
    view2131234101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car_delete_tv, "field 'shopping_car_delete_tv' and method 'OnClick'");
    target.shopping_car_delete_tv = Utils.castView(view, R.id.shopping_car_delete_tv, "field 'shopping_car_delete_tv'", TextView.class);
    view2131234091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.shopping_car_no_data_text = Utils.findRequiredViewAsType(source, R.id.shopping_car_no_data_text, "field 'shopping_car_no_data_text'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_car_no_data_go_select, "field 'shopping_car_no_data_go_select' and method 'OnClick'");
    target.shopping_car_no_data_go_select = Utils.castView(view, R.id.shopping_car_no_data_go_select, "field 'shopping_car_no_data_go_select'", TextView.class);
    view2131234096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.shopping_car_bottom_rv = Utils.findRequiredViewAsType(source, R.id.shopping_car_bottom_rv, "field 'shopping_car_bottom_rv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'OnClick'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice hits this guard, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to views after the binding is
    // released.
    target.status_bar_fix = null;
    target.title_back_tv = null;
    target.shopping_car_go_settle_accounts_tv = null;
    target.shopping_car_go_settle_accounts_number_tv = null;
    target.shopping_car_select_state_iv = null;
    target.shopping_car_refresh_recycle = null;
    target.shopping_car_select_state_lv = null;
    target.shopping_car_delete_tv = null;
    target.shopping_car_no_data_text = null;
    target.shopping_car_no_data_go_select = null;
    target.shopping_car_bottom_rv = null;
    target.title_back_iv = null;

    // Each listener is detached before its reference is dropped. These saved references are the
    // only way left to reach the views, since the fragment fields are already null.
    view2131234093.setOnClickListener(null);
    view2131234093 = null;
    view2131234101.setOnClickListener(null);
    view2131234101 = null;
    view2131234091.setOnClickListener(null);
    view2131234091 = null;
    view2131234096.setOnClickListener(null);
    view2131234096 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Cleared last, so a later unbind call fails at the guard above.
    this.target = null;
  }
}
