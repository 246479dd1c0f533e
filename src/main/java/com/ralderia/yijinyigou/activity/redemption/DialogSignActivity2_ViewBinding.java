/*
 * Binds a signing dialog's signature view, its container and a commit control into the target
 * activity, and sends commit clicks to the target's no-argument onViewClicked(). The constructor
 * does all lookups, and each one throws if its view is missing or has another type. unbind
 * reverses the binding and may be called once.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.SignView;

public class DialogSignActivity2_ViewBinding<T extends DialogSignActivity2> implements Unbinder {
  protected T target;

  private View view2131234213;

  @UiThread
  public DialogSignActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.signerDialogSignview = Utils.findRequiredViewAsType(source, R.id.signer_dialog_signview, "field 'signerDialogSignview'", SignView.class);
    target.signerDialogFramelayout = Utils.findRequiredViewAsType(source, R.id.signer_dialog_framelayout, "field 'signerDialogFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.signer_dialog_commit_but, "field 'signerDialogCommitBut' and method 'onViewClicked'");
    target.signerDialogCommitBut = Utils.castView(view, R.id.signer_dialog_commit_but, "field 'signerDialogCommitBut'", TextView.class);
    view2131234213 = view;
    // Clicks are debounced, so rapid repeats reach onViewClicked once. The clicked view is not
    // forwarded because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signerDialogSignview = null;
    target.signerDialogFramelayout = null;
    target.signerDialogCommitBut = null;

    // Removing the listener stops the view from holding a reference to the target through the
    // anonymous class.
    view2131234213.setOnClickListener(null);
    view2131234213 = null;

    this.target = null;
  }
}
