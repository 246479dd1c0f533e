/*
 * Connects MineAccountExtraActivity to its inflated layout: five views go into the activity's
 * fields, and three clickable views get debounced listeners that all forward to the activity's
 * single OnClick method, which tells them apart by id. The three clickable views are kept in
 * private fields only so unbind can detach their listeners. Unbind then nulls every field and
 * marks the binding cleared, and a second call throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineAccountExtraActivity_ViewBinding<T extends MineAccountExtraActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the activity has no field for it.
   */
  private View mineAccountExtraTiXianTv;

  private View mineAccountExtraBuyGoldTv;

  private View titleBackIv;

  @UiThread
  public MineAccountExtraActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable lookups; each result is also saved in its own field
    // before its listener is attached.
    View view;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    target.mine_account_extra_now_extra_tv = Utils.findRequiredViewAsType(source, R.id.mine_account_extra_now_extra_tv, "field 'mine_account_extra_now_extra_tv'", TextView.class);
    target.mine_account_extra_recycle = Utils.findRequiredViewAsType(source, R.id.mine_account_extra_recycle, "field 'mine_account_extra_recycle'", SwipeRefreshRecyclerView.class);
    target.mine_account_extra_message_tv = Utils.findRequiredViewAsType(source, R.id.mine_account_extra_message_tv, "field 'mine_account_extra_message_tv'", RelativeLayout.class);
    target.mine_account_extra_buy_gold_rv = Utils.findRequiredViewAsType(source, R.id.mine_account_extra_buy_gold_rv, "field 'mine_account_extra_buy_gold_rv'", RelativeLayout.class);
    // findRequiredView checks only that the id exists, since the view is used as a plain View for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.mine_account_extra_ti_xian_tv, "method 'OnClick'");
    mineAccountExtraTiXianTv = view;
    // The debouncing listener drops a repeat click that arrives before the main thread resets it,
    // then hands the clicked view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_account_extra_buy_gold_tv, "method 'OnClick'");
    mineAccountExtraBuyGoldTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
    titleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_tv = null;
    target.mine_account_extra_now_extra_tv = null;
    target.mine_account_extra_recycle = null;
    target.mine_account_extra_message_tv = null;
    target.mine_account_extra_buy_gold_rv = null;

    // Removing the listeners drops their captured reference to target, which the anonymous classes
    // hold through the final constructor parameter.
    mineAccountExtraTiXianTv.setOnClickListener(null);
    mineAccountExtraTiXianTv = null;
    mineAccountExtraBuyGoldTv.setOnClickListener(null);
    mineAccountExtraBuyGoldTv = null;
    titleBackIv.setOnClickListener(null);
    titleBackIv = null;

    // Set last so the guard above rejects any further unbind.
    this.target = null;
  }
}
