/*
 * Wires the six views of one answer-list row to the fields of a NewTaskViewHodler. The constructor
 * looks each view up by its ID in the row's root view and assigns it to the matching holder field.
 * unbind() later clears those same fields and its own reference to the holder. The two calls pair
 * up: bind once, unbind once.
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

/**
 * ButterKnife's binding for the row holder. It keeps the holder in target only so that unbind()
 * can reach it.
 */
public class NewTaskAnswerActivity2$NewTaskAdapter$NewTaskViewHodler_ViewBinding<T extends NewTaskAnswerActivity2.NewTaskAdapter.NewTaskViewHodler> implements Unbinder {
  protected T target;

  @UiThread
  public NewTaskAnswerActivity2$NewTaskAdapter$NewTaskViewHodler_ViewBinding(T target, View source
                                                                             ) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the ID is absent from
    // the row layout or the view has another type. A layout change therefore surfaces here instead
    // of as a null later.
    target.answerListTitle = Utils.findRequiredViewAsType(source, R.id.answer_list_title, "field 'answerListTitle'", TextView.class);
    target.answerListLin = Utils.findRequiredViewAsType(source, R.id.answer_list_lin, "field 'answerListLin'", LinearLayout.class);
    target.answerListPosition = Utils.findRequiredViewAsType(source, R.id.answer_list_position, "field 'answerListPosition'", TextView.class);
    target.answer_list_state = Utils.findRequiredViewAsType(source, R.id.answer_list_state, "field 'answer_list_state'", ImageView.class);
    target.answer_list_right_answer = Utils.findRequiredViewAsType(source, R.id.answer_list_right_answer, "field 'answer_list_right_answer'", TextView.class);
    target.answer_list_right_lin = Utils.findRequiredViewAsType(source, R.id.answer_list_right_lin, "field 'answer_list_right_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerListTitle = null;
    target.answerListLin = null;
    target.answerListPosition = null;
    target.answer_list_state = null;
    target.answer_list_right_answer = null;
    target.answer_list_right_lin = null;

    this.target = null;
  }
}
