/*
 * Binds the gesture-password screen's title text, lock pattern indicator, lock pattern view and
 * message text into the activity, and sends clicks on the back image to its OnClick. unbind nulls
 * those four fields and removes the listener; calling it a second time throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.star.lockpattern.widget.LockPatternIndicator;
import com.star.lockpattern.widget.LockPatternView;

public class MineSetHandPassWordActivity_ViewBinding<T extends MineSetHandPassWordActivity> implements Unbinder {
  protected T target;

  private View view2131234444;

  @UiThread
  public MineSetHandPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The layout id lockPatterIndicator and the field lockPatternIndicator are spelled
    // differently; the lookup uses the R id exactly as written.
    target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatterIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    // Only the back image gets a listener, and it fills no field in the activity; it is kept in
    // view2131234444 so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131234444 = view;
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
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.lockPatternIndicator = null;
    target.lockPatternView = null;
    target.messageTv = null;

    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
