/*
 * Connects an InviteDetailsActivity to its inflated views. The constructor stores the tab strip,
 * pager, back arrow and two radio buttons in the target's fields, and makes the last three
 * clickable through target.onViewClicked. unbind clears all five fields, detaches those listeners
 * and drops the target. A missing view or a view of the wrong class throws during construction,
 * and a second unbind throws because target is already null.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;

public class InviteDetailsActivity_ViewBinding<T extends InviteDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the back arrow and the left and right radio buttons, in that order, so
   * unbind can remove their listeners.
   */
  private View view2131232328;

  private View view2131232329;

  private View view2131232330;

  @UiThread
  public InviteDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.aboutweProdXtab = Utils.findRequiredViewAsType(source, R.id.invite_details_xtab, "field 'aboutweProdXtab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_details_back, "field 'aboutweProdBack' and method 'onViewClicked'");
    target.aboutweProdBack = Utils.castView(view, R.id.invite_details_back, "field 'aboutweProdBack'", ImageView.class);
    view2131232328 = view;
    // The handler passes the clicked view on, and the target's switch on its id decides whether to
    // finish or change page. The debouncing base drops a second click that arrives before the
    // first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutweProdVp = Utils.findRequiredViewAsType(source, R.id.invite_details_vp, "field 'aboutweProdVp'", ViewPager.class);
    // Radio buttons get a plain click listener, so onViewClicked fires on every tap, including a
    // tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.invite_details_listradio, "field 'inviteDetailsListradio' and method 'onViewClicked'");
    target.inviteDetailsListradio = Utils.castView(view, R.id.invite_details_listradio, "field 'inviteDetailsListradio'", RadioButton.class);
    view2131232329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_details_rightradio, "field 'inviteDetailsRightradio' and method 'onViewClicked'");
    target.inviteDetailsRightradio = Utils.castView(view, R.id.invite_details_rightradio, "field 'inviteDetailsRightradio'", RadioButton.class);
    view2131232330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared before the listeners are removed, and each stored view is nulled after its
   * listener so that neither keeps the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutweProdXtab = null;
    target.aboutweProdBack = null;
    target.aboutweProdVp = null;
    target.inviteDetailsListradio = null;
    target.inviteDetailsRightradio = null;

    view2131232328.setOnClickListener(null);
    view2131232328 = null;
    view2131232329.setOnClickListener(null);
    view2131232329 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;

    this.target = null;
  }
}
