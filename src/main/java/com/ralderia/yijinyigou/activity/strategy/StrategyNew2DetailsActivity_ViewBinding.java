/*
 * Looks up the views of a StrategyNew2DetailsActivity layout under a given root, stores them in
 * the activity's fields, and sends clicks on the back image and the comment-commit text to the
 * activity's single onViewClicked method. The constructor does all the binding at once on the UI
 * thread. unbind later clears every field, detaches both click listeners and drops the target. The
 * two calls must happen in that order and unbind only once, because a second call finds target
 * null and throws.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class StrategyNew2DetailsActivity_ViewBinding<T extends StrategyNew2DetailsActivity> implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, and null afterwards marks the bindings
     * as cleared.
     */
    protected T target;

    /**
     * Only views that received a click listener are kept here, so that unbind can detach the
     * listener again.
     */
    private View view2131234444;
    private View view2131234327;

    @UiThread
    public StrategyNew2DetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        view2131234444 = view;
        // The debouncing listener drops a click that follows another too quickly. Otherwise it
        // passes the clicked view on, so onViewClicked tells the two buttons apart by the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.strategy2detailsIv = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv, "field 'strategy2detailsIv'", ImageView.class);
        target.strategy2detailsName = Utils.findRequiredViewAsType(source, R.id.strategy2details_name, "field 'strategy2detailsName'", TextView.class);
        target.strategy2detailPingEt = Utils.findRequiredViewAsType(source, R.id.strategy2detail_ping_et, "field 'strategy2detailPingEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.strategy2detail_ping_commit, "field 'strategy2detailPingCommit' and method 'onViewClicked'");
        target.strategy2detailPingCommit = Utils.castView(view, R.id.strategy2detail_ping_commit, "field 'strategy2detailPingCommit'", TextView.class);
        view2131234327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.strategy2detailsBootomLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_bootom_lin, "field 'strategy2detailsBootomLin'", LinearLayout.class);
        target.linBot = Utils.findRequiredViewAsType(source, R.id.lin_bot, "field 'linBot'", LinearLayout.class);
        // This field must be a Banner view in the layout; any other type makes the lookup throw.
        target.strategy2detailsIv1 = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv1, "field 'strategy2detailsIv1'", Banner.class);
        target.strategy2detailsContent = Utils.findRequiredViewAsType(source, R.id.strategy2details_content, "field 'strategy2detailsContent'", TextView.class);
        target.strategy2detailsRv = Utils.findRequiredViewAsType(source, R.id.strategy2details_rv, "field 'strategy2detailsRv'", RecyclerView.class);
        target.strategy2detailsNopingLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_noping_lin, "field 'strategy2detailsNopingLin'", LinearLayout.class);
        target.strategy2_newdetails_top_iv = Utils.findRequiredViewAsType(source, R.id.strategy2_newdetails_top_iv, "field 'strategy2_newdetails_top_iv'", ImageView.class);
        target.strategy2details_time = Utils.findRequiredViewAsType(source, R.id.strategy2details_time, "field 'strategy2details_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBackIv = null;
        target.strategy2detailsIv = null;
        target.strategy2detailsName = null;
        target.strategy2detailPingEt = null;
        target.strategy2detailPingCommit = null;
        target.strategy2detailsBootomLin = null;
        target.linBot = null;
        target.strategy2detailsIv1 = null;
        target.strategy2detailsContent = null;
        target.strategy2detailsRv = null;
        target.strategy2detailsNopingLin = null;
        target.strategy2_newdetails_top_iv = null;
        target.strategy2details_time = null;

        // Each listener holds the target, so it is removed before the view reference is dropped;
        // otherwise the view would keep the activity reachable.
        view2131234444.setOnClickListener(null);
        view2131234444 = null;
        view2131234327.setOnClickListener(null);
        view2131234327 = null;

        this.target = null;
    }
}
