/*
 * Binds the views of StrategyNew2DetailsActivity2 found under a source view to that activity's
 * fields, and releases them in unbind. Each field is looked up by resource id and cast to its
 * declared widget type. The back button and the commit button also get click listeners that
 * forward to target.onViewClicked, and both views are kept so unbind can detach those listeners.
 * The constructor must run before the target uses its fields. unbind may run only once, after
 * which the fields are null.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.youth.banner.Banner;

public class StrategyNew2DetailsActivity2_ViewBinding<T extends StrategyNew2DetailsActivity2> implements Unbinder {
    /**
     * The bound activity. Set to null in unbind, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * Back-button view kept only so unbind can remove its listener.
     */
    private View view2131234444;
    /**
     * Commit-button view, kept for the same reason as the back-button view.
     */
    private View view2131234327;

    @UiThread
    public StrategyNew2DetailsActivity2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source, and the string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        view2131234444 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // re-enable runs on the main thread, across all debounced views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. A missing view or a wrong
        // widget type fails here, when the view is bound.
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
        target.strategy2detailsIv1 = Utils.findRequiredViewAsType(source, R.id.strategy2details_iv1, "field 'strategy2detailsIv1'", Banner.class);
        target.strategy2detailsContent = Utils.findRequiredViewAsType(source, R.id.strategy2details_content, "field 'strategy2detailsContent'", TextView.class);
        target.strategy2detailsRv = Utils.findRequiredViewAsType(source, R.id.strategy2details_rv, "field 'strategy2detailsRv'", RecyclerView.class);
        target.strategy2detailsNopingLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_noping_lin, "field 'strategy2detailsNopingLin'", LinearLayout.class);
        target.strategy2new_sv = Utils.findRequiredViewAsType(source, R.id.strategy2new_sv, "field 'strategy2new_sv'", NestedScrollView.class);
        target.shopFirstNowBuyVp = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_vp, "field 'shopFirstNowBuyVp'", ViewPager.class);
        target.shopFirstNowBuyNowNumTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_now_num_tv, "field 'shopFirstNowBuyNowNumTv'", TextView.class);
        target.shopFirstNowBuyAllNumTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_all_num_tv, "field 'shopFirstNowBuyAllNumTv'", TextView.class);
        target.shopFirstNowBuyAllRel = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_all_rel, "field 'shopFirstNowBuyAllRel'", RelativeLayout.class);
        target.video_list_rel = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'video_list_rel'", FrameLayout.class);
        target.strategy2NewVpRel = Utils.findRequiredViewAsType(source, R.id.strategy2_new_vp_rel, "field 'strategy2NewVpRel'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after the bindings were cleared, throws instead of touching null
        // fields.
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
        target.strategy2new_sv = null;
        target.shopFirstNowBuyVp = null;
        target.shopFirstNowBuyNowNumTv = null;
        target.shopFirstNowBuyAllNumTv = null;
        target.shopFirstNowBuyAllRel = null;
        target.video_list_rel = null;
        target.strategy2NewVpRel = null;

        // Listeners are removed before the views are dropped, so a later click on these views no
        // longer calls onViewClicked on the old target.
        view2131234444.setOnClickListener(null);
        view2131234444 = null;
        view2131234327.setOnClickListener(null);
        view2131234327 = null;

        this.target = null;
    }
}
