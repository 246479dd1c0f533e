/*
 * Binds MyBackCallActivity's view fields to views in its layout and routes three clicks to its
 * onViewClicked. The constructor looks up each view by id in source, checks its type and stores it
 * on the target, failing when a required view is absent. The back icon, mybackcallSeeboby and the
 * commit button each get a debouncing listener, and those three views are also kept here. unbind
 * reverses this: it clears each target field, detaches the three listeners and drops the target,
 * so it can succeed only once.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MyBackCallActivity_ViewBinding<T extends MyBackCallActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * These fields hold the three clickable views so that unbind can remove their listeners.
   */
  private View view2131234444;

  private View view2131233453;

  private View view2131234325;

  @UiThread
  public MyBackCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string,
    // which names the field and the method, goes into that error.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.mybackcallIv = Utils.findRequiredViewAsType(source, R.id.mybackcall_iv, "field 'mybackcallIv'", ImageView.class);
    target.mybackcallName = Utils.findRequiredViewAsType(source, R.id.mybackcall_name, "field 'mybackcallName'", TextView.class);
    target.mybackcallContent = Utils.findRequiredViewAsType(source, R.id.mybackcall_content, "field 'mybackcallContent'", TextView.class);
    target.mybackcallTime = Utils.findRequiredViewAsType(source, R.id.mybackcall_time, "field 'mybackcallTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybackcall_seeboby, "field 'mybackcallSeeboby' and method 'onViewClicked'");
    target.mybackcallSeeboby = Utils.castView(view, R.id.mybackcall_seeboby, "field 'mybackcallSeeboby'", TextView.class);
    view2131233453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mybackcallRv = Utils.findRequiredViewAsType(source, R.id.mybackcall_rv, "field 'mybackcallRv'", SwipeRefreshRecyclerView.class);
    target.strategy2detailMoreaddpingEt = Utils.findRequiredViewAsType(source, R.id.strategy2detail_moreaddping_et, "field 'strategy2detailMoreaddpingEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.strategy2detail_moreaddping_commit, "field 'strategy2detailMoreaddpingCommit' and method 'onViewClicked'");
    target.strategy2detailMoreaddpingCommit = Utils.castView(view, R.id.strategy2detail_moreaddping_commit, "field 'strategy2detailMoreaddpingCommit'", TextView.class);
    view2131234325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategy2detailsMoreaddpingBootomLin = Utils.findRequiredViewAsType(source, R.id.strategy2details_moreaddping_bootom_lin, "field 'strategy2detailsMoreaddpingBootomLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails right away instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.mybackcallIv = null;
    target.mybackcallName = null;
    target.mybackcallContent = null;
    target.mybackcallTime = null;
    target.mybackcallSeeboby = null;
    target.mybackcallRv = null;
    target.strategy2detailMoreaddpingEt = null;
    target.strategy2detailMoreaddpingCommit = null;
    target.strategy2detailsMoreaddpingBootomLin = null;

    // The listeners are removed so the views no longer hold the anonymous classes that reference
    // the target.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131233453.setOnClickListener(null);
    view2131233453 = null;
    view2131234325.setOnClickListener(null);
    view2131234325 = null;

    this.target = null;
  }
}
