/*
 * Binds ConvertibleNotesActivity's back icon and title text to their layout views, sends taps on
 * the back icon to the no-argument onViewClicked(), and lets unbind reverse both exactly once.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of ConvertibleNotesActivity and wires its click handlers.
 */
public class ConvertibleNotesActivity_ViewBinding<T extends ConvertibleNotesActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back icon has a listener, so only it is kept for unbind to detach.
   */
  private View view_convertible_notes_back_iv;

  @UiThread
  public ConvertibleNotesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.convertible_notes_back_iv, "field 'convertibleNotesBackIv' and method 'onViewClicked'");
    target.convertibleNotesBackIv = Utils.castView(view, R.id.convertible_notes_back_iv, "field 'convertibleNotesBackIv'", ImageView.class);
    view_convertible_notes_back_iv = view;
    // The handler receives no view, which works because only this one view is routed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.convertibleNotesTitleBackTv = Utils.findRequiredViewAsType(source, R.id.convertible_notes_title_back_tv, "field 'convertibleNotesTitleBackTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convertibleNotesBackIv = null;
    target.convertibleNotesTitleBackTv = null;

    view_convertible_notes_back_iv.setOnClickListener(null);
    view_convertible_notes_back_iv = null;

    this.target = null;
  }
}
