/*
 * Fills a MyCardListActivity's title-bar and card-list fields from the views under a source view
 * and routes clicks from four of them to onViewClicked(View). The back icon and the three text
 * views toconvert, alearyconvert and past_due each get their own debounced listener. Each of these
 * four is also remembered in a private view_ field. unbind later uses those fields to remove the
 * listeners, after clearing the activity's eight bound fields, and finally drops the target
 * reference. The same onViewClicked receives every click together with the clicked view.
 */
package com.ralderia.yijinyigou.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MyCardListActivity and wires its click handlers.
 */
public class MyCardListActivity_ViewBinding<T extends MyCardListActivity> implements Unbinder {
  protected T target;

  private View view_title_back_iv;
  private View view_mycard_toconvert;
  private View view_mycard_past_due;
  private View view_mycard_alearyconvert;

  @UiThread
  public MyCardListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // castView takes a view already found, so a wrong widget type in the layout raises
    // IllegalStateException naming the field rather than a ClassCastException later in the
    // activity.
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
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mycard_toconvert, "field 'mycardToconvert' and method 'onViewClicked'");
    target.mycardToconvert = Utils.castView(view, R.id.mycard_toconvert, "field 'mycardToconvert'", TextView.class);
    view_mycard_toconvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycard_alearyconvert, "field 'mycardAlearyconvert' and method 'onViewClicked'");
    target.mycardAlearyconvert = Utils.castView(view, R.id.mycard_alearyconvert, "field 'mycardAlearyconvert'", TextView.class);
    view_mycard_alearyconvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after alearyconvert even though its holder field is declared before it. The lookup
    // order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.mycard_past_due, "field 'mycardPastDue' and method 'onViewClicked'");
    target.mycardPastDue = Utils.castView(view, R.id.mycard_past_due, "field 'mycardPastDue'", TextView.class);
    view_mycard_past_due = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is the last view looked up, so a failure anywhere above leaves it unset while
    // earlier fields are already assigned.
    target.mycardVp = Utils.findRequiredViewAsType(source, R.id.mycard_vp, "field 'mycardVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.mycardToconvert = null;
    target.mycardAlearyconvert = null;
    target.mycardPastDue = null;
    target.mycardVp = null;

    // Listeners are removed one view at a time because each view was stored in its own field
    // rather than in a list.
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_mycard_toconvert.setOnClickListener(null);
    view_mycard_toconvert = null;
    view_mycard_past_due.setOnClickListener(null);
    view_mycard_past_due = null;
    view_mycard_alearyconvert.setOnClickListener(null);
    view_mycard_alearyconvert = null;

    this.target = null;
  }
}
