/*
 * Looks up the fragment's views in the inflated layout, stores sixteen of them in the fragment's
 * fields and wires eight clickable views to the fragment's OnClick through debounced listeners.
 * The constructor must run on the UI thread after the layout has been inflated. unbind reverses
 * this: it nulls the fragment's view fields, detaches every listener and drops the target. Three
 * of the clickable views are also stored as fields, while the other five are held only here so
 * their listeners can be removed later. A second unbind call throws because target is already
 * null.
 */
package com.ralderia.yijinyigou.fragment.gold_convenience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class GoldConvenienceFragment_ViewBinding<T extends GoldConvenienceFragment> implements Unbinder {
  /**
   * Fragment that receives the bound views. It is set in the constructor and cleared at the end of
   * unbind, which uses null here to detect a repeated unbind.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view so unbind can remove the listener
   * attached to it; the fragment never sees these fields.
   */
  private View view2131231793;

  private View view2131234444;

  private View view2131231788;

  private View view2131231896;

  private View view2131231893;

  private View view2131231898;

  private View view2131231792;

  private View view2131231780;

  @UiThread
  public GoldConvenienceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.status_bar_fix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'status_bar_fix'");
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.gold_convenience_grid_view = Utils.findRequiredViewAsType(source, R.id.gold_convenience_grid_view, "field 'gold_convenience_grid_view'", PullToRefreshGridView.class);
    target.gold_convenience_comprehensiv_ranking_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_comprehensiv_ranking_tv, "field 'gold_convenience_comprehensiv_ranking_tv'", TextView.class);
    target.gold_convenience_type_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_type_tv, "field 'gold_convenience_type_tv'", TextView.class);
    target.gold_convenience_special_offer_tv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_special_offer_tv, "field 'gold_convenience_special_offer_tv'", TextView.class);
    target.gold_convenience_comprehensiv_ranking_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_comprehensiv_ranking_iv, "field 'gold_convenience_comprehensiv_ranking_iv'", ImageView.class);
    target.gold_convenience_type_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_type_iv, "field 'gold_convenience_type_iv'", ImageView.class);
    target.gold_convenience_special_offer_iv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_special_offer_iv, "field 'gold_convenience_special_offer_iv'", ImageView.class);
    target.gold_convenience_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_lv, "field 'gold_convenience_lv'", LinearLayout.class);
    target.gold_convenience_gridView_show_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_gridView_show_rv, "field 'gold_convenience_gridView_show_rv'", RelativeLayout.class);
    target.gold_convenience_dialog_show_rv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_dialog_show_rv, "field 'gold_convenience_dialog_show_rv'", RelativeLayout.class);
    // This view is both a field and a click source, so it is fetched untyped first, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.gold_convenience_put_top_iv, "field 'gold_convenience_put_top_iv' and method 'OnClick'");
    target.gold_convenience_put_top_iv = Utils.castView(view, R.id.gold_convenience_put_top_iv, "field 'gold_convenience_put_top_iv'", ImageView.class);
    view2131231793 = view;
    // The debounced listener drops a repeat tap that arrives before the previous click has
    // finished, then passes the clicked view to OnClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gold_convenience_dialog_lv = Utils.findRequiredViewAsType(source, R.id.gold_convenience_dialog_lv, "field 'gold_convenience_dialog_lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.gold_convenience_dialog_view, "field 'gold_convenience_dialog_view' and method 'OnClick'");
    target.gold_convenience_dialog_view = view;
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv' and method 'OnClick'");
    target.title_back_iv = Utils.castView(view, R.id.title_back_iv, "field 'title_back_iv'", ImageView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views only get a click listener; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.gold_convenience_title_rv, "method 'OnClick'");
    view2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_special_offer_lv, "method 'OnClick'");
    view2131231893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_type_lv, "method 'OnClick'");
    view2131231898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_new_condition_tv, "method 'OnClick'");
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_convenience_comprehensiv_ranking_lv, "method 'OnClick'");
    view2131231780 = view;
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
    // Copied to a local so the null check and the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar_fix = null;
    target.title_back_tv = null;
    target.gold_convenience_grid_view = null;
    target.gold_convenience_comprehensiv_ranking_tv = null;
    target.gold_convenience_type_tv = null;
    target.gold_convenience_special_offer_tv = null;
    target.gold_convenience_comprehensiv_ranking_iv = null;
    target.gold_convenience_type_iv = null;
    target.gold_convenience_special_offer_iv = null;
    target.gold_convenience_lv = null;
    target.gold_convenience_gridView_show_rv = null;
    target.gold_convenience_dialog_show_rv = null;
    target.gold_convenience_put_top_iv = null;
    target.gold_convenience_dialog_lv = null;
    target.gold_convenience_dialog_view = null;
    target.title_back_iv = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listeners, which capture target.
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231898.setOnClickListener(null);
    view2131231898 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231780.setOnClickListener(null);
    view2131231780 = null;

    // Clearing target last is what makes a second unbind fail the check above.
    this.target = null;
  }
}
