/*
 * Binds the VIP purchase record screen's views to its activity fields with ButterKnife, and routes
 * taps on the back icon and the question-mark text to the activity's onViewClicked. The
 * constructor looks up every view once in the given source view. unbind() reverses that by nulling
 * the fields and detaching both click listeners, so a binding can be unbound only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class MineVipBuyRecordActivity_ViewBinding<T extends MineVipBuyRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove this view's click listener; the bound views without a click
   * handler need no such handle.
   */
  private View titleBackIvView;

  private View wenhaoView;

  @UiThread
  public MineVipBuyRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // a renamed id shows up at bind time rather than as a null field.
    view = Utils.findRequiredView(source, R.id.mine_vipbuy_record_title_back_iv, "field 'mineVipbuyRecordTitleBackIv' and method 'onViewClicked'");
    target.mineVipbuyRecordTitleBackIv = Utils.castView(view, R.id.mine_vipbuy_record_title_back_iv, "field 'mineVipbuyRecordTitleBackIv'", ImageView.class);
    titleBackIvView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vipbuy_record_wenhao, "field 'mineVipbuyRecordWenhao' and method 'onViewClicked'");
    target.mineVipbuyRecordWenhao = Utils.castView(view, R.id.mine_vipbuy_record_wenhao, "field 'mineVipbuyRecordWenhao'", TextView.class);
    wenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views carry no click handler, so they are found and cast in one step.
    target.mineVipbuyRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.mine_vipbuy_record_title_back_tv, "field 'mineVipbuyRecordTitleBackTv'", TextView.class);
    target.mineVipbuyRecordTotalmoney = Utils.findRequiredViewAsType(source, R.id.mine_vipbuy_record_totalmoney, "field 'mineVipbuyRecordTotalmoney'", TextView.class);
    target.mineVipbuyRecordNomessTv = Utils.findRequiredViewAsType(source, R.id.mine_vipbuy_record_nomess_tv, "field 'mineVipbuyRecordNomessTv'", TextView.class);
    target.mineVipbuyRecordRv = Utils.findRequiredViewAsType(source, R.id.mine_vipbuy_record_rv, "field 'mineVipbuyRecordRv'", SwipeRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineVipbuyRecordTitleBackIv = null;
    target.mineVipbuyRecordWenhao = null;
    target.mineVipbuyRecordTitleBackTv = null;
    target.mineVipbuyRecordTotalmoney = null;
    target.mineVipbuyRecordNomessTv = null;
    target.mineVipbuyRecordRv = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    wenhaoView.setOnClickListener(null);
    wenhaoView = null;

    this.target = null;
  }
}
