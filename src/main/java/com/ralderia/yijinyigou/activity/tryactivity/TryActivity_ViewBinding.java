/*
 * Finds the twelve views of a TryActivity layout under a given root and writes them into the
 * activity's fields. It attaches click listeners to four of them (the back image, the claim tile,
 * the guess tile and the card text), and all four call onViewClicked. These four ids are the same
 * ones TryActivity's switch handles. unbind nulls the twelve fields, detaches the four listeners
 * and clears target, so it may be called only once, after the constructor.
 */
package com.ralderia.yijinyigou.activity.tryactivity;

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

public class TryActivity_ViewBinding<T extends TryActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    protected T target;

    /**
     * References to the four clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131234444;
    private View view2131234478;
    private View view2131234477;
    private View view2131234476;

    @UiThread
    public TryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        view2131234444 = view;
        // Debounced clicks pass the view itself, so TryActivity picks the action from the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
        target.tryRules = Utils.findRequiredViewAsType(source, R.id.try_rules, "field 'tryRules'", TextView.class);
        target.trySendNumTv = Utils.findRequiredViewAsType(source, R.id.try_send_num_tv, "field 'trySendNumTv'", TextView.class);
        target.rell = Utils.findRequiredViewAsType(source, R.id.rell, "field 'rell'", LinearLayout.class);
        target.tryLingTv = Utils.findRequiredViewAsType(source, R.id.try_ling_tv, "field 'tryLingTv'", TextView.class);
        // The claim tile is both stored in a field and wired for clicks, so it is looked up first
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.try_go_ling_lin, "field 'tryGoLingLin' and method 'onViewClicked'");
        target.tryGoLingLin = Utils.castView(view, R.id.try_go_ling_lin, "field 'tryGoLingLin'", LinearLayout.class);
        view2131234478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tryGuessTv = Utils.findRequiredViewAsType(source, R.id.try_guess_tv, "field 'tryGuessTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.try_go_guess_lin, "field 'tryGoGuessLin' and method 'onViewClicked'");
        target.tryGoGuessLin = Utils.castView(view, R.id.try_go_guess_lin, "field 'tryGoGuessLin'", LinearLayout.class);
        view2131234477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relll = Utils.findRequiredViewAsType(source, R.id.relll, "field 'relll'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.try_go_card, "field 'tryGoCard' and method 'onViewClicked'");
        target.tryGoCard = Utils.castView(view, R.id.try_go_card, "field 'tryGoCard'", TextView.class);
        view2131234476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBackIv = null;
        target.titleBackTv = null;
        target.tryRules = null;
        target.trySendNumTv = null;
        target.rell = null;
        target.tryLingTv = null;
        target.tryGoLingLin = null;
        target.tryGuessTv = null;
        target.tryGoGuessLin = null;
        target.relll = null;
        target.tryGoCard = null;
        target.relBottom = null;

        // Listeners are cleared before the references are dropped, so the views no longer point
        // back to the activity.
        view2131234444.setOnClickListener(null);
        view2131234444 = null;
        view2131234478.setOnClickListener(null);
        view2131234478 = null;
        view2131234477.setOnClickListener(null);
        view2131234477 = null;
        view2131234476.setOnClickListener(null);
        view2131234476 = null;

        // Nulling target last makes any later unbind call throw instead of clearing twice.
        this.target = null;
    }
}
