/*
 * Connects the views of a RealJoinActivityActivity layout to that activity's fields and sends
 * clicks on eleven of those views to its single onViewClicked handler, and unbind undoes all of
 * this. The constructor finds each view by resource id under the given root, casts it to the
 * field's type and assigns it on the target. Views that also take clicks are kept in private
 * fields so unbind can detach their listeners later. The target and those private fields are the
 * only state the two methods share. unbind may run at most once after construction, because a
 * second call throws.
 */
package com.ralderia.yijinyigou.activity.activity;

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
import com.ralderia.yijinyigou.view.NoticeView;

/**
 * T is the activity whose fields are filled, so the constructor can assign them directly.
 * Implementing Unbinder lets the owner release every binding through one unbind call.
 */
public class RealJoinActivityActivity_ViewBinding<T extends RealJoinActivityActivity> implements Unbinder {

    /**
     * Holds the bound activity until unbind sets it to null. That null then marks the bindings as
     * cleared, and the guard in unbind checks for it.
     */
    protected T target;
    /**
     * This field and the ten View fields after it each hold one clickable view found in the
     * constructor. They exist only so unbind can remove that view's click listener. Views with no
     * listener are never stored here.
     */
    private View view2131234226;
    private View view2131234224;
    private View view2131234233;
    private View view2131232651;
    private View view2131232655;
    private View view2131232660;
    private View view2131233824;
    private View view2131234716;
    private View view2131233811;
    private View view2131233814;
    private View view2131234444;

    @UiThread
    public RealJoinActivityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. It is used for views that only need
        // a field and no click handler.
        target.joinActivityTopNotive = Utils.findRequiredViewAsType(source, R.id.join_activity_top_notive, "field 'joinActivityTopNotive'", NoticeView.class);

        target.simYiTeacherGuessWebview = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_webview, "field 'simYiTeacherGuessWebview'", WebView.class);

        target.simYiTeacherGuessPriceNow = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_price_now, "field 'simYiTeacherGuessPriceNow'", TextView.class);

        target.simYiTeacherGuessToppriceState = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_topprice_state, "field 'simYiTeacherGuessToppriceState'", TextView.class);

        target.joinactivityYiTeacherGuessAllweightTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_yi_teacher_guess_allweight_tv, "field 'joinactivityYiTeacherGuessAllweightTv'", TextView.class);

        target.joinactvityYiTeacherGuessFanmoney = Utils.findRequiredViewAsType(source, R.id.joinactvity_yi_teacher_guess_fanmoney, "field 'joinactvityYiTeacherGuessFanmoney'", TextView.class);

        target.joinactivityYiTeacherGuessGolodJunPrice = Utils.findRequiredViewAsType(source, R.id.joinactivity_yi_teacher_guess_golod_jun_price, "field 'joinactivityYiTeacherGuessGolodJunPrice'", TextView.class);

        target.simYiTeacherGuessExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_rise_number, "field 'simYiTeacherGuessExchangeRiseNumber'", TextView.class);

        // A view that takes clicks is fetched untyped first. The same reference is then both cast
        // into the target field and kept here for listener registration, and its description names
        // the method as well as the field.
        View view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise' and method 'onViewClicked'");

        target.simYiTeacherGuessExchangeRise = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_rise, "field 'simYiTeacherGuessExchangeRise'", LinearLayout.class);

        // Saved so unbind can clear this listener. Without it the view would keep a listener that
        // reaches the activity.
        view2131234226 = view;

        // The debouncing listener ignores further clicks until the main thread has re-enabled it,
        // so a fast double tap reaches onViewClicked once. Every clickable view here shares that
        // one handler, so it must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // The listener captures the constructor parameter rather than reading this.target.
                // It therefore keeps the activity reachable from this view until unbind detaches
                // it.
                target.onViewClicked(p0);
            }
        });


        target.simYiTeacherGuessExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_drop_number, "field 'simYiTeacherGuessExchangeDropNumber'", TextView.class);

        // The local view is reused for each clickable lookup. Its previous value is already saved
        // in its own field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop' and method 'onViewClicked'");

        target.simYiTeacherGuessExchangeDrop = Utils.castView(view, R.id.sim_yi_teacher_guess_exchange_drop, "field 'simYiTeacherGuessExchangeDrop'", LinearLayout.class);

        view2131234224 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // This bottom container gets a field but no listener, unlike the two exchange rows above
        // it.
        target.simYiTeacherGuessExchangeBottom = Utils.findRequiredViewAsType(source, R.id.sim_yi_teacher_guess_exchange_bottom, "field 'simYiTeacherGuessExchangeBottom'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv' and method 'onViewClicked'");

        target.simYiTeacherGuessRecordIv = Utils.castView(view, R.id.sim_yi_teacher_guess_record_iv, "field 'simYiTeacherGuessRecordIv'", ImageView.class);

        view2131234233 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.joinactivityJinshiWeightCanuseNum = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_weight_canuse_num, "field 'joinactivityJinshiWeightCanuseNum'", TextView.class);

        target.joinactivityJintiaoWeightCanuseNum = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_weight_canuse_num, "field 'joinactivityJintiaoWeightCanuseNum'", TextView.class);

        // The two weight rows below both call onViewClicked. Only their ids distinguish them
        // there.
        view = Utils.findRequiredView(source, R.id.joinactivity_jinshi_weight_canuse_lin, "field 'joinactivityJinshiWeightCanuseLin' and method 'onViewClicked'");

        target.joinactivityJinshiWeightCanuseLin = Utils.castView(view, R.id.joinactivity_jinshi_weight_canuse_lin, "field 'joinactivityJinshiWeightCanuseLin'", LinearLayout.class);

        view2131232651 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.joinactivity_jintiao_weight_canuse_lin, "field 'joinactivityJintiaoWeightCanuseLin' and method 'onViewClicked'");

        target.joinactivityJintiaoWeightCanuseLin = Utils.castView(view, R.id.joinactivity_jintiao_weight_canuse_lin, "field 'joinactivityJintiaoWeightCanuseLin'", LinearLayout.class);

        view2131232655 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The RelativeLayout row takes clicks, while its image and text children below are bound
        // without listeners. Taps on them are handled by the row's listener only if the children
        // do not consume them.
        view = Utils.findRequiredView(source, R.id.joinactivity_real_sp, "field 'joinactivityRealSp' and method 'onViewClicked'");

        target.joinactivityRealSp = Utils.castView(view, R.id.joinactivity_real_sp, "field 'joinactivityRealSp'", RelativeLayout.class);

        view2131232660 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.joinactivityRealSpIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_real_sp_iv, "field 'joinactivityRealSpIv'", ImageView.class);

        target.joinactivityRealSpTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_real_sp_tv, "field 'joinactivityRealSpTv'", TextView.class);

        target.joinactivityDangweiRelBg = Utils.findRequiredViewAsType(source, R.id.joinactivity_dangwei_rel_bg, "field 'joinactivityDangweiRelBg'", RelativeLayout.class);

        target.joinactivityJinshiTvIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_tv_iv, "field 'joinactivityJinshiTvIv'", TextView.class);

        target.joinactivityJintiaoTvIv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_tv_iv, "field 'joinactivityJintiaoTvIv'", TextView.class);

        // The rule text is clickable as well as bound. Its cast to TextView fails at bind time if
        // the layout uses another type.
        view = Utils.findRequiredView(source, R.id.realactivity_rule_tv, "field 'realactivityRuleTv' and method 'onViewClicked'");

        target.realactivityRuleTv = Utils.castView(view, R.id.realactivity_rule_tv, "field 'realactivityRuleTv'", TextView.class);

        view2131233824 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.yi_teacher_souce_lin, "field 'yiTeacherSouceLin' and method 'onViewClicked'");

        target.yiTeacherSouceLin = Utils.castView(view, R.id.yi_teacher_souce_lin, "field 'yiTeacherSouceLin'", LinearLayout.class);

        view2131234716 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.real_guess_go_buy_iv, "field 'realGuessGoBuyIv' and method 'onViewClicked'");

        target.realGuessGoBuyIv = Utils.castView(view, R.id.real_guess_go_buy_iv, "field 'realGuessGoBuyIv'", ImageView.class);

        view2131233811 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.joinactivityJinshiWeightCanuseTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jinshi_weight_canuse_tv, "field 'joinactivityJinshiWeightCanuseTv'", TextView.class);

        target.joinactivityJintiaoWeightCanuseTv = Utils.findRequiredViewAsType(source, R.id.joinactivity_jintiao_weight_canuse_tv, "field 'joinactivityJintiaoWeightCanuseTv'", TextView.class);

        // This view and the back icon below get listeners but no target field. The private fields
        // here are the only references this class keeps to them.
        view = Utils.findRequiredView(source, R.id.real_join_go_sim_iv, "method 'onViewClicked'");

        view2131233814 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The back icon routes through the same shared handler as every other click in this
        // binding.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");

        view2131234444 = view;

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
        // The field is copied to a local so the guard and the clearing act on one reference. A
        // second unbind finds null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Target fields are cleared first, so the activity no longer holds views once unbind
        // returns. The views themselves stay with their layout.
        target.joinActivityTopNotive = null;


        target.simYiTeacherGuessWebview = null;


        target.simYiTeacherGuessPriceNow = null;


        target.simYiTeacherGuessToppriceState = null;


        target.joinactivityYiTeacherGuessAllweightTv = null;


        target.joinactvityYiTeacherGuessFanmoney = null;


        target.joinactivityYiTeacherGuessGolodJunPrice = null;


        target.simYiTeacherGuessExchangeRiseNumber = null;


        target.simYiTeacherGuessExchangeRise = null;


        target.simYiTeacherGuessExchangeDropNumber = null;


        target.simYiTeacherGuessExchangeDrop = null;


        target.simYiTeacherGuessExchangeBottom = null;


        target.simYiTeacherGuessRecordIv = null;


        target.joinactivityJinshiWeightCanuseNum = null;


        target.joinactivityJintiaoWeightCanuseNum = null;


        target.joinactivityJinshiWeightCanuseLin = null;


        target.joinactivityJintiaoWeightCanuseLin = null;


        target.joinactivityRealSp = null;


        target.joinactivityRealSpIv = null;


        target.joinactivityRealSpTv = null;


        target.joinactivityDangweiRelBg = null;


        target.joinactivityJinshiTvIv = null;


        target.joinactivityJintiaoTvIv = null;


        target.realactivityRuleTv = null;


        target.yiTeacherSouceLin = null;


        target.realGuessGoBuyIv = null;


        target.joinactivityJinshiWeightCanuseTv = null;


        target.joinactivityJintiaoWeightCanuseTv = null;

        // Each listener captured the activity, so it is removed from its view before the private
        // reference is dropped. Otherwise a view that outlives this binding would keep the
        // activity reachable.
        view2131234226.setOnClickListener(null);
        view2131234226 = null;

        view2131234224.setOnClickListener(null);
        view2131234224 = null;

        view2131234233.setOnClickListener(null);
        view2131234233 = null;

        view2131232651.setOnClickListener(null);
        view2131232651 = null;

        view2131232655.setOnClickListener(null);
        view2131232655 = null;

        view2131232660.setOnClickListener(null);
        view2131232660 = null;

        view2131233824.setOnClickListener(null);
        view2131233824 = null;

        view2131234716.setOnClickListener(null);
        view2131234716 = null;

        view2131233811.setOnClickListener(null);
        view2131233811 = null;

        view2131233814.setOnClickListener(null);
        view2131233814 = null;

        view2131234444.setOnClickListener(null);
        view2131234444 = null;

        // Cleared last. Only after this point does the guard at the top treat the binding as
        // released.
        this.target = null;
    }
}
