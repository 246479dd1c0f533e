/*
 * Binds YiTeacher2Activity's views: the constructor looks up each id under source, writes the
 * results into the activity's fields and wires seven clickable views to the activity's single
 * onViewClicked through debouncing listeners. unbind undoes this by nulling the thirteen fields,
 * removing the seven listeners and clearing target, and it throws if called again. The seven
 * private view fields hold the clickable views independently of the activity, and one of them has
 * no activity field at all.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class YiTeacher2Activity_ViewBinding<T extends YiTeacher2Activity> implements Unbinder {
  /**
   * Non-null between construction and unbind. The null check in unbind uses it to reject a second
   * call.
   */
  protected T target;

  /**
   * Each private view field keeps one clickable view so unbind can detach its listener after the
   * matching activity field is nulled.
   */
  private View view2131234444;

  private View view2131234697;

  private View view2131234693;

  private View view2131234692;

  private View view2131234696;

  private View view2131234699;

  /**
   * This is the only reference to the generalize view in the binding, since the activity has no
   * field for it. unbind needs it to detach the listener.
   */
  private View view2131234691;

  /**
   * Must run on the main thread. target is final because all seven anonymous listeners capture it.
   * Any id missing under source throws IllegalStateException, and the activity ends up partly
   * bound.
   */
  @UiThread
  public YiTeacher2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onViewClicked and pass p0, so the handler has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    // Each clickable view is looked up untyped, cast into its field and saved in its private field
    // before the shared local view is reused for the next one.
    view = Utils.findRequiredView(source, R.id.yi_teacher2_rules, "field 'yiTeacher2Rules' and method 'onViewClicked'");
    target.yiTeacher2Rules = Utils.castView(view, R.id.yi_teacher2_rules, "field 'yiTeacher2Rules'", TextView.class);
    view2131234697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept
    // here, because unbind only needs references it must detach listeners from.
    target.yiTeacher2SendNumTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher2_send_num_tv, "field 'yiTeacher2SendNumTv'", TextView.class);
    target.rell = Utils.findRequiredViewAsType(source, R.id.rell, "field 'rell'", LinearLayout.class);
    target.yiTeacher2LingTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher2_ling_tv, "field 'yiTeacher2LingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher2_go_ling_lin, "field 'yiTeacher2GoLingLin' and method 'onViewClicked'");
    target.yiTeacher2GoLingLin = Utils.castView(view, R.id.yi_teacher2_go_ling_lin, "field 'yiTeacher2GoLingLin'", LinearLayout.class);
    view2131234693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiTeacher2GuessTv = Utils.findRequiredViewAsType(source, R.id.yi_teacher2_guess_tv, "field 'yiTeacher2GuessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher2_go_guess_lin, "field 'yiTeacher2GoGuessLin' and method 'onViewClicked'");
    target.yiTeacher2GoGuessLin = Utils.castView(view, R.id.yi_teacher2_go_guess_lin, "field 'yiTeacher2GoGuessLin'", LinearLayout.class);
    view2131234692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relll = Utils.findRequiredViewAsType(source, R.id.relll, "field 'relll'", RelativeLayout.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.yi_teacher2_paihang_lin, "field 'yiTeacher2PaihangLin' and method 'onViewClicked'");
    target.yiTeacher2PaihangLin = Utils.castView(view, R.id.yi_teacher2_paihang_lin, "field 'yiTeacher2PaihangLin'", LinearLayout.class);
    view2131234696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_teacher2_zhanji_lin, "field 'yiTeacher2ZhanjiLin' and method 'onViewClicked'");
    target.yiTeacher2ZhanjiLin = Utils.castView(view, R.id.yi_teacher2_zhanji_lin, "field 'yiTeacher2ZhanjiLin'", LinearLayout.class);
    view2131234699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view is bound just for its click
    // handler, so castView and any field assignment are skipped.
    view = Utils.findRequiredView(source, R.id.yi_teacher2_generalize_lin, "method 'onViewClicked'");
    view2131234691 = view;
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
    // Reading target into a local first lets this check reject a repeat call before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the thirteen fields drops the activity's references to its views, so later reads in
    // the activity see null.
    target.titleBackIv = null;
    target.titleBackTv = null;
    target.yiTeacher2Rules = null;
    target.yiTeacher2SendNumTv = null;
    target.rell = null;
    target.yiTeacher2LingTv = null;
    target.yiTeacher2GoLingLin = null;
    target.yiTeacher2GuessTv = null;
    target.yiTeacher2GoGuessLin = null;
    target.relll = null;
    target.relBottom = null;
    target.yiTeacher2PaihangLin = null;
    target.yiTeacher2ZhanjiLin = null;

    // Removing each listener breaks the view's reference to an anonymous listener that holds
    // target, so a retained view no longer keeps the activity reachable.
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234697.setOnClickListener(null);
    view2131234697 = null;
    view2131234693.setOnClickListener(null);
    view2131234693 = null;
    view2131234692.setOnClickListener(null);
    view2131234692 = null;
    view2131234696.setOnClickListener(null);
    view2131234696 = null;
    view2131234699.setOnClickListener(null);
    view2131234699 = null;
    view2131234691.setOnClickListener(null);
    view2131234691 = null;

    // Cleared last, so a second unbind fails the null check above.
    this.target = null;
  }
}
