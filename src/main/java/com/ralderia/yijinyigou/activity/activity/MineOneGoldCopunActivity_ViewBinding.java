/*
 * Binds MineOneGoldCopunActivity's back image, title text and list view from a layout root into
 * its fields, and sends back-image clicks to the activity's onViewClicked. The constructor does
 * every lookup at once and fails on a missing or wrongly typed view. unbind then clears the fields
 * and the click listener, and can run only once.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineOneGoldCopunActivity_ViewBinding<T extends MineOneGoldCopunActivity> implements Unbinder {
  protected T target;

  private View mineOneGoldCopunBackIvView;

  @UiThread
  public MineOneGoldCopunActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_one_gold_copun_back_iv, "field 'mineOneGoldCopunBackIv' and method 'onViewClicked'");
    target.mineOneGoldCopunBackIv = Utils.castView(view, R.id.mine_one_gold_copun_back_iv, "field 'mineOneGoldCopunBackIv'", ImageView.class);
    // The back view is kept here so unbind can still detach its listener after the target's field
    // is nulled.
    mineOneGoldCopunBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mineOneGoldCopunTitleBackTv = Utils.findRequiredViewAsType(source, R.id.mine_one_gold_copun_title_back_tv, "field 'mineOneGoldCopunTitleBackTv'", TextView.class);
    target.mineOneGoldCopunRv = Utils.findRequiredViewAsType(source, R.id.mine_one_gold_copun_rv, "field 'mineOneGoldCopunRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mineOneGoldCopunBackIv = null;
    target.mineOneGoldCopunTitleBackTv = null;
    target.mineOneGoldCopunRv = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    mineOneGoldCopunBackIvView.setOnClickListener(null);
    mineOneGoldCopunBackIvView = null;

    this.target = null;
  }
}
