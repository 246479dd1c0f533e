/*
 * Wires the views of a sign-and-confirm screen into the target activity's fields and sends clicks
 * on three of those views to its onViewClicked(View). The constructor looks up each view by id in
 * the source hierarchy, casts it to the field's type and stores it. For the three clickable views
 * it also keeps its own reference, so that unbind can remove their listeners later. unbind may run
 * only once; after it, the target holds none of these views.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.SignView;

public class BackBuySignNewActivity_ViewBinding<T extends BackBuySignNewActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Back icon view, kept here only so unbind can remove the click listener set on it.
   */
  private View view2131234444;

  private View view2131230925;

  private View view2131230926;

  @UiThread
  public BackBuySignNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the quoted description names the
    // field and method in the error. castView likewise throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener collapses clicks arriving in quick succession into one, so a double
    // tap calls onViewClicked once. The clicked view is passed on so the target can tell the three
    // controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.backbuySignNewSignview = Utils.findRequiredViewAsType(source, R.id.backbuy_sign_new_signview, "field 'backbuySignNewSignview'", ImageView.class);
    target.backbuySignNewTime = Utils.findRequiredViewAsType(source, R.id.backbuy_sign_new_time, "field 'backbuySignNewTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_buy_sign_new_agin_sign_but, "field 'backBuySignNewAginSignBut' and method 'onViewClicked'");
    target.backBuySignNewAginSignBut = Utils.castView(view, R.id.back_buy_sign_new_agin_sign_but, "field 'backBuySignNewAginSignBut'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backBuySignNewSignerDialogSignview = Utils.findRequiredViewAsType(source, R.id.back_buy_sign_new_signer_dialog_signview, "field 'backBuySignNewSignerDialogSignview'", SignView.class);
    target.backBuySignNewSignerDialogFramelayout = Utils.findRequiredViewAsType(source, R.id.back_buy_sign_new_signer_dialog_framelayout, "field 'backBuySignNewSignerDialogFramelayout'", FrameLayout.class);
    // The confirm control must be a Button in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.back_buy_sign_new_bottom_confirm_tv, "field 'backBuySignNewBottomConfirmTv' and method 'onViewClicked'");
    target.backBuySignNewBottomConfirmTv = Utils.castView(view, R.id.back_buy_sign_new_bottom_confirm_tv, "field 'backBuySignNewBottomConfirmTv'", Button.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backbuySignNewAlllin = Utils.findRequiredViewAsType(source, R.id.backbuy_sign_new_alllin, "field 'backbuySignNewAlllin'", LinearLayout.class);
    target.backBuySignNewSv = Utils.findRequiredViewAsType(source, R.id.back_buy_sign_new_sv, "field 'backBuySignNewSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call ends by nulling target, so calling unbind again throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.backbuySignNewSignview = null;
    target.backbuySignNewTime = null;
    target.backBuySignNewAginSignBut = null;
    target.backBuySignNewSignerDialogSignview = null;
    target.backBuySignNewSignerDialogFramelayout = null;
    target.backBuySignNewBottomConfirmTv = null;
    target.backbuySignNewAlllin = null;
    target.backBuySignNewSv = null;

    // Listeners are cleared before the references are dropped, so the views stop holding anonymous
    // listeners that capture the target activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;

    this.target = null;
  }
}
