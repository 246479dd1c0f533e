/*
 * Binds a ConsultChatActivity's title text field and attaches debounced listeners to three views:
 * the back icon, chat_callphone and consult_chat_service. All three call OnClick with the clicked
 * view. Only the title text is stored on the activity; the three clickable views are kept in
 * private fields purely so unbind can detach their listeners.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of ConsultChatActivity and wires its click handlers.
 */
public class ConsultChatActivity_ViewBinding<T extends ConsultChatActivity> implements Unbinder {
  protected T target;

  private View view_title_back_iv;
  private View view_chat_callphone;
  private View view_consult_chat_service;

  @UiThread
  public ConsultChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up before any clickable view, so it is assigned even if a later click target is
    // missing and the constructor throws.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_callphone, "method 'OnClick'");
    view_chat_callphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_chat_service, "method 'OnClick'");
    view_consult_chat_service = view;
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
    // Reached on a second unbind, since target is set to null last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;

    // Each listener holds the final target parameter, so clearing them ends the views' reference
    // to the activity.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_chat_callphone.setOnClickListener(null);
    view_chat_callphone = null;
    view_consult_chat_service.setOnClickListener(null);
    view_consult_chat_service = null;

    this.target = null;
  }
}
