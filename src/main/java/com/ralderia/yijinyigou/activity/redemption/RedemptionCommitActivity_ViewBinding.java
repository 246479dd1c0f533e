/*
 * Binds RedemptionCommitActivity's annotated fields to views in its layout and routes clicks on
 * the back icon, the add icon and the save text to onViewClicked. The constructor looks up each
 * view by id and fails if it is missing or of the wrong type. It keeps the three clickable views
 * so that unbind can detach their listeners. unbind may run once; a second call throws because
 * target is already null.
 */
package com.ralderia.yijinyigou.activity.redemption;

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

public class RedemptionCommitActivity_ViewBinding<T extends RedemptionCommitActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is the marker that
   * bindings were cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131234444;

  private View view2131233856;

  private View view2131233858;

  @UiThread
  public RedemptionCommitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source; the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // The debouncing listener filters rapid repeated clicks before delegating to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so they are not kept for unbind.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.redemptionCommitProdLin = Utils.findRequiredViewAsType(source, R.id.redemption_commit_prod_lin, "field 'redemptionCommitProdLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.redemption_commit_addprod_iv, "field 'redemptionCommitAddprodIv' and method 'onViewClicked'");
    target.redemptionCommitAddprodIv = Utils.castView(view, R.id.redemption_commit_addprod_iv, "field 'redemptionCommitAddprodIv'", ImageView.class);
    view2131233856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redemptionCommitShouJianNameTv = Utils.findRequiredViewAsType(source, R.id.redemption_commit_shou_jian_name_tv, "field 'redemptionCommitShouJianNameTv'", TextView.class);
    target.redemptionCommitShouJianPhoneTv = Utils.findRequiredViewAsType(source, R.id.redemption_commit_shou_jian_phone_tv, "field 'redemptionCommitShouJianPhoneTv'", TextView.class);
    target.redemptionCommitShouJianAddressTv = Utils.findRequiredViewAsType(source, R.id.redemption_commit_shou_jian_address_tv, "field 'redemptionCommitShouJianAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.redemption_commit_save, "field 'redemptionCommitSave' and method 'onViewClicked'");
    target.redemptionCommitSave = Utils.castView(view, R.id.redemption_commit_save, "field 'redemptionCommitSave'", TextView.class);
    view2131233858 = view;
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
    // Guards against a second unbind, which would otherwise dereference the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.redemptionCommitProdLin = null;
    target.redemptionCommitAddprodIv = null;
    target.redemptionCommitShouJianNameTv = null;
    target.redemptionCommitShouJianPhoneTv = null;
    target.redemptionCommitShouJianAddressTv = null;
    target.redemptionCommitSave = null;

    // Detaches the three click listeners so the views stop calling into the activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233856.setOnClickListener(null);
    view2131233856 = null;
    view2131233858.setOnClickListener(null);
    view2131233858 = null;
  }
}
