/*
 * Binds DiscountMoneyActivity through Butter Knife. The constructor finds each view by id, stores
 * it in the activity's field, and sends clicks on the back icon, the use-all text and the commit
 * button to target.onViewClicked. The one-argument constructor binds against the window's decor
 * view. unbind nulls the eight fields, removes the three listeners, and can succeed only once.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import java.math.BigDecimal;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for DiscountMoneyActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class DiscountMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Private and non-generic, unlike the fragment bindings; unbind sets it to null to mark the
   * binding as released.
   */
  private DiscountMoneyActivity target;

  /**
   * These three clickable views are kept only so unbind can remove their listeners.
   */
  private View view_title_back_iv;
  private View view_dismoney_alluse;
  private View view_dismoney_commit;

  @UiThread
  public DiscountMoneyActivity_ViewBinding(DiscountMoneyActivity target) {
    // Uses the whole window's decor view as the search root, so it needs setContentView to have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view whose type does not match, throws at bind
   * time and names the field.
   */
  @UiThread
  public DiscountMoneyActivity_ViewBinding(final DiscountMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    // Debounced, so a double tap on the back icon produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // The amount entry field, bound as an EditText; it has no listener here.
    target.dismoneyEt = Utils.findRequiredViewAsType(source, R.id.dismoney_et, "field 'dismoneyEt'", EditText.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    // The use-all text is clickable, so it is bound with a listener and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.dismoney_alluse, "field 'dismoneyAlluse' and method 'onViewClicked'");
    target.dismoneyAlluse = Utils.castView(view, R.id.dismoney_alluse, "field 'dismoneyAlluse'", TextView.class);
    view_dismoney_alluse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dismoneyTotal = Utils.findRequiredViewAsType(source, R.id.dismoney_total, "field 'dismoneyTotal'", TextView.class);
    // The commit button is the third view routed to onViewClicked; the handler receives the view
    // to tell the three apart.
    view = Utils.findRequiredView(source, R.id.dismoney_commit, "field 'dismoneyCommit' and method 'onViewClicked'");
    target.dismoneyCommit = Utils.castView(view, R.id.dismoney_commit, "field 'dismoneyCommit'", Button.class);
    view_dismoney_commit = view;
    // The debouncing also keeps a fast double tap on commit from reaching the handler twice.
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
    DiscountMoneyActivity target = this.target;
    // Makes unbind single-use; a second call throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.titleWithBackBg = null;
    target.dismoneyEt = null;
    target.mineTixianWenhao = null;
    target.dismoneyAlluse = null;
    target.dismoneyTotal = null;
    target.dismoneyCommit = null;
    // The anonymous listeners capture target, so clearing them lets the activity be released once
    // its views are gone.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_dismoney_alluse.setOnClickListener(null);
    view_dismoney_alluse = null;
    view_dismoney_commit.setOnClickListener(null);
    view_dismoney_commit = null;
  }
}
