/*
 * Binds views from a ServiceAgreementActivity2 layout into fields of the target object, and wires
 * six of them to the target's single OnClick handler, using Butter Knife's lookup helpers. The
 * constructor runs once against an inflated view tree. unbind reverses it: it clears every field
 * the constructor set, detaches the six click listeners and drops the target, so the views no
 * longer reference the target. The binder and the target share state only through the target's
 * fields. unbind may run once per binder, and a second call throws.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.HorizontalRecycleview;
import com.ralderia.yijinyigou.view.NoticeView;
import com.sc.github.view.FastWebView;

/**
 * Generic over T so that a subclass of ServiceAgreementActivity2 can be bound by the same code,
 * with its fields reached through the T reference.
 */
public class ServiceAgreementActivity2_ViewBinding<T extends ServiceAgreementActivity2> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind checks for that null to reject
   * a second call.
   */
  protected T target;

  /**
   * Holds the clickable view itself, apart from the target's field, so unbind can remove its
   * listener after the target's fields are nulled; the five view fields below work the same way.
   */
  private View service2ToppositionView;

  private View titleBackIvView;

  private View real_gold_instruction_activity_introduce;

  private View serviceDiscoupExchangeRiseView;

  private View serviceDiscoupExchangeDropView;

  private View real_gold_instruction_text;

  /**
   * Must run on the UI thread, with every listed id present in source. Each lookup throws
   * IllegalStateException if the id is absent or the view is not of the requested class, so a
   * layout change that drops or retypes one of these views fails here instead of later as a null
   * field.
   */
  @UiThread
  public ServiceAgreementActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.service2SeltypeRgp = Utils.findRequiredViewAsType(source, R.id.service2_seltype_rgp, "field 'service2SeltypeRgp'", RadioGroup.class);
    // The cast is checked against HorizontalRecycleview, so any other class at this id makes the
    // lookup throw.
    target.service2SeldismoneyRgp = Utils.findRequiredViewAsType(source, R.id.service2_seldismoney_rgp, "field 'service2SeldismoneyRgp'", HorizontalRecycleview.class);
    target.service2Topprice = Utils.findRequiredViewAsType(source, R.id.service2_topprice, "field 'service2Topprice'", TextView.class);
    target.service2ToppriceState = Utils.findRequiredViewAsType(source, R.id.service2_topprice_state, "field 'service2ToppriceState'", TextView.class);
    target.service2Activitytime = Utils.findRequiredViewAsType(source, R.id.service2_activitytime, "field 'service2Activitytime'", TextView.class);
    target.service2ToptimeNv = Utils.findRequiredViewAsType(source, R.id.service2_toptime_nv, "field 'service2ToptimeNv'", NoticeView.class);
    // Clickable views are fetched raw first and then cast, because the same view is used three
    // times: for the target field, for the binder's own field and for the listener.
    view = Utils.findRequiredView(source, R.id.service2_toposition, "field 'service2Toposition' and method 'OnClick'");
    target.service2Toposition = Utils.castView(view, R.id.service2_toposition, "field 'service2Toposition'", ImageView.class);
    service2ToppositionView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // pending, until the main thread re-enables clicks. That flag is shared by all such listeners,
    // so a quick tap on back right after this button can be ignored. Every click goes to the same
    // target.OnClick, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'OnClick'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The layout id here is service_discoup_instruction_activity_introduce2, not the name of the
    // field it fills; renaming either side means updating this lookup and the matching unbind
    // lines.
    view = Utils.findRequiredView(source, R.id.service_discoup_instruction_activity_introduce2, "field 'real_gold_instruction_activity_introduce' and method 'OnClick'");
    target.real_gold_instruction_activity_introduce = Utils.castView(view, R.id.service_discoup_instruction_activity_introduce2, "field 'real_gold_instruction_activity_introduce'", LinearLayout.class);
    real_gold_instruction_activity_introduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ser2_right_tv = Utils.findRequiredViewAsType(source, R.id.ser2_right_tv, "field 'ser2_right_tv'", TextView.class);
    target.topRel = Utils.findRequiredViewAsType(source, R.id.top_rel, "field 'topRel'", RelativeLayout.class);
    target.serviceDiscoupExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.service_discoup_exchange_rise_number, "field 'serviceDiscoupExchangeRiseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_discoup_exchange_rise, "field 'serviceDiscoupExchangeRise' and method 'OnClick'");
    target.serviceDiscoupExchangeRise = Utils.castView(view, R.id.service_discoup_exchange_rise, "field 'serviceDiscoupExchangeRise'", LinearLayout.class);
    serviceDiscoupExchangeRiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.serviceDiscoupExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.service_discoup_exchange_drop_number, "field 'serviceDiscoupExchangeDropNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_discoup_exchange_drop, "field 'serviceDiscoupExchangeDrop' and method 'OnClick'");
    target.serviceDiscoupExchangeDrop = Utils.castView(view, R.id.service_discoup_exchange_drop, "field 'serviceDiscoupExchangeDrop'", LinearLayout.class);
    serviceDiscoupExchangeDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.serviceDiscoupExchangeBottom = Utils.findRequiredViewAsType(source, R.id.service_discoup_exchange_bottom, "field 'serviceDiscoupExchangeBottom'", LinearLayout.class);
    // A plain field with no listener, so unbind only has to null it.
    target.real_gold_instruction_mywebview = Utils.findRequiredViewAsType(source, R.id.service_discoup_instruction_mywebview2, "field 'real_gold_instruction_mywebview'", FastWebView.class);
    view = Utils.findRequiredView(source, R.id.service_discoup_instruction_text2, "field 'real_gold_instruction_text' and method 'OnClick'");
    target.real_gold_instruction_text = Utils.castView(view, R.id.service_discoup_instruction_text2, "field 'real_gold_instruction_text'", TextView.class);
    real_gold_instruction_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.serviceDiscoupNotive = Utils.findRequiredViewAsType(source, R.id.service_discoup_notive, "field 'serviceDiscoupNotive'", NoticeView.class);
    target.serviceSpecificationIv = Utils.findRequiredViewAsType(source, R.id.service_specification_iv, "field 'serviceSpecificationIv'", ImageView.class);
    target.serviceDiscoupIv = Utils.findRequiredViewAsType(source, R.id.service_discoup_iv, "field 'serviceDiscoupIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before any change, so a repeat call throws without touching the views: the first
    // call sets this.target to null at its end, and the second reads null here and stops.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 24 fields the constructor set, so the target keeps no view references after
    // unbinding; a field added to the constructor needs a matching line here.
    target.title_back_tv = null;
    target.service2SeltypeRgp = null;
    target.service2SeldismoneyRgp = null;
    target.service2Topprice = null;
    target.service2ToppriceState = null;
    target.service2Activitytime = null;
    target.service2ToptimeNv = null;
    target.service2Toposition = null;
    target.titleBackIv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.real_gold_instruction_activity_introduce = null;
    target.ser2_right_tv = null;
    target.topRel = null;
    target.serviceDiscoupExchangeRiseNumber = null;
    target.serviceDiscoupExchangeRise = null;
    target.serviceDiscoupExchangeDropNumber = null;
    target.serviceDiscoupExchangeDrop = null;
    target.serviceDiscoupExchangeBottom = null;
    target.real_gold_instruction_mywebview = null;
    target.real_gold_instruction_text = null;
    target.serviceDiscoupNotive = null;
    target.serviceSpecificationIv = null;
    target.serviceDiscoupIv = null;

    // Listeners are removed through the binder's own view fields, because the target's fields were
    // just nulled. Each anonymous listener captures target, so a view left with its listener would
    // keep the target reachable and still call OnClick on it.
    service2ToppositionView.setOnClickListener(null);
    service2ToppositionView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    real_gold_instruction_activity_introduce.setOnClickListener(null);
    real_gold_instruction_activity_introduce = null;
    serviceDiscoupExchangeRiseView.setOnClickListener(null);
    serviceDiscoupExchangeRiseView = null;
    serviceDiscoupExchangeDropView.setOnClickListener(null);
    serviceDiscoupExchangeDropView = null;
    real_gold_instruction_text.setOnClickListener(null);
    real_gold_instruction_text = null;

    // Done last; the check at the top of unbind relies on this null to treat the binder as spent.
    this.target = null;
  }
}
