/*
 * Binds IntegralFragment's ten view fields from an inflated view tree and sends clicks on two of
 * them to onViewClicked(View). The constructor fills the target's fields and keeps the two clicked
 * views in private fields. unbind nulls the target's fields, detaches both listeners and drops the
 * target, so a second call throws.
 */
package com.ralderia.yijinyigou.fragment.integral;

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

public class IntegralFragment_ViewBinding<T extends IntegralFragment> implements Unbinder {
  protected T target;

  /**
   * The two views that received listeners, kept only so that unbind can detach them.
   */
  private View view2131232630;

  private View view2131232479;

  /**
   * Each of the ten ids must resolve in source to a view of the field's class, or the lookup
   * throws IllegalStateException naming the field.
   */
  @UiThread
  public IntegralFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both clickable views call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.itemmygold_iv, "field 'itemmygoldIv' and method 'onViewClicked'");
    target.itemmygoldIv = Utils.castView(view, R.id.itemmygold_iv, "field 'itemmygoldIv'", ImageView.class);
    view2131232630 = view;
    // The listener calls the captured final target directly and drops rapid repeat clicks before
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_myglod_card_duihuan_but, "field 'itemMyglodCardDuihuanBut' and method 'onViewClicked'");
    target.itemMyglodCardDuihuanBut = Utils.castView(view, R.id.item_myglod_card_duihuan_but, "field 'itemMyglodCardDuihuanBut'", TextView.class);
    view2131232479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are looked up only, with no listeners, so unbind just nulls them.
    target.itemmygold_alllin = Utils.findRequiredViewAsType(source, R.id.itemmygold_alllin, "field 'itemmygold_alllin'", LinearLayout.class);
    target.itemmygold_allrel = Utils.findRequiredViewAsType(source, R.id.itemmygold_allrel, "field 'itemmygold_allrel'", RelativeLayout.class);
    target.itemmygoldTitle1 = Utils.findRequiredViewAsType(source, R.id.itemmygold_title1, "field 'itemmygoldTitle1'", TextView.class);
    target.itemmygoldTitle2 = Utils.findRequiredViewAsType(source, R.id.itemmygold_title2, "field 'itemmygoldTitle2'", TextView.class);
    target.itemmygoldIv1 = Utils.findRequiredViewAsType(source, R.id.itemmygold_iv1, "field 'itemmygoldIv1'", ImageView.class);
    target.itemmygoldIv2 = Utils.findRequiredViewAsType(source, R.id.itemmygold_iv2, "field 'itemmygoldIv2'", ImageView.class);
    target.itemmygoldIv3 = Utils.findRequiredViewAsType(source, R.id.itemmygold_iv3, "field 'itemmygoldIv3'", ImageView.class);
    target.itemmygoldIv4 = Utils.findRequiredViewAsType(source, R.id.itemmygold_iv4, "field 'itemmygoldIv4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemmygoldIv = null;
    target.itemMyglodCardDuihuanBut = null;
    target.itemmygold_alllin = null;
    target.itemmygold_allrel = null;
    target.itemmygoldTitle1 = null;
    target.itemmygoldTitle2 = null;
    target.itemmygoldIv1 = null;
    target.itemmygoldIv2 = null;
    target.itemmygoldIv3 = null;
    target.itemmygoldIv4 = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    view2131232630.setOnClickListener(null);
    view2131232630 = null;
    view2131232479.setOnClickListener(null);
    view2131232479 = null;

    // Set last, because this null is what makes any later unbind call throw.
    this.target = null;
  }
}
