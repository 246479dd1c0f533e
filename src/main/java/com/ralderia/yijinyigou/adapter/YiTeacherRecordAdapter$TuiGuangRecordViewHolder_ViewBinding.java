/*
 * Sets the three TextView fields of a teacher-record row holder from views found in its row by
 * layout id, and nulls them on unbind. Construction fails if any view is missing or is not a
 * TextView. Once unbind has cleared the target, a second call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class YiTeacherRecordAdapter$TuiGuangRecordViewHolder_ViewBinding<T extends YiTeacherRecordAdapter.TuiGuangRecordViewHolder> implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, and that null marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public YiTeacherRecordAdapter$TuiGuangRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the type does not
    // match.
    target.itemYiTeacherRecordPhone = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_record_phone, "field 'itemYiTeacherRecordPhone'", TextView.class);
    target.itemYiTeacherRecordMoney = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_record_money, "field 'itemYiTeacherRecordMoney'", TextView.class);
    target.itemYiTeacherRecordTime = Utils.findRequiredViewAsType(source, R.id.item_yi_teacher_record_time, "field 'itemYiTeacherRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemYiTeacherRecordPhone = null;
    target.itemYiTeacherRecordMoney = null;
    target.itemYiTeacherRecordTime = null;

    this.target = null;
  }
}
