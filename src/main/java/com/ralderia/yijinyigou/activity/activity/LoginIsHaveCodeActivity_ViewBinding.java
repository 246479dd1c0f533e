/*
 * Binds the invitation-code entry, the confirm text and the back image of a
 * LoginIsHaveCodeActivity, leaving click handling to listeners the activity sets itself in
 * onCreate. No views are kept here because this class attaches no listeners. unbind nulls the
 * three fields and throws IllegalStateException when called a second time.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class LoginIsHaveCodeActivity_ViewBinding<T extends LoginIsHaveCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginIsHaveCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, naming the
    // field in the message.
    target.mine_forget_password_and_register_phoneNumber_et = Utils.findRequiredViewAsType(source, R.id.mine_forget_password_and_register_phoneNumber_et, "field 'mine_forget_password_and_register_phoneNumber_et'", EditText.class);
    target.mine_frist_input_password_tv = Utils.findRequiredViewAsType(source, R.id.mine_frist_input_password_tv, "field 'mine_frist_input_password_tv'", TextView.class);
    target.title_back_iv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_forget_password_and_register_phoneNumber_et = null;
    target.mine_frist_input_password_tv = null;
    target.title_back_iv = null;

    this.target = null;
  }
}
