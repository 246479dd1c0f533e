/*
 * Binds a TryGuessActivity layout: sixteen views found under the root go into the activity's
 * fields, and eight views get click listeners that all forward to onViewClicked. Five of the
 * clickable views are also stored as fields. The tryjoinactivity_right_rules, tryjoinactivity_back
 * and simulate_souce_lin views are looked up only to attach a listener and are never written to
 * the activity. unbind clears the sixteen fields, removes all eight listeners and drops target,
 * after which a second call throws.
 */
package com.ralderia.yijinyigou.activity.tryactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class TryGuessActivity_ViewBinding<T extends TryGuessActivity> implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Held for each of the eight clickable views, including the three that have no field, so
     * unbind can detach every listener.
     */
    private View view2131234226;
    private View view2131234224;
    private View view2131234233;
    private View view2131234229;
    private View view2131234220;
    private View view2131234484;
    private View view2131234483;
    private View view2131234256;

    @UiThread
    public TryGuessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The first seven views are display-only and get no listener.
        target.simYiTeacherGuessWebview = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_webview, "field 'simYiTeacherGuessWebview'", WebView.class);
        target.simYiTeacherGuessPriceNow = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_price_now, "field 'simYiTeacherGuessPriceNow'", TextView.class);
        target.simYiTeacherGuessToppriceState = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_topprice_state, "field 'simYiTeacherGuessToppriceState'", TextView.class);
        target.simYiTeacherGuessGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_getmoney_tv, "field 'simYiTeacherGuessGetmoneyTv'", TextView.class);
        target.simYiTeacherGuessGoldweight = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_goldweight, "field 'simYiTeacherGuessGoldweight'", TextView.class);
        target.simYiTeacherGuessRecord = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_record, "field 'simYiTeacherGuessRecord'", TextView.class);
        target.simYiTeacherGuessExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_rise_number, "field 'simYiTeacherGuessExchangeRiseNumber'", TextView.class);
        // The rise option is both a field and a click source; the listener forwards the tapped
        // view so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise' and method 'onViewClicked'");
        target.simYiTeacherGuessExchangeRise = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise'", LinearLayout.class);
        view2131234226 = view;
        // Debouncing drops a tap that comes too soon after another and passes the others through
        // unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The drop count text sits apart from the drop container, which is the clickable part.
        target.simYiTeacherGuessExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_drop_number, "field 'simYiTeacherGuessExchangeDropNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop' and method 'onViewClicked'");
        target.simYiTeacherGuessExchangeDrop = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop'", LinearLayout.class);
        view2131234224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simYiTeacherGuessExchangeBottom = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_bottom, "field 'simYiTeacherGuessExchangeBottom'", LinearLayout.class);
        // The record image is clickable, while the record text bound above is not.
        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv' and method 'onViewClicked'");
        target.simYiTeacherGuessRecordIv = Utils.castView(view, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv'", ImageView.class);
        view2131234233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The buy background image is stored as an ImageView and also forwards clicks.
        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_go_buy_bg_iv, "field 'simYiTeacherGuessGoBuyBgIv' and method 'onViewClicked'");
        target.simYiTeacherGuessGoBuyBgIv = Utils.castView(view, R.id.sim_yi_teacher_guess_go_buy_bg_iv, "field 'simYiTeacherGuessGoBuyBgIv'", ImageView.class);
        view2131234229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image and text inside the clickable container are bound as plain fields. Taps on
        // them reach the container's listener only if they do not consume the event themselves.
        target.simJoinactivityRealSpIv = Utils.findRequiredViewAsType(source, R.id.sim_joinactivity_real_sp_iv, "field 'simJoinactivityRealSpIv'", ImageView.class);
        target.simJoinactivityRealSpTv = Utils.findRequiredViewAsType(source, R.id.sim_joinactivity_real_sp_tv, "field 'simJoinactivityRealSpTv'", TextView.class);
        // The container is cast to RelativeLayout, so the layout must declare this id with that
        // type.
        view = Utils.findRequiredView(source, R.id.sim_joinactivity_real_sp, "field 'simJoinactivityRealSp' and method 'onViewClicked'");
        target.simJoinactivityRealSp = Utils.castView(view, R.id.sim_joinactivity_real_sp, "field 'simJoinactivityRealSp'", RelativeLayout.class);
        view2131234220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is fetched only for its click and is not assigned to any field of the
        // activity.
        view = Utils.findRequiredView(source, R.id.tryjoinactivity_right_rules, "method 'onViewClicked'");
        view2131234484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also click-only; the back action itself is left to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tryjoinactivity_back, "method 'onViewClicked'");
        view2131234483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third click-only view; its reference lives solely in this binding until unbind.
        view = Utils.findRequiredView(source, R.id.simulate_souce_lin, "method 'onViewClicked'");
        view2131234256 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the view tree after it is unbound.
        target.simYiTeacherGuessWebview = null;
        target.simYiTeacherGuessPriceNow = null;
        target.simYiTeacherGuessToppriceState = null;
        target.simYiTeacherGuessGetmoneyTv = null;
        target.simYiTeacherGuessGoldweight = null;
        target.simYiTeacherGuessRecord = null;
        target.simYiTeacherGuessExchangeRiseNumber = null;
        target.simYiTeacherGuessExchangeRise = null;
        target.simYiTeacherGuessExchangeDropNumber = null;
        target.simYiTeacherGuessExchangeDrop = null;
        target.simYiTeacherGuessExchangeBottom = null;
        target.simYiTeacherGuessRecordIv = null;
        target.simYiTeacherGuessGoBuyBgIv = null;
        target.simJoinactivityRealSpIv = null;
        target.simJoinactivityRealSpTv = null;
        target.simJoinactivityRealSp = null;

        // All eight stored views lose their listener, including the three click-only ones, since
        // each listener keeps a reference to the activity.
        view2131234226.setOnClickListener(null);
        view2131234226 = null;
        view2131234224.setOnClickListener(null);
        view2131234224 = null;
        view2131234233.setOnClickListener(null);
        view2131234233 = null;
        view2131234229.setOnClickListener(null);
        view2131234229 = null;
        view2131234220.setOnClickListener(null);
        view2131234220 = null;
        view2131234484.setOnClickListener(null);
        view2131234484 = null;
        view2131234483.setOnClickListener(null);
        view2131234483 = null;
        view2131234256.setOnClickListener(null);
        view2131234256 = null;

        // Cleared last, so a second unbind finds null and throws IllegalStateException.
        this.target = null;
    }
}
