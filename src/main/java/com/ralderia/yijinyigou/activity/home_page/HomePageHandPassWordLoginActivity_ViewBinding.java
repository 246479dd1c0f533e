/*
 * Connects HomePageHandPassWordLoginActivity's @BindView fields and its OnClick handler to the
 * views in a given root view. The constructor finds each required view, casts it to the field type
 * and stores it. It also routes clicks on the back icon and the change-type link through
 * DebouncingOnClickListener to target.OnClick. unbind reverses all of this and may run only once.
 */
package com.ralderia.yijinyigou.activity.home_page;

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
import com.star.lockpattern.widget.LockPatternView;

public class HomePageHandPassWordLoginActivity_ViewBinding<T extends HomePageHandPassWordLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back icon's click listener.
   */
  private View view2131234444;

  /**
   * Kept so that unbind can detach the change-type link's click listener.
   */
  private View view2131234520;

  @UiThread
  public HomePageHandPassWordLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    View view;
    // The same looked-up view is both stored in the field and given the click listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'OnClick'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changetype, "field 'tv_changetype' and method 'OnClick'");
    target.tv_changetype = Utils.castView(view, R.id.tv_changetype, "field 'tv_changetype'", TextView.class);
    view2131234520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.lockPatternView = null;
    target.messageTv = null;
    target.rl_title = null;
    target.title_back_iv = null;
    target.tv_changetype = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234520.setOnClickListener(null);
    view2131234520 = null;

    this.target = null;
  }
}
