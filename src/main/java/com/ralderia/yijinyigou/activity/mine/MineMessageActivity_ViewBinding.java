/*
 * Binds MineMessageActivity's views to its fields and sends clicks on the mark-all-read text and
 * the back icon to target.OnClick, which branches on the view id. unbind() reverses this once: it
 * nulls the fields, detaches both listeners and clears the target, and a second call throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineMessageActivity_ViewBinding<T extends MineMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are held here so that unbind() can remove those listeners.
   */
  private View view2131233037;

  private View view2131234444;

  @UiThread
  public MineMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The lookup fails at bind time if the layout's view is not a SwipeRefreshRecyclerView,
    // instead of failing later when the list is used.
    target.mine_message_recycle = Utils.findRequiredViewAsType(source, R.id.mine_message_recycle, "field 'mine_message_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_message_message_rv = Utils.findRequiredViewAsType(source, R.id.mine_message_message_rv, "field 'mine_message_message_rv'", RelativeLayout.class);
    // The mark-all-read text is both a field, which the activity enables and disables, and a click
    // source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.mine_message_all_already_read_tv, "field 'mine_message_all_already_read_tv' and method 'OnClick'");
    target.mine_message_all_already_read_tv = Utils.castView(view, R.id.mine_message_all_already_read_tv, "field 'mine_message_all_already_read_tv'", TextView.class);
    view2131233037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon is wired only for clicks and is not stored on the activity.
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
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_message_recycle = null;
    target.mine_message_message_rv = null;
    target.mine_message_all_already_read_tv = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131233037.setOnClickListener(null);
    view2131233037 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
