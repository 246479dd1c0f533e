/*
 * Binds SignNameActivity's views (title bar, sign button, background image, SignView drawing area
 * and frame) to its fields, and sends taps on the back icon and the sign button to onViewClicked.
 * The two clickable views are also kept in private fields so unbind can detach their listeners.
 * Build the binding once on the UI thread, then unbind it once.
 */
package com.ralderia.yijinyigou.activity.signname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.SignView;

public class SignNameActivity_ViewBinding<T extends SignNameActivity> implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which makes any repeated unbind throw.
   */
  protected T target;

  /**
   * Keeps the back icon so that unbind can remove its listener after the field on the activity has
   * been nulled.
   */
  private View view7f0802e4;

  private View view7f080339;

  @UiThread
  public SignNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no title_back_iv; the description names both the field
    // and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view7f0802e4 = view;
    // Debounced, so only one of two quick taps reaches onViewClicked; the listener captures target
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_but, "field 'signBut' and method 'onViewClicked'");
    target.signBut = Utils.castView(view, R.id.sign_but, "field 'signBut'", TextView.class);
    view7f080339 = view;
    // Both listeners call the same onViewClicked, which has to branch on p0's id to tell the sign
    // button from the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.signBgIv = Utils.findRequiredViewAsType(source, R.id.sign_bg_iv, "field 'signBgIv'", ImageView.class);
    // The view under signview must be a SignView, or the cast inside findRequiredViewAsType
    // throws.
    target.signview = Utils.findRequiredViewAsType(source, R.id.signview, "field 'signview'", SignView.class);
    target.signBgRel = Utils.findRequiredViewAsType(source, R.id.sign_bg_rel, "field 'signBgRel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it touches fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.signBut = null;
    target.signBgIv = null;
    target.signview = null;
    target.signBgRel = null;

    // Detaching the listeners releases their captured reference to the activity.
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f080339.setOnClickListener(null);
    view7f080339 = null;
    this.target = null;
  }
}
