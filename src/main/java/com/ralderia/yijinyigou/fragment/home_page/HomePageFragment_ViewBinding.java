/*
 * Binds the home page fragment's views from an inflated view tree into the fragment's fields and
 * sends clicks on ten views to its one OnClick(View) handler. The constructor looks up each view
 * by id in source and writes typed views into target fields. It keeps every view that got a click
 * listener in a private field so that unbind can detach the listener later. unbind undoes all of
 * this: it nulls the target's view fields, clears each stored listener and drops the target, so it
 * can succeed only once per binding.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

/**
 * The type parameter lets the same binding fill the fields of any HomePageFragment subclass.
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * This field and the nine below hold the views that received click listeners; they are kept only
   * so that unbind can remove those listeners.
   */
  private View view2131232256;

  private View view2131232266;

  private View view2131232265;

  private View view2131232268;

  private View view2131232263;

  private View view2131232166;

  private View view2131232252;

  private View view2131232260;

  private View view2131232272;

  private View view2131232167;

  /**
   * Every id looked up here must exist in source, or Utils.findRequiredView throws
   * IllegalStateException with the quoted description in its message; a view of the wrong class
   * fails the same way in the cast.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed both for the field cast and for
    // the listener.
    View view;
    target.home_page_default_head_protrait_iv = Utils.findRequiredViewAsType(source, R.id.home_page_default_head_protrait_iv, "field 'home_page_default_head_protrait_iv'", ImageView.class);
    target.home_page_login_state_tv = Utils.findRequiredViewAsType(source, R.id.home_page_login_state_tv, "field 'home_page_login_state_tv'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.status_bar_fix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'status_bar_fix'");
    target.home_page_tablayout = Utils.findRequiredViewAsType(source, R.id.home_page_tablayout, "field 'home_page_tablayout'", TabLayout.class);
    target.home_page_vp = Utils.findRequiredViewAsType(source, R.id.home_page_vp, "field 'home_page_vp'", ViewPager.class);
    target.left_status_bar_fix = Utils.findRequiredView(source, R.id.left_status_bar_fix, "field 'left_status_bar_fix'");
    target.home_page_drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_page_drawerLayout, "field 'home_page_drawerLayout'", DrawerLayout.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // stored for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.home_page_left_top_photo_nick_name_rv, "field 'home_page_left_top_photo_nick_name_rv' and method 'OnClick'");
    target.home_page_left_top_photo_nick_name_rv = Utils.castView(view, R.id.home_page_left_top_photo_nick_name_rv, "field 'home_page_left_top_photo_nick_name_rv'", RelativeLayout.class);
    view2131232256 = view;
    // The anonymous listener holds the final target, so a click reaches the fragment without going
    // through this binding's target field; DebouncingOnClickListener also drops rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_page_red_point_view = Utils.findRequiredView(source, R.id.home_page_red_point_view, "field 'home_page_red_point_view'");
    view = Utils.findRequiredView(source, R.id.home_page_photo_iv, "field 'home_page_photo_iv' and method 'OnClick'");
    target.home_page_photo_iv = Utils.castView(view, R.id.home_page_photo_iv, "field 'home_page_photo_iv'", ImageView.class);
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_nick_name_tv, "field 'home_page_nick_name_tv' and method 'OnClick'");
    target.home_page_nick_name_tv = Utils.castView(view, R.id.home_page_nick_name_tv, "field 'home_page_nick_name_tv'", TextView.class);
    view2131232265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_page_bottom_lv = Utils.findRequiredViewAsType(source, R.id.home_page_bottom_lv, "field 'home_page_bottom_lv'", LinearLayout.class);
    target.home_page_left_lv = Utils.findRequiredViewAsType(source, R.id.home_page_left_lv, "field 'home_page_left_lv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_page_sign_out_tv, "field 'home_page_sign_out_tv' and method 'OnClick'");
    target.home_page_sign_out_tv = Utils.castView(view, R.id.home_page_sign_out_tv, "field 'home_page_sign_out_tv'", TextView.class);
    view2131232268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_mine_order_rv, "field 'home_page_mine_order_rv' and method 'OnClick'");
    target.home_page_mine_order_rv = Utils.castView(view, R.id.home_page_mine_order_rv, "field 'home_page_mine_order_rv'", RelativeLayout.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The next five views have no field on the fragment and only get a listener, but they are
    // still stored so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.home_page_contain_protrait_state_rv, "method 'OnClick'");
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_invate_friend_rv, "method 'OnClick'");
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_mine_message_rv, "method 'OnClick'");
    view2131232260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_user_message_rv, "method 'OnClick'");
    view2131232272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_customer_service_iv, "method 'OnClick'");
    view2131232167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Callers must not use the fragment's view fields after this, because they become null; an
   * override must call through, per CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call rather than hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_page_default_head_protrait_iv = null;
    target.home_page_login_state_tv = null;
    target.status_bar_fix = null;
    target.home_page_tablayout = null;
    target.home_page_vp = null;
    target.left_status_bar_fix = null;
    target.home_page_drawerLayout = null;
    target.home_page_left_top_photo_nick_name_rv = null;
    target.home_page_red_point_view = null;
    target.home_page_photo_iv = null;
    target.home_page_nick_name_tv = null;
    target.home_page_bottom_lv = null;
    target.home_page_left_lv = null;
    target.home_page_sign_out_tv = null;
    target.home_page_mine_order_rv = null;

    // Removing the listeners drops the anonymous objects that hold the fragment, so a view that
    // outlives the binding no longer keeps the fragment reachable.
    view2131232256.setOnClickListener(null);
    view2131232256 = null;
    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131232265.setOnClickListener(null);
    view2131232265 = null;
    view2131232268.setOnClickListener(null);
    view2131232268 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
    view2131232260.setOnClickListener(null);
    view2131232260 = null;
    view2131232272.setOnClickListener(null);
    view2131232272 = null;
    view2131232167.setOnClickListener(null);
    view2131232167 = null;

    // Cleared last, because the null target is the marker that makes any later unbind throw.
    this.target = null;
  }
}
