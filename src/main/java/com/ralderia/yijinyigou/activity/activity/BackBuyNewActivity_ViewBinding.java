/*
 * Connects a BackBuyNewActivity to the views of an inflated layout. The constructor finds each
 * required view by resource id, checks it against the field's type and stores it on the target. It
 * also wires four views so their debounced clicks go to target.onViewClicked. The target and those
 * four clicked views are kept in this object's fields, so unbind can later null every field it set
 * and detach every listener it added. The constructor must run on the UI thread before anything
 * else, and unbind is meant to be called once, since a second call throws.
 */
package com.ralderia.yijinyigou.activity.activity;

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
 * The type bound T lets this binder accept a BackBuyNewActivity or any subclass of it, and all
 * field writes go through that type.
 */
public class BackBuyNewActivity_ViewBinding<T extends BackBuyNewActivity> implements Unbinder {
  /**
   * Holds a non-null value from construction until unbind runs; unbind treats null here as the
   * sign that the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the commit view found under manage_money_real_gold_back_buy_commit_tv, kept only so
   * unbind can remove its click listener.
   */
  private View view2131232800;

  /**
   * Holds the view under back_buy_new_back_iv, which has no field on the target, so this is the
   * only reference through which its listener can be removed.
   */
  private View view2131230924;

  /**
   * Holds the backbuy_show_pice_lin view, which is also stored on the target as
   * backbuyShowPiceLin, so unbind can detach its listener.
   */
  private View view2131230939;

  /**
   * Holds the view under back_now_buy_history_tv, which, like the back icon, is bound for its
   * click only and has no target field.
   */
  private View view2131230930;

  /**
   * Each lookup searches the hierarchy under source and fails with an exception if the id is
   * missing or the view has the wrong class. The quoted string only names the field in that error
   * message, so a layout change is reported against the right member.
   */
  @UiThread
  public BackBuyNewActivity_ViewBinding(final T target, View source) {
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
    // Views that need both a field and a click handler are fetched untyped first and then cast, so
    // the very same reference gets stored on the target and receives the listener.
    View view = Utils.findRequiredView(source, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv' and method 'onViewClicked'");
    target.manage_money_real_gold_back_buy_commit_tv = Utils.castView(view, R.id.manage_money_real_gold_back_buy_commit_tv, "field 'manage_money_real_gold_back_buy_commit_tv'", TextView.class);
    // Saved before the listener is set so that unbind has a handle on every view it attached a
    // listener to.
    view2131232800 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through unchanged; all four listeners in this constructor
        // call this same target method.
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
    // MyListView is checked as the required class here, so the layout must use that view type
    // under listview_stores or binding fails.
    target.listviewStores = Utils.findRequiredViewAsType(source, R.id.listview_stores, "field 'listviewStores'", MyListView.class);
    target.homePageEasyBuyLv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_lv, "field 'homePageEasyBuyLv'", LinearLayout.class);
    // The local variable view is reused for each click-bound lookup; each result is copied into
    // its own field right away, before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin' and method 'onViewClicked'");
    target.backbuyShowPiceLin = Utils.castView(view, R.id.backbuy_show_pice_lin, "field 'backbuyShowPiceLin'", LinearLayout.class);
    view2131230939 = view;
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
    // These five radio buttons and their group are bound as fields only; this class adds no
    // listener to them, so any check-change handling must be set up by the target itself.
    target.backbuynewZuTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_zu_tv, "field 'backbuynewZuTv'", RadioButton.class);
    target.backbuynewKgoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_kgold_tv, "field 'backbuynewKgoldTv'", RadioButton.class);
    target.backbuynewBagoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_bagold_tv, "field 'backbuynewBagoldTv'", RadioButton.class);
    target.backbuynewBogoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_bogold_tv, "field 'backbuynewBogoldTv'", RadioButton.class);
    target.backbuynewYingoldTv = Utils.findRequiredViewAsType(source, R.id.backbuynew_yingold_tv, "field 'backbuynewYingoldTv'", RadioButton.class);
    target.backbuynew_rgp = Utils.findRequiredViewAsType(source, R.id.backbuynew_rgp, "field 'backbuynew_rgp'", RadioGroup.class);
    // Only the method is named in the description because there is no field to fill, so no cast is
    // made and the raw View is enough for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.back_buy_new_back_iv, "method 'onViewClicked'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the back icon: a click-only binding whose view is kept solely in
    // view2131230930.
    view = Utils.findRequiredView(source, R.id.back_now_buy_history_tv, "method 'onViewClicked'");
    view2131230930 = view;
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
    // Reads the field into a local once, so the null check and every later write use the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every target field the constructor assigned, in the same order, so the activity no
    // longer holds the views after unbinding; any later access to these fields in the activity
    // will see null.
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

    // Each anonymous listener captures target, so removing the listeners matters as much as
    // dropping the view references. Without it, the views would keep the activity reachable
    // through the listener.
    view2131232800.setOnClickListener(null);
    view2131232800 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;

    // Cleared last, after all uses of the target, which arms the already-cleared check for any
    // later call.
    this.target = null;
  }
}
