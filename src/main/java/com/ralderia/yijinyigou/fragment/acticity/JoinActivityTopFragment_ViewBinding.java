/*
 * Connects JoinActivityTopFragment's eighteen view fields to the inflated layout and sends clicks
 * from eight of them to the fragment's single onViewClicked method. Display views such as the
 * notice view, price texts, web view, both lists, the counters and the bottom bar are only looked
 * up and cast. Each clickable view is found once, cast into its field, stored in a private view
 * field and given a DebouncingOnClickListener. unbind nulls all eighteen fields, detaches the
 * eight listeners through the stored views and clears the target, so it must be called once, after
 * construction.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView;

public class JoinActivityTopFragment_ViewBinding<T extends JoinActivityTopFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the realactivityRuleTv view so unbind can detach its click listener.
   */
  private View view2131233824;

  /**
   * Holds the joinactivitytopRecord view for listener removal in unbind.
   */
  private View view2131232679;

  /**
   * Holds the joinactivitytopLiftsel image for listener removal in unbind.
   */
  private View view2131232675;

  /**
   * Holds the joinactivitytopRightsel image for listener removal in unbind.
   */
  private View view2131232680;

  /**
   * Holds the joinactivitytopExchangeRise panel for listener removal in unbind.
   */
  private View view2131232673;

  /**
   * Holds the joinactivitytopExchangeDrop panel for listener removal in unbind.
   */
  private View view2131232671;

  /**
   * Holds the joinactivitytopCodeIv image for listener removal in unbind.
   */
  private View view2131232668;

  /**
   * Holds the joinactivitytopCodeLin layout for listener removal in unbind.
   */
  private View view2131232669;

  @UiThread
  public JoinActivityTopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the fragment's field,
    // stored in its private field and given a listener.
    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field and method names
    // in the message.
    view = Utils.findRequiredView(source, R.id.realactivity_rule_tv, "field 'realactivityRuleTv' and method 'onViewClicked'");
    target.realactivityRuleTv = Utils.castView(view, R.id.realactivity_rule_tv, "field 'realactivityRuleTv'", TextView.class);
    view2131233824 = view;
    // All eight listeners call the same onViewClicked, so the fragment must tell the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener or stored copy.
    target.joinactivitytopNotive = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_notive, "field 'joinactivitytopNotive'", NoticeView.class);
    target.joinactivitytopToppriceState = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_topprice_state, "field 'joinactivitytopToppriceState'", TextView.class);
    target.joinactivitytopPriceNow = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_price_now, "field 'joinactivitytopPriceNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.joinactivitytop_record, "field 'joinactivitytopRecord' and method 'onViewClicked'");
    target.joinactivitytopRecord = Utils.castView(view, R.id.joinactivitytop_record, "field 'joinactivitytopRecord'", TextView.class);
    view2131232679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivitytopWebview = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_webview, "field 'joinactivitytopWebview'", MyWebView.class);
    // The left and right selector images are clickable, while the joinactivitytopNowsel text
    // between them is only displayed.
    view = Utils.findRequiredView(source, R.id.joinactivitytop_liftsel, "field 'joinactivitytopLiftsel' and method 'onViewClicked'");
    target.joinactivitytopLiftsel = Utils.castView(view, R.id.joinactivitytop_liftsel, "field 'joinactivitytopLiftsel'", ImageView.class);
    view2131232675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivitytopNowsel = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_nowsel, "field 'joinactivitytopNowsel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.joinactivitytop_rightsel, "field 'joinactivitytopRightsel' and method 'onViewClicked'");
    target.joinactivitytopRightsel = Utils.castView(view, R.id.joinactivitytop_rightsel, "field 'joinactivitytopRightsel'", ImageView.class);
    view2131232680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivitytopTopRv = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_top_rv, "field 'joinactivitytopTopRv'", RecyclerView.class);
    target.joinactivitytopBottomRv = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_bottom_rv, "field 'joinactivitytopBottomRv'", RecyclerView.class);
    target.joinactivitytopExchangeRiseNumber = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_exchange_rise_number, "field 'joinactivitytopExchangeRiseNumber'", TextView.class);
    // The rise and drop panels are clickable, while their number texts are display-only.
    view = Utils.findRequiredView(source, R.id.joinactivitytop_exchange_rise, "field 'joinactivitytopExchangeRise' and method 'onViewClicked'");
    target.joinactivitytopExchangeRise = Utils.castView(view, R.id.joinactivitytop_exchange_rise, "field 'joinactivitytopExchangeRise'", LinearLayout.class);
    view2131232673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivitytopExchangeDropNumber = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_exchange_drop_number, "field 'joinactivitytopExchangeDropNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.joinactivitytop_exchange_drop, "field 'joinactivitytopExchangeDrop' and method 'onViewClicked'");
    target.joinactivitytopExchangeDrop = Utils.castView(view, R.id.joinactivitytop_exchange_drop, "field 'joinactivitytopExchangeDrop'", LinearLayout.class);
    view2131232671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinactivitytopExchangeBottom = Utils.findRequiredViewAsType(source, R.id.joinactivitytop_exchange_bottom, "field 'joinactivitytopExchangeBottom'", LinearLayout.class);
    // Both the code image and its enclosing layout get their own listener, so a tap on either
    // reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.joinactivitytop_code_iv, "field 'joinactivitytopCodeIv' and method 'onViewClicked'");
    target.joinactivitytopCodeIv = Utils.castView(view, R.id.joinactivitytop_code_iv, "field 'joinactivitytopCodeIv'", ImageView.class);
    view2131232668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinactivitytop_code_lin, "field 'joinactivitytopCodeLin' and method 'onViewClicked'");
    target.joinactivitytopCodeLin = Utils.castView(view, R.id.joinactivitytop_code_lin, "field 'joinactivitytopCodeLin'", LinearLayout.class);
    view2131232669 = view;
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
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.realactivityRuleTv = null;
    target.joinactivitytopNotive = null;
    target.joinactivitytopToppriceState = null;
    target.joinactivitytopPriceNow = null;
    target.joinactivitytopRecord = null;
    target.joinactivitytopWebview = null;
    target.joinactivitytopLiftsel = null;
    target.joinactivitytopNowsel = null;
    target.joinactivitytopRightsel = null;
    target.joinactivitytopTopRv = null;
    target.joinactivitytopBottomRv = null;
    target.joinactivitytopExchangeRiseNumber = null;
    target.joinactivitytopExchangeRise = null;
    target.joinactivitytopExchangeDropNumber = null;
    target.joinactivitytopExchangeDrop = null;
    target.joinactivitytopExchangeBottom = null;
    target.joinactivitytopCodeIv = null;
    target.joinactivitytopCodeLin = null;

    // Listeners are detached through the stored views, because the fragment's fields were nulled
    // just above.
    view2131233824.setOnClickListener(null);
    view2131233824 = null;
    view2131232679.setOnClickListener(null);
    view2131232679 = null;
    view2131232675.setOnClickListener(null);
    view2131232675 = null;
    view2131232680.setOnClickListener(null);
    view2131232680 = null;
    view2131232673.setOnClickListener(null);
    view2131232673 = null;
    view2131232671.setOnClickListener(null);
    view2131232671 = null;
    view2131232668.setOnClickListener(null);
    view2131232668 = null;
    view2131232669.setOnClickListener(null);
    view2131232669 = null;

    // Clearing the target last is what makes a repeated unbind fail the null check.
    this.target = null;
  }
}
