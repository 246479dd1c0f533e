/*
 * Binds the four view fields of the compand-record activity and sends clicks on the back icon to
 * its onViewClicked method, following the ButterKnife binding pattern. The constructor does the
 * lookups and throws if a view is missing or has the wrong type. unbind undoes them, and it may
 * run only once.
 */
package com.ralderia.yijinyigou.activity.integral;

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

public class CompandRecordActivity_ViewBinding<T extends CompandRecordActivity> implements Unbinder {
  protected T target;

  /**
   * The back icon is kept here so that unbind can detach its listener.
   */
  private View view2131231128;

  @UiThread
  public CompandRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.compand_record_title_back_iv, "field 'compandRecordTitleBackIv' and method 'onViewClicked'");
    target.compandRecordTitleBackIv = Utils.castView(view, R.id.compand_record_title_back_iv, "field 'compandRecordTitleBackIv'", ImageView.class);
    view2131231128 = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.compandRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.compand_record_title_back_tv, "field 'compandRecordTitleBackTv'", TextView.class);
    target.compandRecordRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.compand_record_refresh_recycle, "field 'compandRecordRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.compandRecordMessage = Utils.findRequiredViewAsType(source, R.id.compand_record_message, "field 'compandRecordMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the first one sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compandRecordTitleBackIv = null;
    target.compandRecordTitleBackTv = null;
    target.compandRecordRefreshRecycle = null;
    target.compandRecordMessage = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;

    this.target = null;
  }
}
