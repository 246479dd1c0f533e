/*
 * Binds the views of the redemption appointment-details screen into the target activity's fields
 * and routes clicks from four views to the activity's OnClick method. The constructor looks up
 * every view by id in the given source view. It fails with an IllegalStateException at the first
 * missing or wrongly typed view, and fields assigned before that point stay set. The four clicked
 * views are also held in this object so that unbind can detach their listeners. unbind clears the
 * activity's fields and then clears the target, so it can run only once per binding.
 */
package com.ralderia.yijinyigou.activity.redemption;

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

/**
 * T lets the binding accept the activity or any subclass of it, and each listener calls OnClick on
 * that instance.
 */
public class RedemptionMakeAnAppointmentDetailsActivity_ViewBinding<T extends RedemptionMakeAnAppointmentDetailsActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind uses a null value to detect a
     * second call.
     */
    protected T target;
    /**
     * These four fields keep the views that received listeners, because the title back image has
     * no field on the target and unbind still needs to reach it.
     */
    private View commitView;
    private View cancleView;
    private View orderTopLvView;
    private View titleBackIvView;

    @UiThread
    public RedemptionMakeAnAppointmentDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_icon_iv, "field 'gold_buy_make_an_appointment_details_icon_iv'", ImageView.class);
        target.gold_buy_make_an_appointment_details_order_introduce_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_introduce_tv, "field 'gold_buy_make_an_appointment_details_order_introduce_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_buy_back_price_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_price_tv, "field 'gold_buy_make_an_appointment_details_buy_back_price_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_buy_back_user_phone_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_user_phone_tv, "field 'gold_buy_make_an_appointment_details_buy_back_user_phone_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_logistics_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_logistics_order_number_tv, "field 'gold_buy_make_an_appointment_details_logistics_order_number_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_order_state_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_state_tv, "field 'gold_buy_make_an_appointment_details_order_state_tv'", TextView.class);
        // The field name starts with mine_ but it is bound to the gold_buy_..._fa_huo_tv id, so a
        // rename on either side has to keep this pairing.
        target.mine_make_an_appointment_details_fa_huo_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_fa_huo_tv, "field 'mine_make_an_appointment_details_fa_huo_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_create_time_tv, "field 'gold_buy_make_an_appointment_details_create_time_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_order_number_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_number_tv, "field 'gold_buy_make_an_appointment_details_order_number_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_logistics_order_number_et = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_logistics_order_number_et, "field 'gold_buy_make_an_appointment_details_logistics_order_number_et'", EditText.class);
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed for the listener and the stored reference. The description names both the field
        // and the method so that an error shows both roles.
        View view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_commit_tv, "field 'gold_buy_make_an_appointment_details_commit_tv' and method 'OnClick'");
        // castView throws if the view found is not a TextView, before any listener is attached.
        target.gold_buy_make_an_appointment_details_commit_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_commit_tv, "field 'gold_buy_make_an_appointment_details_commit_tv'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicking, so a fast double tap reaches OnClick once. All four listeners call the same
        // OnClick, so the activity must branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The local view is reused for each clickable lookup, so it has to be stored in its field
        // right after the lookup.
        view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_cancle_tv, "field 'gold_buy_make_an_appointment_details_cancle_tv' and method 'OnClick'");
        target.gold_buy_make_an_appointment_details_cancle_tv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_cancle_tv, "field 'gold_buy_make_an_appointment_details_cancle_tv'", TextView.class);
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gold_buy_make_an_appointment_details_commit_lv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_commit_lv, "field 'gold_buy_make_an_appointment_details_commit_lv'", LinearLayout.class);
        // A LinearLayout is made clickable here, in the same way as the text buttons.
        view = Utils.findRequiredView(source, R.id.gold_buy_make_an_appointment_details_order_top_lv, "field 'gold_buy_make_an_appointment_details_order_top_lv' and method 'OnClick'");
        target.gold_buy_make_an_appointment_details_order_top_lv = Utils.castView(view, R.id.gold_buy_make_an_appointment_details_order_top_lv, "field 'gold_buy_make_an_appointment_details_order_top_lv'", LinearLayout.class);
        orderTopLvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gold_buy_make_an_appointment_details_buy_back_user_name_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_buy_back_user_name_tv, "field 'gold_buy_make_an_appointment_details_buy_back_user_name_tv'", TextView.class);
        target.gold_buy_make_an_appointment_details_order_no_tv = Utils.findRequiredViewAsType(source, R.id.gold_buy_make_an_appointment_details_order_no_tv, "field 'gold_buy_make_an_appointment_details_order_no_tv'", TextView.class);
        // Each of the following RelativeLayout rows is bound separately from the TextView inside
        // it, so the activity holds both the container and the value view.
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
        // This view is bound only for its click, so titleBackIvView is the one reference to it and
        // unbind detaches its listener through that field.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
        titleBackIvView = view;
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
        // Reads the target into a local variable so the null check and every assignment after it
        // use the same reference.
        T target = this.target;
        // A second unbind, or one called after a failed constructor, stops here and does not touch
        // the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the fields to null means the activity no longer references any bound view after
        // unbind.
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

        // Each anonymous listener captures target, so removing the listeners drops the links from
        // the views back to the activity. The stored views are then set to null.
        commitView.setOnClickListener(null);
        commitView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
        orderTopLvView.setOnClickListener(null);
        orderTopLvView = null;
        titleBackIvView.setOnClickListener(null);
        titleBackIvView = null;

        // Cleared last, so the check at the top of unbind only passes if every earlier step ran in
        // a previous call.
        this.target = null;
    }
}
