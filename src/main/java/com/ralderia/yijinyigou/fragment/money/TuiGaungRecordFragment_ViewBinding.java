/*
 * Ties TuiGaungRecordFragment to its views. The constructor finds the recycler view, the more-link
 * text view and the empty-message layout by id, stores them in the fragment, and routes the text
 * view's clicks to onViewClicked. unbind nulls those fields, removes the click listener and clears
 * the target; a second unbind throws IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class TuiGaungRecordFragment_ViewBinding<T extends TuiGaungRecordFragment> implements Unbinder {
  protected T target;

  private View view2131234510;

  @UiThread
  public TuiGaungRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tuiguangRecordFragmentRv = Utils.findRequiredViewAsType(source, R.id.tuiguang_record_fragment_rv, "field 'tuiguangRecordFragmentRv'", RecyclerView.class);
    // Looked up once as a View so the same instance can be cast into the field and also receive
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.tuiguang_record_fragment_mor_tv, "field 'tuiguangRecordFragmentMorTv' and method 'onViewClicked'");
    target.tuiguangRecordFragmentMorTv = Utils.castView(view, R.id.tuiguang_record_fragment_mor_tv, "field 'tuiguangRecordFragmentMorTv'", TextView.class);
    // Held only so unbind can detach the listener.
    view2131234510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tuiguangRecordFragmentMoreMessage = Utils.findRequiredViewAsType(source, R.id.tuiguang_record_fragment_more_message, "field 'tuiguangRecordFragmentMoreMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The fragment's onDestroyView resets its Unbinder so
    // that this point is not reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tuiguangRecordFragmentRv = null;
    target.tuiguangRecordFragmentMorTv = null;
    target.tuiguangRecordFragmentMoreMessage = null;

    view2131234510.setOnClickListener(null);
    view2131234510 = null;

    this.target = null;
  }
}
