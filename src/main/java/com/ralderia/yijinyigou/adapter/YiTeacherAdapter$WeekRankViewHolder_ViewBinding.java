/*
 * Binds the four TextView fields of a teacher-rank row holder to views found in its row by layout
 * id, and clears them on unbind. A missing view makes construction fail. unbind works once: it
 * nulls the fields and the target, and a repeated call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class YiTeacherAdapter$WeekRankViewHolder_ViewBinding<T extends YiTeacherAdapter.WeekRankViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public YiTeacherAdapter$WeekRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView.
    target.itemYiTeacherId = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_id, "field 'itemYiTeacherId'", TextView.class);
    target.itemYiTeacherPhone = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_phone, "field 'itemYiTeacherPhone'", TextView.class);
    target.itemYiTeacherGetmoney = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_getmoney, "field 'itemYiTeacherGetmoney'", TextView.class);
    target.itemYiTeacherRecord = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_record, "field 'itemYiTeacherRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemYiTeacherId = null;
    target.itemYiTeacherPhone = null;
    target.itemYiTeacherGetmoney = null;
    target.itemYiTeacherRecord = null;

    this.target = null;
  }
}
