/*
 * Binds the views of an EasyGoldMakeAnAppointmentActivity layout to that activity's fields and
 * routes their clicks to its OnClick method, then undoes this on unbind. The constructor looks up
 * each view once in the source view. It keeps the five clickable views in private fields so that
 * unbind can later detach their listeners. Every click on those views reaches the single
 * target.OnClick, which has to tell them apart by the View it receives.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;

public class EasyGoldMakeAnAppointmentActivity_ViewBinding<T extends EasyGoldMakeAnAppointmentActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds the subtract view so unbind can remove its listener. The next four fields do the same
   * for the add, appointment, back-arrow and about-gold views.
   */
  private View view2131231431;

  private View view2131231322;

  private View view2131231403;

  private View view2131234444;

  private View view2131231321;

  /**
   * Runs on the UI thread because it touches views. Each lookup throws IllegalStateException, with
   * the quoted field or method text in the message, if the layout lacks the id or holds a view of
   * another type. A layout change that removes or retypes one of these ids therefore fails here.
   */
  @UiThread
  public EasyGoldMakeAnAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.easy_gold_make_an_appointment_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_number_tv, "field 'easy_gold_make_an_appointment_number_tv'", TextView.class);
    // A view that is both a field and a click source is found untyped first and then cast. This
    // lets the same object fill the field and be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_sub_iv, "field 'easy_gold_make_an_appointment_sub_iv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_sub_iv = Utils.castView(view, R.id.easy_gold_make_an_appointment_sub_iv, "field 'easy_gold_make_an_appointment_sub_iv'", ImageView.class);
    view2131231431 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // one just taken, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_add_iv, "field 'easy_gold_make_an_appointment_add_iv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_add_iv = Utils.castView(view, R.id.easy_gold_make_an_appointment_add_iv, "field 'easy_gold_make_an_appointment_add_iv'", ImageView.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.easy_gold_make_an_appointment_shop_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_shop_number_tv, "field 'easy_gold_make_an_appointment_shop_number_tv'", TextView.class);
    target.easy_gold_make_an_appointment_flexbox = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_flexbox, "field 'easy_gold_make_an_appointment_flexbox'", FlexboxLayout.class);
    target.easy_gold_make_an_appointment_contain_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_contain_lv, "field 'easy_gold_make_an_appointment_contain_lv'", LinearLayout.class);
    target.easy_gold_make_an_appointment_banner_pv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_banner_pv, "field 'easy_gold_make_an_appointment_banner_pv'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_make_an_apponit_tv, "field 'easy_gold_make_an_appointment_make_an_apponit_tv' and method 'OnClick'");
    target.easy_gold_make_an_appointment_make_an_apponit_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_make_an_apponit_tv, "field 'easy_gold_make_an_appointment_make_an_apponit_tv'", TextView.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow and the about-gold text have no field on the activity. They are bound only
    // for their click, so the private field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_about_gold_tv, "method 'OnClick'");
    view2131231321 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.easy_gold_make_an_appointment_number_tv = null;
    target.easy_gold_make_an_appointment_sub_iv = null;
    target.easy_gold_make_an_appointment_add_iv = null;
    target.easy_gold_make_an_appointment_shop_number_tv = null;
    target.easy_gold_make_an_appointment_flexbox = null;
    target.easy_gold_make_an_appointment_contain_lv = null;
    target.easy_gold_make_an_appointment_banner_pv = null;
    target.easy_gold_make_an_appointment_make_an_apponit_tv = null;

    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;

    this.target = null;
  }
}
