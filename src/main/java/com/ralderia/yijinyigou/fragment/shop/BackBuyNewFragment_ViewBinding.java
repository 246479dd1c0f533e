/*
 * Attaches the views of a fragment layout to the fields of a BackBuyNewFragment and sends clicks
 * on three of those views to the fragment's onViewClicked, then undoes all of it on unbind. The
 * constructor looks up each view by its resource id under source and assigns it, typed, to the
 * matching target field. It also keeps the three clickable views in its own fields. That lets
 * unbind detach their listeners after it has nulled every target field. It must be constructed
 * once on the UI thread and unbound at most once, because a second unbind throws.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyListView;

/**
 * The type parameter lets the same binding serve BackBuyNewFragment or any subclass of it, since
 * every access goes through T.
 */
public class BackBuyNewFragment_ViewBinding<T extends BackBuyNewFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind reads a null here as proof that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * These three views carry listeners that capture target, so their references are kept here for
     * unbind to detach; the other views are reachable only through the target's fields.
     */
    private View commitTvView;
    private View backbuyShowPiceLinView;
    private View backNowBuyHistoryTvView;

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding a view of another
     * type, stops binding at the first failing lookup. The error message then names the field or
     * method from the description string.
     */
    @UiThread
    public BackBuyNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the given class
        // in one step; the quoted string only feeds the error message.
        target.strategy2_mess_backtv = Utils.findRequiredViewAsType(source, R.id.strategy2_mess_backtv, "field 'strategy2_mess_backtv'", TextView.class);
        target.manage_money_real_gold_back_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_price_tv, "field 'manage_money_real_gold_back_buy_price_tv'", TextView.class);
        target.manage_money_real_gold_back_buy_vipprice_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_tv, "field 'manage_money_real_gold_back_buy_vipprice_tv'", TextView.class);
        target.manage_money_real_gold_back_buy_vipprice_iv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_iv, "field 'manage_money_real_gold_back_buy_vipprice_iv'", ImageView.class);
        target.manage_money_real_gold_back_buy_vipprice_lin = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_lin, "field 'manage_money_real_gold_back_buy_vipprice_lin'", LinearLayout.class);
        target.easyBuyMakeAnAppointmentBackGroundRv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_ground_rv, "field 'easyBuyMakeAnAppointmentBackGroundRv'", RelativeLayout.class);
        target.easy_buy_make_an_appointment_back_buy_input_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_input_tv, "field 'easy_buy_make_an_appointment_back_buy_input_tv'", EditText.class);
        target.easy_buy_make_an_appointment_back_buy_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_money_tv, "field 'easy_buy_make_an_appointment_back_buy_money_tv'", TextView.class);
        target.easyBuyMakeAnAppointmentCalculatorLv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_calculator_lv, "field 'easyBuyMakeAnAppointmentCalculatorLv'", LinearLayout.class);
        target.manage_money_real_gold_back_buy_service_agreement_iv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_service_agreement_iv, "field 'manageMoneyRealGoldBackBuyServiceAgreementIv'", ImageView.class);
        target.manage_money_real_gold_back_buy_service_agreement_instruction_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv, "field 'manageMoneyRealGoldBackBuyServiceAgreementInstructionTv'", TextView.class);
        target.gold_save_details_service_agreement_linearlayout = Utils.findRequiredViewAsType(source, R.id.gold_save_details_service_agreement_linearlayout, "field 'goldSaveDetailsServiceAgreementLinearlayout'", LinearLayout.class);
        // Reused for each of the three clickable views, which need the untyped View both for the
        // field cast and for setOnClickListener.
        View view;
        // Found untyped first so that the same object can be cast into the field and also given
        // the click listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv' and method 'onViewClicked'");
        target.manage_money_real_gold_back_buy_commit_tv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv'", TextView.class);
        // Saved so that unbind can remove this listener even after target's field has been nulled.
        commitTvView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
        // double tap on commit reaches the fragment once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, so the single onViewClicked handler shared by all three
                // views must tell them apart, for example by view id.
                target.onViewClicked(p0);
            }
        });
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
        // Same pattern as the commit view: typed into backbuyShowPiceLin, kept in
        // backbuyShowPiceLinView, and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin' and method 'onViewClicked'");
        target.backbuyShowPiceLin = Utils.castView(view, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin'", LinearLayout.class);
        backbuyShowPiceLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineBackbuyNoyouRed = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_noyou_red, "field 'mineBackbuyNoyouRed'", TextView.class);
        target.mineBackbuyNoyouRedRel = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_noyou_red_rel, "field 'mineBackbuyNoyouRedRel'", RelativeLayout.class);
        target.mineBackbuyNoyoulin = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_noyoulin, "field 'mineBackbuyNoyoulin'", RelativeLayout.class);
        target.mineBackbuyDaiyanRed = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_daiyan_red, "field 'mineBackbuyDaiyanRed'", TextView.class);
        target.mineBackbuyDaiyanRedRel = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_daiyan_red_rel, "field 'mineBackbuyDaiyanRedRel'", RelativeLayout.class);
        target.mineBackbuyDaiyanLin = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_daiyan_lin, "field 'mineBackbuyDaiyanLin'", RelativeLayout.class);
        target.mineBackbuyYiwanRed = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_yiwan_red, "field 'mineBackbuyYiwanRed'", TextView.class);
        target.mineBackbuyYiwanRedRel = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_yiwan_red_rel, "field 'mineBackbuyYiwanRedRel'", RelativeLayout.class);
        target.mineBackbuyYiwanLin = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_yiwan_lin, "field 'mineBackbuyYiwanLin'", RelativeLayout.class);
        target.mineBackbuyCancelRed = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_cancel_red, "field 'mineBackbuyCancelRed'", TextView.class);
        target.mineBackbuyCancelRedRel = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_cancel_red_rel, "field 'mineBackbuyCancelRedRel'", RelativeLayout.class);
        target.mineBackbuyCancelLin = Utils.findRequiredViewAsType(source, R.id.mine_backbuy_cancel_lin, "field 'mineBackbuyCancelLin'", RelativeLayout.class);
        // Each RadioButton is bound individually, as is their RadioGroup below; no check-change
        // listener is attached here, so selection handling is left to the fragment.
        target.backbuynewZuTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_zu_tv, "field 'backbuynewZuTv'", RadioButton.class);
        target.backbuynewKgoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_kgold_tv, "field 'backbuynewKgoldTv'", RadioButton.class);
        target.backbuynewBagoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_bagold_tv, "field 'backbuynewBagoldTv'", RadioButton.class);
        target.backbuynewBogoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_bogold_tv, "field 'backbuynewBogoldTv'", RadioButton.class);
        target.backbuynewYingoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_yingold_tv, "field 'backbuynewYingoldTv'", RadioButton.class);
        target.backbuynew_rgp = Utils.findRequiredViewAsType(source, R.id.backbuynew_rgp, "field 'backbuynew_rgp'", RadioGroup.class);
        // Only a listener is bound for this id, with no target field, so this local reference and
        // backNowBuyHistoryTvView are the only handles that unbind has to clear it.
        view = Utils.findRequiredView(source, R.id.back_now_buy_history_tv, "method 'onViewClicked'");
        backNowBuyHistoryTvView = view;
        // Also debounced and routed to the shared onViewClicked, like the two clickable views
        // above.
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
        // target is cleared only at the very end, so a second call lands here and throws rather
        // than hitting a NullPointerException on the already-nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the fragment from holding the views of the layout it was bound
        // to, and any later access to these fields yields null.
        target.strategy2_mess_backtv = null;
        target.manage_money_real_gold_back_buy_price_tv = null;
        target.manage_money_real_gold_back_buy_vipprice_tv = null;
        target.manage_money_real_gold_back_buy_vipprice_iv = null;
        target.manage_money_real_gold_back_buy_vipprice_lin = null;
        target.easyBuyMakeAnAppointmentBackGroundRv = null;
        target.easy_buy_make_an_appointment_back_buy_input_tv = null;
        target.easy_buy_make_an_appointment_back_buy_money_tv = null;
        target.easyBuyMakeAnAppointmentCalculatorLv = null;
        target.manage_money_real_gold_back_buy_service_agreement_iv = null;
        target.manage_money_real_gold_back_buy_service_agreement_instruction_tv = null;
        target.gold_save_details_service_agreement_linearlayout = null;
        target.manage_money_real_gold_back_buy_commit_tv = null;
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
        target.backbuyShowPiceLin = null;
        target.mineBackbuyNoyouRed = null;
        target.mineBackbuyNoyouRedRel = null;
        target.mineBackbuyNoyoulin = null;
        target.mineBackbuyDaiyanRed = null;
        target.mineBackbuyDaiyanRedRel = null;
        target.mineBackbuyDaiyanLin = null;
        target.mineBackbuyYiwanRed = null;
        target.mineBackbuyYiwanRedRel = null;
        target.mineBackbuyYiwanLin = null;
        target.mineBackbuyCancelRed = null;
        target.mineBackbuyCancelRedRel = null;
        target.mineBackbuyCancelLin = null;
        target.backbuynewZuTv = null;
        target.backbuynewKgoldTv = null;
        target.backbuynewBagoldTv = null;
        target.backbuynewBogoldTv = null;
        target.backbuynewYingoldTv = null;
        target.backbuynew_rgp = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target. Left attached, they would keep the fragment reachable from the
        // views, and a click could still call onViewClicked after unbind.
        commitTvView.setOnClickListener(null);
        commitTvView = null;
        backbuyShowPiceLinView.setOnClickListener(null);
        backbuyShowPiceLinView = null;
        backNowBuyHistoryTvView.setOnClickListener(null);
        backNowBuyHistoryTvView = null;

        // Done last so that the null check above can detect a repeated unbind call.
        this.target = null;
    }
}
