/*
 * Binds PostMessageActivity's annotated fields by view id and routes clicks on the close and
 * commit views to onViewClicked. The constructor fills the target's fields and keeps the two
 * clickable views. unbind reverses both steps and can run only once.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class PostMessageActivity_ViewBinding<T extends PostMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view later.
   */
  private View view2131233721;

  private View view2131233726;

  @UiThread
  public PostMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.postmess_closeiv, "field 'postmessCloseiv' and method 'onViewClicked'");
    target.postmessCloseiv = Utils.castView(view, R.id.postmess_closeiv, "field 'postmessCloseiv'", ImageView.class);
    view2131233721 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap on commit
    // starts a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postmessn_commit, "field 'postmessnCommit' and method 'onViewClicked'");
    target.postmessnCommit = Utils.castView(view, R.id.postmessn_commit, "field 'postmessnCommit'", TextView.class);
    view2131233726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so only the field is set.
    target.postmessEt = Utils.findRequiredViewAsType(source, R.id.postmess_et, "field 'postmessEt'", EditText.class);
    target.postmessRv = Utils.findRequiredViewAsType(source, R.id.postmess_rv, "field 'postmessRv'", RecyclerView.class);
    target.postmessProgressGif = Utils.findRequiredViewAsType(source, R.id.postmess_progress_gif, "field 'postmessProgressGif'", ImageView.class);
    target.dialogConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_confirm, "field 'dialogConfirm'", TextView.class);
    target.postmessLoadingLin = Utils.findRequiredViewAsType(source, R.id.postmess_loading_lin, "field 'postmessLoadingLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.postmessCloseiv = null;
    target.postmessnCommit = null;
    target.postmessEt = null;
    target.postmessRv = null;
    target.postmessProgressGif = null;
    target.dialogConfirm = null;
    target.postmessLoadingLin = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131233721.setOnClickListener(null);
    view2131233721 = null;
    view2131233726.setOnClickListener(null);
    view2131233726 = null;

    // Cleared last, which is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
