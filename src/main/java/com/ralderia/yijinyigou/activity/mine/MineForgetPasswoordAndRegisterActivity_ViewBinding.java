/*
 * Butter Knife binding for MineForgetPasswoordAndRegisterActivity: the constructor looks up each
 * view in source, stores it in the activity's fields and makes five views forward clicks to the
 * activity's OnClick. The clicked views are also kept in this object so unbind can clear their
 * listeners and then null every field it set. DebouncingOnClickListener filters out rapid repeat
 * clicks before they reach OnClick. unbind may run only once per binding.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineForgetPasswoordAndRegisterActivity_ViewBinding<T extends MineForgetPasswoordAndRegisterActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131297572;

  private View view2131297127;

  private View view2131297129;

  private View view2131297503;

  private View view2131297487;

  @UiThread
  public MineForgetPasswoordAndRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the view is missing or has the
    // wrong type.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_register_welcome_tv = Utils.findRequiredViewAsType(source, R.id.mine_register_welcome_tv, "field 'mine_register_welcome_tv'", TextView.class);
    target.mine_forget_password_and_register_phoneNumber_et = Utils.findRequiredViewAsType(source, R.id.mine_forget_password_and_register_phoneNumber_et, "field 'mine_forget_password_and_register_phoneNumber_et'", EditText.class);
    // Found once as a plain View, then cast for the field, so one lookup serves both the field and
    // the click binding.
    view = Utils.findRequiredView(source, R.id.mine_frist_input_password_tv, "field 'mine_frist_input_password_tv' and method 'OnClick'");
    target.mine_frist_input_password_tv = Utils.castView(view, R.id.mine_frist_input_password_tv, "field 'mine_frist_input_password_tv'", TextView.class);
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.registCk = Utils.findRequiredViewAsType(source, R.id.regist_ck, "field 'registCk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_xieyi, "field 'registXieyi' and method 'OnClick'");
    target.registXieyi = Utils.castView(view, R.id.regist_xieyi, "field 'registXieyi'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_yinsi, "field 'registYinsi' and method 'OnClick'");
    target.registYinsi = Utils.castView(view, R.id.regist_yinsi, "field 'registYinsi'", TextView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.regist_lin_xieyi = Utils.findRequiredViewAsType(source, R.id.regist_lin_xieyi, "field 'regist_lin_xieyi'", LinearLayout.class);
    // The back button and the clear button are bound for clicks only; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_forget_password_and_register_user_name_delete_iv, "method 'OnClick'");
    view2131297487 = view;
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
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.title_back_tv = null;
    target.mine_register_welcome_tv = null;
    target.mine_forget_password_and_register_phoneNumber_et = null;
    target.mine_frist_input_password_tv = null;
    target.registCk = null;
    target.registXieyi = null;
    target.registYinsi = null;
    target.regist_lin_xieyi = null;

    // Listeners are removed because each one captures target and would otherwise keep the activity
    // reachable from its views.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;

    // Nulled last, so a later unbind call hits the check above.
    this.target = null;
  }
}
