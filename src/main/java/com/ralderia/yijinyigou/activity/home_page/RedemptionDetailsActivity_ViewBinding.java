/*
 * Binds the views of a redemption-details screen to fields of the target activity and sends their
 * clicks to its single OnClick method, in the pattern ButterKnife generates. The constructor looks
 * up each view by resource id inside the source view, casts it to the field's type and stores it
 * on the target. The five clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind clears the target fields and those listeners, and it may run only
 * once; after that the binding holds nothing.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionDetailsActivity_ViewBinding<T extends RedemptionDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * These private view fields exist only so unbind can remove the listeners. The confirm,
   * select-time and how-back-buy views are also stored in target fields; the post-name row and the
   * title back icon are not.
   */
  private View view2131231299;

  private View view2131231311;

  private View view2131231304;

  private View view2131231308;

  private View view2131234444;

  @UiThread
  public RedemptionDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds each clickable view in turn, from the lookup through the cast into a target field to
    // the listener registration.
    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.easy_buy_make_an_appointment_gold_bar_num_et = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_gold_bar_num_et, "field 'easy_buy_make_an_appointment_gold_bar_num_et'", EditText.class);
    target.easy_buy_make_an_appointment_post_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_name_tv, "field 'easy_buy_make_an_appointment_post_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_select_time_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_select_time_tv, "field 'easy_buy_make_an_appointment_select_time_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_address_tv, "field 'easy_buy_make_an_appointment_shou_jian_address_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_phone_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_phone_tv, "field 'easy_buy_make_an_appointment_shou_jian_phone_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_name_tv, "field 'easy_buy_make_an_appointment_shou_jian_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_bottom_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_bottom_hint_tv, "field 'easy_buy_make_an_appointment_bottom_hint_tv'", TextView.class);
    // A view that is both a field and a click source is fetched once without a type, then cast for
    // the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_bottom_confirm_tv = Utils.castView(view, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv'", TextView.class);
    view2131231299 = view;
    // Every listener passes the clicked view to target.OnClick, so OnClick must tell the five
    // sources apart by view id. The debouncing base drops a second click that arrives before it
    // re-enables itself on the main thread, so a fast double tap on confirm fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_select_time_lv, "field 'easy_buy_make_an_appointment_select_time_lv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_select_time_lv = Utils.castView(view, R.id.easy_buy_make_an_appointment_select_time_lv, "field 'easy_buy_make_an_appointment_select_time_lv'", RelativeLayout.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_how_back_buy_tv, "field 'easy_buy_make_an_appointment_how_back_buy_tv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_how_back_buy_tv = Utils.castView(view, R.id.easy_buy_make_an_appointment_how_back_buy_tv, "field 'easy_buy_make_an_appointment_how_back_buy_tv'", TextView.class);
    view2131231304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_buy_make_an_appointment_back_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_price_tv, "field 'easy_buy_make_an_appointment_back_price_tv'", TextView.class);
    target.easy_buy_make_an_appointment_back_pricevip_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_pricevip_tv, "field 'easy_buy_make_an_appointment_back_pricevip_tv'", TextView.class);
    target.redemption_count_radiogroup = Utils.findRequiredViewAsType(source, R.id.redemption_count_radiogroup, "field 'redemption_count_radiogroup'", RadioGroup.class);
    target.redemptionZuNineTv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine_tv, "field 'redemptionZuNineTv'", RadioButton.class);
    target.redemptionZuNine2Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine2_tv, "field 'redemptionZuNine2Tv'", RadioButton.class);
    target.redemptionZuNine3Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine3_tv, "field 'redemptionZuNine3Tv'", RadioButton.class);
    target.easy_buy_make_an_appointment_post_kg_rv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_kg_rv, "field 'easy_buy_make_an_appointment_post_kg_rv'", RelativeLayout.class);
    // The post-name row and the title back icon are bound for clicks only; no target field
    // receives them.
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_post_name_lv, "method 'OnClick'");
    view2131231308 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing below use one reference.
    T target = this.target;
    // A second unbind fails here instead of reaching the view fields, which were set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.easy_buy_make_an_appointment_gold_bar_num_et = null;
    target.easy_buy_make_an_appointment_post_name_tv = null;
    target.easy_buy_make_an_appointment_select_time_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_address_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_phone_tv = null;
    target.easy_buy_make_an_appointment_shou_jian_name_tv = null;
    target.easy_buy_make_an_appointment_bottom_hint_tv = null;
    target.easy_buy_make_an_appointment_bottom_confirm_tv = null;
    target.easy_buy_make_an_appointment_select_time_lv = null;
    target.easy_buy_make_an_appointment_how_back_buy_tv = null;
    target.easy_buy_make_an_appointment_back_price_tv = null;
    target.easy_buy_make_an_appointment_back_pricevip_tv = null;
    target.redemption_count_radiogroup = null;
    target.redemptionZuNineTv = null;
    target.redemptionZuNine2Tv = null;
    target.redemptionZuNine3Tv = null;
    target.easy_buy_make_an_appointment_post_kg_rv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the target activity.
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Clearing target last is what makes the check above reject any later unbind.
    this.target = null;
  }
}
