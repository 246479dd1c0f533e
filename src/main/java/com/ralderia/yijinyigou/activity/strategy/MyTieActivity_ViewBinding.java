/*
 * Ties one MyTieActivity to its layout: the title bar views, an XTabLayout and a ViewPager are
 * stored on the activity, and the back icon forwards taps to the no-argument onViewClicked().
 * unbind() reverses this once; a repeat call throws.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyTieAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import android.view.View;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for MyTieActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class MyTieActivity_ViewBinding implements Unbinder {
  private MyTieActivity target;

  /**
   * Only the clickable back icon is kept here, for unbind().
   */
  private View view_title_back_iv;

  @UiThread
  public MyTieActivity_ViewBinding(MyTieActivity target) {
    // Uses the decor view as root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTieActivity_ViewBinding(final MyTieActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped, then cast, so the same view object is both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Repeated taps before the debounce resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The tab strip and the pager are only stored; this binding does not link them.
    target.MyTieXtab = Utils.findRequiredViewAsType(source, R.id.MyTie_xtab, "field 'MyTieXtab'", XTabLayout.class);
    target.mytieVp = Utils.findRequiredViewAsType(source, R.id.mytie_vp, "field 'mytieVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches a repeat call.
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.MyTieXtab = null;
    target.mytieVp = null;
    // Removing the listener releases the reference to the activity held by the anonymous listener.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
  }
}
