/*
 * Binds a MineSureOrder2Activity, or subclass T, to a root view the caller supplies. Six fields
 * are filled, and the back image's debounced clicks go to the no-argument onViewClicked. unbind
 * nulls the fields, detaches that listener, and clears target last.
 */
package com.ralderia.yijinyigou.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineSureOrder2Activity and wires its click handlers (ButterKnife binding, written by hand).
 */
public class MineSureOrder2Activity_ViewBinding<T extends MineSureOrder2Activity> implements Unbinder {
  /**
   * Protected so subclasses of this binding can reach the typed activity. It is null after unbind.
   */
  protected T target;

  /**
   * Held to detach the back image's listener in unbind.
   */
  private View view_title_back_iv;

  /**
   * The caller chooses the root. It must contain every id below, or construction throws.
   */
  @UiThread
  public MineSureOrder2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Both ids end in 2, unlike the ones MineSureOrderActivity binds into fields of the same
    // names.
    target.mineSureorderAllRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.mine_sureorder_all_refresh_recycle2, "field 'mineSureorderAllRefreshRecycle'", SwipeRefreshRecyclerView.class);
    target.mineAllsureOrderMessage = Utils.findRequiredViewAsType(source, R.id.mine_allsure_order_message2, "field 'mineAllsureOrderMessage'", RelativeLayout.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.mineSureorderAllRefreshRecycle = null;
    target.mineAllsureOrderMessage = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;

    // Removes the listener holding the captured activity before dropping the view.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;

    this.target = null;
  }
}
