/*
 * Binds StrategywTopVpFragment's six view fields to the inflated layout and sends clicks on the
 * "more" text and the top layout to onViewClicked. Both clicked views are also kept in fields of
 * this class, because unbind nulls the target's fields first and still has to remove their
 * listeners. unbind can run only once per binding.
 */
package com.ralderia.yijinyigou.fragment.strategy.topxtab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class StrategywTopVpFragment_ViewBinding<T extends StrategywTopVpFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here, apart from the target's fields, so unbind can still reach these views to remove
   * their listeners.
   */
  private View topVpFragmentMoreView;

  private View topVpFragmentTopLinView;

  @UiThread
  public StrategywTopVpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topVpFragmentContentTv = Utils.findRequiredViewAsType(source, R.id.top_vp_fragment_content_tv, "field 'topVpFragmentContentTv'", TextView.class);
    target.topVpFragmentIv = Utils.findRequiredViewAsType(source, R.id.top_vp_fragment_iv, "field 'topVpFragmentIv'", ImageView.class);
    target.topVpFragmentReadNum = Utils.findRequiredViewAsType(source, R.id.top_vp_fragment_read_num, "field 'topVpFragmentReadNum'", TextView.class);
    // The lookup and the type cast are done in two steps so the same view both fills the field and
    // gets the click listener; a missing view or wrong type throws with a message naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.top_vp_fragment_more, "field 'topVpFragmentMore' and method 'onViewClicked'");
    target.topVpFragmentMore = Utils.castView(view, R.id.top_vp_fragment_more, "field 'topVpFragmentMore'", TextView.class);
    topVpFragmentMoreView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until the pending one has
    // been handled, then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topVpFragmentLin = Utils.findRequiredViewAsType(source, R.id.top_vp_fragment_lin, "field 'topVpFragmentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_vp_fragment_toplin, "field 'topVpFragmentToplin' and method 'onViewClicked'");
    target.topVpFragmentToplin = Utils.castView(view, R.id.top_vp_fragment_toplin, "field 'topVpFragmentToplin'", LinearLayout.class);
    topVpFragmentTopLinView = view;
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
    // A second unbind call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topVpFragmentContentTv = null;
    target.topVpFragmentIv = null;
    target.topVpFragmentReadNum = null;
    target.topVpFragmentMore = null;
    target.topVpFragmentLin = null;
    target.topVpFragmentToplin = null;

    // Removing the listeners stops the released views from calling back into the fragment after
    // the bindings are cleared.
    topVpFragmentMoreView.setOnClickListener(null);
    topVpFragmentMoreView = null;
    topVpFragmentTopLinView.setOnClickListener(null);
    topVpFragmentTopLinView = null;

    this.target = null;
  }
}
