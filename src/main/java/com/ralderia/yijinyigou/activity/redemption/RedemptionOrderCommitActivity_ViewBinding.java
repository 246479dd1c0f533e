/*
 * Binds the eight view fields of RedemptionOrderCommitActivity from the source view and sends
 * clicks on the back image and the save text to onViewClicked. The clicked views are stored in
 * this object, and unbind later removes their listeners, clears the activity's fields and then
 * clears the target, so a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class RedemptionOrderCommitActivity_ViewBinding<T extends RedemptionOrderCommitActivity> implements Unbinder {
  protected T target;

  /**
   * Together with redemptionCommitSaveView, this keeps the views that received listeners so unbind
   * can detach them.
   */
  private View titleBackIvView;

  private View redemptionCommitSaveView;

  @UiThread
  public RedemptionOrderCommitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, so the untyped view is found first and
    // then cast. Either step throws IllegalStateException if the id is missing or the type does
    // not match.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicking.
    // Both listeners call onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain fields have no listener. A missing view fails the constructor with an error that
    // names the field.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.redemptionOrderCommitNoderEt = Utils.findRequiredViewAsType(source, R.id.redemption_order_commit_noder_et, "field 'redemptionOrderCommitNoderEt'", EditText.class);
    target.redemptionOrderCommitPhoneEt = Utils.findRequiredViewAsType(source, R.id.redemption_order_commit_phone_et, "field 'redemptionOrderCommitPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.redemption_commit_save, "field 'redemptionCommitSave' and method 'onViewClicked'");
    target.redemptionCommitSave = Utils.castView(view, R.id.redemption_commit_save, "field 'redemptionCommitSave'", TextView.class);
    redemptionCommitSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redemptionOrderCommitNameEt = Utils.findRequiredViewAsType(source, R.id.redemption_order_commit_name_et, "field 'redemptionOrderCommitNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here before it can touch the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.redemptionOrderCommitNoderEt = null;
    target.redemptionOrderCommitPhoneEt = null;
    target.redemptionCommitSave = null;
    target.redemptionOrderCommitNameEt = null;

    // Removing the listeners drops each view's reference to the captured target before the stored
    // views and the target are set to null.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    redemptionCommitSaveView.setOnClickListener(null);
    redemptionCommitSaveView = null;

    this.target = null;
  }
}
