/*
 * Binds MineModifyaPasswordActivity's views to its fields and sends taps on "next step" and the
 * back icon to target.OnClick. Any required view that is missing or of the wrong type makes
 * binding fail immediately. unbind() can run only once: it nulls the fields, detaches both
 * listeners and clears the target.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineModifyaPasswordActivity_ViewBinding<T extends MineModifyaPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the listeners attached to these views.
   */
  private View view2131233050;

  private View view2131234444;

  @UiThread
  public MineModifyaPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // "Next step" is stored, because the activity toggles whether it is enabled, and it also
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.mine_modify_password_next_step_tv, "field 'mine_modify_password_next_step_tv' and method 'OnClick'");
    target.mine_modify_password_next_step_tv = Utils.castView(view, R.id.mine_modify_password_next_step_tv, "field 'mine_modify_password_next_step_tv'", TextView.class);
    view2131233050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The password input is only stored; the activity reads its text when "next step" is tapped.
    target.mine_modify_old_password_et = Utils.findRequiredViewAsType(source, R.id.mine_modify_old_password_et, "field 'mine_modify_old_password_et'", EditText.class);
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
    // A repeated unbind() fails here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_modify_password_next_step_tv = null;
    target.mine_modify_old_password_et = null;

    view2131233050.setOnClickListener(null);
    view2131233050 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
