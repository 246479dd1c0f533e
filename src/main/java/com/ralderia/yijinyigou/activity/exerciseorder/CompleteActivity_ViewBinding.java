/*
 * Binds the views of a CompleteActivity screen for ButterKnife. The constructor looks up each
 * required view in the source hierarchy by resource id, casts it to the declared widget type and
 * stores it in the target's matching field. It also attaches a debounced click listener to the
 * back icon. unbind reverses this: it nulls each field, detaches the listener and drops the
 * target, so it is valid only once and only after construction.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class CompleteActivity_ViewBinding<T extends CompleteActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views. It stays set from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Raw back-icon view, kept here so unbind can still remove its click listener after the target's
   * field has been nulled.
   */
  private View titleBackIvView;

  /**
   * Runs on the UI thread once source holds the inflated layout. A failed lookup throws, so the
   * fields assigned before it keep their values and the later ones stay unset.
   */
  @UiThread
  public CompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source. castView throws in the same way when the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, which works because the back icon is the only view
        // this binding routes to it.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType does the find and cast in one call and fails the same way; none of
    // the views from here on get listeners.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.completeActivedetailsNameTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_name_tv, "field 'completeActivedetailsNameTv'", TextView.class);
    target.completeActivedetailsWeightTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_weight_tv, "field 'completeActivedetailsWeightTv'", TextView.class);
    target.completeActivedetailsJinpeiceTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_jinpeice_tv, "field 'completeActivedetailsJinpeiceTv'", TextView.class);
    target.completeActivedetailsStatenumTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_statenum_tv, "field 'completeActivedetailsStatenumTv'", TextView.class);
    target.completeActivedetailsStateIv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_state_iv, "field 'completeActivedetailsStateIv'", ImageView.class);
    target.completeActivedetailsUpordownTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_upordown_tv, "field 'completeActivedetailsUpordownTv'", TextView.class);
    target.completeActivedetailsDismoneyTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_dismoney_tv, "field 'completeActivedetailsDismoneyTv'", TextView.class);
    target.completeActivedetailsOrdermoneyTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_ordermoney_tv, "field 'completeActivedetailsOrdermoneyTv'", TextView.class);
    target.completeActivedetailsRefunmoneyTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_refunmoney_tv, "field 'completeActivedetailsRefunmoneyTv'", TextView.class);
    target.completeActivedetailsPaydismoneyTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_paydismoney_tv, "field 'completeActivedetailsPaydismoneyTv'", TextView.class);
    target.completeActivedetailsOrdernumTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_ordernum_tv, "field 'completeActivedetailsOrdernumTv'", TextView.class);
    target.completeActivedetailsCreatetimeTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_createtime_tv, "field 'completeActivedetailsCreatetimeTv'", TextView.class);
    target.completeActivedetailsEndtimeTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_endtime_tv, "field 'completeActivedetailsEndtimeTv'", TextView.class);
    target.completeActivedetailsBootomTv = Utils.findRequiredViewAsType(source, R.id.complete_activedetails_bootom_tv, "field 'completeActivedetailsBootomTv'", TextView.class);
    target.complete_backmoney_rel = Utils.findRequiredViewAsType(source, R.id.complete_backmoney_rel, "field 'complete_backmoney_rel'", RelativeLayout.class);
    target.complete_myjinprice_tv = Utils.findRequiredViewAsType(source, R.id.complete_myjinprice_tv, "field 'complete_myjinprice_tv'", TextView.class);
    target.complete_activeorder_buy_red_tv=Utils.findRequiredViewAsType(source,R.id.complete_activeorder_buy_red_tv,"field 'complete_activeorder_buy_red_tv'",TextView.class);
  }

  /**
   * Clears everything the constructor set. It must be called from the UI thread, and subclasses
   * that override it must call it too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.completeActivedetailsNameTv = null;
    target.completeActivedetailsWeightTv = null;
    target.completeActivedetailsJinpeiceTv = null;
    target.completeActivedetailsStatenumTv = null;
    target.completeActivedetailsStateIv = null;
    target.completeActivedetailsUpordownTv = null;
    target.completeActivedetailsDismoneyTv = null;
    target.completeActivedetailsOrdermoneyTv = null;
    target.completeActivedetailsRefunmoneyTv = null;
    target.completeActivedetailsPaydismoneyTv = null;
    target.completeActivedetailsOrdernumTv = null;
    target.completeActivedetailsCreatetimeTv = null;
    target.completeActivedetailsEndtimeTv = null;
    target.completeActivedetailsBootomTv = null;
   target.complete_backmoney_rel = null;
  target.complete_myjinprice_tv = null;
  target.complete_activeorder_buy_red_tv=null;

    // The anonymous listener captured target, so leaving it on the view would keep the activity
    // reachable through that view.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
