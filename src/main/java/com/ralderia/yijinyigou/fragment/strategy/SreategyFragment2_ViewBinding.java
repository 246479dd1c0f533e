/*
 * Connects SreategyFragment2 to its inflated layout with ButterKnife. The constructor looks up
 * each required view by resource id under source and stores it, cast to the expected widget type,
 * in the fragment's fields. Ten of these views get a debounced click listener that forwards every
 * click to the fragment's single onViewClicked(View). Those ten are also kept in this binding's
 * private fields so that unbind can detach their listeners later. Build it once per inflated view
 * on the UI thread, then call unbind exactly once; a second call throws.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.NoticeView3;

import me.bakumon.library.view.BulletinView;

public class SreategyFragment2_ViewBinding<T extends SreategyFragment2> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below holds one view that got a click listener, so unbind can remove
   * it; views bound only as fields need no such slot.
   */
  private View strtegy2NewView;

  private View strtegy2HotView;

  private View strategy2NologinView;

  private View starategy2PostmessView;

  private View strategy2MessRelView;

  private View strtegy2ActivityhongleView;

  private View strtegy2GoldClassView;

  private View strategyTosignLinView;

  private View steategy2FirLinView;

  private View steategy2SecLinView;

  /**
   * Must run on the UI thread after the layout exists under source; a missing id makes the
   * ButterKnife lookup throw with the quoted description in its message, so the fragment is never
   * left half-bound silently.
   */
  @UiThread
  public SreategyFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one step, for views that are
    // only stored and get no listener.
    target.strategy2Vp = Utils.findRequiredViewAsType(source, R.id.strategy2_vp, "field 'strategy2Vp'", ViewPager.class);
    View view;
    // Views that need both a field and a listener are looked up once as a plain View, so the same
    // instance can be cast for the field, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.strtegy2_new, "field 'strtegy2New' and method 'onViewClicked'");
    // castView throws if the layout puts a different widget type at this id, for example a Button
    // where a TextView is expected.
    target.strtegy2New = Utils.castView(view, R.id.strtegy2_new, "field 'strtegy2New'", TextView.class);
    strtegy2NewView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a rapid double tap calls onViewClicked once. All ten listeners pass the clicked
    // view itself, which is the fragment's only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strtegy2_hot, "field 'strtegy2Hot' and method 'onViewClicked'");
    target.strtegy2Hot = Utils.castView(view, R.id.strtegy2_hot, "field 'strtegy2Hot'", TextView.class);
    strtegy2HotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type at status_bar_fix is accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.viewStrategyLin = Utils.findRequiredViewAsType(source, R.id.view_strategy_lin, "field 'viewStrategyLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.strategy2_nologin, "field 'strategy2Nologin' and method 'onViewClicked'");
    target.strategy2Nologin = Utils.castView(view, R.id.strategy2_nologin, "field 'strategy2Nologin'", TextView.class);
    strategy2NologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategyName = Utils.findRequiredViewAsType(source, R.id.strategy_name, "field 'strategyName'", TextView.class);
    target.strategy2TopLin = Utils.findRequiredViewAsType(source, R.id.strategy2_top_lin, "field 'strategy2TopLin'", LinearLayout.class);
    target.strategyBulletinView = Utils.findRequiredViewAsType(source, R.id.strategy_bulletin_view, "field 'strategyBulletinView'", BulletinView.class);
    target.strategyLv = Utils.findRequiredViewAsType(source, R.id.strategy_lv, "field 'strategyLv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.starategy2_postmess, "field 'starategy2Postmess' and method 'onViewClicked'");
    target.starategy2Postmess = Utils.castView(view, R.id.starategy2_postmess, "field 'starategy2Postmess'", ImageView.class);
    starategy2PostmessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategy2PhotoIv = Utils.findRequiredViewAsType(source, R.id.strategy2_photo_iv, "field 'strategy2PhotoIv'", ImageView.class);
    target.steategy2Notive1 = Utils.findRequiredViewAsType(source, R.id.steategy2_notive1, "field 'steategy2Notive1'", NoticeView3.class);
    target.steategy2Notive2 = Utils.findRequiredViewAsType(source, R.id.steategy2_notive2, "field 'steategy2Notive2'", NoticeView3.class);
    target.strategy2Messount = Utils.findRequiredViewAsType(source, R.id.strategy2_messount, "field 'strategy2Messount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.strategy2_mess_rel, "field 'strategy2MessRel' and method 'onViewClicked'");
    target.strategy2MessRel = Utils.castView(view, R.id.strategy2_mess_rel, "field 'strategy2MessRel'", RelativeLayout.class);
    strategy2MessRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategy2Xtab = Utils.findRequiredViewAsType(source, R.id.strategy2_xtab, "field 'strategy2Xtab'", XTabLayout.class);
    target.strategy2TopVp = Utils.findRequiredViewAsType(source, R.id.strategy2_top_vp, "field 'strategy2TopVp'", ViewPager.class);
    // The description strings quote the fragment's underscore field names, so an error message
    // names the real field.
    view = Utils.findRequiredView(source, R.id.strtegy2_activityhonglue, "field 'strtegy2_activityhonglue' and method 'onViewClicked'");
    target.strtegy2_activityhonglue = Utils.castView(view, R.id.strtegy2_activityhonglue, "field 'strtegy2_activityhonglue'", TextView.class);
    strtegy2ActivityhongleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strtegy2_gold_class, "field 'strtegy2_gold_class' and method 'onViewClicked'");
    target.strtegy2_gold_class = Utils.castView(view, R.id.strtegy2_gold_class, "field 'strtegy2_gold_class'", TextView.class);
    strtegy2GoldClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strategyTosign = Utils.findRequiredViewAsType(source, R.id.strategy_tosign, "field 'strategyTosign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.strategy_tosign_lin, "field 'strategyTosignLin' and method 'onViewClicked'");
    target.strategyTosignLin = Utils.castView(view, R.id.strategy_tosign_lin, "field 'strategyTosignLin'", LinearLayout.class);
    strategyTosignLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the fragment has no field for this view, so unbind clears
    // the listener but has no target field to null.
    view = Utils.findRequiredView(source, R.id.steategy2_fir_lin, "method 'onViewClicked'");
    steategy2FirLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steategy2_sec_lin, "method 'onViewClicked'");
    steategy2SecLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called when the fragment's views go away. The fragment keeps no view references, and the views
   * stop calling back into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 22 view fields on the fragment are nulled, so it cannot reach views of a destroyed
    // layout.
    target.strategy2Vp = null;
    target.strtegy2New = null;
    target.strtegy2Hot = null;
    target.statusBarFix = null;
    target.viewStrategyLin = null;
    target.strategy2Nologin = null;
    target.strategyName = null;
    target.strategy2TopLin = null;
    target.strategyBulletinView = null;
    target.strategyLv = null;
    target.starategy2Postmess = null;
    target.strategy2PhotoIv = null;
    target.steategy2Notive1 = null;
    target.steategy2Notive2 = null;
    target.strategy2Messount = null;
    target.strategy2MessRel = null;
    target.strategy2Xtab = null;
    target.strategy2TopVp = null;
    target.strtegy2_activityhonglue = null;
    target.strtegy2_gold_class = null;
    target.strategyTosign = null;
    target.strategyTosignLin = null;

    // Each listener captures target, so a view that outlives the binding would otherwise keep the
    // fragment reachable and could still deliver clicks to it.
    strtegy2NewView.setOnClickListener(null);
    strtegy2NewView = null;
    strtegy2HotView.setOnClickListener(null);
    strtegy2HotView = null;
    strategy2NologinView.setOnClickListener(null);
    strategy2NologinView = null;
    starategy2PostmessView.setOnClickListener(null);
    starategy2PostmessView = null;
    strategy2MessRelView.setOnClickListener(null);
    strategy2MessRelView = null;
    strtegy2ActivityhongleView.setOnClickListener(null);
    strtegy2ActivityhongleView = null;
    strtegy2GoldClassView.setOnClickListener(null);
    strtegy2GoldClassView = null;
    strategyTosignLinView.setOnClickListener(null);
    strategyTosignLinView = null;
    steategy2FirLinView.setOnClickListener(null);
    steategy2FirLinView = null;
    steategy2SecLinView.setOnClickListener(null);
    steategy2SecLinView = null;

    // Cleared last, so this null both releases the fragment and marks the binding as already
    // unbound.
    this.target = null;
  }
}
