/*
 * Binds SignActivity's eight @BindView fields and sends taps on three views to its onViewClicked
 * method: the back icon, the sign button and the save button. The constructor looks up each view
 * by id and throws if one is missing or has the wrong type. The three clickable views are kept in
 * private fields so that unbind can detach their listeners. Build the binding once, then unbind it
 * once.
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
import com.ralderia.yijinyigou.view.DragView;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, and a later unbind call checks this
   * and throws.
   */
  protected T target;

  /**
   * This field and the two below let unbind reach each clickable view, including the save button,
   * which has no field on the activity.
   */
  private View view7f0802e4;

  private View view7f08031a;

  private View view7f08033e;

  @UiThread
  public SignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are looked up first and then cast, so the
    // same View can receive the listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view7f0802e4 = view;
    // Debounced, so a quick double tap reaches onViewClicked once; all three listeners pass p0 on,
    // and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The listener captures target, so the activity stays reachable through this view until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_go_but, "field 'signGoBut' and method 'onViewClicked'");
    target.signGoBut = Utils.castView(view, R.id.sign_go_but, "field 'signGoBut'", TextView.class);
    view7f08033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.signimageview = Utils.findRequiredViewAsType(source, R.id.signimageview, "field 'signimageview'", ImageView.class);
    target.dragview = Utils.findRequiredViewAsType(source, R.id.dragview, "field 'dragview'", DragView.class);
    target.signerFramelayout = Utils.findRequiredViewAsType(source, R.id.signer_framelayout, "field 'signerFramelayout'", FrameLayout.class);
    // signimageview_but is bound for its click only; view7f08031a is the only reference to it that
    // this binding keeps.
    view = Utils.findRequiredView(source, R.id.signimageview_but, "method 'onViewClicked'");
    view7f08031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of running setOnClickListener on views that have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackIv = null;
    target.titleBackTv = null;
    target.mineTixianWenhao = null;
    target.titleWithBackBg = null;
    target.signGoBut = null;
    target.signimageview = null;
    target.dragview = null;
    target.signerFramelayout = null;

    // Listeners are removed because each anonymous listener holds target and would keep the
    // activity reachable through its view.
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f08033e.setOnClickListener(null);
    view7f08033e = null;
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
    // Cleared last so the check above stops any repeated unbind.
    this.target = null;
  }
}
