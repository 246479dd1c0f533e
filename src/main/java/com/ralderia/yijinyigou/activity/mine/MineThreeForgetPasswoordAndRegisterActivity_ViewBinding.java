/*
 * Binds the password-setting screen's title text, both password fields and complete text into the
 * activity, and sends clicks on the complete text and the back image to its OnClick, which
 * validates and submits. The constructor must run on the UI thread after the layout is set, as
 * ButterKnife.bind in onCreate does. unbind clears the fields and listeners and can be called only
 * once.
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

public class MineThreeForgetPasswoordAndRegisterActivity_ViewBinding<T extends MineThreeForgetPasswoordAndRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the complete view's listener; view2131234444 does the same for
   * the back image.
   */
  private View view2131233265;

  private View view2131234444;

  @UiThread
  public MineThreeForgetPasswoordAndRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout or has the wrong class, this throws during onCreate.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_three_forget_password_and_register_password_et = Utils.findRequiredViewAsType(source, R.id.mine_three_forget_password_and_register_password_et, "field 'mine_three_forget_password_and_register_password_et'", EditText.class);
    target.mine_three_forget_password_and_register_again_password_et = Utils.findRequiredViewAsType(source, R.id.mine_three_forget_password_and_register_again_password_et, "field 'mine_three_forget_password_and_register_again_password_et'", EditText.class);
    // The complete view needs both a field and a listener, so it is fetched once and then cast;
    // the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.mine_three_forget_password_and_register_complete_tv, "field 'mine_three_forget_password_and_register_complete_tv' and method 'OnClick'");
    target.mine_three_forget_password_and_register_complete_tv = Utils.castView(view, R.id.mine_three_forget_password_and_register_complete_tv, "field 'mine_three_forget_password_and_register_complete_tv'", TextView.class);
    view2131233265 = view;
    // Debouncing stops a quick double tap from calling OnClick twice before OnClick can disable
    // the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // A second call throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_three_forget_password_and_register_password_et = null;
    target.mine_three_forget_password_and_register_again_password_et = null;
    target.mine_three_forget_password_and_register_complete_tv = null;

    // Removing the listeners drops the anonymous classes' references to target.
    view2131233265.setOnClickListener(null);
    view2131233265 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
