/*
 * Binds LengthThenVipActivity's title back icon, its title text and four text views (one gold, two
 * red book, one wx) to its layout. Taps on the back icon and on the four text views go to
 * onViewClicked(View). Unlike the generic bindings in this package, it names the activity type
 * directly and can find views from the activity's own window. Unbind clears all six fields and
 * five listeners, and only the first call succeeds.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for LengthThenVipActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class LengthThenVipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private LengthThenVipActivity target;

  /**
   * Each saved view carries a listener that unbind must remove; liveSecondsKillTitleBackTv has no
   * listener and so is not kept.
   */
  private View view_live_seconds_kill_back_iv;
  private View view_length_vip_go_one_gold_tv;
  private View view_length_vip_go_red_book_tv;
  private View view_length_vip_go_red_book_tv2;
  private View view_length_vip_go_wx_tv;

  /**
   * Searches the window's decor view, so it must be called after the activity has set its content
   * view, or the required lookups below throw.
   */
  @UiThread
  public LengthThenVipActivity_ViewBinding(LengthThenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main thread only. Every id must exist in source with the matching class; otherwise Butter
   * Knife throws an IllegalStateException naming the field.
   */
  @UiThread
  public LengthThenVipActivity_ViewBinding(final LengthThenVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_seconds_kill_back_iv, "field 'liveSecondsKillBackIv' and method 'onViewClicked'");
    target.liveSecondsKillBackIv = Utils.castView(view, R.id.live_seconds_kill_back_iv, "field 'liveSecondsKillBackIv'", ImageView.class);
    view_live_seconds_kill_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveSecondsKillTitleBackTv = Utils.findRequiredViewAsType(source, R.id.live_seconds_kill_title_back_tv, "field 'liveSecondsKillTitleBackTv'", TextView.class);
    // Four text views share one handler with the back icon, which must switch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.length_vip_go_one_gold_tv, "field 'lengthVipGoOneGoldTv' and method 'onViewClicked'");
    target.lengthVipGoOneGoldTv = Utils.castView(view, R.id.length_vip_go_one_gold_tv, "field 'lengthVipGoOneGoldTv'", TextView.class);
    view_length_vip_go_one_gold_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.length_vip_go_red_book_tv, "field 'lengthVipGoRedBookTv' and method 'onViewClicked'");
    target.lengthVipGoRedBookTv = Utils.castView(view, R.id.length_vip_go_red_book_tv, "field 'lengthVipGoRedBookTv'", TextView.class);
    view_length_vip_go_red_book_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second red book view has its own id, so each red book entry reaches the handler as a
    // separate view.
    view = Utils.findRequiredView(source, R.id.length_vip_go_red_book_tv2, "field 'lengthVipGoRedBookTv2' and method 'onViewClicked'");
    target.lengthVipGoRedBookTv2 = Utils.castView(view, R.id.length_vip_go_red_book_tv2, "field 'lengthVipGoRedBookTv2'", TextView.class);
    view_length_vip_go_red_book_tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.length_vip_go_wx_tv, "field 'lengthVipGoWxTv' and method 'onViewClicked'");
    target.lengthVipGoWxTv = Utils.castView(view, R.id.length_vip_go_wx_tv, "field 'lengthVipGoWxTv'", TextView.class);
    view_length_vip_go_wx_tv = view;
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
    LengthThenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled up front; the local copy is used to clear the fields below, and a repeat
    // call throws.
    this.target = null;

    target.liveSecondsKillBackIv = null;
    target.liveSecondsKillTitleBackTv = null;
    target.lengthVipGoOneGoldTv = null;
    target.lengthVipGoRedBookTv = null;
    target.lengthVipGoRedBookTv2 = null;
    target.lengthVipGoWxTv = null;
    // Detaching each listener drops the reference to the activity that the anonymous listener
    // captured.
    view_live_seconds_kill_back_iv.setOnClickListener(null);
    view_live_seconds_kill_back_iv = null;
    view_length_vip_go_one_gold_tv.setOnClickListener(null);
    view_length_vip_go_one_gold_tv = null;
    view_length_vip_go_red_book_tv.setOnClickListener(null);
    view_length_vip_go_red_book_tv = null;
    view_length_vip_go_red_book_tv2.setOnClickListener(null);
    view_length_vip_go_red_book_tv2 = null;
    view_length_vip_go_wx_tv.setOnClickListener(null);
    view_length_vip_go_wx_tv = null;
  }
}
