/*
 * Fills the signature view, its frame and the commit control of the target activity from the
 * source hierarchy, and routes commit clicks to the target's parameterless onViewClicked().
 * Lookups happen once in the constructor and throw on a missing id or wrong view type. unbind
 * clears the fields and the listener, and may run only once.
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

public class DialogSignActivity_ViewBinding<T extends DialogSignActivity> implements Unbinder {
  protected T target;

  private View view2131234213;

  @UiThread
  public DialogSignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.signerDialogSignview = Utils.findRequiredViewAsType(source, R.id.signer_dialog_signview, "field 'signerDialogSignview'", SignView.class);
    target.signerDialogFramelayout = Utils.findRequiredViewAsType(source, R.id.signer_dialog_framelayout, "field 'signerDialogFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.signer_dialog_commit_but, "field 'signerDialogCommitBut' and method 'onViewClicked'");
    target.signerDialogCommitBut = Utils.castView(view, R.id.signer_dialog_commit_but, "field 'signerDialogCommitBut'", TextView.class);
    view2131234213 = view;
    // The debounced listener ignores quick repeat taps, so one burst of taps triggers a single
    // commit callback.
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
    // target is nulled at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signerDialogSignview = null;
    target.signerDialogFramelayout = null;
    target.signerDialogCommitBut = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    view2131234213.setOnClickListener(null);
    view2131234213 = null;

    this.target = null;
  }
}
