/*
 * Connects EmbodyActivity's annotated fields and click handler to views found inside a given
 * source view, and undoes that link on request. The constructor looks up each required view by id
 * and assigns it to the activity's field. For four clickable ids it also installs a debouncing
 * listener that forwards the click to onViewClicked, and it keeps those four views in private
 * fields. unbind must come after construction and at most once: it clears the activity's fields,
 * detaches the four listeners through the kept views, and then drops the target.
 */
package com.ralderia.yijinyigou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class EmbodyActivity_ViewBinding<T extends EmbodyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * These four fields hold the clickable views, so unbind can remove their listeners without
   * searching the source view again.
   */
  private View titleBackIvView;

  private View embodyAlluseView;

  private View embodyCommitView;

  private View embodyTypeLinView;

  @UiThread
  public EmbodyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names both the field and the
    // method, so the failure shows which binding needed this view.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one too closely, so a rapid
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    target.embodyType = Utils.findRequiredViewAsType(source, R.id.embody_type, "field 'embodyType'", TextView.class);
    target.embodyTypeRightIv = Utils.findRequiredViewAsType(source, R.id.embody_type_right_iv, "field 'embodyTypeRightIv'", ImageView.class);
    target.embodyEt = Utils.findRequiredViewAsType(source, R.id.embody_et, "field 'embodyEt'", EditText.class);
    target.embodyTotal = Utils.findRequiredViewAsType(source, R.id.embody_total, "field 'embodyTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.embody_alluse, "field 'embodyAlluse' and method 'onViewClicked'");
    target.embodyAlluse = Utils.castView(view, R.id.embody_alluse, "field 'embodyAlluse'", TextView.class);
    embodyAlluseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embody_commit, "field 'embodyCommit' and method 'onViewClicked'");
    target.embodyCommit = Utils.castView(view, R.id.embody_commit, "field 'embodyCommit'", Button.class);
    embodyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // embody_type_lin has no field in the activity. It is looked up only to attach the click
    // forwarder, so no cast is done.
    view = Utils.findRequiredView(source, R.id.embody_type_lin, "method 'onViewClicked'");
    embodyTypeLinView = view;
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
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.embodyType = null;
    target.embodyTypeRightIv = null;
    target.embodyEt = null;
    target.embodyTotal = null;
    target.embodyAlluse = null;
    target.embodyCommit = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive it no longer keep it reachable.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    embodyAlluseView.setOnClickListener(null);
    embodyAlluseView = null;
    embodyCommitView.setOnClickListener(null);
    embodyCommitView = null;
    embodyTypeLinView.setOnClickListener(null);
    embodyTypeLinView = null;

    this.target = null;
  }
}
