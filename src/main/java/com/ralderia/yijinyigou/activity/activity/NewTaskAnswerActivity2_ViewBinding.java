/*
 * Binds the answer screen's back button, title, RecyclerView and answer button onto the activity,
 * and sends three clicks to its onViewClicked(View). The constructor binds, and unbind() clears
 * the fields and listeners; a second unbind() throws.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewTaskAnswerActivity2_ViewBinding<T extends NewTaskAnswerActivity2> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are kept here so unbind() can detach them.
   */
  private View newTaskAnswerTitleBackIvView;

  private View newTaskAnswerButtonView;

  private View newTaskAnswerCallView;

  /**
   * The back icon and the answer button are both stored on the target and given listeners. The
   * call view only gets a listener.
   */
  @UiThread
  public NewTaskAnswerActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_task_answer_title_back_iv, "field 'newTaskAnswerTitleBackIv' and method 'onViewClicked'");
    target.newTaskAnswerTitleBackIv = Utils.castView(view, R.id.new_task_answer_title_back_iv, "field 'newTaskAnswerTitleBackIv'", ImageView.class);
    newTaskAnswerTitleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newTaskAnswerTitleBackTv = Utils.findRequiredViewAsType(source, R.id.new_task_answer_title_back_tv, "field 'newTaskAnswerTitleBackTv'", TextView.class);
    target.newTaskAnswerRv = Utils.findRequiredViewAsType(source, R.id.new_task_answer_rv, "field 'newTaskAnswerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_task_answer_button, "field 'newTaskAnswerButton' and method 'onViewClicked'");
    target.newTaskAnswerButton = Utils.castView(view, R.id.new_task_answer_button, "field 'newTaskAnswerButton'", TextView.class);
    newTaskAnswerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no target field, so it is found only by id without a type check. The binding's
    // own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.new_task_answer_call, "method 'onViewClicked'");
    newTaskAnswerCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newTaskAnswerTitleBackIv = null;
    target.newTaskAnswerTitleBackTv = null;
    target.newTaskAnswerRv = null;
    target.newTaskAnswerButton = null;

    // The listeners capture the activity, so they are removed as well as the references being
    // dropped.
    newTaskAnswerTitleBackIvView.setOnClickListener(null);
    newTaskAnswerTitleBackIvView = null;
    newTaskAnswerButtonView.setOnClickListener(null);
    newTaskAnswerButtonView = null;
    newTaskAnswerCallView.setOnClickListener(null);
    newTaskAnswerCallView = null;

    this.target = null;
  }
}
