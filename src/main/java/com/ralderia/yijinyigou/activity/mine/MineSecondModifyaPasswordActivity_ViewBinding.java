/*
 * Binds the password-change screen's title text, two password fields and commit text into the
 * activity, and sends clicks on the commit text and the back image to its OnClick. The constructor
 * must run on the UI thread after the layout is inflated. unbind nulls those four fields, removes
 * both listeners and drops target, so the binding can be unbound only once.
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

public class MineSecondModifyaPasswordActivity_ViewBinding<T extends MineSecondModifyaPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the commit view so unbind can remove its listener; view2131234444 does the same for the
   * back image.
   */
  private View view2131233049;

  private View view2131234444;

  @UiThread
  public MineSecondModifyaPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view has the wrong
    // class, so a layout missing one of these views fails here rather than later in the activity.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_modify_password_please_input_new_password_et = Utils.findRequiredViewAsType(source, R.id.mine_modify_password_please_input_new_password_et, "field 'mine_modify_password_please_input_new_password_et'", EditText.class);
    target.mine_modify_password_affirm_password_et = Utils.findRequiredViewAsType(source, R.id.mine_modify_password_affirm_password_et, "field 'mine_modify_password_affirm_password_et'", EditText.class);
    // The commit view fills a field and also gets a listener, so it is fetched untyped and then
    // cast; the back image only gets a listener and fills no field.
    view = Utils.findRequiredView(source, R.id.mine_modify_password_commit_tv, "field 'mine_modify_password_commit_tv' and method 'OnClick'");
    target.mine_modify_password_commit_tv = Utils.castView(view, R.id.mine_modify_password_commit_tv, "field 'mine_modify_password_commit_tv'", TextView.class);
    view2131233049 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls OnClick once.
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
    // target is nulled at the end of the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_modify_password_please_input_new_password_et = null;
    target.mine_modify_password_affirm_password_et = null;
    target.mine_modify_password_commit_tv = null;

    // Clearing the listeners drops the anonymous classes, which still reference target.
    view2131233049.setOnClickListener(null);
    view2131233049 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
