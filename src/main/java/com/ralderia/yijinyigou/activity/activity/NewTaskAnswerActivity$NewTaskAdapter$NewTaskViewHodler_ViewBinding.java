/*
 * Connects the question-row holder to its layout. The constructor looks up six views in the
 * inflated row by id and stores them in the holder's fields, and unbind() clears those fields
 * again. The constructor must run with the row view before the adapter reads any of the fields,
 * and unbind() may run only once per binding.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewTaskAnswerActivity$NewTaskAdapter$NewTaskViewHodler_ViewBinding<T extends NewTaskAnswerActivity.NewTaskAdapter.NewTaskViewHodler> implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind() sets it to null so that a second call can be
   * detected.
   */
  protected T target;

  @UiThread
  public NewTaskAnswerActivity$NewTaskAdapter$NewTaskViewHodler_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view has another type, so a layout change fails here instead of leaving a null field for the
    // adapter.
    target.answerListLin = Utils.findRequiredViewAsType(source, R.id.answer_list_lin, "field 'answerListLin'", LinearLayout.class);
    target.answerListPosition = Utils.findRequiredViewAsType(source, R.id.answer_list_position, "field 'answerListPosition'", TextView.class);
    target.answerListTitle = Utils.findRequiredViewAsType(source, R.id.answer_list_title, "field 'answerListTitle'", TextView.class);
    target.answer_list_right_answer = Utils.findRequiredViewAsType(source, R.id.answer_list_right_answer, "field 'answer_list_right_answer'", TextView.class);
    target.answer_list_right_lin = Utils.findRequiredViewAsType(source, R.id.answer_list_right_lin, "field 'answer_list_right_lin'", LinearLayout.class);
    target.answer_list_state = Utils.findRequiredViewAsType(source, R.id.answer_list_state, "field 'answer_list_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerListLin = null;
    target.answerListPosition = null;
    target.answerListTitle = null;
    target.answer_list_right_answer = null;
    target.answer_list_right_lin = null;
    target.answer_list_state = null;

    this.target = null;
  }
}
