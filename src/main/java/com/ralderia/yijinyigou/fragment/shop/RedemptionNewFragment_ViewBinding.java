/*
 * Connects RedemptionNewFragment's annotated fields and click handler to views in its inflated
 * layout; ButterKnife.bind in the fragment's onCreateView constructs this class. The constructor
 * looks up each view by id, assigns it to the matching fragment field, and attaches click
 * listeners to the commit button and the rules link, both of which call onViewClicked. It also
 * keeps those two views so unbind can detach their listeners. unbind clears every field and
 * listener and may run only once.
 */
package com.ralderia.yijinyigou.fragment.shop;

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
import com.ralderia.yijinyigou.view.MyListView;

public class RedemptionNewFragment_ViewBinding<T extends RedemptionNewFragment> implements Unbinder {
    /**
     * The bound fragment; set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept so unbind can detach the commit button's listener even after the fragment field is
     * nulled.
     */
    private View commitTvClickView;
    private View backbuyShowPiceLinClickView;

    /**
     * Each lookup is required, so a layout missing any listed id fails binding with an error
     * naming the field in the description string, not with a null field later.
     */
    @UiThread
    public RedemptionNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.strategy2MessBacktv = Utils.findRequiredViewAsType(source, R.id.strategy2_mess_backtv, "field 'strategy2MessBacktv'", TextView.class);
        target.manage_money_real_gold_back_buy_price_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_price_tv, "field 'manage_money_real_gold_back_buy_price_tv'", TextView.class);
        target.manage_money_real_gold_back_buy_vipprice_tv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_tv, "field 'manage_money_real_gold_back_buy_vipprice_tv'", TextView.class);
        target.manage_money_real_gold_back_buy_vipprice_iv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_iv, "field 'manage_money_real_gold_back_buy_vipprice_iv'", ImageView.class);
        target.manage_money_real_gold_back_buy_vipprice_lin = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_vipprice_lin, "field 'manage_money_real_gold_back_buy_vipprice_lin'", LinearLayout.class);
        target.easyBuyMakeAnAppointmentBackGroundRv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_ground_rv, "field 'easyBuyMakeAnAppointmentBackGroundRv'", RelativeLayout.class);
        target.easy_buy_make_an_appointment_back_buy_input_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_input_tv, "field 'easy_buy_make_an_appointment_back_buy_input_tv'", EditText.class);
        target.easy_buy_make_an_appointment_back_buy_money_tv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_back_buy_money_tv, "field 'easy_buy_make_an_appointment_back_buy_money_tv'", TextView.class);
        target.easyBuyMakeAnAppointmentCalculatorLv = Utils.findRequiredViewAsType(source, R.id.easy_buy_make_an_appointment_calculator_lv, "field 'easyBuyMakeAnAppointmentCalculatorLv'", LinearLayout.class);
        target.manageMoneyRealGoldBackBuyServiceAgreementIv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_service_agreement_iv, "field 'manageMoneyRealGoldBackBuyServiceAgreementIv'", ImageView.class);
        target.manageMoneyRealGoldBackBuyServiceAgreementInstructionTv = Utils.findRequiredViewAsType(source, R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv, "field 'manageMoneyRealGoldBackBuyServiceAgreementInstructionTv'", TextView.class);
        target.goldSaveDetailsServiceAgreementLinearlayout = Utils.findRequiredViewAsType(source, R.id.gold_save_details_service_agreement_linearlayout, "field 'goldSaveDetailsServiceAgreementLinearlayout'", LinearLayout.class);
        // The view is looked up once, then cast for the field and reused for the click listener,
        // so the field and the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv' and method 'onViewClicked'");
        target.manage_money_real_gold_back_buy_commit_tv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv'", TextView.class);
        commitTvClickView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been processed, which helps against double taps as well as the fragment's own
        // button disabling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listviewStores = Utils.findRequiredViewAsType(source, R.id.listview_stores, "field 'listviewStores'", MyListView.class);
        target.homePageEasyBuyLv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_lv, "field 'homePageEasyBuyLv'", LinearLayout.class);
        // The local view variable is reused for the rules link; the click view field keeps its own
        // reference.
        view = Utils.findRequiredView(source, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin' and method 'onViewClicked'");
        target.backbuyShowPiceLin = Utils.castView(view, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin'", LinearLayout.class);
        backbuyShowPiceLinClickView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException rather than nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.strategy2MessBacktv = null;
        target.manage_money_real_gold_back_buy_price_tv = null;
        target.manage_money_real_gold_back_buy_vipprice_tv = null;
        target.manage_money_real_gold_back_buy_vipprice_iv = null;
        target.manage_money_real_gold_back_buy_vipprice_lin = null;
        target.easyBuyMakeAnAppointmentBackGroundRv = null;
        target.easy_buy_make_an_appointment_back_buy_input_tv = null;
        target.easy_buy_make_an_appointment_back_buy_money_tv = null;
        target.easyBuyMakeAnAppointmentCalculatorLv = null;
        target.manageMoneyRealGoldBackBuyServiceAgreementIv = null;
        target.manageMoneyRealGoldBackBuyServiceAgreementInstructionTv = null;
        target.goldSaveDetailsServiceAgreementLinearlayout = null;
        target.manage_money_real_gold_back_buy_commit_tv = null;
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

        // Listeners are removed from the saved views, since the fragment fields pointing to them
        // are already null at this point.
        commitTvClickView.setOnClickListener(null);
        commitTvClickView = null;
        backbuyShowPiceLinClickView.setOnClickListener(null);
        backbuyShowPiceLinClickView = null;

        // Clearing target marks this binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
