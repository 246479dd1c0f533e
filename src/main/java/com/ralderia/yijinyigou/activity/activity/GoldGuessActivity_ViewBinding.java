/*
 * Binds GoldGuessActivity's title back icon and title text. It attaches debounced clicks to the
 * back icon, the guess_gold_to_but view and the gold_cont_img view, and all three go to
 * onViewClicked(View). Unbind clears the two fields, detaches all three listeners and can succeed
 * only once.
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
 * Binds the views of GoldGuessActivity and wires its click handlers.
 */
public class GoldGuessActivity_ViewBinding<T extends GoldGuessActivity> implements Unbinder {
  protected T target;

  private View view_title_back_iv;
  /**
   * These two views get a click listener but no activity field, so the handler can tell them apart
   * only by the clicked view's id.
   */
  private View view_guess_gold_to_but;
  private View view_gold_cont_img;

  @UiThread
  public GoldGuessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    // The message names only the method because no field receives this view; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.guess_gold_to_but, "method 'onViewClicked'");
    view_guess_gold_to_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_cont_img, "method 'onViewClicked'");
    view_gold_cont_img = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so any repeat call throws, while the lines below finish their work
    // through the local copy.
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_guess_gold_to_but.setOnClickListener(null);
    view_guess_gold_to_but = null;
    view_gold_cont_img.setOnClickListener(null);
    view_gold_cont_img = null;
  }
}
