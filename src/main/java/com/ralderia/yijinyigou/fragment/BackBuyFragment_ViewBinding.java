/*
 * Binds the fragment's views from the inflated layout into its fields by ID, and connects two
 * clickable views to the fragment's onViewClicked handler. The constructor does all the binding:
 * each lookup throws if the ID is missing from source or the view has the wrong class. unbind
 * reverses this by nulling every bound field, removing both click listeners and dropping the
 * target. Because target is cleared at the end, unbind can run once only.
 */
package com.ralderia.yijinyigou.fragment;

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
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.RollPagerView;

/**
 * The type parameter lets the same binding serve BackBuyFragment and its subclasses; target is
 * held from construction until unbind.
 */
public class BackBuyFragment_ViewBinding<T extends BackBuyFragment> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as "already cleared".
     */
    protected T target;

    /**
     * Keeps the appointment view whose click listener is set in the constructor, so that unbind
     * can remove that listener.
     */
    private View view2131232182;

    /**
     * Keeps the service container view, which is bound only for its click listener and has no
     * field on the target.
     */
    private View view2131230938;

    @UiThread
    public BackBuyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the view is absent or not a
        // TextView.
        target.strategy2MessBacktv = Utils.findRequiredViewAsType(source, R.id.strategy2_mess_backtv, "field 'strategy2MessBacktv'", TextView.class);
        target.homePageEasyBuyBannerPv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_banner_pv, "field 'homePageEasyBuyBannerPv'", RollPagerView.class);
        target.homePageEasyBuyNowPriceTv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_now_price_tv, "field 'homePageEasyBuyNowPriceTv'", TextView.class);
        // Fetched untyped first because the same view feeds both the field cast below and the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.home_page_easy_buy_make_an_appointment_iv, "field 'homePageEasyBuyMakeAnAppointmentIv' and method 'onViewClicked'");
        target.homePageEasyBuyMakeAnAppointmentIv = Utils.castView(view, R.id.home_page_easy_buy_make_an_appointment_iv, "field 'homePageEasyBuyMakeAnAppointmentIv'", TextView.class);
        view2131232182 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views route to the same handler, so onViewClicked must tell them
                // apart by the ID of p0.
                target.onViewClicked(p0);
            }
        });
        target.homePageEasyBuyBackGroundRv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_ground_rv, "field 'homePageEasyBuyBackGroundRv'", RelativeLayout.class);
        target.homePageEasyBuyBackMakeAnAppointmentIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_make_an_appointment_iv, "field 'homePageEasyBuyBackMakeAnAppointmentIv'", ImageView.class);
        target.homePageArrowsTv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows_tv, "field 'homePageArrowsTv'", TextView.class);
        target.homePageEasyBuyBackExpressGoHomeIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_express_go_home_iv, "field 'homePageEasyBuyBackExpressGoHomeIv'", ImageView.class);
        target.homePageArrows2Tv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows2_tv, "field 'homePageArrows2Tv'", TextView.class);
        target.homePageEasyBuyBackProfessionQualityTestingIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_profession_quality_testing_iv, "field 'homePageEasyBuyBackProfessionQualityTestingIv'", ImageView.class);
        target.homePageArrows1Tv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows1_tv, "field 'homePageArrows1Tv'", TextView.class);
        target.homePageEasyBuyBackQuickWithdrawDepositIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv, "field 'homePageEasyBuyBackQuickWithdrawDepositIv'", ImageView.class);
        target.homePageEasyBuyMoreTv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_tv, "field 'homePageEasyBuyMoreTv'", TextView.class);
        target.listviewStores = Utils.findRequiredViewAsType(source, R.id.listview_stores, "field 'listviewStores'", MyListView.class);
        target.homePageEasyBuyLv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_lv, "field 'homePageEasyBuyLv'", LinearLayout.class);
        // Reuses the local view; this one is bound only for its click, so the error text mentions
        // just the method.
        view = Utils.findRequiredView(source, R.id.backbuy_service_lin, "method 'onViewClicked'");
        view2131230938 = view;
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
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to these views so they are not kept
        // after unbind.
        target.strategy2MessBacktv = null;
        target.homePageEasyBuyBannerPv = null;
        target.homePageEasyBuyNowPriceTv = null;
        target.homePageEasyBuyMakeAnAppointmentIv = null;
        target.homePageEasyBuyBackGroundRv = null;
        target.homePageEasyBuyBackMakeAnAppointmentIv = null;
        target.homePageArrowsTv = null;
        target.homePageEasyBuyBackExpressGoHomeIv = null;
        target.homePageArrows2Tv = null;
        target.homePageEasyBuyBackProfessionQualityTestingIv = null;
        target.homePageArrows1Tv = null;
        target.homePageEasyBuyBackQuickWithdrawDepositIv = null;
        target.homePageEasyBuyMoreTv = null;
        target.listviewStores = null;
        target.homePageEasyBuyLv = null;

        // Listeners are detached before the fields are nulled, because these fields are the only
        // handle on the two views here.
        view2131232182.setOnClickListener(null);
        view2131232182 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;

        // Marks the binding as cleared for the guard at the top of unbind.
        this.target = null;
    }
}
