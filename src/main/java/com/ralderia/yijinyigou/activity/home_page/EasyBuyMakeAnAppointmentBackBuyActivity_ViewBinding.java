/*
 * Connects the activity's annotated fields and its OnClick method to the inflated layout for
 * ButterKnife.bind in onCreate. The constructor finds each view by id and casts it to its field's
 * type before storing it on the target. It attaches a debouncing listener to each of the six
 * clickable views, and every listener forwards to target.OnClick, which switches on the view id.
 * Those six views are also kept in fields so unbind can later detach their listeners. unbind nulls
 * every bound field, the six listeners and then the target itself, so calling it a second time
 * throws.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class EasyBuyMakeAnAppointmentBackBuyActivity_ViewBinding<T extends EasyBuyMakeAnAppointmentBackBuyActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The six view fields below exist only so unbind can remove the listeners set on them.
   */
  private View view2131232803;

  private View view2131232800;

  private View view2131232804;

  private View view2131232802;

  private View view2131234444;

  private View view2131231316;

  @UiThread
  public EasyBuyMakeAnAppointmentBackBuyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.easy_buy_make_an_appointment_back_ground_rv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_ground_rv, "field 'easy_buy_make_an_appointment_back_ground_rv'", RelativeLayout.class);
    target.easy_buy_make_an_appointment_calculator_lv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_calculator_lv, "field 'easy_buy_make_an_appointment_calculator_lv'", LinearLayout.class);
    target.manage_money_real_gold_back_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_price_tv, "field 'manage_money_real_gold_back_buy_price_tv'", TextView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast for the
    // field and also kept for unbind.
    View view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_service_agreement_iv, "field 'manage_money_real_gold_back_buy_service_agreement_iv' and method 'OnClick'");
    target.manage_money_real_gold_back_buy_service_agreement_iv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_service_agreement_iv, "field 'manage_money_real_gold_back_buy_service_agreement_iv'", ImageView.class);
    view2131232803 = view;
    // The debouncing listener ignores further taps until the main thread has handled the one just
    // accepted, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_buy_make_an_appointment_back_buy_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_money_tv, "field 'easy_buy_make_an_appointment_back_buy_money_tv'", TextView.class);
    target.easy_buy_make_an_appointment_back_buy_input_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_input_tv, "field 'easy_buy_make_an_appointment_back_buy_input_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv' and method 'OnClick'");
    target.manage_money_real_gold_back_buy_commit_tv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv'", TextView.class);
    view2131232800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.manage_money_real_gold_back_buy_vipprice_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_tv, "field 'manage_money_real_gold_back_buy_vipprice_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_vipprice_iv, "field 'manage_money_real_gold_back_buy_vipprice_iv' and method 'OnClick'");
    target.manage_money_real_gold_back_buy_vipprice_iv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_vipprice_iv, "field 'manage_money_real_gold_back_buy_vipprice_iv'", ImageView.class);
    view2131232804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.manage_money_real_gold_back_buy_vipprice_lin = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_lin, "field 'manage_money_real_gold_back_buy_vipprice_lin'", LinearLayout.class);
    // The agreement text, back icon and record text are bound only for their clicks; the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv, "method 'OnClick'");
    view2131232802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_text_tv, "method 'OnClick'");
    view2131231316 = view;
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
    // A null target means unbind already ran, so a repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.title_back_tv = null;
    target.easy_buy_make_an_appointment_back_ground_rv = null;
    target.easy_buy_make_an_appointment_calculator_lv = null;
    target.manage_money_real_gold_back_buy_price_tv = null;
    target.manage_money_real_gold_back_buy_service_agreement_iv = null;
    target.easy_buy_make_an_appointment_back_buy_money_tv = null;
    target.easy_buy_make_an_appointment_back_buy_input_tv = null;
    target.manage_money_real_gold_back_buy_commit_tv = null;
    target.manage_money_real_gold_back_buy_vipprice_tv = null;
    target.manage_money_real_gold_back_buy_vipprice_iv = null;
    target.manage_money_real_gold_back_buy_vipprice_lin = null;

    // Detaching the listeners drops the views' references back to the activity, which each
    // anonymous listener holds through target.
    view2131232803.setOnClickListener(null);
    view2131232803 = null;
    view2131232800.setOnClickListener(null);
    view2131232800 = null;
    view2131232804.setOnClickListener(null);
    view2131232804 = null;
    view2131232802.setOnClickListener(null);
    view2131232802 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131231316.setOnClickListener(null);
    view2131231316 = null;

    // Cleared last; this is the value the null check at the start of unbind tests.
    this.target = null;
  }
}
