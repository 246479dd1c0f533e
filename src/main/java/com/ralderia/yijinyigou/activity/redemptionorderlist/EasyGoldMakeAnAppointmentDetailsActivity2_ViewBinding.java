/*
 * Wires the views of one inflated layout into fields of an
 * EasyGoldMakeAnAppointmentDetailsActivity2 and sends clicks on selected views to that activity's
 * OnClick method. The constructor looks up each view under source by its R.id, checks its class,
 * and writes it straight into a field on target. For each clickable view it also keeps its own
 * reference in a private field and attaches a DebouncingOnClickListener whose doClick calls
 * target.OnClick with the tapped view. unbind undoes this in three stages: it nulls the target's
 * view fields, detaches and drops the thirteen listeners, and then forgets target. The binding is
 * built once on the UI thread after the layout exists and is unbound once; a second unbind throws
 * rather than running again.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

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
import com.ralderia.yijinyigou.view.FlowLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Generic in T, so the same binding serves the activity or any subclass of it. Every field written
 * here must be reachable from this class (not private on the activity), because the constructor
 * and unbind assign them directly.
 */
public class EasyGoldMakeAnAppointmentDetailsActivity2_ViewBinding<T extends EasyGoldMakeAnAppointmentDetailsActivity2> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats a null value as its sign that the
     * bindings were already released, so nothing else should clear it.
     */
    protected T target;

    /**
     * Each of the thirteen view fields below holds a view that got a click listener in the
     * constructor, kept only so unbind can remove that listener. They are filled in constructor
     * order, not declaration order. Three of them (view2131296465, view2131297997, view2131298078)
     * hold views that are never stored on target at all.
     */
    private View view2131297118;
    private View view2131299259;
    private View view2131297205;
    private View view2131297208;
    private View view2131296858;
    private View view2131296859;
    private View view2131297061;
    private View view2131299221;
    private View view2131298106;
    private View view2131298102;
    private View view2131298078;
    private View view2131296465;
    private View view2131297997;

    @UiThread
    public EasyGoldMakeAnAppointmentDetailsActivity2_ViewBinding(final T target, View source) {
        // Stored before any lookup so that unbind can find the same object later. The listeners
        // below capture the final parameter target, not this field, so clearing this field alone
        // would not detach them from the activity.
        this.target = target;

        // The quoted string only feeds the exception message when the view is missing or has the
        // wrong class; it has no effect on which view is found. findRequiredViewAsType also checks
        // the type, so an element with id title_back_tv that is not a TextView or subclass throws
        // here.
        target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
        // Field-only bindings like this one set no listener; what they display is left entirely to
        // the activity.
        target.easy_gold_make_an_appointment_details_shop_total_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_tv, "field 'easy_gold_make_an_appointment_details_shop_total_money_tv'", TextView.class);
        // Clickable views take a two-step path. findRequiredView returns a plain View, so the same
        // object can be cast for the target field and also kept as the listener holder. The local
        // variable view is reused for every such pair below, so each block must store it in its
        // own private field before the next findRequiredView overwrites it.
        View view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, "field 'easy_gold_make_an_appointment_details_immdicately_buy_tv' and method 'OnClick'");
        // castView does the class check that findRequiredViewAsType does in one step. The id is
        // passed again only so the error message can name it.
        target.easy_gold_make_an_appointment_details_immdicately_buy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, "field 'easy_gold_make_an_appointment_details_immdicately_buy_tv'", TextView.class);
        // Keeping this reference lets unbind call setOnClickListener(null) on exactly the view
        // that got the listener, even after target's own field for it has been nulled.
        view2131299259 = view;
        // DebouncingOnClickListener lets one click through and then ignores further clicks until a
        // reset posted to the main thread runs. Its enabled flag is shared by every instance, so a
        // double tap, or near-simultaneous taps on two of the clickable views here, reach OnClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All thirteen listeners forward to the same target.OnClick and pass the tapped
                // view, so OnClick has to tell them apart by the view's id. A newly added
                // clickable view also needs its id handled there.
                target.OnClick(p0);
            }
        });
        // These name, phone and address fields and the order_name, order_phone and order_address
        // fields further down are separate ids. Each one is looked up independently and can sit
        // anywhere under source.
        target.easy_gold_make_an_appointment_details_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_name_tv, "field 'easy_gold_make_an_appointment_details_name_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_phone_number_tv, "field 'easy_gold_make_an_appointment_details_phone_number_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_address_tv, "field 'easy_gold_make_an_appointment_details_address_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_number_tv, "field 'easy_gold_make_an_appointment_details_order_number_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_shop_icon_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_icon_iv, "field 'easy_gold_make_an_appointment_details_shop_icon_iv'", ImageView.class);
        target.easy_gold_make_an_appointment_details_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_name_tv, "field 'easy_gold_make_an_appointment_details_shop_name_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_shop_weight_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_weight_tv, "field 'easy_gold_make_an_appointment_details_shop_weight_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_shop_num_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_num_tv, "field 'easy_gold_make_an_appointment_details_shop_num_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_shop_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_money_tv, "field 'easy_gold_make_an_appointment_details_shop_money_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_fa_huo_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_fa_huo_tv, "field 'easy_gold_make_an_appointment_details_fa_huo_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_logistics_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_hint_tv, "field 'easy_gold_make_an_appointment_details_logistics_hint_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_logistics_original_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_original_price_tv, "field 'easy_gold_make_an_appointment_details_logistics_original_price_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_logistics_now_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_logistics_now_price_tv, "field 'easy_gold_make_an_appointment_details_logistics_now_price_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_wage_hint_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_hint_tv, "field 'easy_gold_make_an_appointment_details_wage_hint_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_wage_original_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_original_price_tv, "field 'easy_gold_make_an_appointment_details_wage_original_price_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_wage_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_noe_price_tv, "field 'easy_gold_make_an_appointment_details_wage_noe_price_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_packaging_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_tv, "field 'easy_gold_make_an_appointment_details_packaging_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_packaging_spend_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_spend_tv, "field 'easy_gold_make_an_appointment_details_packaging_spend_tv'", TextView.class);
        // The Class argument sets the return type, so it must fit the field's declared type on the
        // activity. The layout element must also be that class or a subclass, or the check throws
        // when the screen opens.
        target.easy_gold_make_an_appointment_details_invoice_fee_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_fee_rv, "field 'easy_gold_make_an_appointment_details_invoice_fee_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_invoice_rate_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_rate_tv, "field 'easy_gold_make_an_appointment_details_invoice_rate_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_invoice_total_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_total_money_tv, "field 'easy_gold_make_an_appointment_details_invoice_total_money_tv'", TextView.class);
        // SwitchButton comes from the com.kyleduo.switchbutton library rather than the platform.
        // For the check to pass, the layout must declare that widget under this id.
        target.easy_gold_make_an_appointment_details_invoice_switch_button = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_switch_button, "field 'easy_gold_make_an_appointment_details_invoice_switch_button'", SwitchButton.class);
        // Same two-step pattern: this RelativeLayout is both a target field and a click source.
        // Its holder is view2131297118, which is declared first among the holders but filled
        // second, so declaration order carries no meaning.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, "field 'easy_gold_make_an_appointment_details_invoice_title_rv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_invoice_title_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, "field 'easy_gold_make_an_appointment_details_invoice_title_rv'", RelativeLayout.class);
        view2131297118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.easy_gold_make_an_appointment_details_invoice_title_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_title_tv, "field 'easy_gold_make_an_appointment_details_invoice_title_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_invoice_already_discounts_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_tv, "field 'easy_gold_make_an_appointment_details_invoice_already_discounts_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_pay_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_pay_number_tv, "field 'easy_gold_make_an_appointment_details_pay_number_tv'", TextView.class);
        // no_contain_user_informaton_rv and contain_user_informaton_rv below are two distinct ids.
        // Each gets its own listener and holder, and both report to the same OnClick.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_no_contain_user_informaton_rv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_no_contain_user_informaton_rv'", RelativeLayout.class);
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_contain_user_informaton_rv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_contain_user_informaton_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_contain_user_informaton_rv'", RelativeLayout.class);
        view2131297208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.easy_gold_make_an_appointment_details_wage_original_price_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_original_price_rv, "field 'easy_gold_make_an_appointment_details_wage_original_price_rv'", RelativeLayout.class);
        // This id ends in _rel and is bound without a listener. A similarly named id ending in _rv
        // further down is a separate view that does get one, so the two must not be mixed up when
        // editing the layout.
        target.easy_gold_make_an_appointment_details_order_zhifu_state_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rel, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rel'", RelativeLayout.class);
        // The next three fields use camelCase names that differ from their snake_case ids. Only
        // these explicit pairings link them, so renaming either side means editing this line and
        // the matching line in unbind.
        target.easyGoldMakeAnAppointmentDetailsSaveHintTv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_hint_tv, "field 'easyGoldMakeAnAppointmentDetailsSaveHintTv'", TextView.class);
        target.easyGoldMakeAnAppointmentDetailsSaveNoePriceTv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_noe_price_tv, "field 'easyGoldMakeAnAppointmentDetailsSaveNoePriceTv'", TextView.class);
        target.easyGoldMakeAnAppointmentDetailsSaveLv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_save_lv, "field 'easyGoldMakeAnAppointmentDetailsSaveLv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_balance_activityfree_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_balance_activityfree_rel, "field 'easy_gold_make_an_appointment_details_balance_activityfree_rel'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_balance_activityfree_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_balance_activityfree_tv, "field 'easy_gold_make_an_appointment_details_balance_activityfree_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv, "field 'easy_gold_make_an_appointment_details_order_contain_user_informaton_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_details_user_informaton_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_user_informaton_rv, "field 'easy_gold_make_an_appointment_details_user_informaton_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_packaging_spend_right_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_packaging_spend_right_iv, "field 'easy_gold_make_an_appointment_details_packaging_spend_right_iv'", ImageView.class);
        target.easy_gold_make_an_appointment_details_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_rv, "field 'easy_gold_make_an_appointment_details_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_order_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_rv, "field 'easy_gold_make_an_appointment_order_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_order_freeze_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_freeze_lv, "field 'easy_gold_make_an_appointment_order_freeze_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_time_show_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_time_show_lv, "field 'easy_gold_make_an_appointment_order_time_show_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_freeze_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_freeze_state_tv, "field 'easy_gold_make_an_appointment_order_freeze_state_tv'", TextView.class);
        // again_buy_tv and cancle_order_tv each get their own listener and holder. Ids are matched
        // character for character, so the spelling here must stay identical to the layout's.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_order_again_buy_tv, "field 'easy_gold_make_an_appointment_order_again_buy_tv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_order_again_buy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_order_again_buy_tv, "field 'easy_gold_make_an_appointment_order_again_buy_tv'", TextView.class);
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, "field 'easy_gold_make_an_appointment_order_cancle_order_tv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_order_cancle_order_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, "field 'easy_gold_make_an_appointment_order_cancle_order_tv'", TextView.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The order-status and order-contact text fields from here down are display only; none of
        // them gets a listener.
        target.easy_gold_make_an_appointment_details_order_zhifu_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_tv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_fahuo_state_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_fahuo_state_tv, "field 'easy_gold_make_an_appointment_details_order_fahuo_state_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_name_tv, "field 'easy_gold_make_an_appointment_details_order_name_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_phone_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_phone_number_tv, "field 'easy_gold_make_an_appointment_details_order_phone_number_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_order_address_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_order_address_tv, "field 'easy_gold_make_an_appointment_details_order_address_tv'", TextView.class);
        // From order_number_lv through order_complete_tv, the ids come in LinearLayout and
        // TextView pairs. The binding treats each one as an unrelated lookup, so nothing here ties
        // a container to its text.
        target.easy_gold_make_an_appointment_order_number_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_number_lv, "field 'easy_gold_make_an_appointment_order_number_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_number_tv, "field 'easy_gold_make_an_appointment_order_number_tv'", TextView.class);
        target.easy_gold_make_an_appointment_order_create_time_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_create_time_lv, "field 'easy_gold_make_an_appointment_order_create_time_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_create_time_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_create_time_tv, "field 'easy_gold_make_an_appointment_order_create_time_tv'", TextView.class);
        target.easy_gold_make_an_appointment_order_pay_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_pay_lv, "field 'easy_gold_make_an_appointment_order_pay_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_pay_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_pay_tv, "field 'easy_gold_make_an_appointment_order_pay_tv'", TextView.class);
        target.easy_gold_make_an_appointment_order_cancle_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_cancle_lv, "field 'easy_gold_make_an_appointment_order_cancle_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_cancle_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_cancle_tv, "field 'easy_gold_make_an_appointment_order_cancle_tv'", TextView.class);
        target.easy_gold_make_an_appointment_order_complete_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_complete_lv, "field 'easy_gold_make_an_appointment_order_complete_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_complete_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_complete_tv, "field 'easy_gold_make_an_appointment_order_complete_tv'", TextView.class);
        // Uses the untyped lookup because this field is declared as a plain View. No class check
        // is made, so any element with this id is accepted.
        target.easy_gold_make_an_appointment_details_background_view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_background_view, "field 'easy_gold_make_an_appointment_details_background_view'");
        target.easy_gold_make_an_appointment_details_bottom_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_bottom_rv, "field 'easy_gold_make_an_appointment_details_bottom_rv'", RelativeLayout.class);
        // This zhifu_state_rv is clickable, unlike the zhifu_state_rel bound earlier. Its listener
        // holder is view2131297061.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_order_zhifu_state_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, "field 'easy_gold_make_an_appointment_details_order_zhifu_state_rv'", RelativeLayout.class);
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This id starts with gold_ rather than easy_gold_, and the lookup needs the exact id.
        target.gold_make_an_appointment_details_invoice_title_iv = Utils.findRequiredViewAsType(source, R.id.gold_make_an_appointment_details_invoice_title_iv, "field 'gold_make_an_appointment_details_invoice_title_iv'", ImageView.class);
        // copy_tv is a TextView that is both stored on target and clickable, so its taps also go
        // through the shared OnClick.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_order_copy_tv, "field 'easy_gold_make_an_appointment_details_order_copy_tv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_order_copy_tv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_order_copy_tv, "field 'easy_gold_make_an_appointment_details_order_copy_tv'", TextView.class);
        view2131299221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // invoice_discounts_details_lv and invoice_discounts_order_rv are containers bound without
        // listeners. Among the invoice_discounts ids, only invoice_discounts_hint_iv near the end
        // takes clicks.
        target.easy_gold_make_an_appointment_details_invoice_discounts_details_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_details_lv, "field 'easy_gold_make_an_appointment_details_invoice_discounts_details_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_details_invoice_discounts_order_rv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_order_rv, "field 'easy_gold_make_an_appointment_details_invoice_discounts_order_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_pay_order_number_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_pay_order_number_tv, "field 'easy_gold_make_an_appointment_details_pay_order_number_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv, "field 'easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_shop_total_money_state = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_state, "field 'easy_gold_make_an_appointment_details_shop_total_money_state'", TextView.class);
        // orderrefunmoney_lin and orderrefunmoney_lv are two distinct LinearLayout ids despite the
        // similar names; each field keeps its own view.
        target.easy_gold_make_an_appointment_orderrefunmoney_lin = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_orderrefunmoney_lin, "field 'easy_gold_make_an_appointment_orderrefunmoney_lin'", LinearLayout.class);
        target.easy_gold_make_an_appointment_orderrefunmoney_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_orderrefunmoney_lv, "field 'easy_gold_make_an_appointment_orderrefunmoney_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_createtime_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_createtime_tv, "field 'easy_gold_make_an_appointment_order_createtime_tv'", TextView.class);
        target.easy_gold_make_an_appointment_order_apply_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_apply_lv, "field 'easy_gold_make_an_appointment_order_apply_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_apply_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_apply_tv, "field 'easy_gold_make_an_appointment_order_apply_tv'", TextView.class);
        target.easy_gold_make_an_appointment_refunmoneytime_lv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_refunmoneytime_lv, "field 'easy_gold_make_an_appointment_refunmoneytime_lv'", LinearLayout.class);
        target.easy_gold_make_an_appointment_order_refunmoneytime_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_order_refunmoneytime_tv, "field 'easy_gold_make_an_appointment_order_refunmoneytime_tv'", TextView.class);
        // An ImageView can take clicks too. This one is stored on target and also forwards taps to
        // OnClick, with view2131298106 as its holder.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, "field 'easy_gold_make_an_appointment_details_shop_total_money_iv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_shop_total_money_iv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, "field 'easy_gold_make_an_appointment_details_shop_total_money_iv'", ImageView.class);
        view2131298106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.easy_gold_make_an_appointment_details_youhuimoney_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_tv, "field 'easy_gold_make_an_appointment_details_youhuimoney_tv'", TextView.class);


        // youhuimoney_rv is clickable, while youhuimoney_tv, bound just before it, is not.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, "field 'easy_gold_make_an_appointment_details_youhuimoney_rv' and method 'OnClick'");
        target.easy_gold_make_an_appointment_details_youhuimoney_rv = Utils.castView(view, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, "field 'easy_gold_make_an_appointment_details_youhuimoney_rv'", RelativeLayout.class);
        view2131298102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The vipyouhuimoney pair is bound for display only. Neither gets a listener here, so
        // their taps reach OnClick only if the activity attaches one itself.
        target.easy_gold_make_an_appointment_details_vipyouhuimoney_rv = Utils.findRequiredViewAsType(
                source, R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_rv, "field 'easy_gold_make_an_appointment_details_vipyouhuimoney_rv'", RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_vipyouhuimoney_tv = Utils.findRequiredViewAsType(
                source, R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_tv, "field 'easy_gold_make_an_appointment_details_vipyouhuimoney_tv'", TextView.class);



        target.easy_gold_make_an_appointment_details_wage_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_wage_rel, "field 'easy_gold_make_an_appointment_details_wage_rel'",RelativeLayout.class);
        target.easy_gold_make_an_appointment_details_youhuimoney_right_iv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_youhuimoney_right_iv, "field 'easy_gold_make_an_appointment_details_youhuimoney_right_iv'", ImageView.class);
        target.easy_gold_make_an_appointment_details_cardfee_rel = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_rel, "field 'easy_gold_make_an_appointment_details_cardfee_rel'", RelativeLayout.class);
        // This id and field contain a double underscore, and both sides must keep it for the
        // lookup to match.
        target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv, "field 'easy_gold_make_an_appointment_details__discountsmoney_order_tv'", TextView.class);
        target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv, "field 'easy_gold_make_an_appointment_details_cardfee_noe_price_tv'", TextView.class);
        // lin_dismoney and huangou_lin do not use the easy_gold_ prefix but are found under source
        // the same way, by exact id.
        target.lin_dismoney = Utils.findRequiredViewAsType(source, R.id.lin_dismoney, "field 'lin_dismoney'", LinearLayout.class);
        target.easy_gold_make_an_appointment_details_shop_type_name_tv = Utils.findRequiredViewAsType(source, R.id.easy_gold_make_an_appointment_details_shop_type_name_tv, "field 'easy_gold_make_an_appointment_details_shop_type_name_tv'", TextView.class);
        // FlowLayout is a view class from com.ralderia.yijinyigou.view. The element with id
        // huangou_lin must be that class or a subclass for the check to pass.
        target.huangou_lin = Utils.findRequiredViewAsType(source, R.id.huangou_lin, "field 'huangou_lin'", FlowLayout.class);
        // From here on, three views are bound for clicks only. The description names just the
        // method and no target field is written, so the view survives only in its private holder,
        // where unbind can detach it.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv, "method 'OnClick'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Another click-only binding: packaging_rv itself is not kept on target, only in the
        // holder view2131297997.
        view = Utils.findRequiredView(source, R.id.easy_gold_make_an_appointment_details_packaging_rv, "method 'OnClick'");
        view2131297997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // title_back_iv is click-only, while title_back_tv, bound first, is field-only with no
        // listener.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
        view2131298078 = view;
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
        // Reads target into a local first, so the null check and every assignment below use one
        // reference, even though this.target is cleared only at the very end.
        T target = this.target;
        // A null target means unbind already ran. A repeat call fails here with a clear message
        // instead of a NullPointerException on the already-cleared listener holders further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each view field the constructor assigned, in the same order, so the activity stops
        // referencing views of a layout that may be gone. Any field added to the constructor needs
        // a matching line here. The three click-only views have no target field and appear only in
        // the listener section.
        target.title_back_tv = null;
        target.easy_gold_make_an_appointment_details_shop_total_money_tv = null;
        target.easy_gold_make_an_appointment_details_immdicately_buy_tv = null;
        target.easy_gold_make_an_appointment_details_name_tv = null;
        target.easy_gold_make_an_appointment_details_phone_number_tv = null;
        target.easy_gold_make_an_appointment_details_address_tv = null;
        target.easy_gold_make_an_appointment_details_order_number_tv = null;
        target.easy_gold_make_an_appointment_details_shop_icon_iv = null;
        target.easy_gold_make_an_appointment_details_shop_name_tv = null;
        target.easy_gold_make_an_appointment_details_shop_weight_tv = null;
        target.easy_gold_make_an_appointment_details_shop_num_tv = null;
        target.easy_gold_make_an_appointment_details_shop_money_tv = null;
        target.easy_gold_make_an_appointment_details_fa_huo_tv = null;
        target.easy_gold_make_an_appointment_details_logistics_hint_tv = null;
        target.easy_gold_make_an_appointment_details_logistics_original_price_tv = null;
        target.easy_gold_make_an_appointment_details_logistics_now_price_tv = null;
        target.easy_gold_make_an_appointment_details_wage_hint_tv = null;
        target.easy_gold_make_an_appointment_details_wage_original_price_tv = null;
        target.easy_gold_make_an_appointment_details_wage_noe_price_tv = null;
        target.easy_gold_make_an_appointment_details_packaging_tv = null;
        target.easy_gold_make_an_appointment_details_packaging_spend_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_fee_rv = null;
        target.easy_gold_make_an_appointment_details_invoice_rate_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_total_money_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_switch_button = null;
        target.easy_gold_make_an_appointment_details_invoice_title_rv = null;
        target.easy_gold_make_an_appointment_details_invoice_title_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_already_discounts_tv = null;
        target.easy_gold_make_an_appointment_details_pay_number_tv = null;
        target.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv = null;
        target.easy_gold_make_an_appointment_details_contain_user_informaton_rv = null;
        target.easy_gold_make_an_appointment_details_wage_original_price_rv = null;
        target.easy_gold_make_an_appointment_details_order_zhifu_state_rel = null;
        target.easyGoldMakeAnAppointmentDetailsSaveHintTv = null;
        target.easyGoldMakeAnAppointmentDetailsSaveNoePriceTv = null;
        target.easyGoldMakeAnAppointmentDetailsSaveLv = null;
        target.easy_gold_make_an_appointment_details_balance_activityfree_rel = null;
        target.easy_gold_make_an_appointment_details_balance_activityfree_tv = null;
        target.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv = null;
        target.easy_gold_make_an_appointment_details_user_informaton_rv = null;
        target.easy_gold_make_an_appointment_details_packaging_spend_right_iv = null;
        target.easy_gold_make_an_appointment_details_rv = null;
        target.easy_gold_make_an_appointment_order_rv = null;
        target.easy_gold_make_an_appointment_order_freeze_lv = null;
        target.easy_gold_make_an_appointment_order_time_show_lv = null;
        target.easy_gold_make_an_appointment_order_freeze_state_tv = null;
        target.easy_gold_make_an_appointment_order_again_buy_tv = null;
        target.easy_gold_make_an_appointment_order_cancle_order_tv = null;
        target.easy_gold_make_an_appointment_details_order_zhifu_state_tv = null;
        target.easy_gold_make_an_appointment_details_order_fahuo_state_tv = null;
        target.easy_gold_make_an_appointment_details_order_name_tv = null;
        target.easy_gold_make_an_appointment_details_order_phone_number_tv = null;
        target.easy_gold_make_an_appointment_details_order_address_tv = null;
        target.easy_gold_make_an_appointment_order_number_lv = null;
        target.easy_gold_make_an_appointment_order_number_tv = null;
        target.easy_gold_make_an_appointment_order_create_time_lv = null;
        target.easy_gold_make_an_appointment_order_create_time_tv = null;
        target.easy_gold_make_an_appointment_order_pay_lv = null;
        target.easy_gold_make_an_appointment_order_pay_tv = null;
        target.easy_gold_make_an_appointment_order_cancle_lv = null;
        target.easy_gold_make_an_appointment_order_cancle_tv = null;
        target.easy_gold_make_an_appointment_order_complete_lv = null;
        target.easy_gold_make_an_appointment_order_complete_tv = null;
        target.easy_gold_make_an_appointment_details_background_view = null;
        target.easy_gold_make_an_appointment_details_bottom_rv = null;
        target.easy_gold_make_an_appointment_details_order_zhifu_state_rv = null;
        target.gold_make_an_appointment_details_invoice_title_iv = null;
        target.easy_gold_make_an_appointment_details_order_copy_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_discounts_details_lv = null;
        target.easy_gold_make_an_appointment_details_invoice_discounts_order_rv = null;
        target.easy_gold_make_an_appointment_details_pay_order_number_tv = null;
        target.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv = null;
        target.easy_gold_make_an_appointment_details_shop_total_money_state = null;
        target.easy_gold_make_an_appointment_orderrefunmoney_lin = null;
        target.easy_gold_make_an_appointment_orderrefunmoney_lv = null;
        target.easy_gold_make_an_appointment_order_createtime_tv = null;
        target.easy_gold_make_an_appointment_order_apply_lv = null;
        target.easy_gold_make_an_appointment_order_apply_tv = null;
        target.easy_gold_make_an_appointment_refunmoneytime_lv = null;
        target.easy_gold_make_an_appointment_order_refunmoneytime_tv = null;
        target.easy_gold_make_an_appointment_details_shop_total_money_iv = null;
        target.easy_gold_make_an_appointment_details_youhuimoney_tv = null;
        target.easy_gold_make_an_appointment_details_youhuimoney_rv = null;
        target.easy_gold_make_an_appointment_details_vipyouhuimoney_rv = null;
        target.easy_gold_make_an_appointment_details_vipyouhuimoney_tv = null;
        target.easy_gold_make_an_appointment_details_wage_rel = null;
        target.easy_gold_make_an_appointment_details_youhuimoney_right_iv = null;
        target.easy_gold_make_an_appointment_details_cardfee_rel = null;
        target.easy_gold_make_an_appointment_details__discountsmoney_order_tv = null;
        target.easy_gold_make_an_appointment_details_cardfee_noe_price_tv = null;
        target.lin_dismoney = null;
        target.easy_gold_make_an_appointment_details_shop_type_name_tv = null;
        target.huangou_lin = null;
        // Each listener is removed from the exact view it was attached to, and then the holder is
        // cleared. Removing the listener also drops its anonymous class, which captured target, so
        // the view no longer keeps the activity reachable through it.
        view2131299259.setOnClickListener(null);
        view2131299259 = null;
        view2131297118.setOnClickListener(null);
        view2131297118 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131297061.setOnClickListener(null);
        view2131297061 = null;
        view2131299221.setOnClickListener(null);
        view2131299221 = null;
        view2131298106.setOnClickListener(null);
        view2131298106 = null;
        view2131298102.setOnClickListener(null);
        view2131298102 = null;
        view2131298078.setOnClickListener(null);
        view2131298078 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
        view2131297997.setOnClickListener(null);
        view2131297997 = null;
        // Clearing target last is what makes the check at the top of unbind reject any later call.
        this.target = null;
    }
}
