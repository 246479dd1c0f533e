/*
 * Connects a RedemptionCompleteActivity to the views under a layout root. The constructor looks up
 * four required views by id, casts each to its field's type and stores it in the target. It also
 * gives the back image a debounced click listener that calls the target's onViewClicked.
 * ButterKnife's Utils throws if a required id is missing or a view has the wrong type, so binding
 * either completes or fails. unbind undoes the work, and only once.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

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
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class RedemptionCompleteActivity_ViewBinding<T extends RedemptionCompleteActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back image's listener after the target's fields are
   * cleared.
   */
  private View view2131233864;

  @UiThread
  public RedemptionCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.redemption_complete_title_back_iv, "field 'redemptionCompleteTitleBackIv' and method 'onViewClicked'");
    target.redemptionCompleteTitleBackIv = Utils.castView(view, R.id.redemption_complete_title_back_iv, "field 'redemptionCompleteTitleBackIv'", ImageView.class);
    view2131233864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.redemptionCompleteTitleBackTv = Utils.findRequiredViewAsType(source, R.id.redemption_complete_title_back_tv, "field 'redemptionCompleteTitleBackTv'", TextView.class);
    target.redemptionCompleteRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.redemption_complete_refresh_recycle, "field 'redemptionCompleteRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.redemptionCompletePayMessage = Utils.findRequiredViewAsType(source, R.id.redemption_complete_pay_message, "field 'redemptionCompletePayMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redemptionCompleteTitleBackIv = null;
    target.redemptionCompleteTitleBackTv = null;
    target.redemptionCompleteRefreshRecycle = null;
    target.redemptionCompletePayMessage = null;

    view2131233864.setOnClickListener(null);
    view2131233864 = null;

    this.target = null;
  }
}
