/*
 * Connects the VIP details screen's layout to its activity with ButterKnife: it assigns eight view
 * fields and sends taps on five views to onViewClicked. Three of the clickable views are also
 * fields, while the two row views are looked up only to receive the listener. Each clickable view
 * is remembered in a private field so unbind() can detach its listener. unbind() clears both the
 * activity's fields and these handles, and a second call throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineVipDetailsActivity_ViewBinding<T extends MineVipDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(), so a null target marks a binding
   * that has already been cleared.
   */
  protected T target;

  /**
   * These five handles mirror the five clickable views; each must stay set until unbind() so its
   * listener can be removed.
   */
  private View mineVipDetailsBackIvView;

  private View titleRighttvView;

  private View getMoneyView;

  private View linVipDetailsLinView;

  private View moneyLinView;

  @UiThread
  public MineVipDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_vip_details_back_iv, "field 'mineVipDetailsBackIv' and method 'onViewClicked'");
    target.mineVipDetailsBackIv = Utils.castView(view, R.id.mine_vip_details_back_iv, "field 'mineVipDetailsBackIv'", ImageView.class);
    mineVipDetailsBackIvView = view;
    // Each debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap on the withdraw button calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_details_title_righttv, "field 'mineVipDetailsTitleRighttv' and method 'onViewClicked'");
    target.mineVipDetailsTitleRighttv = Utils.castView(view, R.id.mine_vip_details_title_righttv, "field 'mineVipDetailsTitleRighttv'", TextView.class);
    titleRighttvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a missing id or a wrong view
    // type throws with the quoted field description.
    target.mineVipDetailsMoneyTv = Utils.findRequiredViewAsType(source, R.id.mine_vip_Details_money_tv, "field 'mineVipDetailsMoneyTv'", TextView.class);
    target.mineVipDetailsTopRel = Utils.findRequiredViewAsType(source, R.id.mine_vip_details_top_rel, "field 'mineVipDetailsTopRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_vip_details_getMoney, "field 'mineVipDetailsGetMoney' and method 'onViewClicked'");
    target.mineVipDetailsGetMoney = Utils.castView(view, R.id.mine_vip_details_getMoney, "field 'mineVipDetailsGetMoney'", Button.class);
    getMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineVipDetailsCode = Utils.findRequiredViewAsType(source, R.id.mine_vip_details_code, "field 'mineVipDetailsCode'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", RelativeLayout.class);
    target.mineVipDetailsRv = Utils.findRequiredViewAsType(source, R.id.mine_vip_details_rv, "field 'mineVipDetailsRv'", RecyclerView.class);
    // The description names only the method because this view has no field; if the id is missing
    // from the layout, the exception reports that onViewClicked could not be bound.
    view = Utils.findRequiredView(source, R.id.lin_vip_details_lin, "method 'onViewClicked'");
    linVipDetailsLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_details_money_lin, "method 'onViewClicked'");
    moneyLinView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineVipDetailsBackIv = null;
    target.mineVipDetailsTitleRighttv = null;
    target.mineVipDetailsMoneyTv = null;
    target.mineVipDetailsTopRel = null;
    target.mineVipDetailsGetMoney = null;
    target.mineVipDetailsCode = null;
    target.lin = null;
    target.mineVipDetailsRv = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbinding.
    mineVipDetailsBackIvView.setOnClickListener(null);
    mineVipDetailsBackIvView = null;
    titleRighttvView.setOnClickListener(null);
    titleRighttvView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    linVipDetailsLinView.setOnClickListener(null);
    linVipDetailsLinView = null;
    moneyLinView.setOnClickListener(null);
    moneyLinView = null;

    this.target = null;
  }
}
