/*
 * Binds the real-name authentication screen's views into fields of the target activity. It also
 * routes clicks on the front and back ID-card images, the commit button and the back arrow to the
 * target's one OnClick method. The constructor looks up each view in source by resource id and
 * keeps every clickable view so unbind can detach its listener. unbind undoes all of this once: it
 * nulls the target's fields, clears the four listeners and drops the target, and a second call
 * throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineRealNameAuthenticationActivity_ViewBinding<T extends MineRealNameAuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four View fields keeps one clickable view found in the constructor so unbind can
   * clear its listener; this one is the front ID-card image.
   */
  private View view2131233194;

  /**
   * Keeps the back ID-card image for listener removal in unbind.
   */
  private View view2131233193;

  /**
   * Keeps the commit button for listener removal in unbind.
   */
  private View view2131233198;

  /**
   * Keeps the back arrow, which has no field on the target and is held here only so its listener
   * can be cleared.
   */
  private View view2131234444;

  @UiThread
  public MineRealNameAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not the given class, and the quoted text names the field in that error.
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_real_name_authentication_et = Utils.findRequiredViewAsType(source, R.id.mine_real_name_authentication_et, "field 'mine_real_name_authentication_et'", EditText.class);
    target.mine_real_name_authentication_tv = Utils.findRequiredViewAsType(source, R.id.mine_real_name_authentication_tv, "field 'mine_real_name_authentication_tv'", TextView.class);
    target.mine_real_name_authentication_ID_card_number_et = Utils.findRequiredViewAsType(source, R.id.mine_real_name_authentication_ID_card_number_et, "field 'mine_real_name_authentication_ID_card_number_et'", EditText.class);
    target.mine_real_name_authentication_ID_card_number_tv = Utils.findRequiredViewAsType(source, R.id.mine_real_name_authentication_ID_card_number_tv, "field 'mine_real_name_authentication_ID_card_number_tv'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mine_real_name_authentication_ID_card_font_iv, "field 'mine_real_name_authentication_ID_card_font_iv' and method 'OnClick'");
    target.mine_real_name_authentication_ID_card_font_iv = Utils.castView(view, R.id.mine_real_name_authentication_ID_card_font_iv, "field 'mine_real_name_authentication_ID_card_font_iv'", ImageView.class);
    view2131233194 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_real_name_authentication_ID_card_behind_iv, "field 'mine_real_name_authentication_ID_card_behind_iv' and method 'OnClick'");
    target.mine_real_name_authentication_ID_card_behind_iv = Utils.castView(view, R.id.mine_real_name_authentication_ID_card_behind_iv, "field 'mine_real_name_authentication_ID_card_behind_iv'", ImageView.class);
    view2131233193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_real_name_authentication_real_commit_bt, "field 'mine_real_name_authentication_real_commit_bt' and method 'OnClick'");
    target.mine_real_name_authentication_real_commit_bt = Utils.castView(view, R.id.mine_real_name_authentication_real_commit_bt, "field 'mine_real_name_authentication_real_commit_bt'", Button.class);
    view2131233198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only a listener is attached here, so the view is not cast and no target field is set.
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
    // A null target means unbind already ran, so a repeat call fails here with a clear message
    // instead of on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_real_name_authentication_et = null;
    target.mine_real_name_authentication_tv = null;
    target.mine_real_name_authentication_ID_card_number_et = null;
    target.mine_real_name_authentication_ID_card_number_tv = null;
    target.mine_real_name_authentication_ID_card_font_iv = null;
    target.mine_real_name_authentication_ID_card_behind_iv = null;
    target.mine_real_name_authentication_real_commit_bt = null;

    // Clearing each listener removes the path from the view back to the target through the
    // anonymous listener class.
    view2131233194.setOnClickListener(null);
    view2131233194 = null;
    view2131233193.setOnClickListener(null);
    view2131233193 = null;
    view2131233198.setOnClickListener(null);
    view2131233198 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;

    this.target = null;
  }
}
