/*
 * Connects YiSecondActivity's annotated fields to views in its layout and sends clicks on four
 * views to its onViewClicked. The constructor looks up each view in source, assigns the fields and
 * keeps the clickable views in private fields. unbind later uses those to remove the listeners,
 * clears the activity's fields and drops target, so a second unbind throws.
 */
package com.ralderia.yijinyigou.activity.money;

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

public class YiSecondActivity_ViewBinding<T extends YiSecondActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held, like the three view fields below it, only so unbind can detach the listener set on the
   * view.
   */
  private View titleBackIvView;

  private View codeIvView;

  private View quanyiMoreView;

  private View callMoreView;

  /**
   * The description strings name the field or method, and findRequiredView uses them in the error
   * it raises when an id is absent from source.
   */
  @UiThread
  public YiSecondActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // This view serves both as a field and as a click source, so it is looked up once, cast to
    // ImageView and then given a listener.
    view = Utils.findRequiredView(source, R.id.yi_second_quanyi_title_back_iv, "field 'yiSecondQuanyiTitleBackIv' and method 'onViewClicked'");
    target.yiSecondQuanyiTitleBackIv = Utils.castView(view, R.id.yi_second_quanyi_title_back_iv, "field 'yiSecondQuanyiTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing the view to doClick;
    // every binding here routes to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiSecondQuanyiTitleBackTv = Utils.findRequiredViewAsType(source, R.id.yi_second_quanyi_title_back_tv, "field 'yiSecondQuanyiTitleBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_second_quanyi_code_iv, "field 'yiSecondQuanyiCodeIv' and method 'onViewClicked'");
    target.yiSecondQuanyiCodeIv = Utils.castView(view, R.id.yi_second_quanyi_code_iv, "field 'yiSecondQuanyiCodeIv'", ImageView.class);
    codeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiSecondRv = Utils.findRequiredViewAsType(source, R.id.yi_second_rv, "field 'yiSecondRv'", RecyclerView.class);
    target.yi_second_quanyi_iv = Utils.findRequiredViewAsType(source, R.id.yi_second_quanyi_iv, "field 'yi_second_quanyi_iv'", ImageView.class);
    // These two views have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.yi_second_quanyi_more, "method 'onViewClicked'");
    quanyiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_second_call_more, "method 'onViewClicked'");
    callMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yiSecondQuanyiTitleBackIv = null;
    target.yiSecondQuanyiTitleBackTv = null;
    target.yiSecondQuanyiCodeIv = null;
    target.yiSecondRv = null;
    target.yi_second_quanyi_iv = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    codeIvView.setOnClickListener(null);
    codeIvView = null;
    quanyiMoreView.setOnClickListener(null);
    quanyiMoreView = null;
    callMoreView.setOnClickListener(null);
    callMoreView = null;

    this.target = null;
  }
}
