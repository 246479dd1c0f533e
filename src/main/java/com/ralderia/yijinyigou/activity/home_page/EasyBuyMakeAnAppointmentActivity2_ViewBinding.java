/*
 * Wires views found under a source view into fields of an EasyBuyMakeAnAppointmentActivity2, and
 * sends taps on seven of those views to the activity's single OnClick method. The constructor
 * looks up each view by id, checks it against the field's type and stores it on the target, then
 * attaches click listeners. unbind reverses this: it nulls the fields, removes the listeners and
 * drops the target. Construction must happen once the layout exists, and unbind may run only once
 * per instance.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * The type parameter lets the same binding serve any subclass of
 * EasyBuyMakeAnAppointmentActivity2, because every field is written through T.
 */
public class EasyBuyMakeAnAppointmentActivity2_ViewBinding<T extends EasyBuyMakeAnAppointmentActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * This field and the six View fields below each keep a view that got a click listener, including
   * views never stored on the target, so unbind can detach exactly those listeners.
   */
  private View view2131231299;

  private View view2131231304;

  private View view2131231311;

  private View view2131230937;

  private View view2131231319;

  private View view2131231308;

  private View view2131234444;

  /**
   * Must run on the main thread because it touches views and sets listeners. If an id is absent
   * under source, or its view has another type, the Butter Knife lookup throws. The activity is
   * then left partly bound, since fields are assigned one at a time in order.
   */
  @UiThread
  public EasyBuyMakeAnAppointmentActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception message; the id alone decides which
    // view is found.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // This field is checked as an EditText, so the view at this id must be an EditText or a
    // subclass, or the cast check throws.
    target.easy_buy_make_an_appointment_gold_bar_num_et = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_gold_bar_num_et, "field 'easy_buy_make_an_appointment_gold_bar_num_et'", EditText.class);
    target.easy_buy_make_an_appointment_post_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_name_tv, "field 'easy_buy_make_an_appointment_post_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_select_time_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_select_time_tv, "field 'easy_buy_make_an_appointment_select_time_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_address_tv, "field 'easy_buy_make_an_appointment_shou_jian_address_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_phone_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_phone_tv, "field 'easy_buy_make_an_appointment_shou_jian_phone_tv'", TextView.class);
    target.easy_buy_make_an_appointment_shou_jian_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_shou_jian_name_tv, "field 'easy_buy_make_an_appointment_shou_jian_name_tv'", TextView.class);
    target.easy_buy_make_an_appointment_bottom_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_bottom_hint_tv, "field 'easy_buy_make_an_appointment_bottom_hint_tv'", TextView.class);
    // Looked up untyped first so that the same view object can be cast into the field and also
    // kept in view2131231299 for later listener removal.
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv' and method 'OnClick'");
    target.easy_buy_make_an_appointment_bottom_confirm_tv = Utils.castView(view, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, "field 'easy_buy_make_an_appointment_bottom_confirm_tv'", TextView.class);
    view2131231299 = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until the main
    // thread posts again, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same OnClick, so that method must tell the views apart by
        // p0, for example by its id.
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
    // The radio group and each of its five buttons are stored as separate fields, and every one of
    // them is cleared again in unbind.
    target.redemption_count_radiogroup = Utils.findRequiredViewAsType(source, R.id.redemption_count_radiogroup, "field 'redemption_count_radiogroup'", RadioGroup.class);
    target.redemptionZuNineTv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine_tv, "field 'redemptionZuNineTv'", RadioButton.class);
    target.redemptionZuNine2Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine2_tv, "field 'redemptionZuNine2Tv'", RadioButton.class);
    target.redemptionZuNine3Tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine3_tv, "field 'redemptionZuNine3Tv'", RadioButton.class);
    target.redemption_zu_nine4_tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine4_tv, "field 'redemption_zu_nine4_tv'", RadioButton.class);
    target.redemption_zu_nine5_tv = Utils.findRequiredViewAsType(source, R.id.redemption_zu_nine5_tv, "field 'redemption_zu_nine5_tv'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.backbuy_rules_tv, "field 'backbuy_rules_tv' and method 'OnClick'");
    target.backbuy_rules_tv = Utils.castView(view, R.id.backbuy_rules_tv, "field 'backbuy_rules_tv'", TextView.class);
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.backbuy_checkbox = Utils.findRequiredViewAsType(source, R.id.backbuy_checkbox, "field 'backbuy_checkbox'", CheckBox.class);
    target.postmessLoadingLin = Utils.findRequiredViewAsType(source, R.id.postmess_loading_lin, "field 'postmessLoadingLin'", LinearLayout.class);
    target.easy_buy_upload_img_img = Utils.findRequiredViewAsType(source, R.id.easy_buy_upload_img_img, "field 'easy_buy_upload_img_img'", ImageView.class);
    target.easy_buy_upload_img_top_lin = Utils.findRequiredViewAsType(source, R.id.easy_buy_upload_img_top_lin, "field 'easy_buy_upload_img_top_lin'", LinearLayout.class);
    target.easy_buy_make_an_appointment_post_kg_rv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_post_kg_rv, "field 'easy_buy_make_an_appointment_post_kg_rv'", RelativeLayout.class);
    // Only a listener is attached here; no target field receives this view, so view2131231319 is
    // the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.easy_buy_upload_img_rel, "method 'OnClick'");
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_buy_make_an_appointment_post_name_lv, "method 'OnClick'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // title_back_iv gets the listener, while title_back_tv above is only stored, so a tap on
    // title_back_tv does not reach OnClick through this binding.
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
    T target = this.target;
    // A second call finds target already null and fails here, instead of dereferencing the already
    // cleared View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views after the layout is gone; from
    // here on, target code that reads these fields sees null.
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
    target.redemption_zu_nine4_tv = null;
    target.redemption_zu_nine5_tv = null;
    target.backbuy_rules_tv = null;
    target.backbuy_checkbox = null;
    target.postmessLoadingLin = null;
    target.easy_buy_upload_img_img = null;
    target.easy_buy_upload_img_top_lin = null;
    target.easy_buy_make_an_appointment_post_kg_rv = null;

    // Removing each listener also drops that anonymous listener's captured reference to target,
    // which would otherwise stay reachable from the view.
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Done last, so the null check above passes only while this clearing has not yet run.
    this.target = null;
  }
}
