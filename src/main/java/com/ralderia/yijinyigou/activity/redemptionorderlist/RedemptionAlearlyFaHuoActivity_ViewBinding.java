/*
 * Connects RedemptionAlearlyFaHuoActivity to its layout. The constructor looks up the four
 * annotated views in the source view, stores them in the target's fields, and routes clicks on the
 * back image to target.onViewClicked. unbind reverses this: it sets those fields to null and
 * removes the click listener.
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

public class RedemptionAlearlyFaHuoActivity_ViewBinding<T extends RedemptionAlearlyFaHuoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image so unbind can remove the click listener set on it.
   */
  private View view2131233869;

  @UiThread
  public RedemptionAlearlyFaHuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.redemption_fahuo_title_back_iv, "field 'redemptionFahuoTitleBackIv' and method 'onViewClicked'");
    target.redemptionFahuoTitleBackIv = Utils.castView(view, R.id.redemption_fahuo_title_back_iv, "field 'redemptionFahuoTitleBackIv'", ImageView.class);
    view2131233869 = view;
    // DebouncingOnClickListener ignores a second click that comes too soon after the first, so a
    // fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.redemptionFahuoTitleBackTv = Utils.findRequiredViewAsType(source, R.id.redemption_fahuo_title_back_tv, "field 'redemptionFahuoTitleBackTv'", TextView.class);
    target.redemptionFahuoRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.redemption_fahuo_refresh_recycle, "field 'redemptionFahuoRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.redemptionFahuoPayMessage = Utils.findRequiredViewAsType(source, R.id.redemption_fahuo_pay_message, "field 'redemptionFahuoPayMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once. After this.target is set to null, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redemptionFahuoTitleBackIv = null;
    target.redemptionFahuoTitleBackTv = null;
    target.redemptionFahuoRefreshRecycle = null;
    target.redemptionFahuoPayMessage = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    view2131233869.setOnClickListener(null);
    view2131233869 = null;

    this.target = null;
  }
}
