/*
 * Binds the views of a GoldBuyMakeAnAppointmentDetailsActivity layout to that activity's fields:
 * order text, buy-back rows, payout radio buttons, text inputs and action buttons. It also sends
 * clicks from five views to the activity's OnClick method. The constructor performs every lookup
 * in one pass over the source view, and any id it cannot find stops the activity from binding at
 * all. unbind reverses this by clearing the activity's fields, detaching the five listeners and
 * dropping the target. The private view fields are shared state between the two: the constructor
 * fills them and unbind empties them, so unbind must follow the constructor and run only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldBuyMakeAnAppointmentDetailsActivity_ViewBinding<T extends GoldBuyMakeAnAppointmentDetailsActivity> implements Unbinder {
  /**
   * The activity receiving the views. It stays non-null from construction until unbind, and its
   * null value is what makes a repeated unbind throw.
   */
  protected T target;

  /**
   * Keeps the commit view so its listener can be removed. The next four fields hold the cancel
   * view, the order-top container, the change-receive-money text and the back arrow for the same
   * purpose.
   */
  private View view2131231753;

  private View view2131231751;

  private View view2131231766;

  private View view2131231098;

  private View view2131234444;

  /**
   * Must be called on the UI thread. Each required lookup throws IllegalStateException, naming the
   * field or method text, when the id is absent from the source view or the view found has a
   * different class. Because all lookups run in sequence, an early failure leaves later fields
   * unset and no listeners attached.
   */
  @UiThread
  public GoldBuyMakeAnAppointmentDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The plain fields below are display-only. They are assigned a view but given no listener, so
    // unbind only needs to null them.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_icon_iv, "field 'gold_buy_make_an_appointment_details_icon_iv'", ImageView.class);
    target.gold_buy_make_an_appointment_details_order_introduce_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_introduce_tv, "field 'gold_buy_make_an_appointment_details_order_introduce_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_price_tv, "field 'gold_buy_make_an_appointment_details_buy_back_price_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_user_phone_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_user_phone_tv, "field 'gold_buy_make_an_appointment_details_buy_back_user_phone_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_logistics_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_logistics_order_number_tv, "field 'gold_buy_make_an_appointment_details_logistics_order_number_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_order_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_state_tv, "field 'gold_buy_make_an_appointment_details_order_state_tv'", TextView.class);
    // The field name begins with mine_ while the id begins with gold_buy_. Renaming either side
    // must keep this exact pairing, or the lookup will fail or fill the wrong field.
    target.mine_make_an_appointment_details_fa_huo_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_fa_huo_tv, "field 'mine_make_an_appointment_details_fa_huo_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_create_time_tv, "field 'gold_buy_make_an_appointment_details_create_time_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_number_tv, "field 'gold_buy_make_an_appointment_details_order_number_tv'", TextView.class);
    // This is bound as an EditText rather than a TextView. A layout that swaps it for a plain
    // TextView would fail the type check here.
    target.gold_buy_make_an_appointment_details_logistics_order_number_et = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "field 'gold_buy_make_an_appointment_details_logistics_order_number_et'", EditText.class);
    // Clickable fields are found untyped and then cast. This keeps the same View both in the
    // activity's field and in the private field that unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_commit_tv, "field 'gold_buy_make_an_appointment_details_commit_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_details_commit_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_commit_tv, "field 'gold_buy_make_an_appointment_details_commit_tv'", TextView.class);
    view2131231753 = view;
    // DebouncingOnClickListener ignores clicks that come in before the main thread has finished
    // with the one just accepted. A rapid double tap on commit therefore calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Cancel uses the same OnClick as commit. The activity must distinguish the two by the View
    // passed in, not by which listener fired.
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_cancle_tv, "field 'gold_buy_make_an_appointment_details_cancle_tv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_details_cancle_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_cancle_tv, "field 'gold_buy_make_an_appointment_details_cancle_tv'", TextView.class);
    view2131231751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_buy_make_an_appointment_details_commit_lv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_commit_lv, "field 'gold_buy_make_an_appointment_details_commit_lv'", LinearLayout.class);
    // A LinearLayout can also be a click source. Its cast target here is LinearLayout, so changing
    // the container type in the layout would fail the cast.
    view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_order_top_lv, "field 'gold_buy_make_an_appointment_details_order_top_lv' and method 'OnClick'");
    target.gold_buy_make_an_appointment_details_order_top_lv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_order_top_lv, "field 'gold_buy_make_an_appointment_details_order_top_lv'", LinearLayout.class);
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_buy_make_an_appointment_details_buy_back_user_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_user_name_tv, "field 'gold_buy_make_an_appointment_details_buy_back_user_name_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_order_no_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_no_tv, "field 'gold_buy_make_an_appointment_details_order_no_tv'", TextView.class);
    // Buy-back details are bound as pairs: a RelativeLayout row and the TextView inside it,
    // covering number, recover number, hold days, subsidy and repurchase amount. Binding both
    // parts lets the activity address the row and its text separately.
    target.gold_buy_make_an_appointment_details_buy_back_num_rel = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_num_rel, "field 'gold_buy_make_an_appointment_details_buy_back_num_rel'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_details_buy_back_num_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_num_tv, "field 'gold_buy_make_an_appointment_details_buy_back_num_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_recovernum_rel = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_rel, "field 'gold_buy_make_an_appointment_details_buy_back_recovernum_rel'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_details_buy_back_recovernum_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_recovernum_tv, "field 'gold_buy_make_an_appointment_details_buy_back_recovernum_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_holdday_rel = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_holdday_rel, "field 'gold_buy_make_an_appointment_details_buy_back_holdday_rel'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_details_buy_back_holdday_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_holdday_tv, "field 'gold_buy_make_an_appointment_details_buy_back_holdday_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_subsidy_rel = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_rel, "field 'gold_buy_make_an_appointment_details_buy_back_subsidy_rel'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_details_buy_back_subsidy_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_subsidy_tv, "field 'gold_buy_make_an_appointment_details_buy_back_subsidy_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel, "field 'gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel'", RelativeLayout.class);
    target.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv, "field 'gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_order_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_name_tv, "field 'gold_buy_make_an_appointment_details_order_name_tv'", TextView.class);
    target.gold_buy_make_an_appointment_details_order_name_lv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_name_lv, "field 'gold_buy_make_an_appointment_details_order_name_lv'", RelativeLayout.class);
    // The four radio buttons are bound as separate fields. Any grouping or mutual exclusion
    // between them comes from the layout or the activity, not from this binding.
    target.getmoney_issave_radio1 = Utils.findRequiredViewAsType(source, R.id.getmoney_issave_radio1, "field 'getmoney_issave_radio1'", RadioButton.class);
    target.getmoney_nosave_radio2 = Utils.findRequiredViewAsType(source, R.id.getmoney_nosave_radio2, "field 'getmoney_nosave_radio2'", RadioButton.class);
    target.getmoney_alipay_radio1 = Utils.findRequiredViewAsType(source, R.id.getmoney_alipay_radio1, "field 'getmoney_alipay_radio1'", RadioButton.class);
    target.getmoney_cardnum_radio2 = Utils.findRequiredViewAsType(source, R.id.getmoney_cardnum_radio2, "field 'getmoney_cardnum_radio2'", RadioButton.class);
    // The two text inputs are required. If either id is missing, the constructor stops here,
    // before the change-receive-money listener and the back-arrow listener are attached.
    target.getmoney_name_et = Utils.findRequiredViewAsType(source, R.id.getmoney_name_et, "field 'getmoney_name_et'", EditText.class);
    target.getmoney_card_num_et = Utils.findRequiredViewAsType(source, R.id.getmoney_card_num_et, "field 'getmoney_card_num_et'", EditText.class);
    // This text view is both a field and a click source, so it receives the same
    // field-and-listener treatment as commit and cancel.
    view = Utils.findRequiredView(source, R.id.change_receive_money_tv, "field 'change_receive_money_tv' and method 'OnClick'");
    target.change_receive_money_tv = Utils.castView(view, R.id.change_receive_money_tv, "field 'change_receive_money_tv'", TextView.class);
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linall_receive_bootom_lin = Utils.findRequiredViewAsType(source, R.id.linall_receive_bootom_lin, "field 'linall_receive_bootom_lin'", LinearLayout.class);
    // The back arrow is bound only for its click and has no field on the activity. Its private
    // field is therefore the only handle unbind has to detach it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field the constructor assigned lets the activity drop its references to these
    // views. The list mirrors the constructor, so a new binding needs a matching line here.
    target.title_back_tv = null;
    target.gold_buy_make_an_appointment_details_icon_iv = null;
    target.gold_buy_make_an_appointment_details_order_introduce_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_price_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_user_phone_tv = null;
    target.gold_buy_make_an_appointment_details_logistics_order_number_tv = null;
    target.gold_buy_make_an_appointment_details_order_state_tv = null;
    target.mine_make_an_appointment_details_fa_huo_tv = null;
    target.gold_buy_make_an_appointment_details_create_time_tv = null;
    target.gold_buy_make_an_appointment_details_order_number_tv = null;
    target.gold_buy_make_an_appointment_details_logistics_order_number_et = null;
    target.gold_buy_make_an_appointment_details_commit_tv = null;
    target.gold_buy_make_an_appointment_details_cancle_tv = null;
    target.gold_buy_make_an_appointment_details_commit_lv = null;
    target.gold_buy_make_an_appointment_details_order_top_lv = null;
    target.gold_buy_make_an_appointment_details_buy_back_user_name_tv = null;
    target.gold_buy_make_an_appointment_details_order_no_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_num_rel = null;
    target.gold_buy_make_an_appointment_details_buy_back_num_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_recovernum_rel = null;
    target.gold_buy_make_an_appointment_details_buy_back_recovernum_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_holdday_rel = null;
    target.gold_buy_make_an_appointment_details_buy_back_holdday_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_subsidy_rel = null;
    target.gold_buy_make_an_appointment_details_buy_back_subsidy_tv = null;
    target.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_rel = null;
    target.gold_buy_make_an_appointment_details_buy_back_repurchaseamount_tv = null;
    target.gold_buy_make_an_appointment_details_order_name_tv = null;
    target.gold_buy_make_an_appointment_details_order_name_lv = null;
    target.getmoney_issave_radio1 = null;
    target.getmoney_nosave_radio2 = null;
    target.getmoney_alipay_radio1 = null;
    target.getmoney_cardnum_radio2 = null;
    target.getmoney_name_et = null;
    target.getmoney_card_num_et = null;
    target.change_receive_money_tv = null;
    target.linall_receive_bootom_lin = null;

    // Each listener captures target, so removing it stops a view that outlives the activity from
    // keeping the activity reachable. The field is then nulled so this object no longer holds the
    // view.
    view2131231753.setOnClickListener(null);
    view2131231753 = null;
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Cleared last, which marks the bindings as released and makes any later unbind call throw.
    this.target = null;
  }
}
