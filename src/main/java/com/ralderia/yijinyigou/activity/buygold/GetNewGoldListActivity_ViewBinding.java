/*
 * Attaches a GetNewGoldListActivity to the views under a source view. Five views are looked up by
 * id and written into the activity's fields, and the back icon gets a debounced listener that
 * calls onViewClicked with no arguments. The back icon is also kept in view_title_back_iv, the one
 * reference unbind needs to detach that listener. The activity's fields must stay non-private and
 * of the cast types, because this class assigns them directly.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of GetNewGoldListActivity and wires its click handlers.
 */
public class GetNewGoldListActivity_ViewBinding<T extends GetNewGoldListActivity> implements Unbinder {
  protected T target;

  private View view_title_back_iv;

  @UiThread
  public GetNewGoldListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.getnewgoldListRv = Utils.findRequiredViewAsType(source, R.id.getnewgold_list_rv, "field 'getnewgoldListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.titleWithBackBg = null;
    target.mineTixianWenhao = null;
    target.getnewgoldListRv = null;

    // Removing the listener drops the anonymous class's hold on target before the view reference
    // itself is released.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;

    this.target = null;
  }
}
