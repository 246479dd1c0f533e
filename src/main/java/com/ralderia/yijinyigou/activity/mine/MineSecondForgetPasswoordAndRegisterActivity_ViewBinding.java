/*
 * Binds the second forget-password/registration screen's views into fields of the target activity.
 * It routes clicks on the get-code label, the next-step label, the change link and the back arrow
 * to the target's OnClick. Fields are filled in the constructor from views found in source by id,
 * and the four clickable views are kept here so their listeners can be removed later. unbind
 * clears the target's seven fields and the four listeners, then drops the target, so it can run
 * only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineSecondForgetPasswoordAndRegisterActivity_ViewBinding<T extends MineSecondForgetPasswoordAndRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three below each hold one clickable view so unbind can clear its listener;
   * this one is the get-code label.
   */
  private View view2131232944;

  /**
   * Holds the next-step label for listener removal.
   */
  private View view2131233231;

  /**
   * Holds the change link, which is bound for clicks only and has no field on the target.
   */
  private View view2131233227;

  /**
   * Holds the back arrow, also bound for clicks only.
   */
  private View view2131234444;

  @UiThread
  public MineSecondForgetPasswoordAndRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, and the message names the field
    // from the quoted text.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_second_forget_password_and_register_phoneNumber_et = Utils.findRequiredViewAsType(source, R.id.mine_second_forget_password_and_register_phoneNumber_et, "field 'mine_second_forget_password_and_register_phoneNumber_et'", EditText.class);
    // The get-code label is found once, cast for the target's field, and reused as the listener's
    // view.
    view = Utils.findRequiredView(source, R.id.mine_forget_password_and_register_get_verification_code_tv, "field 'mine_forget_password_and_register_get_verification_code_tv' and method 'OnClick'");
    target.mine_forget_password_and_register_get_verification_code_tv = Utils.castView(view, R.id.mine_forget_password_and_register_get_verification_code_tv, "field 'mine_forget_password_and_register_get_verification_code_tv'", TextView.class);
    view2131232944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_forget_password_and_register_next_step_tv, "field 'mine_second_forget_password_and_register_next_step_tv' and method 'OnClick'");
    target.mine_second_forget_password_and_register_next_step_tv = Utils.castView(view, R.id.mine_second_forget_password_and_register_next_step_tv, "field 'mine_second_forget_password_and_register_next_step_tv'", TextView.class);
    view2131233231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views are bound as fields with no click handling.
    target.mine_user_invite_rv = Utils.findRequiredViewAsType(source, R.id.mine_user_invite_rv, "field 'mine_user_invite_rv'", RelativeLayout.class);
    target.mine_regist_invite_show_lin = Utils.findRequiredViewAsType(source, R.id.mine_regist_invite_show_lin, "field 'mine_regist_invite_show_lin'", LinearLayout.class);
    target.mine_second_forget_password_and_register_invitecode_et = Utils.findRequiredViewAsType(source, R.id.mine_second_forget_password_and_register_invitecode_et, "field 'mine_second_forget_password_and_register_invitecode_et'", EditText.class);
    // No cast is needed because the change link sets no field on the target.
    view = Utils.findRequiredView(source, R.id.mine_second_forget_password_and_register_change_tv, "method 'OnClick'");
    view2131233227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow likewise only gets a listener.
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
    // Calling unbind a second time fails here, because target was set to null at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_second_forget_password_and_register_phoneNumber_et = null;
    target.mine_forget_password_and_register_get_verification_code_tv = null;
    target.mine_second_forget_password_and_register_next_step_tv = null;
    target.mine_user_invite_rv = null;
    target.mine_regist_invite_show_lin = null;
    target.mine_second_forget_password_and_register_invitecode_et = null;

    // Detaching the listeners means the views no longer hold the target through the anonymous
    // listener classes.
    view2131232944.setOnClickListener(null);
    view2131232944 = null;
    view2131233231.setOnClickListener(null);
    view2131233231 = null;
    view2131233227.setOnClickListener(null);
    view2131233227 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    // Cleared last so the guard above catches any repeat call.
    this.target = null;
  }
}
