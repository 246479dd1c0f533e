/*
 * Binds the layout views of a NoJoinActivity to its fields and sends clicks on three of them to
 * the activity's onViewClicked method, then undoes all of this in unbind. The constructor looks up
 * each view by resource id inside source and fails if one is missing or has the wrong type. It
 * also keeps its own references to the three clickable views so their listeners can be removed
 * later. Calling unbind a second time throws.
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

public class NoJoinActivity_ViewBinding<T extends NoJoinActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View titleBackIvView;

  private View nojoinTijinTvView;

  private View nojoinJoinactivityTvView;

  @UiThread
  public NoJoinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier one is still
    // pending on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this one method and pass in the clicked view.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.nojoinNameTv = Utils.findRequiredViewAsType(source, R.id.nojoin_name_tv, "field 'nojoinNameTv'", TextView.class);
    target.nojoinWeightTv = Utils.findRequiredViewAsType(source, R.id.nojoin_weight_tv, "field 'nojoinWeightTv'", TextView.class);
    target.nojoinOrdermoneyTv = Utils.findRequiredViewAsType(source, R.id.nojoin_ordermoney_tv, "field 'nojoinOrdermoneyTv'", TextView.class);
    target.nojoinOrdernumTv = Utils.findRequiredViewAsType(source, R.id.nojoin_ordernum_tv, "field 'nojoinOrdernumTv'", TextView.class);
    target.nojoinCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.nojoin_create_time_tv, "field 'nojoinCreateTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nojoin_tijin_tv, "field 'nojoinTijinTv' and method 'onViewClicked'");
    target.nojoinTijinTv = Utils.castView(view, R.id.nojoin_tijin_tv, "field 'nojoinTijinTv'", TextView.class);
    nojoinTijinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojoin_joinactivity_tv, "field 'nojoinJoinactivityTv' and method 'onViewClicked'");
    target.nojoinJoinactivityTv = Utils.castView(view, R.id.nojoin_joinactivity_tv, "field 'nojoinJoinactivityTv'", TextView.class);
    nojoinJoinactivityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.nojoinNameTv = null;
    target.nojoinWeightTv = null;
    target.nojoinOrdermoneyTv = null;
    target.nojoinOrdernumTv = null;
    target.nojoinCreateTimeTv = null;
    target.nojoinTijinTv = null;
    target.nojoinJoinactivityTv = null;

    // The listeners are removed through the stored views because the activity's fields were set to
    // null just above.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    nojoinTijinTvView.setOnClickListener(null);
    nojoinTijinTvView = null;
    nojoinJoinactivityTvView.setOnClickListener(null);
    nojoinJoinactivityTvView = null;

    // Cleared last so a later unbind call fails the null check at the top.
    this.target = null;
  }
}
