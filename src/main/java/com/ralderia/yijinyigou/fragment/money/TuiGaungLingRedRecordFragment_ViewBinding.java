/*
 * Attaches TuiGaungLingRedRecordFragment to its inflated views. The constructor finds the recycler
 * view, the more-link text view and the empty-message layout by id, writes them into the
 * fragment's fields, and routes the text view's clicks to onViewClicked. unbind reverses this: it
 * nulls the fields, detaches the listener and drops the target, so any later call to unbind
 * throws.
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

public class TuiGaungLingRedRecordFragment_ViewBinding<T extends TuiGaungLingRedRecordFragment> implements Unbinder {
  protected T target;

  private View view2131234490;

  @UiThread
  public TuiGaungLingRedRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tuiguangLingredrecordFragmentRv = Utils.findRequiredViewAsType(source, R.id.tuiguang_lingredrecord_fragment_rv, "field 'tuiguangLingredrecordFragmentRv'", RecyclerView.class);
    // The text view is fetched as a plain View first because the same instance serves both the
    // field and the click handler. The message names both for the failure case.
    View view = Utils.findRequiredView(source, R.id.tuiguang_lingredrecord_fragment_mor_tv, "field 'tuiguangLingredrecordFragmentMorTv' and method 'onViewClicked'");
    target.tuiguangLingredrecordFragmentMorTv = Utils.castView(view, R.id.tuiguang_lingredrecord_fragment_mor_tv, "field 'tuiguangLingredrecordFragmentMorTv'", TextView.class);
    // Kept so unbind can remove the click listener.
    view2131234490 = view;
    // DebouncingOnClickListener filters out repeat taps arriving in quick succession, so a burst
    // of taps opens the record screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tuiguangLingredrecordFragmentMoreMessage = Utils.findRequiredViewAsType(source, R.id.tuiguang_lingredrecord_fragment_more_message, "field 'tuiguangLingredrecordFragmentMoreMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tuiguangLingredrecordFragmentRv = null;
    target.tuiguangLingredrecordFragmentMorTv = null;
    target.tuiguangLingredrecordFragmentMoreMessage = null;

    // Removing the listener drops its hold on the fragment through the captured target.
    view2131234490.setOnClickListener(null);
    view2131234490 = null;

    this.target = null;
  }
}
