/*
 * Connects a NewTaskSimulateActivity to its layout: twenty-four activity fields are filled from
 * views found by id under the source view. Nine of those views get click listeners that all call
 * the activity's onViewClicked. Lookups run in a fixed order, and the first missing or mistyped
 * view aborts the constructor with an IllegalStateException, leaving the fields bound before it
 * set. Each clicked view is also kept in a private field so unbind can detach it later.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView2;

public class NewTaskSimulateActivity_ViewBinding<T extends NewTaskSimulateActivity> implements Unbinder {
    /**
     * Activity receiving the bindings; unbind nulls it last, and a null value means the binding
     * has already been released.
     */
    protected T target;

    /**
     * One field per clickable view, in the order they are bound; unbind reads them back to clear
     * listeners, so a view added to the click set needs a field here and a matching clear in
     * unbind.
     */
    private View view2131755592;
    private View view2131755595;
    private View view2131755596;
    private View view2131755599;
    private View view2131755608;
    private View view2131755613;
    private View view2131755614;
    private View view2131755615;
    private View view2131755621;

    @UiThread
    public NewTaskSimulateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The untyped view is fetched first because the listener and the private field need it;
        // castView then checks that it is a TextView before assigning the activity field.
        view = Utils.findRequiredView(source, R.id.simulate_rule_tv, "field 'simulateRuleTv' and method 'onViewClicked'");
        target.simulateRuleTv = Utils.castView(view, R.id.simulate_rule_tv, "field 'simulateRuleTv'", TextView.class);
        view2131755592 = view;
        // Forwards the clicked view itself, so onViewClicked receives this view and can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and type-checked in one call; a layout view
        // that is not a NoticeView2 or MyWebView fails here like any other mismatch.
        target.simulateNotive = Utils.findRequiredViewAsType(source, R.id.simulate_notive, "field 'simulateNotive'", NoticeView2.class);
        target.simulateWebview = Utils.findRequiredViewAsType(source, R.id.simulate_webview, "field 'simulateWebview'", MyWebView.class);
        // Two RecyclerViews are bound here; a third, simulateRvTop, is bound further down with its
        // own id.
        target.simulateexperienceTopRv = Utils.findRequiredViewAsType(source, R.id.simulateexperience_top_rv, "field 'simulateexperienceTopRv'", RecyclerView.class);
        target.simulateexperienceBottomRv = Utils.findRequiredViewAsType(source, R.id.simulateexperience_bottom_rv, "field 'simulateexperienceBottomRv'", RecyclerView.class);
        // Four TextViews with similar names but distinct ids; swapping an id here would put text
        // into the wrong view without any error.
        target.simulateActivityDownRatioNum = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_num, "field 'simulateActivityDownRatioNum'", TextView.class);
        target.simulateActivityUpRatioBgandnum = Utils.findRequiredViewAsType(source, R.id.simulate_activity_up_ratio_bgandnum, "field 'simulateActivityUpRatioBgandnum'", TextView.class);
        target.simulateActivityDownRatioBg = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_bg, "field 'simulateActivityDownRatioBg'", TextView.class);
        target.simulateActivityDownRatioNum222 = Utils.findRequiredViewAsType(source, R.id.simulate_activity_down_ratio_num222, "field 'simulateActivityDownRatioNum222'", TextView.class);
        // The up and down icons both forward to onViewClicked, so the activity must switch on
        // their ids to tell them apart.
        view = Utils.findRequiredView(source, R.id.simulate_up_iv, "field 'simulateUpIv' and method 'onViewClicked'");
        target.simulateUpIv = Utils.castView(view, R.id.simulate_up_iv, "field 'simulateUpIv'", ImageView.class);
        view2131755595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.simulate_down_iv, "field 'simulateDownIv' and method 'onViewClicked'");
        target.simulateDownIv = Utils.castView(view, R.id.simulate_down_iv, "field 'simulateDownIv'", ImageView.class);
        view2131755596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text fields are only bound; their content is set elsewhere through the activity
        // fields.
        target.simulateActivityStarttime = Utils.findRequiredViewAsType(source, R.id.simulate_activity_starttime, "field 'simulateActivityStarttime'", TextView.class);
        target.simulateRank = Utils.findRequiredViewAsType(source, R.id.simulate_rank, "field 'simulateRank'", TextView.class);
        // The click target is a LinearLayout, cast as such, so the activity field must be declared
        // as LinearLayout or a supertype of it.
        view = Utils.findRequiredView(source, R.id.simulate_his_rel, "field 'simulateHisRel' and method 'onViewClicked'");
        target.simulateHisRel = Utils.castView(view, R.id.simulate_his_rel, "field 'simulateHisRel'", LinearLayout.class);
        view2131755599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simulateGetmoneyTv = Utils.findRequiredViewAsType(source, R.id.simulate_getmoney_tv, "field 'simulateGetmoneyTv'", TextView.class);
        target.simulateGoldweight = Utils.findRequiredViewAsType(source, R.id.simulate_goldweight, "field 'simulateGoldweight'", TextView.class);
        target.simulateRecord = Utils.findRequiredViewAsType(source, R.id.simulate_record, "field 'simulateRecord'", TextView.class);
        // Clicks on this TextView arrive at onViewClicked with the simulate_activity_tobuy id.
        view = Utils.findRequiredView(source, R.id.simulate_activity_tobuy, "field 'simulateActivityTobuy' and method 'onViewClicked'");
        target.simulateActivityTobuy = Utils.castView(view, R.id.simulate_activity_tobuy, "field 'simulateActivityTobuy'", TextView.class);
        view2131755608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simulateRvTop = Utils.findRequiredViewAsType(source, R.id.simulate_rv_top, "field 'simulateRvTop'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.simulate_top_mor_tv, "field 'simulateTopMorTv' and method 'onViewClicked'");
        target.simulateTopMorTv = Utils.castView(view, R.id.simulate_top_mor_tv, "field 'simulateTopMorTv'", TextView.class);
        view2131755613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // simulateCodeIv and simulateCodeLin are both clickable and report different ids, so
        // onViewClicked needs a case for each.
        view = Utils.findRequiredView(source, R.id.simulate_code_iv, "field 'simulateCodeIv' and method 'onViewClicked'");
        target.simulateCodeIv = Utils.castView(view, R.id.simulate_code_iv, "field 'simulateCodeIv'", ImageView.class);
        view2131755614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.simulate_code_lin, "field 'simulateCodeLin' and method 'onViewClicked'");
        target.simulateCodeLin = Utils.castView(view, R.id.simulate_code_lin, "field 'simulateCodeLin'", LinearLayout.class);
        view2131755615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon is clickable, but the back text bound after it is not, so taps on the text
        // alone reach no handler here.
        view = Utils.findRequiredView(source, R.id.newtask_simulate_title_back_iv, "field 'newtaskSimulateTitleBackIv' and method 'onViewClicked'");
        target.newtaskSimulateTitleBackIv = Utils.castView(view, R.id.newtask_simulate_title_back_iv, "field 'newtaskSimulateTitleBackIv'", ImageView.class);
        view2131755621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup; the constructor completes only once all twenty-four views have
        // been found and type-checked.
        target.newtaskSimulateTitleBackTv = Utils.findRequiredViewAsType(source, R.id.newtask_simulate_title_back_tv, "field 'newtaskSimulateTitleBackTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears exactly the set of fields the constructor filled; a field added to the
        // constructor but not here would keep its view after unbind.
        target.simulateRuleTv = null;
        target.simulateNotive = null;
        target.simulateWebview = null;
        target.simulateexperienceTopRv = null;
        target.simulateexperienceBottomRv = null;
        target.simulateActivityDownRatioNum = null;
        target.simulateActivityUpRatioBgandnum = null;
        target.simulateActivityDownRatioBg = null;
        target.simulateActivityDownRatioNum222 = null;
        target.simulateUpIv = null;
        target.simulateDownIv = null;
        target.simulateActivityStarttime = null;
        target.simulateRank = null;
        target.simulateHisRel = null;
        target.simulateGetmoneyTv = null;
        target.simulateGoldweight = null;
        target.simulateRecord = null;
        target.simulateActivityTobuy = null;
        target.simulateRvTop = null;
        target.simulateTopMorTv = null;
        target.simulateCodeIv = null;
        target.simulateCodeLin = null;
        target.newtaskSimulateTitleBackIv = null;
        target.newtaskSimulateTitleBackTv = null;

        // Removing each listener drops the only link from these views back to the activity created
        // in the constructor.
        view2131755592.setOnClickListener(null);
        view2131755592 = null;
        view2131755595.setOnClickListener(null);
        view2131755595 = null;
        view2131755596.setOnClickListener(null);
        view2131755596 = null;
        view2131755599.setOnClickListener(null);
        view2131755599 = null;
        view2131755608.setOnClickListener(null);
        view2131755608 = null;
        view2131755613.setOnClickListener(null);
        view2131755613 = null;
        view2131755614.setOnClickListener(null);
        view2131755614 = null;
        view2131755615.setOnClickListener(null);
        view2131755615 = null;
        view2131755621.setOnClickListener(null);
        view2131755621 = null;

        // The target is cleared last, after all uses, so any later unbind call trips the guard
        // above.
        this.target = null;
    }
}
