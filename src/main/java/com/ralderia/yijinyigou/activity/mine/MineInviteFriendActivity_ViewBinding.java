/*
 * Binds MineInviteFriendActivity's title text and sends clicks on the back image to its OnClick.
 * The one-argument constructor searches the activity's whole window, and the two-argument form
 * searches any given root.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for MineInviteFriendActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class MineInviteFriendActivity_ViewBinding implements Unbinder {
  private MineInviteFriendActivity target;

  /**
   * Held only so unbind can remove the listener it was given.
   */
  private View view_title_back_iv;

  @UiThread
  public MineInviteFriendActivity_ViewBinding(MineInviteFriendActivity target) {
    // The decor view is the window's top view, so after setContentView every id in the activity's
    // layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInviteFriendActivity_ViewBinding(final MineInviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The description string goes into the exception thrown when the id is missing, naming the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view_title_back_iv = view;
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
    MineInviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the activity reachable for the field reset below.
    this.target = null;

    target.title_back_tv = null;
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
  }
}
