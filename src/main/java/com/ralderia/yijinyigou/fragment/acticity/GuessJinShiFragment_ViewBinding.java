/*
 * Wires GuessJinShiFragment's six view fields to the inflated layout and routes clicks on the rise
 * and drop panels to the fragment's onViewClicked. The constructor looks up each required view by
 * id, and for the two clickable panels it also keeps the view in a private field and sets a
 * DebouncingOnClickListener on it. unbind reverses this: it nulls the fragment's fields, removes
 * both listeners through those stored views and clears the target, so it can run only once.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GuessJinShiFragment_ViewBinding<T extends GuessJinShiFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the rise panel so unbind can remove its click listener.
   */
  private View view2131232149;

  /**
   * Holds the drop panel for the same purpose.
   */
  private View view2131232147;

  @UiThread
  public GuessJinShiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guessJinshiSp = Utils.findRequiredViewAsType(source, R.id.guess_jinshi_sp, "field 'guessJinshiSp'", Spinner.class);
    target.guessJinshiRiseNumber = Utils.findRequiredViewAsType(source, R.id.guess_jinshi_rise_number, "field 'guessJinshiRiseNumber'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View, then cast for
    // the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.guess_jinshi_exchange_rise, "field 'guessJinshiExchangeRise' and method 'onViewClicked'");
    target.guessJinshiExchangeRise = Utils.castView(view, R.id.guess_jinshi_exchange_rise, "field 'guessJinshiExchangeRise'", LinearLayout.class);
    view2131232149 = view;
    // The listener hands the clicked view to onViewClicked, which picks its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guessJinshiExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.guess_jinshi_exchange_drop_number, "field 'guessJinshiExchangeDropNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guess_jinshi_exchange_drop, "field 'guessJinshiExchangeDrop' and method 'onViewClicked'");
    target.guessJinshiExchangeDrop = Utils.castView(view, R.id.guess_jinshi_exchange_drop, "field 'guessJinshiExchangeDrop'", LinearLayout.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guessJinshiExchangeBottom = Utils.findRequiredViewAsType(source, R.id.guess_jinshi_exchange_bottom, "field 'guessJinshiExchangeBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guessJinshiSp = null;
    target.guessJinshiRiseNumber = null;
    target.guessJinshiExchangeRise = null;
    target.guessJinshiExchangeDropNumber = null;
    target.guessJinshiExchangeDrop = null;
    target.guessJinshiExchangeBottom = null;

    // Listeners are removed through the stored views, because the fragment's fields were nulled
    // just above.
    view2131232149.setOnClickListener(null);
    view2131232149 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;

    this.target = null;
  }
}
